/*
 * Hosts the write-off record screen: inflates a data-bound layout, gives its toolbar and status
 * bar the same color, then puts a PgWriteOffFragment into the container.
 */
package com.jalrofen.pingou.ui.writeoff;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.antetek.bbc.R;
import com.jalrofen.common.common.base.MeBaseActivity;
import com.jalrofen.veyiko.databinding.PgActivityWriteOffBinding;

/**
 * 核销记录页面
 */

public class PgWriteOffActivity extends MeBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PgActivityWriteOffBinding bind = DataBindingUtil.setContentView(this, R.layout.pg_activity_write_off);
        setAppBar(bind.toolbar.myToolbar, true, R.color.pgToolbar);
        setStatusBarColor(R.color.pgToolbar);
        init();
    }

    private void init() {
        // loadRootFragment runs only when findFragment returns null for this class, and the
        // fragment it loads gets the type argument "0".
        if (findFragment(PgWriteOffFragment.class) == null) {
            loadRootFragment(R.id.fl_container, PgWriteOffFragment.newInstance("0"));
        }
    }
}
