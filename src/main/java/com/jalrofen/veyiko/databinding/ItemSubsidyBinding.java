/*
 * Exposes a subsidy row's title, time and money text views, found by id, for other code to fill.
 * The binding sets no text itself: a pass only clears the single dirty flag that the constructor
 * and invalidateAll set. bind checks the root's layout tag before anything is mapped.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalrofen.veyiko.R;

/**
 * Binding of item_subsidy: the three texts are set by SubsidyViewBinder. It has no variables.
 */
public class ItemSubsidyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1-3 id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
    }

    public final TextView tvMoney;
    public final TextView tvTime;
    public final TextView tvTitle;
    private long mDirtyFlags = -1L;

    public ItemSubsidyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0 and the three texts at the indexes given in sViewsWithIds, which
        // the casts below read.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[2];
        this.tvMoney = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks the row as pending until the next pass.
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
        synchronized (this) {
            // No text depends on this binding, so the pass has nothing to write.
            mDirtyFlags = 0;
        }
    }

    public static ItemSubsidyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with another layout's tag, or with a null tag after an earlier bind, throws here.
        if (!"layout/item_subsidy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubsidyBinding(bindingComponent, view);
    }
}
