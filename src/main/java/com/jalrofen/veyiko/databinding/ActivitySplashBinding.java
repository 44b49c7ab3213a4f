/*
 * Holds the splash layout's pager, ad image and ad text view, which are found by id when the
 * binding is built. No expressions are bound, so each binding pass only clears one dirty flag. The
 * constructor maps the view tree, casts the views out of fixed slots, moves the root's tag over to
 * this binding and marks itself dirty. bind checks the root's layout tag before building anything.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrofen.veyiko.R;

/**
 * Binding of activity_splash: the guide pager, the ad picture and its skip button. It has no
 * variables.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the others are the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_splash, 1);
        sViewsWithIds.put(R.id.iv_ad, 2);
        sViewsWithIds.put(R.id.btn_ad, 3);
    }

    public final TextView btnAd;
    public final ImageView ivAd;
    public final ViewPager vpSplash;
    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree into a 4-slot array whose indexes come from sViewsWithIds, so
        // the casts below depend on those numbers (1 pager, 2 image, 3 button) staying in step.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        btnAd = (TextView) bindings[3];
        ivAd = (ImageView) bindings[2];
        vpSplash = (ViewPager) bindings[1];
        // Clearing the layout tag means a second bind on the same root fails the tag check, since
        // null no longer equals the expected tag; setRootTag then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag here; any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to expressions; a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one already bound, reaches this check with the
        // wrong tag or a null tag and gets a RuntimeException.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
}
