/*
 * Hosts the balance screen: a toolbar, a tab layout linked to a ViewPager holding two
 * Balance1Fragment pages, and a menu action that opens BalanceRecordActivity. onCreate binds the
 * layout before calling init, which reads the bound views.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.base.MeBaseActivity;
import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.ActivityBalance1Binding;

import io.reactivex.functions.Consumer;

/**
 * 余额
 */

public class Balance1Activity extends MeBaseActivity {

    private ActivityBalance1Binding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_balance1);
        setAppBar(bind.toolbar.myToolbar, true);
        init();
        regEvent();
    }

    private void init() {
        bind.vp.setAdapter(new Balance1FragmentAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 5 keeps both fragments' views alive while switching
        // tabs.
        bind.vp.setOffscreenPageLimit(5);
        // setupWithViewPager creates one tab per adapter page and takes the tab titles from the
        // adapter's getPageTitle.
        bind.tl.setupWithViewPager(bind.vp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.withdraw_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_withdraw_record) {
            IntentUtils.toActivity(cxt, BalanceRecordActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

    private void regEvent() {
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
            }
        }));
    }
}
