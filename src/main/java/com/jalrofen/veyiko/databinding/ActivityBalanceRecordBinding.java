/*
 * Connects a balance-record screen to one observable BalanceRecordBean: three text views show its
 * dates and status name, and an edit box shows its bill number and writes it back. The constructor
 * finds every view by slot, then marks the whole binding dirty. setBean and the bean's property
 * notifications, through onFieldChange, only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes just the
 * views whose bits are set. The toolbar binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrofen.creator.bean.BalanceRecordBean;
import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;

/**
 * Binds a BalanceRecordBean to activity_balance_record: the dates and the status name are shown,
 * the bill number is edited two-way. It also drives the included toolbar.
 */
public class ActivityBalanceRecordBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that slot 5 holds the app_toolbar include, so bindings[5] comes back as an
     * AppToolbarBinding rather than a plain View.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots, so mapBindings can
     * still hand them back for the public fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1-4 bound views, 5 the app_toolbar include, 6-12 id-only views.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{5}, new int[]{R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.tv_store, 7);
        sViewsWithIds.put(R.id.ll_status, 8);
        sViewsWithIds.put(R.id.iv_status, 9);
        sViewsWithIds.put(R.id.srl, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.ll_no_data, 12);
    }

    public final ImageView ivSearch;
    public final ImageView ivStatus;
    public final LinearLayout llNoData;
    public final LinearLayout llStatus;
    public final RecyclerView rv;
    public final SwipeRefreshLayout srl;
    public final AppToolbarBinding toolbar;
    public final TextView tvEndTime;
    public final TextView tvStartTime;
    public final TextView tvStatus;
    public final TextView tvStore;
    /**
     * The bill-number box has no id, so it stays private; only executeBindings and the inverse
     * listener reach it.
     */
    private final EditText mboundView4;
    private BalanceRecordBean mBean;
    /**
     * Copies the typed bill number back into the bean; dropped when no bean is set.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mBean each time the text changes, so after setBean the edits go to the new
            // bean without rebuilding the listener.
            BalanceRecordBean bean = mBean;
            if (bean != null) {
                bean.setBillno(TextViewBindingAdapter.getTextString(mboundView4));
            }
        }
    };
    /**
     * Bits: 0x1 bean replaced, 0x2 beginDate, 0x4 endDate, 0x8 statusName, 0x10 billno, 0x20 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityBalanceRecordBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local: the bean, slot 0.
        super(bindingComponent, root, 1);
        // One walk of the view tree fills 13 slots; the casts below depend on the layout matching
        // the slot table and throw ClassCastException if it does not.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.tvStartTime = (TextView) bindings[1];
        // Bound views carry a tag that mapBindings uses to find them; each tag is cleared once its
        // view is held in a field.
        this.tvStartTime.setTag(null);
        this.tvEndTime = (TextView) bindings[2];
        this.tvEndTime.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (AppToolbarBinding) bindings[5];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.ivSearch = (ImageView) bindings[6];
        this.tvStore = (TextView) bindings[7];
        this.llStatus = (LinearLayout) bindings[8];
        this.ivStatus = (ImageView) bindings[9];
        this.srl = (SwipeRefreshLayout) bindings[10];
        this.rv = (RecyclerView) bindings[11];
        this.llNoData = (LinearLayout) bindings[12];
        setRootTag(root);
        // Starts with a full rebind, so every bound view is filled on the first pass; while no
        // bean is set, the views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit makes every other pending bit
            // redundant.
            mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately or it would
        // keep stale values.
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
        // Pending work in the toolbar alone also counts as pending for this binding.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the bean variable is known here; any other id returns false so the caller can see
        // it was not handled.
        if (BR.bean == variableId) {
            setBean((BalanceRecordBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(BalanceRecordBean Bean) {
        // Moves the change listener of local slot 0 to the new bean, or drops it on null, so the
        // old bean's notifications no longer reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public BalanceRecordBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long bit;
        // A notification for all properties is treated like a bean replacement, bit 0x1, which
        // refreshes every view.
        if (fieldId == BR._all) {
            bit = 0x1L;
        } else if (fieldId == BR.beginDate) {
            bit = 0x2L;
        } else if (fieldId == BR.endDate) {
            bit = 0x4L;
        } else if (fieldId == BR.statusName) {
            bit = 0x8L;
        } else if (fieldId == BR.billno) {
            bit = 0x10L;
        } else {
            // Properties the layout does not show are ignored, and returning false asks for no
            // rebind.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceRecordBean bean = mBean;
        // Each mask is the property's bit plus 0x21 (bean replaced or full rebind).
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartTime, bean == null ? null : bean.getBeginDate());
        }
        // For example, an endDate notification alone leaves 0x4: 0x23 & 0x4 is 0, so the start
        // date is skipped, while 0x25 & 0x4 is 4, so the end date is refreshed.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, bean == null ? null : bean.getEndDate());
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, bean == null ? null : bean.getStatusName());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // On a full rebind the box is filled here before the watcher is attached below, so
            // this first fill is not copied back into the bean.
            TextViewBindingAdapter.setText(this.mboundView4, bean == null ? null : bean.getBillno());
        }
        // The watcher is attached once per full rebind; it reads mBean when it fires.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own views.
        executeBindingsOn(toolbar);
    }

    public static ActivityBalanceRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other or untagged view throws before
        // the slot casts could fail.
        if (!"layout/activity_balance_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceRecordBinding(bindingComponent, view);
    }
}
