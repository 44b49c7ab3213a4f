/*
 * Payment-code screen for a receiver: it turns a payment url into a QR bitmap and lets the user
 * switch between payment types. init fills qrShowBean from extras, then either encodes a ready
 * qcode_url or defers requestData. requestData loads the payment types, selects the first and
 * calls getCodeUrl before filling the horizontal list. getCodeUrl sends the pay type, amount and
 * remark held in qrShowBean to scanPay and passes the returned url to makeQrcode. The progress
 * dialog pd is shared: the one shown by requestData stays up through getCodeUrl and is closed by
 * pdDismiss.
 */
package com.jalrofen.veyiko.ui.receiver;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalrofen.common.App;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.creator.bean.QrShowBean;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.ActivityQrShowBinding;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.Gateway;
import com.jalrofen.veyiko.entity.PayType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Shows a payment QR code for an amount and remark passed in extras, or the code passed as
 * qcode_url. The code is fetched again whenever another payment type is tapped.
 */
public class QrShowActivity extends BaseActivity {

    private ActivityQrShowBinding bind;
    /**
     * Holds the amount, remark and selected pay type that getCodeUrl sends; it is bound to the
     * layout, so its values also drive the view.
     */
    private QrShowBean qrShowBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_qr_show);
        setAppBar(bind.qrShowToolbar.myToolbar, true);
        init();
        regEvent();
    }

    private void init() {
        qrShowBean = new QrShowBean();
        bind.setBean(qrShowBean);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            setToolbarTitle(title);

            qrShowBean.setMoneyName("￥" + extras.getString("money"));
            // The raw amount is kept apart from the display text, because getCodeUrl sends it as
            // the amount parameter.
            qrShowBean.setAmount(extras.getString("money"));
            qrShowBean.setRemark(extras.getString("remark"));
            // A code that the payment reply already holds is shown as it is: asking for another
            // would make a second order.
            if (!TextUtils.isEmpty(extras.getString("qcode_url"))) {
                makeQrcode(extras.getString("qcode_url"));
                return;
            }
        }

        // Posting to the QR view runs requestData from the view's message queue after onCreate
        // returns, not during it.
        bind.ivQrShow.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
    }

    private void initRV(List<PayType> payTypes) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(PayType.class, new PayTypeBinder());
        adapter.setItems(payTypes);
        // Lays out the payment types in one horizontal row.
        bind.rv.setLayoutManager(new LinearLayoutManager(cxt, LinearLayoutManager.HORIZONTAL, false));
        bind.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData() {
        RHelper.getApiService().payTypes().compose(RxSchedulers.io_main())
                .subscribe(new DefaultObserver<Base<List<PayType>>>() {
                    @Override
                    public void onSuccess(Base<List<PayType>> base) {
                        if ("0".equals(base.getCode())) {
                            List<PayType> data = base.getData();
                            if (data != null && data.size() > 0) {
                                PayType payType = data.get(0);
                                // The first type becomes the default, so a code is requested
                                // before the user has picked anything.
                                qrShowBean.setPayType(payType.getId());
                                setToolbarTitle(payType.getName());
                                // The dialog from requestData is left open here; getCodeUrl reuses
                                // it and dismisses it when the code reply arrives.
                                getCodeUrl();
                                initRV(data);
                            } else {
                                // Each path that does not go on to getCodeUrl must close the
                                // dialog itself, or it would stay on screen.
                                pdDismiss();
                                ToastUtils.showShort("支付类型列表为空");
                            }
                        } else {
                            pdDismiss();
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        pdDismiss();
                        ToastUtils.showShort("获取支付类型列表失败");
                        LogUtils.d("-------->" + e.getMessage());
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                        // Shows the dialog as soon as the request is subscribed, and stores it in
                        // pd so that getCodeUrl and pdDismiss can find it.
                        pd = ProgressDialog.show(cxt, "", "正在加载...");
                    }
                });
    }

    private void getCodeUrl() {
        Map<String, Object> params = new HashMap<>();
        // Each parameter is added only when it is non-empty, so a missing amount or remark is left
        // out of the request rather than sent blank.
        if (!TextUtils.isEmpty(qrShowBean.getPayType())) {
            params.put("pay_type", qrShowBean.getPayType());
        }
        if (!TextUtils.isEmpty(qrShowBean.getAmount())) {
            params.put("amount", qrShowBean.getAmount());
        }
        if (!TextUtils.isEmpty(qrShowBean.getRemark())) {
            params.put("remark", qrShowBean.getRemark());
        }
        RHelper.getApiService().scanPay(App.getToken(), params).compose(RxSchedulers.io_main())
                .subscribe(new DefaultObserver<Base<Gateway>>() {
                    @Override
                    public void onSuccess(Base<Gateway> base) {
                        pdDismiss();
                        if ("0".equals(base.getCode())) {
                            Gateway data = base.getData();
                            if (data != null) {
                                // A missing data object or an empty url leaves the old code on
                                // screen, because makeQrcode ignores empty input.
                                makeQrcode(data.getCode_url());
                            }
                        } else {
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        pdDismiss();
                        ToastUtils.showShort("获取二维码失败");
                        LogUtils.e("----e---->" + e.getMessage());
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                        // Only creates a dialog when none is held, so a request chained from
                        // requestData does not stack a second one; a request started by a tap gets
                        // its own.
                        if (pd == null) {
                            pd = ProgressDialog.show(cxt, "", "加载中...");
                        }
                    }
                });
    }

    private void pdDismiss() {
        // Clearing pd after dismissing lets the next getCodeUrl, for example after another type is
        // tapped, show a fresh dialog.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
            pd = null;
        }
    }

    private void makeQrcode(String codeUrl) {
        if (!TextUtils.isEmpty(codeUrl)) {
            Observable.just(codeUrl).compose(RxSchedulers.io_main())
                    .map(new Function<String, Bitmap>() {
                        @Override
                        public Bitmap apply(String s) {
                            // Encodes the url as a QR image 500 pixels on a side.
                            return QRCodeEncoder.syncEncodeQRCode(s, 500);
                        }
                    })
                    .subscribe(new DefaultObserver<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap data) {
                            LogUtils.d("--------->" + data.getByteCount());
                            bind.ivQrShow.setImageBitmap(data);
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            ToastUtils.showLong("生成二维码失败");
                        }

                        @Override
                        public void onSub(Disposable d) {
                            listDisposable.add(d);
                        }
                    });
        }
    }

    private void regEvent() {
        // Listens to every event on the shared bus and keeps only Passenger events with the
        // message "pay_type_clicked", which PayTypeBinder posts with the tapped PayType as its
        // object.
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (o instanceof Passenger) {
                    Passenger psg = (Passenger) o;
                    String msg = psg.getMsg();
                    if ("pay_type_clicked".equals(msg)) {
                        PayType payType = (PayType) psg.getObj();
                        setToolbarTitle(payType.getName());
                        qrShowBean.setPayType(payType.getId());
                        // The amount and remark stay as they are, so only the pay type in the
                        // request changes when another type is tapped.
                        getCodeUrl();
                    }
                }
            }
        }));
    }
}
