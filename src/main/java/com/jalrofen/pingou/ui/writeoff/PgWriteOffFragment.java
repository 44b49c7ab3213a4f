/*
 * Shows a paged list of write-off records filtered by a start and end date. A PgWriteOffHisBean
 * holds the shared state: the page, the page size, the two dates and a loading flag. The date
 * pickers, the search button, pull-to-refresh and the scroll listener change that state and then
 * call requestData. requestData sends the dates and page to pgVerifyHistory, and its observer
 * either replaces the list (page 1) or appends to it, then hands it to WriteOffAdapter. onCreate
 * must run before onCreateView, because onCreateView binds and uses the bean that onCreate
 * creates.
 */
package com.jalrofen.pingou.ui.writeoff;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.antetek.bbc.R;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalrofen.common.App;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.MeBaseFragment;
import com.jalrofen.common.common.util.DateUtil;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.common.widget.SublimePickerFragment;
import com.jalrofen.pingou.been.PgWriteOffHisBean;
import com.jalrofen.pingou.entity.PgBase;
import com.jalrofen.pingou.entity.PgBaseList;
import com.jalrofen.pingou.entity.PgOrder;
import com.jalrofen.pingou.entity.PgWriteOff;
import com.jalrofen.veyiko.databinding.PgFragmentWriteOffBinding;
import com.jalrofen.veyiko.databinding.PgItemWriteOffBinding;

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

/**
 * 核销记录
 */

public class PgWriteOffFragment extends MeBaseFragment {

    /**
     * Set in onCreateView; init, setClick and the request callbacks all read it, so none of them
     * may run before the view is inflated.
     */
    private PgFragmentWriteOffBinding bind;

    public static PgWriteOffFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        PgWriteOffFragment fragment = new PgWriteOffFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void init() {
        // Each view creation resets paging to the first page of 10 and sets both dates to today,
        // so the first load covers the current day.
        bean.setPage(1);
        bean.setPagesize(10);
        bean.setStart_time(DateUtil.getNowDateString());
        bean.setEnd_time(DateUtil.getNowDateString());
        mList = new ArrayList<>();
        adapter = new WriteOffAdapter(cxt);
        bind.writeOffRv.setAdapter(adapter);
        bind.writeOffRv.addOnScrollListener(scrollListener);
        layoutManager = new LinearLayoutManager(cxt);
        bind.writeOffRv.setLayoutManager(layoutManager);
        bind.writeOffSrl.setOnRefreshListener(rl);
        // Posting defers the first load to the view's message queue, after onCreateView has
        // returned. The load goes through rl, so the spinner shows and the page resets as for a
        // manual pull.
        bind.writeOffSrl.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
            }
        });

    }

    private void setClick() {
        // throttleFirst keeps the first tap in each one-second window and drops the rest, so a
        // quick double tap sends one request. Search restarts at page 1 with whatever dates the
        // bean holds.
        listDisposable.add(RxView.clicks(bind.btnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                bean.setPage(1);
                requestData();
            }
        }));
        // Tapping a time field opens the picker: 0 targets the start date and 1 the end date,
        // matching the branches in showTime.
        listDisposable.add(RxView.clicks(bind.tvStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                showTime(0);
            }
        }));
        listDisposable.add(RxView.clicks(bind.tvEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                showTime(1);
            }
        }));
    }

    /**
     * Opens a date-only picker. The chosen day is written into the bean as text, but no request is
     * made until search or refresh.
     */
    private void showTime(final int selType) {
        SublimePickerFragment pickerFragment = SublimePickerFragment.newInstance(SublimePickerFragment.PickerType.DATE);
        pickerFragment.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);

        pickerFragment.setCallback(new SublimePickerFragment.Callback() {
            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                                int hourOfDay, int minute) {
                Date d = selectedDate.getStartDate().getTime();
                // The pattern gives a zero-padded year-month-day string of 4, 2 and 2 digits
                // joined by hyphens, and Locale.US keeps the digits ASCII whatever the device
                // language.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String t = df.format(d);
                if (selType == 0) {
                    bean.setStart_time(t);
                } else if (1 == selType) {
                    bean.setEnd_time(t);
                }
            }
        });
        FragmentActivity activity = getActivity();
        if (activity != null) {
            pickerFragment.show(activity.getSupportFragmentManager(), "SUBLIME_PICKER");
        }
    }

    private LinearLayoutManager layoutManager;
    /**
     * Created in onCreate rather than onCreateView, so the same instance outlives a recreated
     * view; init still resets its page and dates.
     */
    private PgWriteOffHisBean bean;
    private WriteOffAdapter adapter;
    /**
     * After a page-1 load this is the very list the request returned, and the adapter holds the
     * same list, so appended rows appear after the next setData.
     */
    private List<PgWriteOff> mList;
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Turning the spinner on here covers the call made from init, where no user pull has
            // started it.
            bind.writeOffSrl.setRefreshing(true);
            bean.setPage(1);
            requestData();
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int itemCount = adapter.getItemCount();
            // Load the next page once scrolling stops on the last item
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastPosition + 1) == itemCount) {
                // The check uses the total count, not the size of the last page. With pagesize 10,
                // a first page of 7 rows gives itemCount 7 and no further request, while 10 rows
                // scrolled to position 9 (9 + 1 == 10) ask for page 2. isLoading blocks a second
                // request while one is pending.
                if (itemCount >= bean.getPagesize() && !bean.isLoading()) {
                    bean.setPage(bean.getPage() + 1);
                    requestData();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = new PgWriteOffHisBean();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.pg_fragment_write_off, container, false);
        bind.setBean(bean);
        // init needs bind and bean to exist, and setClick needs the inflated buttons, so both run
        // after the inflate and before the root is returned.
        init();
        setClick();
        return bind.getRoot();
    }

    private void requestData() {
        // A missing date shows a toast and returns before any request, leaving the page and the
        // loading flag as they were.
        if (TextUtils.isEmpty(bean.getStart_time())) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(bean.getEnd_time())) {
            ToastUtils.showShort("请选择结束时间");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("start_time", bean.getStart_time());
        params.put("end_time", bean.getEnd_time());
        params.put("pagesize", "10");
        params.put("page", String.valueOf(bean.getPage()));
        RHelper.getApiService().pgVerifyHistory(App.getPGBean().getToken(), params)
                .compose(RxSchedulers.io_main())
                .subscribe(new DefaultObserver<PgBase<PgBaseList<PgWriteOff>>>() {
                    @Override
                    public void onSuccess(PgBase<PgBaseList<PgWriteOff>> base) {
                        LogUtils.d("---base--->" + base);
                        // The spinner and the loading flag are cleared before the code is checked,
                        // so a server error still ends the loading state.
                        bind.writeOffSrl.setRefreshing(false);
                        bean.setLoading(false);
                        if (base.getCode() != 0) {
                            ToastUtils.showShort(base.getMsg());
                        } else {
                            PgBaseList<PgWriteOff> baseList = base.getData();
                            List<PgWriteOff> data = baseList.getList();
                            // Page 1 replaces the list with the returned one and drops earlier
                            // rows; later pages append to it. Example: pages 1 and 2 of 10 rows
                            // each leave 20 rows in mList.
                            if (bean.getPage() == 1) {
                                mList = data;
                            } else {
                                mList.addAll(data);
                            }
                            adapter.setData(mList);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        LogUtils.d("-----eee---->" + e.getMessage());
                        bind.writeOffSrl.setRefreshing(false);
                        bean.setLoading(false);
                        // The page that failed is asked for again by the next scroll to the end.
                        if (bean.getPage() > 1) {
                            // On page 1 the page stays 1, so a refresh or search asks for that
                            // page again.
                            bean.setPage(bean.getPage() - 1);
                        }
                        ToastUtils.showShort("网络错误");
                    }

                    @Override
                    public void onSub(Disposable d) {
                        // Registering the subscription with listDisposable ties the request to the
                        // fragment's other subscriptions. While it runs, scrolling asks for no page.
                        listDisposable.add(d);
                        bean.setLoading(true);
                    }
                });
    }

    /**
     * Renders write-off rows from a list it holds by reference; setData refreshes every row at
     * once.
     */
    public class WriteOffAdapter extends RecyclerView.Adapter<WriteOffAdapter.ViewHolder> {
        private LayoutInflater inflater;
        private List<PgWriteOff> list;

        WriteOffAdapter(Context cxt) {
            inflater = LayoutInflater.from(cxt);
        }

        public void setData(List<PgWriteOff> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private PgItemWriteOffBinding bind;

            public ViewHolder(View itemView) {
                super(itemView);
                bind = DataBindingUtil.bind(itemView);
            }

        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PgWriteOff writeOff = list.get(position);
            // The amount is shown exactly as getMoney returns it, prefixed with a full-width yen
            // sign; no number formatting is applied.
            String money = "￥" + writeOff.getMoney();
            holder.bind.tvAmount1.setText(money);
            PgOrder order = writeOff.getOrder();
            // When a record has no order, the order number and status are set to empty text, so a
            // recycled holder does not keep the previous row's text.
            if (order != null) {
                String orderNum = "订单号：" + order.getOrder_num();
                holder.bind.tvContent1.setText(orderNum);
                holder.bind.tvStatus.setText(order.getStateName());
            } else {
                holder.bind.tvContent1.setText("");
                holder.bind.tvStatus.setText("");
            }
            holder.bind.tvTime1.setText(writeOff.getCreated_at());
            String type = writeOff.getType();
            // Type codes "1", "2" and "3" map to three fixed labels. Any other value clears the
            // label, including null, because equals is called on the literal.
            if ("2".equals(type)) {
                holder.bind.tvType1.setText("点餐");
            } else if ("1".equals(type)) {
                holder.bind.tvType1.setText("拼团");
            } else if ("3".equals(type)) {
                holder.bind.tvType1.setText("卡券");
            } else {
                holder.bind.tvType1.setText("");
            }
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PgItemWriteOffBinding bind = DataBindingUtil.inflate(inflater, R.layout.pg_item_write_off, parent, false);
            return new ViewHolder(bind.getRoot());
        }

    }

}
