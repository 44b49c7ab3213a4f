/*
 * Shows one TransferRecord in a list row. setBean, or setVariable with BR.bean, stores the record,
 * sets the replaced bit and schedules a pass; executeBindings then writes amount, status, account
 * and time from it. The record is read only during that pass, so an edit to it shows once setBean
 * is called again or the row is invalidated. The flags are copied and cleared under the lock, so a
 * change made while a pass runs is kept for the next pass.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.TransferRecord;

/**
 * Binds one TransferRecord to item_balance: amount, status name, masked account and time. The
 * record is not observed, so changes show on the next setBean.
 */
public class ItemBalanceBinding extends ViewDataBinding {
    public final TextView tvFee;
    public final TextView tvStatus;
    /**
     * These two texts are reached through their binding tags rather than an id table, so they stay
     * private.
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private TransferRecord mBean;
    /**
     * Bits: 0x1 bean replaced, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1-4 bound texts.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        ((View) bindings[0]).setTag(null);
        this.tvFee = (TextView) bindings[1];
        this.tvFee.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough, because executeBindings tests the mask 0x3, which
            // covers both bits.
            mDirtyFlags = 0x2L;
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
        // Other ids return false so the caller knows the variable was not taken; a
        // non-TransferRecord value passed for BR.bean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((TransferRecord) variable);
            return true;
        }
        return false;
    }

    public void setBean(TransferRecord Bean) {
        // A null record is accepted; the pass then passes null for status, account and time.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that bean changed, then requestRebind schedules the pass
        // that redraws the texts.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public TransferRecord getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The pass works from this copy, so flags set by another thread after the swap wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferRecord bean = mBean;
        // Either bit 0x1 (setBean) or 0x2 (invalidateAll) refreshes all four texts together; for
        // example, 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // The money symbol is prefixed to the amount, e.g. "￥100.00".
            TextViewBindingAdapter.setText(this.tvFee, tvFee.getResources().getString(R.string.money_symbol)
                    + (bean == null ? null : bean.getAmount()));
            TextViewBindingAdapter.setText(this.tvStatus, bean == null ? null : bean.getStatusName());
            TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getAccountNoName());
            // Time goes to the fourth text, the masked account to the third.
            TextViewBindingAdapter.setText(this.mboundView4, bean == null ? null : bean.getCreated_at());
        }
    }

    public static ItemBalanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag isn't this layout's, including one whose tag was cleared by an
        // earlier bind.
        if (!"layout/item_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBalanceBinding(bindingComponent, view);
    }
}
