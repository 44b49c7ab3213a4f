/*
 * Runs a payment-receiving screen: keypad keys build an amount string in a ReceiverBean, and a pay
 * action either submits a micropay request or opens a scan or QR-display screen. toPay is the one
 * dispatcher; it is reached from button clicks and again from RxBus when a "from_receiver" message
 * brings back an auth code, which sends the second call into micropay. An auth_code in the launch
 * extras switches the layout to a single receive button and makes the result dialog close the
 * screen. The keypad, the bus handler and the network callbacks all share the same ReceiverBean.
 */
package com.jalrofen.veyiko.ui.receiver;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalrofen.common.App;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.common.widget.ScanActivity;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.ReceiverBean;
import com.jalrofen.veyiko.databinding.ActivityReceiverBinding;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.Gateway;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ReceiverActivity extends BaseActivity {


    private ActivityReceiverBinding bind;
    /**
     * The same instance handed to the layout in onCreate, so every setter call here acts on the
     * bound bean.
     */
    private ReceiverBean receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_receiver);
        bind.setEvent(new ReceiverEvent());
        // The bean must exist and be bound before init, which writes the extras into it and
        // toggles views on the binding.
        receiver = new ReceiverBean();
        bind.setBean(receiver);
        init();
        initClick();
        regEvent();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, neither the auth code nor the visibility is touched, so the layout's own
        // defaults apply.
        if (bundle != null) {
            String authCode = bundle.getString("auth_code");
            receiver.setAuth_code(authCode);
            // A non-empty auth code means the code is already known, so only the direct receive
            // button is offered; otherwise the two scene buttons are shown instead.
            if (!TextUtils.isEmpty(authCode)) {
                bind.tvReceiver.setVisibility(View.VISIBLE);
                bind.tvSaoma.setVisibility(View.INVISIBLE);
                bind.tvShuaka.setVisibility(View.INVISIBLE);
            } else {
                bind.tvReceiver.setVisibility(View.INVISIBLE);
                bind.tvSaoma.setVisibility(View.VISIBLE);
                bind.tvShuaka.setVisibility(View.VISIBLE);
            }
        }
    }

    private void toPay() {
        // The checks run in order: the amount first, then an existing auth code, which wins over
        // the scene type; if the scene type is neither "0" nor "1", nothing happens.
        if (TextUtils.isEmpty(receiver.getAmount())) {
            ToastUtils.showShort("请输入金额");
        } else if (!TextUtils.isEmpty(receiver.getAuth_code())) {
            micropay();
        } else if ("0".equals(receiver.getSceneType())) {//刷卡
            toScan();
        } else if ("1".equals(receiver.getSceneType())) {//扫码
            toQrCode();
        }
    }

    //刷卡
    private void toScan() {
        // Cleared so that only the code delivered back over RxBus counts when toPay runs again.
        receiver.setAuth_code("");
        Bundle bundle = new Bundle();
        bundle.putString("title", "扫码收款");
        // This tag is the same message string regEvent matches before it stores the returned auth
        // code.
        bundle.putString("scan_type", "from_receiver");
        bundle.putString("scan_type_name", "￥" + receiver.getAmount());
        bundle.putString("tip", "请扫描消顾客的付款码完成收款");
        IntentUtils.toActivity(cxt, ScanActivity.class, bundle);
    }

    //二维码收款
    private void toQrCode() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "二维码收款");
        // Sends the amount and remark but no code URL, unlike toQrShow, which forwards the
        // gateway's URL.
        bundle.putString("money", receiver.getAmount());
        bundle.putString("remark", receiver.getRemark());
        IntentUtils.toActivity(cxt, QrShowActivity.class, bundle);
    }

    private void regEvent() {
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                if (object instanceof Passenger) {
                    Passenger psg = (Passenger) object;
                    String msg = psg.getMsg();
                    if ("from_receiver".equals(msg)) {
                        // Stores the delivered code and re-enters toPay; with a non-empty amount
                        // and code this now takes the micropay branch.
                        receiver.setAuth_code((String) psg.getObj());
                        toPay();
                    } else if ("from_input_remark_dialog_to_receiver".equals(msg)) {
                        String remark = (String) psg.getObj();
                        // An empty remark is ignored, so the previous remark and its label stay.
                        if (!TextUtils.isEmpty(remark)) {
                            receiver.setRemarkName("备注：" + remark);
                            receiver.setRemark(remark);
                        }
                    }
                }
            }
        }));
    }


    /**
     * 付款码支付
     */
    private void micropay() {
        Map<String, Object> map = new HashMap<>();
        // Repeats toPay's amount check because the map is only built for a non-empty amount.
        if (TextUtils.isEmpty(receiver.getAmount())) {
            ToastUtils.showShort("请输入金额");
        } else {
            map.put("amount", receiver.getAmount());
            // auth_code and remark are sent only when non-empty; the amount is always included.
            if (!TextUtils.isEmpty(receiver.getAuth_code())) {
                map.put("auth_code", receiver.getAuth_code());
            }
            if (!TextUtils.isEmpty(receiver.getRemark())) {
                map.put("remark", receiver.getRemark());
            }
            RHelper.getApiService()
                    .micropay(App.getToken(), map)
                    .compose(RxSchedulers.<Base<Gateway>>io_main())
                    .subscribe(new DefaultObserver<Base<Gateway>>() {

                        @Override
                        public void onSuccess(Base<Gateway> result) {
                            // Cleared on both outcomes so a later toPay cannot resubmit the same
                            // code.
                            receiver.setAuth_code("");
                            pd.dismiss();
                            if ("0".equals(result.getCode())) {
                                Gateway gateway = result.getData();
                                // The QR screen opens only when the gateway returns a code URL;
                                // the result dialog is shown either way.
                                if (gateway != null && !TextUtils.isEmpty(gateway.getCode_url())) {
                                    toQrShow(gateway.getCode_url(), gateway.getAmount());
                                }
                            }
                            showResultDialog("0".equals(result.getCode()) ? "操作成功" : result.getMsg());
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            receiver.setAuth_code("");
                            showResultDialog("操作失败");
                            pd.dismiss();
                        }

                        @Override
                        public void onSub(Disposable d) {
                            listDisposable.add(d);
                            // pd is assigned here and dismissed by onSuccess and onFailed.
                            pd = ProgressDialog.show(cxt, "", "正在提交数据");
                        }
                    });
        }
    }

    private void showResultDialog(String title) {
        new MaterialDialog.Builder(cxt)
                .content(title)
                .cancelable(false)
                .positiveText("确定")
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Closes the screen only in auth-code mode, where tvReceiver is the
                        // visible button; in scene mode the screen stays open for another sale.
                        if (bind.tvReceiver.getVisibility() == View.VISIBLE) {
                            finish();
                        }
                    }
                })
                .show();
    }


    //显示二维码
    private void toQrShow(String qUrl, String money) {
        Bundle bundle = new Bundle();
        bundle.putString("qcode_url", qUrl);
        bundle.putString("money", money);
        bundle.putString("title", "二维码收款");
        IntentUtils.toActivity(cxt, QrShowActivity.class, bundle);
    }

    private void initClick() {
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap cannot start two payments.
        listDisposable.add(RxView.clicks(bind.tvReceiver).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                toPay();
            }
        }));
        listDisposable.add(RxView.clicks(bind.tvSaoma).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The scene type is set before toPay reads it, so the button alone decides between
                // QR and scan.
                receiver.setSceneType("1");
                toPay();
            }
        }));
        listDisposable.add(RxView.clicks(bind.tvShuaka).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                receiver.setSceneType("0");
                toPay();
            }
        }));
        listDisposable.add(RxView.clicks(bind.tvRemark).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The dialog opens with the current remark; the edited text comes back via the
                // "from_input_remark_dialog_to_receiver" bus message.
                InputRemarkDialog dialog = InputRemarkDialog.newInstance(receiver.getRemark());
                dialog.show(getSupportFragmentManager(), "");
            }
        }));
    }

    /**
     * Set as the binding's event handler; each keypad method maps one key to a setMoney call.
     */
    public class ReceiverEvent {

        public void reOne(View view) {
            setMoney("1");
        }

        public void reTwo(View view) {
            setMoney("2");
        }

        public void reThree(View view) {
            setMoney("3");
        }

        public void reFour(View view) {
            setMoney("4");
        }

        public void reFive(View view) {
            setMoney("5");
        }

        public void reSix(View view) {
            setMoney("6");
        }

        public void reSeven(View view) {
            setMoney("7");
        }

        public void reEight(View view) {
            setMoney("8");
        }

        public void reNine(View view) {
            setMoney("9");
        }

        public void reZero(View view) {
            setMoney("0");
        }

        public void rePoint(View view) {
            setMoney(".");
        }

        public void reDel(View view) {
            setMoney("del");
        }

        public void reClear(View view) {
            setMoney("clear");
        }


        public void back(View view) {
            finish();
        }

        /**
         * Applies one keypad key to the amount string. key is a digit, ".", "del" or "clear".
         */
        private void setMoney(String key) {
            String money = receiver.getAmount();
            if ("del".equals(key)) {
                if (!TextUtils.isEmpty(money)) {
                    // Drops the last character, e.g. "12.3" becomes "12." and then "12"; nothing
                    // happens on an empty amount.
                    receiver.setAmount(money.substring(0, money.length() - 1));
                }
            } else if ("clear".equals(key)) {
                if (!TextUtils.isEmpty(key)) {
                    receiver.setAmount("");
                }
            } else if (TextUtils.isEmpty(money) || !money.matches("^\\d+(\\.\\d{2})+$")) {//判断输入小数点后2位
                if (".".equals(key)) {//第一个小数点前补0且只能有一个小数点
                    // A second point is refused, and a leading point becomes "0.", so an empty
                    // amount plus "." gives "0.".
                    if (money.contains(".")) {
                        return;
                    }
                    if (TextUtils.isEmpty(money)) {
                        key = "0.";
                    }
                } else if ("0".equals(money)) {//第一个为0，第2个必须为小数点
                    return;
                } else if ("0".equals(key) && "0.0".equals(money)) {//首位只能为一个0
                    return;
                } else if (TextUtils.isEmpty(money) && "0".equals(key)) {
                    // A first key of "0" is expanded to "0.", so the amount never starts with a
                    // bare zero digit.
                    key = "0.";
                }
                // Appends the possibly rewritten key, e.g. "12" plus "." gives "12.", then "5"
                // gives "12.5".
                receiver.setAmount(money + key);
            }

        }

    }

}
