/*
 * Hosts a ZXing scanner view. onCreate copies the title, scan type, type name and tip from the
 * intent extras into the bound ScanBean. A successful decode posts a Passenger made from the scan
 * type and the decoded text to RxBus, then closes the screen. The camera runs from onStart to
 * onStop and is released in onDestroy. The back button closes the screen, and the light button
 * toggles the flashlight.
 */
package com.jalrofen.common.widget;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.been.ScanBean;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.ActivityScanBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Scans a code and posts it as Passenger(scan_type extra, text) on RxBus, then closes.
 */
public class ScanActivity extends BaseActivity {

    private ActivityScanBinding bind;
    private String scanType;
    /**
     * Starts false, matching the flashlight being off when the screen opens.
     */
    private boolean lightOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_scan);
        ScanBean bean = new ScanBean();
        Bundle b = getIntent().getExtras();
        // Without extras, the title is left unset and scanType stays null. A null scanType is then
        // posted together with the result.
        if (b != null) {
            setTitle(b.getString("title"));
            scanType = b.getString("scan_type");
            bean.setScanTypeName(b.getString("scan_type_name"));
            bean.setTip(b.getString("tip"));
        }
        bind.setBean(bean);
        bind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bind.ivLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lightOn) {
                    bind.scanView.closeFlashlight();
                } else {
                    bind.scanView.openFlashlight();
                }
                lightOn = !lightOn;
            }
        });
        bind.scanView.setDelegate(new ZXingView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // Posts before finishing, so RxBus subscribers receive the text while this screen
                // is still being torn down. scanType is passed through unchanged.
                RxBus.get().post(new Passenger(scanType, result));
                finish();
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                ToastUtils.showShort("打开相机出错");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so scanning resumes when the user returns after onStop stopped
        // the camera.
        bind.scanView.startCamera();
        bind.scanView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Stops the camera before super.onStop, so it is released each time the screen leaves
        // view.
        bind.scanView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Lets the scanner free its own resources before the activity is destroyed.
        bind.scanView.onDestroy();
        super.onDestroy();
    }
}
