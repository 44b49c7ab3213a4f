/*
 * Shows one balance page whose behaviour depends on the type argument. Type 1 (SUBSIDY) shows a
 * date-filtered, paged list of subsidy records plus the subsidy balance; any other type shows only
 * a channel balance. init wires the views to a Balance1Bean bound to the layout, then
 * onLazyInitView loads the balance and, for the subsidy page, starts the list. requestData fills
 * items page by page, with page and isLoading shared by the search button and two scroll
 * listeners. The chosen channel and the shown amount go to WithdrawActivity, and RxBus withdraw
 * events refresh the balance.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.jalrofen.common.common.base.MeBaseFragment;
import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.common.widget.SimplePopWindow;
import com.jalrofen.common.widget.SublimePickerFragment;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.Balance1Bean;
import com.jalrofen.veyiko.databinding.FragmentBalance1Binding;
import com.jalrofen.veyiko.entity.Balance;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.BaseList;
import com.jalrofen.veyiko.entity.Subsidy;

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

public class Balance1Fragment extends MeBaseFragment {

    /**
     * Type value for the subsidy page. Any other value gives the channel-balance page, including
     * the default 0 when no arguments are set.
     */
    private final static int SUBSIDY = 1;
    private FragmentBalance1Binding bind;
    private Balance1Bean bean;
    private MultiTypeAdapter adapter;
    //分页信息
    private int page = 1;
    /**
     * Set from the subscription of a list request until its success or failure. Both scroll
     * listeners skip paging while it is true.
     */
    private boolean isLoading;
    /**
     * Backing list given to the adapter in initRV. It is cleared and appended in place, so the
     * adapter keeps seeing the same list. It stays null unless initRV has run, which happens only
     * on the subsidy page.
     */
    private List<Subsidy> items;
    /**
     * Channel options fetched on a tap of the selector. While this is null or empty, each tap
     * fetches them again.
     */
    private List<Simple> channels;
    private LinearLayoutManager lm;

    private int type;

    /**
     * Stores the page type in the fragment arguments so it is kept when the fragment is recreated;
     * onCreate reads it back.
     */
    public static Balance1Fragment newInstance(int type) {
        Balance1Fragment fragment = new Balance1Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_balance1, container, false);
        init();
        regEvent();
        return bind.getRoot();
    }


    private void init() {
        bean = new Balance1Bean();
        // Defaults shown until a balance response replaces them.
        bean.setAmount("0.00");
        bean.setExtraStr("");
        bind.setBean(bean);
        // The list area, its header image and the RecyclerView are made visible only on the
        // subsidy page; for other types they keep the visibility set in the layout.
        if (type == SUBSIDY) {
            bind.clList.setVisibility(View.VISIBLE);
            bind.ivTop.setVisibility(View.VISIBLE);
            bind.rv.setVisibility(View.VISIBLE);
        }
        // On the first tap with no channels, getChannels fetches them and opens the popup on
        // success; later taps open the popup directly. llArrow below behaves the same way.
        bind.tvChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channels == null || channels.size() <= 0) {
                    getChannels();
                } else {
                    showPop(bind.tvChannel, bind.ivArrow);
                }
            }
        });

        bind.llArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channels == null || channels.size() <= 0) {
                    getChannels();
                } else {
                    showPop(bind.tvChannel, bind.ivArrow);
                }
            }
        });
        // Passes the current amount, the chosen channel id and the page type to WithdrawActivity;
        // this fragment does no check on them first.
        bind.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("amount", bean.getAmount());
                bundle.putString("channel_id", bean.getChannel());
                bundle.putInt("type", type);
                IntentUtils.toActivity(cxt, WithdrawActivity.class, bundle);
            }
        });
        // throttleFirst drops further taps within one second, so a fast double tap opens one
        // picker. showTime uses index 0 for the start date and 1 for the end date.
        listDisposable.add(RxView.clicks(bind.tvStartTime)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        showTime(0);
                    }
                }));

        listDisposable.add(RxView.clicks(bind.tvEndTime)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        showTime(1);
                    }
                }));
        // Picking dates sends no query by itself. This button sends the query with the current
        // dates, and resetting to page 1 makes requestData replace the list instead of appending
        // to it.
        bind.ivSearch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新的查询从第一页开始
                page = 1;
                requestData();
            }
        });
    }

    /**
     * Sets up the subsidy list. It is called only from onLazyInitView on the subsidy page and
     * needs bind from onCreateView.
     */
    private void initRV() {
        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();
        adapter.setItems(items);
        adapter.register(Subsidy.class, new SubsidyViewBinder());
        lm = new LinearLayoutManager(cxt);
        bind.rv.setLayoutManager(lm);
        bind.rv.setAdapter(adapter);
        bind.rv.addOnScrollListener(sl);
        // With nested scrolling off, the NestedScrollView scrolls the list together with the rest
        // of the page. Paging is therefore driven by the nsv listener below as well as by sl.
        bind.rv.setNestedScrollingEnabled(false);
        // The first page is requested through post, so it runs on the UI thread after the current
        // setup finishes rather than inline.
        bind.rv.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        // The bottom is reached when scrollY equals content height minus viewport height. For
        // example, with 2000 content and 800 viewport, that is scrollY 1200. At that point the
        // next page is requested unless a request is already loading.
        bind.nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑到底部
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (!isLoading) {
                        page++;
                        requestData();
                    }
                }
            }
        });
    }

    /**
     * Loads the next page when scrolling stops with the last item visible and at least 20 items
     * listed, 20 being the page size sent by requestData. For example, with 20 items and last
     * visible position 19, 19 + 1 == 20, so page goes from 1 to 2.
     */
    private RecyclerView.OnScrollListener sl = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastPosition = lm.findLastVisibleItemPosition();
            int count = adapter.getItemCount();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastPosition + 1) == count && count>=20) {
                //加载下一页
                if (!isLoading) {
                    page++;
                    requestData();
                }
            }
        }
    };

    /**
     * Queries the subsidy list with the current page and a fixed size of 20. A start or end date
     * is sent only when it is non-empty.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(bean.getStartTime())) {
            params.put("begin_date", bean.getStartTime());
        }
        if (!TextUtils.isEmpty(bean.getEndTime())) {
            params.put("end_date", bean.getEndTime());
        }
        params.put("page", page);
        params.put("size", 20);
        RHelper.getApiService().subsidies(App.getToken(), params)
                .compose(RxSchedulers.<Base<BaseList<Subsidy>>>io_main())
                .subscribe(new DefaultObserver<Base<BaseList<Subsidy>>>() {
                    @Override
                    public void onSuccess(Base<BaseList<Subsidy>> base) {
                        isLoading = false;
                        // A code of "0" marks success; any other code shows the server message
                        // instead.
                        if ("0".equals(base.getCode())) {
                            BaseList<Subsidy> data = base.getData();
                            if (data == null) {
                                ToastUtils.showShort("暂无数据");
                                return;
                            }
                            List<Subsidy> subsidies = data.getItems();
                            if (subsidies != null) {
                                // Page 1 replaces the list, whether from the first load or a new
                                // search. Later pages are appended, and an empty later page adds
                                // nothing and shows no toast.
                                if (page == 1) {
                                    if (subsidies.size() <= 0) {
                                        ToastUtils.showShort("暂无数据");
                                    }
                                    items.clear();
                                }
                                items.addAll(subsidies);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort("暂无数据");
                            }
                        } else {
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showShort("获取补贴列表失败");
                        isLoading = false;
                        // The page that failed is asked for again by the next scroll to the end.
                        if (page > 1) {
                            page--;
                        }
                    }

                    // isLoading is set when the request is subscribed, before any response
                    // arrives, so the scroll listeners cannot request another page meanwhile.
                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                        isLoading = true;
                    }
                });
    }

    /**
     * Opens a date-only picker. selType 0 writes the start date, 1 writes the end date, and other
     * values change nothing. Dates use yyyy-MM-dd with Locale.US, the same pattern onLazyInitView
     * uses for today's defaults, so both reach the query in one format.
     */
    private void showTime(final int selType) {
        SublimePickerFragment pickerFragment = SublimePickerFragment.newInstance(SublimePickerFragment.PickerType.DATE);
        // 无标题样式
        pickerFragment.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
        pickerFragment.setCallback(new SublimePickerFragment.Callback() {
            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                                int hourOfDay, int minute) {
                Date date = selectedDate.getStartDate().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String format = df.format(date);
                LogUtils.d("---date--->" + format);
                if (selType == 0) {
                    bean.setStartTime(format);
                } else if (1 == selType) {
                    bean.setEndTime(format);
                }
            }
        });
        pickerFragment.show(_mActivity.getSupportFragmentManager(), "SUBLIME_PICKER");
    }

    /**
     * Runs the first data load for this page, using the bean created in init. The subsidy page
     * starts with today as both start and end date, so its first list request covers only today.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (type == SUBSIDY) {
            bean.setStartTime(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.US)));
            bean.setEndTime(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.US)));
            initRV();
            getSubsidyBalance();
        } else {
            getChannelBalance();
        }
    }

    /**
     * Fetches the subsidy balance and copies its amount and joined tips into bean. A failure only
     * toasts and logs, leaving the previous values in place.
     */
    private void getSubsidyBalance() {
        RHelper.getApiService().subsidy(App.getToken())
                .compose(RxSchedulers.<Base<Balance>>io_main())
                .subscribe(new DefaultObserver<Base<Balance>>() {
                    @Override
                    public void onSuccess(Base<Balance> base) {
                        if ("0".equals(base.getCode())) {
                            Balance balance = base.getData();
                            bean.setAmount(balance.getBalance());
                            Balance.Extra extra = balance.getExtra();
                            bean.setExtraStr(listToStr(extra));
                        } else {
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showShort("获取补贴余额失败");
                        LogUtils.e("-------e-------->" + e.getMessage());
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                    }
                });
    }

    /**
     * Joins the tips with line breaks and no trailing break; for example, [a, b, c] gives
     * "a\nb\nc". A null extra, a null tip list or an empty tip list gives an empty string.
     */
    private String listToStr(Balance.Extra extra) {
        StringBuilder builder = new StringBuilder();
        if (extra == null) {
            return "";
        }
        List<String> tips = extra.getTips();
        if (tips == null || tips.size() <= 0) {
            return "";
        }
        for (int i = 0; i < tips.size(); i++) {
            if (i == tips.size() - 1) {
                builder.append(tips.get(i));
            } else {
                builder.append(tips.get(i)).append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * Same flow as getSubsidyBalance but against the balance endpoint; onLazyInitView and regEvent
     * call it on every page other than SUBSIDY.
     */
    private void getChannelBalance() {
        RHelper.getApiService().balance(App.getToken())
                .compose(RxSchedulers.<Base<Balance>>io_main())
                .subscribe(new DefaultObserver<Base<Balance>>() {
                    @Override
                    public void onSuccess(Base<Balance> base) {
                        if ("0".equals(base.getCode())) {
                            Balance balance = base.getData();
                            bean.setAmount(balance.getBalance());
                            Balance.Extra extra = balance.getExtra();
                            bean.setExtraStr(listToStr(extra));
                        } else {
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showShort("获取该通道余额失败");
                        LogUtils.e("-------e-------->" + e.getMessage());
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                    }
                });
    }

    /**
     * Progress dialog for the channel request. It is created in onSub and dismissed in both
     * onSuccess and onFailed.
     */
    private ProgressDialog pd;

    /**
     * Loads channel options with no token argument, unlike the balance and list calls. On code "0"
     * it stores them and opens the popup. On failure channels keeps its old value, so the next tap
     * fetches again.
     */
    private void getChannels() {
        RHelper.getApiService()
                .channels()
                .compose(RxSchedulers.<Base<List<Simple>>>io_main())
                .subscribe(new DefaultObserver<Base<List<Simple>>>() {
                    @Override
                    public void onSuccess(Base<List<Simple>> base) {
                        pd.dismiss();
                        if ("0".equals(base.getCode())) {
                            channels = base.getData();
                            showPop(bind.tvChannel, bind.ivArrow);
                        } else {
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        pd.dismiss();
                        LogUtils.e("----e---->" + e.getMessage());
                    }

                    @Override
                    public void onSub(Disposable d) {
                        pd = ProgressDialog.show(cxt, "", "正在请求数据...");
                        listDisposable.add(d);
                    }
                });
    }

    /**
     * Returns at once when there are no channels. The popup is as wide as tvChannel; picking an
     * entry stores its id and name in bean and hides clAmount.
     */
    private void showPop(View dropView, View vArrow) {
        if (channels == null || channels.size() <= 0) {
            return;
        }
        SimplePopWindow pop = new SimplePopWindow(cxt, bind.tvChannel.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, channels);
        pop.showAsDropDown(dropView, vArrow, 0, 0);
        pop.setOnItemClickListener(new SimplePopWindow.OnItemClickListener() {
            @Override
            public boolean onItemClick(Simple p) {
                String id = p.getId();
                String name = p.getName();
                bean.setChannel(id);
                bean.setChannelName(name);
                bind.clAmount.setVisibility(View.GONE);
                return true;
            }
        });
    }

    /**
     * Reacts only to String events on RxBus. The subsidy page handles only
     * brokerage_withdraw_success and other pages only channel_withdraw_success, so each page
     * refreshes just its own balance.
     */
    private void regEvent() {
        listDisposable.add(RxBus.get().toFlowable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (o instanceof String) {
                            String s = (String) o;
                            if ("brokerage_withdraw_success".equals(s) && type == SUBSIDY) {
                                // The refresh is posted on nsv to run 3000 ms after the event, on
                                // the UI thread, rather than at once.
                                bind.nsv.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getSubsidyBalance();
                                    }
                                }, 3000);
                            } else if ("channel_withdraw_success".equals(s) && type != SUBSIDY) {
                                bind.nsv.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getChannelBalance();
                                    }
                                }, 3000);
                            }
                        }
                    }
                }));
    }
}
