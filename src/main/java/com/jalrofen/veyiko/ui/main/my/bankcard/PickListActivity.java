/*
 * Subclasses pass a title, a bus event name and a failure toast to the constructor and implement
 * request and name. onCreate sets the title and wires the list, then calls request with the API
 * service and the launch extras; a null observable skips loading, so the list stays empty. Rows
 * and adapter strings are filled in the same order, so a tapped position picks the matching row.
 */
package com.jalrofen.veyiko.ui.main.my.bankcard;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.netutil.ApiService;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.Base;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker for BankcardAddActivity: lists the rows that request gives by name; a tap posts
 * Passenger(event, row) and closes.
 */
public abstract class PickListActivity<T> extends BaseActivity {

    private final String title;
    private final String event;
    private final String failedMsg;
    /**
     * Index-aligned with the adapter's strings; the click handler relies on that.
     */
    private final List<T> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    protected PickListActivity(String title, String event, String failedMsg) {
        this.title = title;
        this.event = event;
        this.failedMsg = failedMsg;
    }

    /** The rows to list, asked for with the launch extras (null without extras: nothing is asked). */
    protected abstract Observable<Base<List<T>>> request(ApiService api, Bundle extras);

    /**
     * Gives the list text for a row; called once per row after a successful load.
     */
    protected abstract String name(T row);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_list);
        setAppBar(findViewById(R.id.my_toolbar), true);
        setToolbarTitle(title);
        ListView lv = findViewById(R.id.lv);
        adapter = new ArrayAdapter<>(cxt, R.layout.item_pick);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RxBus.get().post(new Passenger(event, rows.get(position)));
                finish();
            }
        });
        // Runs after the click listener is set; the list stays empty until the load returns, so no
        // tap can reach a missing row.
        Observable<Base<List<T>>> observable = request(RHelper.getApiService(), getIntent().getExtras());
        if (observable != null) {
            load(observable);
        }
    }

    private void load(Observable<Base<List<T>>> observable) {
        observable.compose(RxSchedulers.<Base<List<T>>>io_main())
                .subscribe(new DefaultObserver<Base<List<T>>>() {
                    @Override
                    public void onSuccess(Base<List<T>> base) {
                        // A zero code with null data takes the error branch: the message toast
                        // shows and the list stays empty.
                        if ("0".equals(base.getCode()) && base.getData() != null) {
                            rows.addAll(base.getData());
                            // Iterates rows as a whole; load runs once per onCreate, while rows is
                            // still empty, so each row is added once.
                            for (T row : rows) {
                                adapter.add(name(row));
                            }
                        } else {
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Network or parse failures show the subclass's fixed message instead of a
                        // server text.
                        ToastUtils.showShort(failedMsg);
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                    }
                });
    }
}
