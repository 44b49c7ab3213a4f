/*
 * Loads one order by the id passed in the launching intent and shows it through data binding.
 * onCreate sets the layout and toolbar, then init reads the id and calls getOrder. getOrder
 * requests the order with the app token, rewrites several fields into display text, and only then
 * hands the object to the binding. A dialog is created when the subscription starts and dismissed
 * on both success and failure, and the subscription is added to listDisposable.
 */
package com.jalrofen.veyiko.ui.main.my.order;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jalrofen.common.App;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.ActivityRunningDetailBinding;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.OrderDetail;

import io.reactivex.disposables.Disposable;

public class OrderDetailActivity extends BaseActivity {

    private ActivityRunningDetailBinding bind;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_running_detail);
        setAppBar(bind.toolbar.myToolbar,true);
        init();
    }

    /**
     * With no extras nothing is requested and the layout stays unbound. If the extras lack the
     * "order_id" key, getString gives null and orderId is sent as null.
     */
    private void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("order_id");
            getOrder();
        }
    }

    private void getOrder() {
        RHelper.getApiService().orderDetail(App.getToken(),orderId)
                .compose(RxSchedulers.<Base<OrderDetail>>io_main())
                .subscribe(new DefaultObserver<Base<OrderDetail>>() {
                    @Override
                    public void onSuccess(Base<OrderDetail> base) {
                        pd.dismiss();
                        // Only the code "0" counts as success. Any other code shows the server
                        // message and leaves the layout unbound.
                        if ("0".equals(base.getCode())){
                            OrderDetail order = base.getData();
                            // Status codes "0" to "4" map to fixed labels. Any other value, for
                            // example "7", is shown as the raw code.
                            String status = order.getStatus();
                            if ("0".equals(status)) {
                                order.setStatusName("未支付");
                            } else if ("1".equals(status)) {
                                order.setStatusName("已支付");
                            } else if ("2".equals(status)) {
                                order.setStatusName("支付中");
                            } else if ("3".equals(status)) {
                                order.setStatusName("退款");
                            } else if ("4".equals(status)) {
                                order.setStatusName("失败");
                            } else {
                                order.setStatusName(status);
                            }
                            // Only status "1" gets the primary color. Every other status,
                            // including unknown codes, is grey.
                            if ("1".equals(status)){
                                bind.tvStatus.setTextColor(ContextCompat.getColor(cxt,R.color.colorPrimary));
                            }else{
                                bind.tvStatus.setTextColor(ContextCompat.getColor(cxt,R.color.grey500));
                            }
                            // Channel and settle names get a trailing slash. An empty name becomes
                            // the placeholder followed by "/", so the slash is always present.
                            String channelName = order.getChannel_name();
                            if (!TextUtils.isEmpty(channelName)){
                                order.setChannel_name(channelName+"/");
                            } else {
                                order.setChannel_name("未知/");
                            }
                            String settleName = order.getSettle_name();
                            if (!TextUtils.isEmpty(settleName)){
                                order.setSettle_name(settleName+"/");
                            } else {
                                order.setSettle_name("未知/");
                            }
                            // An empty rate shows the placeholder. A non-empty rate is kept
                            // unchanged.
                            String rate = order.getRate();
                            if (!TextUtils.isEmpty(rate)){
                                order.setRate(rate);
                            } else {
                                order.setRate("未知");
                            }
                            if (TextUtils.isEmpty(order.getStore_name())) {
                                order.setStore_name("未知");
                            }

                            // Binding happens after every rewrite, so the layout only sees the
                            // display values.
                            bind.setBean(order);
                        }else{
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // On failure the toast is shown before the dialog is dismissed, and
                        // nothing is bound.
                        ToastUtils.showShort("获取订单失败");
                        pd.dismiss();
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                        pd = ProgressDialog.show(cxt, "", "正在获取订单信息...");
                    }
                });
    }

}
