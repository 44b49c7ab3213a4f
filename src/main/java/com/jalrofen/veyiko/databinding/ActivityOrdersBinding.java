/*
 * Shows an observable OrdersBean's start and end dates, total count, total amount and total
 * receipt amount in five text views, one way only. setBean and the bean's property notifications
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and refreshes a text when its property bit, the bean-replaced bit or the full-rebind
 * bit is set. The constructor maps the views into fields and starts with a full rebind, and the
 * toolbar binding is invalidated, checked and executed together with this one.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.OrdersBean;

/**
 * Binds an OrdersBean's dates and totals to activity_orders (one-way) and drives the included
 * toolbar.
 */
public class ActivityOrdersBinding extends ViewDataBinding {
    /**
     * Slot 6 holds the app_toolbar include, which mapBindings returns as an AppToolbarBinding.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * The search icon, refresh layout, list and empty-state view have ids but no expressions; this
     * table places them in slots 7-10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1-5 bound texts, 6 the app_toolbar include, 7-10 id-only views.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{6}, new int[]{R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.ll_no_data, 10);
    }

    public final ImageView ivSearch;
    public final LinearLayout llNoData;
    public final RecyclerView rv;
    public final SwipeRefreshLayout srl;
    public final AppToolbarBinding toolbar;
    public final TextView tvEndDate;
    public final TextView tvStartDate;
    /**
     * mboundView3, 4 and 5 show the total count, total amount and total receipt amount.
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private OrdersBean mBean;
    /**
     * Bits: 0x1 bean replaced, 0x2 startDate, 0x4 endDate, 0x8 totalCount, 0x10 totalAmount,
     * 0x20 totalReceiptAmount, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrdersBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local: the bean, slot 0.
        super(bindingComponent, root, 1);
        // One walk fills 11 slots; the casts below rely on the layout matching this slot table.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        // Each bound view's lookup tag is cleared once the view is held.
        this.tvStartDate = (TextView) bindings[1];
        this.tvStartDate.setTag(null);
        this.tvEndDate = (TextView) bindings[2];
        this.tvEndDate.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar = (AppToolbarBinding) bindings[6];
        // Registers the toolbar as a child binding.
        setContainedBinding(this.toolbar);
        this.ivSearch = (ImageView) bindings[7];
        this.srl = (SwipeRefreshLayout) bindings[8];
        this.rv = (RecyclerView) bindings[9];
        this.llNoData = (LinearLayout) bindings[10];
        setRootTag(root);
        // Marks everything dirty so the first pass fills each text, with null while no bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits, which the full rebind covers.
            mDirtyFlags = 0x40L;
        }
        // The toolbar's dirty state is separate and must be invalidated too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone counts as pending here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.bean == variableId) {
            setBean((OrdersBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(OrdersBean Bean) {
        // Moves local slot 0's change listener to the new bean, or drops it for null, so only the
        // current bean's notifications arrive.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public OrdersBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long bit;
        // An all-properties notification shares bit 0x1 with bean replacement and so refreshes
        // every text.
        if (fieldId == BR._all) {
            bit = 0x1L;
        } else if (fieldId == BR.startDate) {
            bit = 0x2L;
        } else if (fieldId == BR.endDate) {
            bit = 0x4L;
        } else if (fieldId == BR.totalCount) {
            bit = 0x8L;
        } else if (fieldId == BR.totalAmount) {
            bit = 0x10L;
        } else if (fieldId == BR.totalReceiptAmount) {
            bit = 0x20L;
        } else {
            // Properties the layout does not show are ignored and request no rebind.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive during the pass for a later one.
            mDirtyFlags = 0;
        }
        OrdersBean bean = mBean;
        // Each mask is the property's bit plus 0x41 (bean replaced or full rebind).
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartDate, bean == null ? null : bean.getStartDate());
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndDate, bean == null ? null : bean.getEndDate());
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getTotalCount());
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // For example, totalAmount alone sets 0x10: 0x51 & 0x10 is nonzero, while 0x43, 0x45,
            // 0x49 and 0x61 all give 0, so only this text is refreshed.
            TextViewBindingAdapter.setText(this.mboundView4, bean == null ? null : bean.getTotalAmount());
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, bean == null ? null : bean.getTotalReceiptAmount());
        }
        // The toolbar runs its own pending bindings in this pass.
        executeBindingsOn(toolbar);
    }

    public static ActivityOrdersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a root not tagged for this layout before any cast can fail.
        if (!"layout/activity_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrdersBinding(bindingComponent, view);
    }
}
