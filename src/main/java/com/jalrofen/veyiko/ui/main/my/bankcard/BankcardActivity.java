/*
 * Lists the merchant's cards as "bank name account number" strings. onCreate reads the type extra
 * and wires the list and the add button; onResume fetches the cards with the token. cards and the
 * adapter are filled in the same order, so a tapped position indexes cards directly. Only when
 * type is "1" does a tap post select_bankcard_by_position with the card and close; otherwise taps
 * do nothing.
 */
package com.jalrofen.veyiko.ui.main.my.bankcard;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalrofen.common.App;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.Bankcard;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.BaseList;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The merchant's bank cards; with extra type "1" a tap picks the card for WithdrawActivity.
 */
public class BankcardActivity extends BaseActivity {

    /**
     * Null when the activity starts without extras, which leaves taps inert.
     */
    private String type;
    /**
     * Parallel to the adapter's strings: index i in both is the same card.
     */
    private List<Bankcard> cards = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard);
        setAppBar(findViewById(R.id.my_toolbar), true);
        setToolbarTitle("银行卡");
        Bundle b = getIntent().getExtras();
        if (b != null) {
            type = b.getString("type");
        }
        ListView lv = findViewById(R.id.lv);
        adapter = new ArrayAdapter<>(cxt, R.layout.item_pick);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ("1".equals(type)) {
                    // The whole Bankcard goes on the bus, not the position the event name
                    // mentions.
                    RxBus.get().post(new Passenger("select_bankcard_by_position", cards.get(position)));
                    finish();
                }
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.toActivity(cxt, BankcardAddActivity.class);
            }
        });
    }

    /**
     * Refetched on every return, so a card added meanwhile shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBankcards();
    }

    private void getBankcards() {
        Map<String, Object> map = new HashMap<>();
        // One request for page 1 with size 100, so the list shows at most 100 cards.
        map.put("page", 1);
        map.put("size", 100);
        RHelper.getApiService().bankcards(App.getToken(), map)
                .compose(RxSchedulers.<Base<BaseList<Bankcard>>>io_main())
                .subscribe(new DefaultObserver<Base<BaseList<Bankcard>>>() {
                    @Override
                    public void onSuccess(Base<BaseList<Bankcard>> base) {
                        if ("0".equals(base.getCode())) {
                            // Both lists are cleared before refilling, since onResume runs on
                            // every return and would otherwise append the same cards again.
                            cards.clear();
                            adapter.clear();
                            List<Bankcard> items = base.getData().getItems();
                            // A null items list leaves the screen empty instead of failing.
                            if (items != null) {
                                cards.addAll(items);
                            }
                            for (Bankcard card : cards) {
                                adapter.add(card.getBank_name() + " " + card.getAccount_no());
                            }
                        } else {
                            // On a non-zero code the old rows stay as they were and only the
                            // message shows.
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showShort("获取银行卡失败");
                    }

                    @Override
                    public void onSub(Disposable d) {
                        // Tracks the request with this activity's other subscriptions.
                        listDisposable.add(d);
                    }
                });
    }
}
