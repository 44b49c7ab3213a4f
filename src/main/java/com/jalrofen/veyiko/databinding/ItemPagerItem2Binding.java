/*
 * Holds the ImageView of one banner page, found by id into slot 1. Nothing is bound to
 * expressions, so the binding keeps a single dirty flag that invalidateAll sets and each pass
 * clears. bind checks the layout tag before the constructor maps the views and moves the root's
 * tag over to this binding.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.jalrofen.veyiko.R;

/**
 * Binding of item_pager_item2, one picture page of a swiper13 banner. It has no variables.
 */
public class ItemPagerItem2Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the others are the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
    }

    public final ImageView iv;
    private long mDirtyFlags = -1L;

    public ItemPagerItem2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: root at 0, image at 1 per sViewsWithIds; the cast below relies on that index.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        iv = (ImageView) bindings[1];
        // Clearing the layout tag makes a repeat bind on this root fail the tag check; setRootTag
        // then records this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and makes hasPendingBindings true until the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first pass, and again after invalidateAll.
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

    public static ItemPagerItem2Binding bind(View view, DataBindingComponent bindingComponent) {
        // A view with another layout's tag, or a null tag from an earlier bind, throws here.
        if (!"layout/item_pager_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPagerItem2Binding(bindingComponent, view);
    }
}
