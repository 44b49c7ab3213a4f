/*
 * Shows a paged list of orders for a date range, along with totals for that range. init sets up
 * the paging state in an OrdersBean (page 1, size 10, today as both dates), wires the
 * RecyclerView, swipe refresh and click handlers, and starts a first refresh. A refresh resets to
 * page 1 and calls requestData, while scrolling to the end advances the page and calls it again.
 * requestData sends the dates, page and size, replaces or extends mList, updates the totals on the
 * bean and toggles the empty-state view. The bean's loading flag both blocks overlapping requests
 * and records that the last page has arrived.
 */
package com.jalrofen.veyiko.ui.main.my.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalrofen.common.App;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.common.widget.SublimePickerFragment;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.OrdersBean;
import com.jalrofen.veyiko.databinding.ActivityOrdersBinding;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.BaseList;
import com.jalrofen.veyiko.entity.Extra;
import com.jalrofen.veyiko.entity.Order;
import com.jalrofen.veyiko.entity.Stats;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

public class OrdersActivity extends BaseActivity {
    private OrdersBean bean;

    private ActivityOrdersBinding bind;

    private LinearLayoutManager lm;

    private MultiTypeAdapter adapter;
    private List<Order> mList;

    /**
     * Refresh always restarts from page 1 and does not check the loading flag, so it still
     * requests after the last page was reached. A full first page then clears that end state.
     */
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bean.setPage(1);
            bind.srl.setRefreshing(true);
            requestData();
        }
    };
    private RecyclerView.OnScrollListener sl = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastPosition = lm.findLastVisibleItemPosition();
            int itemCount = adapter.getItemCount();
            // More is loaded only when scrolling stops, the last item is visible, the list holds
            // at least one full page, and the loading flag is clear. With size 10, ten items and
            // last visible position 9 give 9 + 1 == 10, so page 2 is requested. A first page of 7
            // items never triggers paging.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastPosition + 1 == itemCount
                    && itemCount >= bean.getSize()) && !bean.isLoading()) {
                bean.setPage(bean.getPage() + 1);
                requestData();
            }
        }
    };

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        // Dates are sent only when non-empty. Page and size are always sent.
        if(!TextUtils.isEmpty(bean.getStartDate())) params.put("begin_date",bean.getStartDate());
        if(!TextUtils.isEmpty(bean.getEndDate())) params.put("end_date", bean.getEndDate());
        params.put("page", bean.getPage());
        params.put("size", bean.getSize());
        RHelper.getApiService().orders(App.getToken(), params).compose(RxSchedulers.<Base<BaseList<Order>>>io_main())
                .subscribe(new DefaultObserver<Base<BaseList<Order>>>() {
                    @Override
                    public void onSuccess(Base<BaseList<Order>> listBase) {
                        // The flag is cleared on any response, including error codes, before the
                        // end-of-data check below may set it again.
                        bean.setLoading(false);
                        bind.srl.setRefreshing(false);
                        if ("0".equals(listBase.getCode())) {
                            BaseList<Order> data = listBase.getData();
                            List<Order> orders = data.getItems();
                            // A page-1 response replaces the list and later pages append to it. A
                            // null or empty item list adds nothing, so an empty first page leaves
                            // the list empty.
                            if (bean.getPage() == 1) mList.clear();
                            if (orders!=null && orders.size()>0){
                                mList.addAll(orders);
                                // last page reached: keep loading flag set so no further page is requested
                                if (orders.size() < bean.getSize()) bean.setLoading(true);
                            }
                            Extra extra = data.getExtra();
                            if (extra!=null){
                                Stats stats = extra.getStats();
                                if (stats!=null){
                                    bean.setTotalCount(stats.getTotal_count());
                                    String totalAmount = stats.getTotal_amount();
                                    // Empty, "0" and "0.00" totals all show as "￥0.00". Any other
                                    // string gets the currency sign prefixed unchanged, for
                                    // example "12.5" becomes "￥12.5". When extra or stats is
                                    // missing, the previous totals stay.
                                    if (!TextUtils.isEmpty(totalAmount)
                                            && !"0".equals(totalAmount)
                                            && !"0.00".equals(totalAmount))
                                        bean.setTotalAmount("￥"+stats.getTotal_amount());
                                    else
                                        bean.setTotalAmount("￥0.00");
                                    String totalReceiptAmount = stats.getTotal_receipt_amount();
                                    if (!TextUtils.isEmpty(totalReceiptAmount)
                                            && !"0".equals(totalReceiptAmount)
                                            && !"0.00".equals(totalReceiptAmount))
                                        bean.setTotalReceiptAmount("￥"+totalReceiptAmount);
                                    else
                                        bean.setTotalReceiptAmount("￥0.00");
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(listBase.getMsg());
                        }
                        // Runs for both success and error codes, so the empty-state view always
                        // matches mList after a response.
                        noDataSet();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showShort("获取订单记录列表失败");
                        bind.srl.setRefreshing(false);
                        bean.setLoading(false);
                        // The page that failed is asked for again by the next scroll to the end.
                        if (bean.getPage() > 1) bean.setPage(bean.getPage() - 1);
                        noDataSet();
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                        // Set as soon as the request starts, so the scroll listener cannot ask for
                        // another page while this one is in flight.
                        bean.setLoading(true);
                    }
                });

    }

    private void noDataSet() {
        // The placeholder shows only when mList is empty. Any loaded order hides it.
        if (mList == null || mList.size() == 0) {
            bind.llNoData.setVisibility(View.VISIBLE);
        } else {
            bind.llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_orders);
        setAppBar(bind.toolbar.myToolbar,true);
        init();
    }

    private void init() {
        bean = new OrdersBean();
        bean.setPage(1);
        bean.setSize(10);
        bean.setTotalReceiptAmount("￥0.00");
        bean.setTotalCount("0");
        bean.setTotalAmount("￥0.00");
        // Locale.US keeps the yyyy-MM-dd digits in Western form for the request. Both bounds
        // default to today, so the first load covers only the current day.
        String dateNow = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
        bean.setStartDate(dateNow);
        bean.setEndDate(dateNow);
        bind.setBean(bean);

        lm = new LinearLayoutManager(cxt);

        bind.rv.addOnScrollListener(sl);
        bind.rv.setLayoutManager(lm);
        bind.rv.setItemAnimator(null);

        adapter = new MultiTypeAdapter();
        // Order is the only type registered, so mList holds only orders.
        adapter.register(Order.class, new OrderBinder());
        bind.rv.setAdapter(adapter);

        mList = new ArrayList<>();
        adapter.setItems(mList);

        bind.srl.setOnRefreshListener(rl);
        // Posting runs the first refresh after onCreate returns. The listener is called directly
        // because setRefreshing alone does not invoke it.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
            }
        });

        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap opens one picker.
        listDisposable.add(RxView.clicks(bind.tvStartDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        showTime(0);
                    }
                }));
        listDisposable.add(RxView.clicks(bind.tvEndDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        showTime(1);
                    }
                }));
        // Search reuses the refresh path, so a new date range restarts at page 1 and replaces the
        // list.
        listDisposable.add(RxView.clicks(bind.ivSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        rl.onRefresh();
                    }
                }));
    }

    /**
     * A selType of 0 sets the start date and 1 sets the end date; any other value changes nothing.
     * Picking a date only updates the bean, and the list reloads when search is tapped or the user
     * pulls to refresh.
     */
    private void showTime(final int selType) {
        final SublimePickerFragment pickerFragment = SublimePickerFragment.newInstance(SublimePickerFragment.PickerType.DATE);
        pickerFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        pickerFragment.setCallback(new SublimePickerFragment.Callback() {
            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute) {
                // Only the start of the selected date is used, formatted the same way as the
                // initial dates so the request parameters keep one format.
                Date date = selectedDate.getStartDate().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String format = df.format(date);
                LogUtils.d("---date--->" + format);
                if (selType == 0) {
                    bean.setStartDate(format);
                } else if (1 == selType) {
                    bean.setEndDate(format);
                }
            }
        });
        pickerFragment.show(getSupportFragmentManager(), "SUBLIME_PICKER");
    }
}
