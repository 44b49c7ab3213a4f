/*
 * Binds the write-off row layout to five TextView fields and no expressions. The constructor lets
 * mapBindings fill a six-slot array, with the root in slot 0 and each id view in the slot
 * sViewsWithIds gives it, then links the root to this binding and marks it dirty. With no
 * variables, executeBindings only clears mDirtyFlags, which is all hasPendingBindings reads.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalrofen.veyiko.R;

/**
 * Binding of pg_item_write_off: the row texts are set by the write-off adapter. It has no
 * variables.
 */
public class PgItemWriteOffBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the array mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1-5 id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type1, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_content1, 3);
        sViewsWithIds.put(R.id.tv_amount1, 4);
        sViewsWithIds.put(R.id.tv_time1, 5);
    }

    public final TextView tvAmount1;
    public final TextView tvContent1;
    public final TextView tvStatus;
    public final TextView tvTime1;
    public final TextView tvType1;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PgItemWriteOffBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.tvType1 = (TextView) bindings[1];
        this.tvStatus = (TextView) bindings[2];
        this.tvContent1 = (TextView) bindings[3];
        this.tvAmount1 = (TextView) bindings[4];
        this.tvTime1 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist, so every id is rejected.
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

    public static PgItemWriteOffBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/pg_item_write_off_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PgItemWriteOffBinding(bindingComponent, view);
    }
}
