package com.jalrofen.common.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base fragment: context, host activity, subscriptions cleared with the view, and onLazyInitView
 * called once per view when the fragment is first both resumed and visible to the user.
 */
public class MeBaseFragment extends Fragment {
    protected Context cxt;
    protected FragmentActivity _mActivity;
    protected CompositeDisposable listDisposable = new CompositeDisposable();
    private boolean lazyInitDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        cxt = context;
        _mActivity = (FragmentActivity) context;
    }

    /**
     * Called once, when the page is first shown; loads its data.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            lazyInit();
        }
    }

    /**
     * FragmentPagerAdapter marks the current page visible through this hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            lazyInit();
        }
    }

    private void lazyInit() {
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(null);
        }
    }

    /**
     * Goes back to the fragment of class target: pops to it when this activity holds it (keeping it
     * unless includeTarget), otherwise finishes this activity to reveal the one below. msg is unused.
     */
    public void quitTo(Class<?> target, boolean includeTarget, String msg) {
        FragmentManager fm = _mActivity.getSupportFragmentManager();
        if (fm.findFragmentByTag(target.getName()) != null) {
            fm.popBackStack(target.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } else {
            _mActivity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        listDisposable.clear();
        lazyInitDone = false;
        super.onDestroyView();
    }
}
