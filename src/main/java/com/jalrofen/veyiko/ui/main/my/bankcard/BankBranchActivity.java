package com.jalrofen.veyiko.ui.main.my.bankcard;

import android.os.Bundle;

import com.jalrofen.common.netutil.ApiService;
import com.jalrofen.veyiko.entity.BankBranch;
import com.jalrofen.veyiko.entity.Base;

import io.reactivex.Observable;

import java.util.List;

/**
 * Branch picker for the extras bank_id and area_id: a tap posts
 * Passenger("bank_branch_selected", branch) for BankcardAddActivity and closes.
 */
public class BankBranchActivity extends PickListActivity<BankBranch> {

    public BankBranchActivity() {
        super("选择支行", "bank_branch_selected", "获取支行列表失败");
    }

    @Override
    protected Observable<Base<List<BankBranch>>> request(ApiService api, Bundle extras) {
        return extras == null ? null : api.bankBranches(extras.getString("bank_id"), extras.getString("area_id"));
    }

    @Override
    protected String name(BankBranch branch) {
        return branch.getName();
    }
}
