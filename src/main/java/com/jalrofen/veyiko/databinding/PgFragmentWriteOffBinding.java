/*
 * Shows a PgWriteOffHisBean's start and end dates in two texts, and exposes the search button, the
 * swipe-refresh layout and the list by id. setBean registers the bean as observed local 0, so the
 * bean's property changes come back through onFieldChange as dirty bits. executeBindings then
 * rewrites only the texts whose bits are set. Flags are copied and cleared under the lock at the
 * start of each pass, so a change that arrives during a pass is kept for the next one.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalrofen.pingou.been.PgWriteOffHisBean;
import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;

/**
 * Binds a PgWriteOffHisBean's date range to pg_fragment_write_off (one-way) and exposes the
 * search button and the refreshable list.
 */
public class PgFragmentWriteOffBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1-2 bound texts, 3-5 id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.write_off_srl, 4);
        sViewsWithIds.put(R.id.write_off_rv, 5);
    }

    public final TextView btnSearch;
    public final TextView tvEndTime;
    public final TextView tvStartTime;
    public final RecyclerView writeOffRv;
    public final SwipeRefreshLayout writeOffSrl;
    private PgWriteOffHisBean mBean;
    /**
     * Bits: 0x1 bean replaced, 0x2 start_time, 0x4 end_time, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public PgFragmentWriteOffBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local: the bean, slot 0.
        super(bindingComponent, root, 1);
        // Six slots: 1 and 2 are the bound texts found by binding tags, and 3 to 5 come from
        // sViewsWithIds; the casts below rely on that split.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.tvStartTime = (TextView) bindings[1];
        this.tvStartTime.setTag(null);
        this.tvEndTime = (TextView) bindings[2];
        this.tvEndTime.setTag(null);
        this.btnSearch = (TextView) bindings[3];
        this.writeOffSrl = (SwipeRefreshLayout) bindings[4];
        this.writeOffRv = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both text masks, so invalidateAll refreshes both dates.
            mDirtyFlags = 0x8L;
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
        if (BR.bean == variableId) {
            // A value that isn't a PgWriteOffHisBean throws ClassCastException here; other ids
            // return false.
            setBean((PgWriteOffHisBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(PgWriteOffHisBean Bean) {
        // Moves the property listener from the old bean to the new one; with null, no bean is
        // observed and both texts are given null on the next pass.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public PgWriteOffHisBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long bit;
        // A notification for all properties counts as a replaced bean, so both dates refresh.
        if (fieldId == BR._all) {
            bit = 0x1L;
        } else if (fieldId == BR.start_time) {
            bit = 0x2L;
        } else if (fieldId == BR.end_time) {
            bit = 0x4L;
        } else {
            // Ids other than these three are ignored and do not cause a rebind.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        // Returning true tells the binding library that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Later steps read only the local copy, so new bits set by another thread survive this
            // reset.
            mDirtyFlags = 0;
        }
        PgWriteOffHisBean bean = mBean;
        // Each mask is the property's bit plus 0x9 (bean replaced or full rebind).
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvStartTime, bean == null ? null : bean.getStart_time());
        }
        // An end_time change (0x4) passes this mask, as do 0x1 and 0x8, but a start_time change
        // (0x2) does not.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, bean == null ? null : bean.getEnd_time());
        }
    }

    public static PgFragmentWriteOffBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root with another layout's tag, or with a null tag after an earlier bind.
        if (!"layout/pg_fragment_write_off_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PgFragmentWriteOffBinding(bindingComponent, view);
    }
}
