/*
 * Lists the user's transfer records page by page, filtered by a date range and a status, and
 * fetched through the API's transfers call with the app token. All filter and paging state lives
 * in one BalanceRecordBean that is also bound to the layout, so choices from the date picker and
 * the status popup show on screen and feed the next request. Every refresh path (the initial post,
 * a swipe, the search icon and the RxBus event) resets to page 1 and calls requestData, while
 * scrolling to the last item loads the next page. The isLoading flag stops paging requests from
 * overlapping and stops paging after a non-empty page shorter than the page size.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalrofen.common.App;
import com.jalrofen.common.been.Simple;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.common.widget.SimplePopWindow;
import com.jalrofen.common.widget.SublimePickerFragment;
import com.jalrofen.veyiko.R;
import com.jalrofen.creator.bean.BalanceRecordBean;
import com.jalrofen.veyiko.databinding.ActivityBalanceRecordBinding;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.BaseList;
import com.jalrofen.veyiko.entity.TransferRecord;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

public class BalanceRecordActivity extends BaseActivity {
    private ActivityBalanceRecordBinding bind;
    private BalanceRecordBean bean;
    private MultiTypeAdapter adapter;
    /**
     * The list is handed to the adapter in init; requestData clears it or appends to it in place
     * and then calls notifyDataSetChanged.
     */
    private List<TransferRecord> mList;
    private LinearLayoutManager lm;
    /**
     * True from subscription until a response arrives, and kept true after a non-empty page with
     * fewer than size items; while it is true the scroll listener asks for no further page. A
     * refresh clears it again when its response lands.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_balance_record);
        setAppBar(bind.toolbar.myToolbar, true);
        init();
        regEvent();
    }

    private void init() {
        bean = new BalanceRecordBean();
        // Start at page 1 with 14 records per page; the scroll listener also uses this size to
        // decide whether more pages may exist.
        bean.setPage(1);
        bean.setSize(14);
        // Both dates default to today in yyyy-MM-dd, so the first load covers only today's
        // records; Locale.US keeps the digits ASCII.
        String dateNow = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
        bean.setBeginDate(dateNow);
        bean.setEndDate(dateNow);
        bind.setBean(bean);

        lm = new LinearLayoutManager(cxt);
        bind.rv.addOnScrollListener(sl);
        bind.rv.setLayoutManager(lm);
        bind.rv.setItemAnimator(null);
        adapter = new MultiTypeAdapter();
        adapter.register(TransferRecord.class, new BalanceViewBinder());
        bind.rv.setAdapter(adapter);
        mList = new ArrayList<>();
        adapter.setItems(mList);

        bind.srl.setOnRefreshListener(rl);
        // Posted so that the first refresh, with its spinner, runs after onCreate returns rather
        // than during view setup.
        bind.srl.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
            }
        });

        listDisposable.add(RxView.clicks(bind.tvStartTime).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                showTime(0);
            }
        }));
        listDisposable.add(RxView.clicks(bind.tvEndTime).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                showTime(1);
            }
        }));
        // The status text and its surrounding row open the same popup.
        listDisposable.add(RxView.clicks(bind.tvStatus).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                showPop(bind.tvStatus,bind.ivStatus);
            }
        }));
        listDisposable.add(RxView.clicks(bind.llStatus).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                showPop(bind.tvStatus,bind.ivStatus);
            }
        }));
        // Search is what re-runs the query, since picking dates or a status alone does not reload.
        // Both dates must be set, but the status may be empty, and then no status filter is sent.
        listDisposable.add(RxView.clicks(bind.ivSearch).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (TextUtils.isEmpty(bean.getBeginDate())) {
                    ToastUtils.showShort("请选择开始时间");
                } else if (TextUtils.isEmpty(bean.getEndDate())) {
                    ToastUtils.showShort("请选择结束时间");
                } else {
                    rl.onRefresh();
                }
            }
        }));
    }

    /**
     * selType 0 sets the begin date and 1 sets the end date; any other value is ignored. The
     * picked day's start is formatted like the defaults in init, and the new date only takes
     * effect on the next search or refresh.
     */
    private void showTime(final int selType) {
        SublimePickerFragment pickerFragment = SublimePickerFragment.newInstance(SublimePickerFragment.PickerType.DATE);
        pickerFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        pickerFragment.setCallback(new SublimePickerFragment.Callback() {
            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute) {
                Date date = selectedDate.getStartDate().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String format = df.format(date);
                LogUtils.d("---date--->" + format);
                if (selType == 0) {
                    bean.setBeginDate(format);
                } else if (1 == selType) {
                    bean.setEndDate(format);
                }
            }
        });
        pickerFragment.show(getSupportFragmentManager(), "SUBLIME_PICKER");
    }

    /**
     * Offers four fixed statuses, each with the id sent to the server and its label, in a popup as
     * wide as tvStore. A pick stores both the id and the label on the bean but does not reload.
     */
    private void showPop(View dropView, View vArrow) {
        List<Simple> list=new ArrayList<>();
        list.add(new Simple("1","提现成功"));
        list.add(new Simple("3","提现失败"));
        list.add(new Simple("0","未处理"));
        list.add(new Simple("2","提现中"));

        SimplePopWindow pop = new SimplePopWindow(cxt, bind.tvStore.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, list);
        pop.showAsDropDown(dropView, vArrow, 0, 0);
        pop.setOnItemClickListener(new SimplePopWindow.OnItemClickListener() {
            @Override
            public boolean onItemClick(Simple simple) {
                String id = simple.getId();
                String name = simple.getName();
                bean.setStatus(id);
                bean.setStatusName(name);
                return true;
            }
        });
    }

    /**
     * Builds the query from the bean, leaving out empty filters but always sending page and size,
     * then calls transfers and subscribes through RxSchedulers.io_main.
     */
    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getBeginDate())) {
            map.put("begin_date", bean.getBeginDate());
        }
        if (!TextUtils.isEmpty(bean.getEndDate())) {
            map.put("end_date", bean.getEndDate());
        }
        if (!TextUtils.isEmpty(bean.getBillno())) {
            map.put("billno", bean.getBillno());
        }
        if (!TextUtils.isEmpty(bean.getStatus())) {
            map.put("status", bean.getStatus());
        }
        map.put("page", bean.getPage());
        map.put("size", bean.getSize());
        RHelper.getApiService()
                .transfers(App.getToken(), map)
                .compose(RxSchedulers.<Base<BaseList<TransferRecord>>>io_main())
                .subscribe(new DefaultObserver<Base<BaseList<TransferRecord>>>() {
                    @Override
                    public void onSuccess(Base<BaseList<TransferRecord>> baseBaseList) {
                        // Reset first; the short-page check below may set it back to true.
                        isLoading = false;
                        bind.srl.setRefreshing(false);
                        // A code of "0" means success; any other code shows the server's message
                        // instead.
                        if ("0".equals(baseBaseList.getCode())) {
                            BaseList<TransferRecord> data = baseBaseList.getData();
                            List<TransferRecord> items = data.getItems();
                            // Page 1 replaces the list and later pages append to it; for example,
                            // a refresh after two pages of 14 drops all 28 rows before adding the
                            // new ones.
                            if (bean.getPage() == 1) {
                                mList.clear();
                            }
                            if (items != null && items.size() > 0) {
                                mList.addAll(items);
                                // Fewer than size items marks the last page: with size 14, a page
                                // of 9 sets isLoading, so no page after it is requested. An empty
                                // or null page leaves the flag false.
                                if (items.size() < bean.getSize()) {
                                    isLoading = true;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(baseBaseList.getMsg());
                            // The page that failed is asked for again by the next scroll to the end.
                            if (bean.getPage() > 1) {
                                bean.setPage(bean.getPage() - 1);
                            }
                        }
                        noDataSet();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        // On failure the page number is rolled back the same way as on an error
                        // code, so the next scroll asks for the same page again.
                        ToastUtils.showShort("获取提现记录列表失败");
                        bind.srl.setRefreshing(false);
                        isLoading = false;
                        if (bean.getPage() > 1) {
                            bean.setPage(bean.getPage() - 1);
                        }
                        noDataSet();
                    }

                    @Override
                    public void onSub(Disposable disposable) {
                        // Set on subscribe, before any response, so a scroll during the request
                        // starts no second one.
                        listDisposable.add(disposable);
                        isLoading = true;
                    }
                });
    }

    private void noDataSet() {
        // Shows the empty view whenever the list holds nothing after a reply, including a failed
        // first load with no earlier rows.
        if (mList == null || mList.size() == 0) {
            bind.llNoData.setVisibility(View.VISIBLE);
        } else {
            bind.llNoData.setVisibility(View.GONE);
        }
    }

    /**
     * This is the shared refresh entry point for the initial post, the swipe gesture, the search
     * icon and the RxBus event.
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
            // Loads the next page only when scrolling stops with the last item visible. Example:
            // with 14 rows, last position 13 gives 13 + 1 == 14, and since 14 >= size and nothing
            // is loading, page goes from 1 to 2. A first page under 14 rows never pages.
            int lastPosition = lm.findLastVisibleItemPosition();
            int itemCount = adapter.getItemCount();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition + 1 == itemCount) {
                if (itemCount >= bean.getSize() && !isLoading) {
                    bean.setPage(bean.getPage() + 1);
                    requestData();
                }
            }
        }
    };

    private void regEvent() {
        // Any other part of the app can force a reload by posting the string
        // refresh_balance_record_list on RxBus; other events are ignored.
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (o instanceof String) {
                    String str = (String) o;
                    if (!TextUtils.isEmpty(str) && "refresh_balance_record_list".equals(str)) {
                        rl.onRefresh();
                    }
                }
            }
        }));

    }

}
