package com.jalrofen.common.common.base;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;

/**
 * Base activity for pages made of fragments: as BaseActivity, plus bar colours and root fragments
 * tagged with their class name.
 */
public class MeBaseActivity extends BaseActivity {

    public void setAppBar(Toolbar toolbar, boolean showBack, int colorRes) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        setAppBar(toolbar, showBack);
    }

    public void setStatusBarColor(int colorRes) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Light status bar = dark icons.
     */
    public void setStatusBarLight(boolean light) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The fragment of this class added by loadRootFragment, or null.
     */
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return fragmentClass.cast(getSupportFragmentManager().findFragmentByTag(fragmentClass.getName()));
    }

    public void loadRootFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commitNowAllowingStateLoss();
    }
}
