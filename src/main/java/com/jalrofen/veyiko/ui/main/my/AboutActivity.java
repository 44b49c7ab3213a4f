/*
 * About screen that binds an AboutBean to the layout, fills it first with the app's version and
 * then with data from the about API call. init creates the bean before getData subscribes, because
 * the network callback writes the hotline, the dial number and the company into that same bean.
 * toPhone later reads the dial number from it to open the phone dialer.
 */
package com.jalrofen.veyiko.ui.main.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.AboutBean;
import com.jalrofen.veyiko.databinding.ActivityAboutBinding;
import com.jalrofen.veyiko.entity.About;
import com.jalrofen.veyiko.entity.Base;

import io.reactivex.disposables.Disposable;

/**
 * 关于
 */

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding bind;
    /**
     * Created in init, bound to the layout, filled in by the API callback and read by toPhone.
     */
    private AboutBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_about);
        setAppBar(bind.toolbar.myToolbar, true);

        init();
        getData();
    }

    private void init() {
        bean = new AboutBean();
        try {
            // Looks up this app's own package with no extra flags, only to read versionName; a
            // versionName of "1.2.0" is shown as "v1.2.0".
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            bean.setVersion("v"+version);
        } catch (Exception e) {
            // On any lookup failure the version text is left empty.
            bean.setVersion("");
        }
        bind.setBean(bean);
        bind.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void getData() {
        RHelper.getApiService().about()
                .compose(RxSchedulers.<Base<About>>io_main())
                .subscribe(new DefaultObserver<Base<About>>() {
                    @Override
                    public void onSuccess(Base<About> aboutBase) {
                        // Only code "0" counts as success; any other code leaves the bean as init
                        // set it. Calling equals on the literal also covers a null code.
                        if("0".equals(aboutBase.getCode())){
                            About data = aboutBase.getData();
                            if(data!=null){
                                About.Platform platform = data.getPlatform();
                                if(platform!=null){
                                    bean.setHotline(platform.getService_phone());
                                    String servicePhone = platform.getService_phone();
                                    if(!TextUtils.isEmpty(servicePhone)){
                                        // The displayed hotline keeps its dashes, while the dial
                                        // number drops them: "400-123-4567" becomes "4001234567".
                                        // An empty or null phone leaves the dial number unset.
                                        bean.setHotlineNumber(servicePhone.replace("-",""));
                                    }
                                }
                                About.App app = data.getApp();
                                if(app!=null){
                                    bean.setCompany(app.getCopyright());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Failures are only logged, so the screen keeps showing just the version.
                        LogUtils.d("-----e----->"+e.getMessage());
                    }

                    @Override
                    public void onSub(Disposable d) {
                        // Registers the subscription in BaseActivity's listDisposable collection.
                        listDisposable.add(d);
                    }
                });
    }

    /**
     * Has the signature of a view click handler. ACTION_DIAL opens the dialer with the number
     * filled in but does not place the call.
     */
    public void toPhone(View v) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getHotlineNumber()));
        startActivity(dialIntent);
    }
}
