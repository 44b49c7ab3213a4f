package com.jalrofen.veyiko.ui.main.my.bankcard;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.Bank;
import com.jalrofen.veyiko.entity.Base;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank picker: a tap posts Passenger("bank_selected", bank) for BankcardAddActivity and closes.
 */
public class BankActivity extends BaseActivity {

    private List<Bank> banks = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_list);
        setAppBar((Toolbar) findViewById(R.id.my_toolbar), true);
        setToolbarTitle("选择银行");
        ListView lv = findViewById(R.id.lv);
        adapter = new ArrayAdapter<>(cxt, R.layout.item_pick);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RxBus.get().post(new Passenger("bank_selected", banks.get(position)));
                finish();
            }
        });
        getBanks();
    }

    private void getBanks() {
        RHelper.getApiService().banks()
                .compose(RxSchedulers.<Base<List<Bank>>>io_main())
                .subscribe(new DefaultObserver<Base<List<Bank>>>() {
                    @Override
                    public void onSuccess(Base<List<Bank>> base) {
                        if ("0".equals(base.getCode()) && base.getData() != null) {
                            banks.addAll(base.getData());
                            for (Bank bank : banks) {
                                adapter.add(bank.getName());
                            }
                        } else {
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showShort("获取银行列表失败");
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                    }
                });
    }
}
