package com.jalrofen.veyiko.ui.main;

import android.os.Bundle;

import com.jalrofen.common.common.base.MeBaseActivity;
import com.jalrofen.creator.ui.CkMainFragment;
import com.jalrofen.veyiko.R;

/**
 * The home: hosts CkMainFragment, which shows the server's home modules.
 */
public class MainActivity extends MeBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (findFragment(CkMainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, new CkMainFragment());
        }
    }
}
