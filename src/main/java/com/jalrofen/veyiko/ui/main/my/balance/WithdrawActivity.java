/*
 * Lets the user withdraw an amount, either from a channel balance or as brokerage, chosen by the
 * int "type" extra read in init. init seeds a data-bound WithdrawBean from the launching extras
 * and wires three click handlers. For type 1 it also fetches the first bank card and shows the
 * card row. withdraw validates the bean, builds the request map and passes it to channelWithdraw
 * or brokerageWithdraw. Each of those shows a progress dialog on subscription and a result dialog
 * afterwards, while regEvent listens on RxBus so the shown card changes when a card is added or
 * picked.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalrofen.common.App;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.common.common.util.StrUtil;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.WithdrawBean;
import com.jalrofen.veyiko.databinding.ActivityWithDrawBinding;
import com.jalrofen.veyiko.entity.Bankcard;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.BaseList;
import com.jalrofen.veyiko.ui.main.my.bankcard.BankcardActivity;
import com.jalrofen.veyiko.ui.main.my.bankcard.BankcardAddActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity {

    /**
     * Data-binding object for the layout; init sets bean on it, so the layout reads its shown
     * values from bean.
     */
    private ActivityWithDrawBinding bind;
    private WithdrawBean bean;
    /**
     * Withdrawal kind from the "type" extra: 0 routes to channelWithdraw, 1 to brokerageWithdraw
     * and shows the bank-card row. It stays 0 when the activity has no extras.
     */
    private int type;
    /**
     * True once setBankcard has received a non-null card; decides whether tapping the card row
     * opens the card list or the add-card screen.
     */
    private boolean hasBankcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before setAppBar and init, which read the toolbar and views from
        // bind.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_with_draw);
        setAppBar(bind.toolbar.myToolbar, true);
        init();
        // Registered after init, so any RxBus event handled here finds bean already created.
        regEvent();
    }

    private void init() {
        bean = new WithdrawBean();
        bind.setBean(bean);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String amount = b.getString("amount");
            bean.setChannelId(b.getString("channel_id"));
            // withdraw only sends a request for 0 or 1; any other value is validated but goes
            // nowhere.
            type = b.getInt("type"); //0:渠道提现；1:佣金提现
            // An empty or missing amount leaves the bean's withdrawable amount unset.
            if (!TextUtils.isEmpty(amount))
                bean.setCanWithdrawMoney(amount);
        }

        // Each click subscription is kept in listDisposable alongside the network subscriptions.
        listDisposable.add(
                RxView.clicks(bind.tvCard).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (hasBankcard) {
                            Bundle b = new Bundle();
                            // Passes type as the string "1", unlike the int extra this activity
                            // reads.
                            b.putString("type", "1");
                            IntentUtils.toActivity(cxt, BankcardActivity.class, b);
                        } else {
                            // After a successful add, BankcardAddActivity posts
                            // "add_bankcard_success", which regEvent turns into a fresh
                            // getBankcard.
                            IntentUtils.toActivity(cxt, BankcardAddActivity.class);
                        }
                    }
                })
        );

        listDisposable.add(
                RxView.clicks(bind.tvAllWithdraw).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Copies the whole withdrawable amount string into the money field; for
                        // example, "128.50" becomes the entered amount.
                        bean.setMoney(bean.getCanWithdrawMoney());
                    }
                })
        );

        listDisposable.add(
                RxView.clicks(bind.btnWithdraw).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        withdraw();
                    }
                })
        );

        // Channel withdrawals hide the card row and never call getBankcard, so bankcard_id is sent
        // only if an RxBus card event set it.
        if (type == 1) {
            getBankcard();
            bind.tvCard.setVisibility(View.VISIBLE);
            bind.tvBankcard.setVisibility(View.VISIBLE);
            bind.vCardLine.setVisibility(View.VISIBLE);
            bind.ivToRight.setVisibility(View.VISIBLE);
        } else {
            bind.tvCard.setVisibility(View.GONE);
            bind.tvBankcard.setVisibility(View.GONE);
            bind.vCardLine.setVisibility(View.GONE);
            bind.ivToRight.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the card as its bank name plus the last four digits and stores the card id for the
     * bankcard_id request field. A null card switches the row to the add-card prompt and sets
     * hasBankcard false.
     */
    private void setBankcard(Bankcard bk) {
        if (bk != null) {
            hasBankcard = true;
            String no = bk.getAccount_no();
            if (no != null) {
                // For example, "6222020012345678" keeps "5678"; numbers of four or fewer
                // characters are shown whole. A card with a null number sets hasBankcard true but
                // leaves the previous name and id in place.
                if (no.length() > 4)
                    no = no.substring(no.length() - 4, no.length());
                bean.setBankcardName(bk.getBank_name() + " " + no);
                bean.setBankcardNo(bk.getId());
            }
        } else {
            hasBankcard = false;
            bean.setBankcardName("还未添加银行卡，请添加银行卡");
        }
    }

    /**
     * Checks the amount first, then the password, and reports only the first one that is missing.
     */
    private void withdraw() {
        Map<String, Object> map = new HashMap<>();
        // Only the exact string "0" counts as zero, so "0.00" passes on to the server.
        if (TextUtils.isEmpty(bean.getMoney()) || "0".equals(bean.getMoney())) {
            ToastUtils.showLong("请输入提现金额");
            return;
        }

        // Optional fields go into the map only when non-empty, so empty bankcard_id, channel_id or
        // remark keys are not sent.
        if (!TextUtils.isEmpty(bean.getBankcardNo()))
            map.put("bankcard_id", bean.getBankcardNo());
        if (!TextUtils.isEmpty(bean.getChannelId()))
            map.put("channel_id", bean.getChannelId());
        if (TextUtils.isEmpty(bean.getPwd())) {
            ToastUtils.showLong("请输入交易密码");
            return;
        }
        if (!TextUtils.isEmpty(bean.getNote()))
            map.put("remark", bean.getNote());
        map.put("amount", bean.getMoney());
        // The map carries StrUtil.md5 of the password, not the typed text.
        map.put("cash_pwd", StrUtil.md5(bean.getPwd()));

        if (type == 0) {
            channelWithdraw(map);
        } else if (1 == type) {
            brokerageWithdraw(map);
        }
    }

    /**
     * Non-cancelable dialog. With isDismiss true, closing it also finishes the activity, which
     * happens only after a successful withdrawal.
     */
    private void showResultDialog(String message, final boolean isDismiss) {
        new MaterialDialog.Builder(cxt)
                .content(message)
                .cancelable(false)
                .positiveText("确定")
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isDismiss)
                            finish();
                    }
                })
                .show();
    }

    /**
     * Sends a channel withdrawal through transferss; response code "0" means success.
     */
    private void channelWithdraw(Map<String, Object> map) {
        RHelper.getApiService()
                .transferss(App.getToken(), map)
                .compose(RxSchedulers.<Base>io_main())
                .subscribe(new DefaultObserver<Base>() {

                    @Override
                    public void onSuccess(Base entity) {
                        pd.dismiss();

                        if ("0".equals(entity.getCode())) {
                            // Success is posted on RxBus before the dialog is shown; the activity
                            // closes when the dialog is dismissed.
                            RxBus.get().post("channel_withdraw_success");
                            showResultDialog(entity.getMsg(), true);
                        } else {
                            showResultDialog(entity.getMsg(), false);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        pd.dismiss();
                        // Transport errors show a generic message and keep the screen open for
                        // another attempt.
                        showResultDialog("操作失败", false);
                        LogUtils.e("----e---->" + e.getMessage());
                    }

                    @Override
                    public void onSub(Disposable d) {
                        // onSub runs on subscription, so the progress dialog is up before any
                        // response; both onSuccess and onFailed dismiss it.
                        listDisposable.add(d);
                        pd = ProgressDialog.show(cxt, "", "正在申请提现...");
                    }
                });
    }

    /**
     * Same flow as channelWithdraw, but it calls subsidy and posts "brokerage_withdraw_success".
     */
    private void brokerageWithdraw(Map<String, Object> map) {
        RHelper.getApiService()
                .subsidy(App.getToken(), map)
                .compose(RxSchedulers.<Base>io_main())
                .subscribe(new DefaultObserver<Base>() {

                    @Override
                    public void onSuccess(Base entity) {
                        pd.dismiss();

                        if ("0".equals(entity.getCode())) {
                            RxBus.get().post("brokerage_withdraw_success");
                            showResultDialog(entity.getMsg(), true);
                        } else {
                            showResultDialog(entity.getMsg(), false);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        pd.dismiss();
                        showResultDialog("操作失败", false);
                        LogUtils.e("----e---->" + e.getMessage());
                    }

                    @Override
                    public void onSub(Disposable d) {
                        pd = ProgressDialog.show(cxt, "", "正在申请提现...");
                        listDisposable.add(d);
                    }
                });
    }

    private void getBankcard() {
        Map<String, Object> map = new HashMap<>();
        // Page 1 with size 1 fetches only the first card, which becomes the shown card.
        map.put("page", 1);
        map.put("size", 1);
        RHelper.getApiService()
                .bankcards(App.getToken(), map)
                .compose(RxSchedulers.<Base<BaseList<Bankcard>>>io_main())
                .subscribe(new DefaultObserver<Base<BaseList<Bankcard>>>() {

                    @Override
                    public void onSuccess(Base<BaseList<Bankcard>> entity) {
                        if ("0".equals(entity.getCode())) {
                            BaseList<Bankcard> bl = entity.getData();
                            List<Bankcard> list = bl.getItems();
                            if (list != null && list.size() > 0) {
                                Bankcard card = list.get(0);
                                setBankcard(card);
                            } else {
                                // An empty list switches the row to the add-card prompt, so a tap
                                // opens BankcardAddActivity.
                                setBankcard(null);
                            }
                        } else {
                            // A non-zero code only toasts the message and keeps the previous card
                            // state.
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showShort("获取银行卡失败");
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                    }
                });
    }

    /**
     * One RxBus subscription that dispatches on payload type: plain strings or Passenger wrappers.
     * Other payloads are ignored.
     */
    private void regEvent() {
        listDisposable.add(
                RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (o instanceof String) {
                            String msg = (String) o;
                            if ("add_bankcard_success".equals(msg)) {
                                getBankcard();
                            }
                        } else if (o instanceof Passenger) {
                            Passenger psg = (Passenger) o;
                            String msg = psg.getMsg();
                            if ("select_bankcard_by_position".equals(msg)) {
                                // The Passenger object is cast straight to Bankcard, so any post
                                // of this message must carry a Bankcard.
                                setBankcard((Bankcard) psg.getObj());
                            }
                        }
                    }
                })
        );
    }
}
