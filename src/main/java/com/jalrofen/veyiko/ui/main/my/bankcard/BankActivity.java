/*
 * Gives PickListActivity the toolbar title, the bus event name and the failure toast, asks
 * api.banks() whatever the extras hold, and lists each bank by name.
 */
package com.jalrofen.veyiko.ui.main.my.bankcard;

import android.os.Bundle;

import com.jalrofen.common.netutil.ApiService;
import com.jalrofen.veyiko.entity.Bank;
import com.jalrofen.veyiko.entity.Base;

import io.reactivex.Observable;

import java.util.List;

/**
 * Bank picker: a tap posts Passenger("bank_selected", bank) for BankcardAddActivity and closes.
 */
public class BankActivity extends PickListActivity<Bank> {

    public BankActivity() {
        super("选择银行", "bank_selected", "获取银行列表失败");
    }

    @Override
    protected Observable<Base<List<Bank>>> request(ApiService api, Bundle extras) {
        return api.banks();
    }

    @Override
    protected String name(Bank bank) {
        return bank.getName();
    }
}
