/*
 * Connects a bank-card form to one observable AddBankcardBean. Text views show the account name,
 * area (place), bank name and branch, and three edit boxes show the card number, phone and cash
 * password and write them back. setBean and the bean's property notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * refreshes a view when its own bit, the bean-replaced bit or the full-rebind bit is set. Each
 * inverse listener copies one box's text into whatever bean is current when the text changes, and
 * the toolbar binding is invalidated, checked and executed along with this one.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.AddBankcardBean;

/**
 * Binds an AddBankcardBean to activity_bankcard_add: the account name, area, bank and branch are
 * shown; card number, phone and cash password are edited two-way. It also drives the included
 * toolbar.
 */
public class ActivityBankcardAddBinding extends ViewDataBinding {
    /**
     * Slot 8 is the app_toolbar include, so mapBindings returns an AppToolbarBinding there instead
     * of a View.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * The account-type radio group and the submit button have ids but no binding expression; this
     * table gives them slots 9 and 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1-7 bound views, 8 the app_toolbar include, 9-10 id-only views.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{8}, new int[]{R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_account_type, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }

    public final TextView etBankName;
    public final TextView etBranchBank;
    public final TextView etCity;
    public final RadioGroup rgAccountType;
    public final AppToolbarBinding toolbar;
    public final TextView tvSubmit;
    /**
     * The account-name text, bound one way.
     */
    private final TextView mboundView1;
    /**
     * mboundView2 is the card-number box, mboundView3 the phone box and mboundView7 the
     * cash-password box; each has an inverse listener below.
     */
    private final EditText mboundView2;
    private final EditText mboundView3;
    private final EditText mboundView7;
    private AddBankcardBean mBean;
    // Inverse listeners copy an edit back into the bean; they drop it when no bean is set.
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddBankcardBean bean = mBean;
            if (bean != null) {
                // getTextString gives the box's current text as a String, which replaces accountNo
                // on each change.
                bean.setAccountNo(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddBankcardBean bean = mBean;
            if (bean != null) {
                bean.setPhone(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddBankcardBean bean = mBean;
            if (bean != null) {
                bean.setCashPwd(TextViewBindingAdapter.getTextString(mboundView7));
            }
        }
    };
    /**
     * Bits: 0x1 bean replaced, 0x2 accountName, 0x4 accountNo, 0x8 phone, 0x10 place, 0x20
     * bankName, 0x40 bankBranchIdName, 0x80 cashPwd, 0x100 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityBankcardAddBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local: the bean, slot 0.
        super(bindingComponent, root, 1);
        // One walk of the tree fills 11 slots; each cast below relies on the layout matching the
        // slot table.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        // Each bound view's lookup tag is cleared once the view is held in a field.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.etCity = (TextView) bindings[4];
        this.etCity.setTag(null);
        this.etBankName = (TextView) bindings[5];
        this.etBankName.setTag(null);
        this.etBranchBank = (TextView) bindings[6];
        this.etBranchBank.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar = (AppToolbarBinding) bindings[8];
        // Makes the toolbar a child binding of this one.
        setContainedBinding(this.toolbar);
        this.rgAccountType = (RadioGroup) bindings[9];
        this.tvSubmit = (TextView) bindings[10];
        setRootTag(root);
        // The full-rebind bit set here makes the first pass fill every bound view, with null text
        // while no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since a full rebind already covers every other bit.
            mDirtyFlags = 0x100L;
        }
        // The toolbar tracks its own dirty state and needs its own invalidation.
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
        // Work pending only in the toolbar still counts.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the bean variable is handled; returning false for any other id tells the caller it
        // was ignored.
        if (BR.bean == variableId) {
            setBean((AddBankcardBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(AddBankcardBean Bean) {
        // Moves the change listener of local slot 0 to the new bean, or removes it for null, so
        // the old bean stops driving this binding.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public AddBankcardBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long bit;
        // A notification for all properties sets the same bit as a bean replacement, which
        // refreshes every field.
        if (fieldId == BR._all) {
            bit = 0x1L;
        } else if (fieldId == BR.accountName) {
            bit = 0x2L;
        } else if (fieldId == BR.accountNo) {
            bit = 0x4L;
        } else if (fieldId == BR.phone) {
            bit = 0x8L;
        } else if (fieldId == BR.place) {
            bit = 0x10L;
        } else if (fieldId == BR.bankName) {
            bit = 0x20L;
        } else if (fieldId == BR.bankBranchIdName) {
            bit = 0x40L;
        } else if (fieldId == BR.cashPwd) {
            bit = 0x80L;
        } else {
            // Any other property is not shown by the layout; returning false means no rebind.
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
            // Reading and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddBankcardBean bean = mBean;
        // Each mask is the property's bit plus 0x101 (bean replaced or full rebind).
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bean == null ? null : bean.getAccountName());
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, bean == null ? null : bean.getAccountNo());
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getPhone());
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // For example, a place notification sets 0x10 and 0x111 & 0x10 is nonzero, so the city
            // text is refreshed, while the masks 0x103, 0x105, 0x109, 0x121, 0x141 and 0x181 all
            // give 0.
            TextViewBindingAdapter.setText(this.etCity, bean == null ? null : bean.getPlace());
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.etBankName, bean == null ? null : bean.getBankName());
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.etBranchBank, bean == null ? null : bean.getBankBranchIdName());
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // A full rebind fills all three boxes in the steps above before the watchers are
            // attached below, so that first fill is not copied back into the bean.
            TextViewBindingAdapter.setText(this.mboundView7, bean == null ? null : bean.getCashPwd());
        }
        // Watchers are attached once per full rebind; they read mBean when they fire.
        if ((dirtyFlags & 0x100L) != 0) {
            // Only the three edit boxes get watchers; the four one-way texts never write back.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
        }
        // The toolbar's pending bindings run in this same pass, after this binding's views.
        executeBindingsOn(toolbar);
    }

    public static ActivityBankcardAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged for this layout is refused before any slot cast can fail.
        if (!"layout/activity_bankcard_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankcardAddBinding(bindingComponent, view);
    }
}
