/*
 * Wraps the web fragment's root LinearLayout. With a single slot and no id table, that root is
 * slot 0, so flContent and root are the same view. No expressions are bound, so a pass only clears
 * the one dirty flag that the constructor and invalidateAll set.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of fragment_web, whose root is flContent, the parent the web view is added to. It has
 * no variables.
 */
public class FragmentWebBinding extends ViewDataBinding {
    public final LinearLayout flContent;
    private long mDirtyFlags = -1L;

    public FragmentWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.flContent = (LinearLayout) bindings[0];
        // flContent is the root, so this clears the layout tag, and a later bind on the same view
        // fails its check.
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings; here that pass just resets the flag.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's, including a null tag left by an earlier
        // binding.
        if (!"layout/fragment_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebBinding(bindingComponent, view);
    }
}
