/*
 * Connects the withdraw layout's views to one WithdrawBean through Android data binding, in both
 * directions. Bean property changes reach onFieldChange, which sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits and copies only the affected bean
 * values into the views. Edits to the four bound text views flow back through inverse listeners
 * that call the bean's setters. The included toolbar binding is invalidated, checked for pending
 * work and executed together with this one. The static inflate and bind methods build an instance
 * from the layout or from an existing view tree.
 */
package com.jalrofen.veyiko.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalrofen.veyiko.BR;

public class ActivityWithDrawBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the size of the bindings array that mapBindings fills. Slot 0, the
        // root, includes app_toolbar, whose binding lands at index 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {6},
            new int[] {com.jalrofen.veyiko.R.layout.app_toolbar});
        // Maps the ids of views that have no bound value to their indices 7 to 17 in the bindings
        // array, so mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.tv_all_money, 7);
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.money_symbol, 8);
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.tv_card, 9);
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.iv_to_right, 10);
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.v_card_line, 11);
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.tv_all_withdraw, 12);
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.v_gap_1, 13);
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.tv_beizhu, 14);
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.v_gap_2, 15);
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.tv_withdraw_pwd, 16);
        sViewsWithIds.put(com.jalrofen.veyiko.R.id.btn_withdraw, 17);
    }
    // views
    @NonNull
    public final android.widget.TextView btnWithdraw;
    @NonNull
    public final android.widget.EditText etMoney;
    @NonNull
    public final android.widget.ImageView ivToRight;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    public final android.widget.TextView money;
    @NonNull
    public final android.widget.TextView moneySymbol;
    @NonNull
    public final com.jalrofen.veyiko.databinding.AppToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvAllMoney;
    @NonNull
    public final android.widget.TextView tvAllWithdraw;
    @NonNull
    public final android.widget.TextView tvBankcard;
    @NonNull
    public final android.widget.TextView tvBeizhu;
    @NonNull
    public final android.widget.EditText tvBeizhu1;
    @NonNull
    public final android.widget.TextView tvCard;
    @NonNull
    public final android.widget.TextView tvWithdrawPwd;
    @NonNull
    public final android.view.View vCardLine;
    @NonNull
    public final android.view.View vGap1;
    @NonNull
    public final android.view.View vGap2;
    // variables
    @Nullable
    private com.jalrofen.veyiko.bean.WithdrawBean mBean;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etMoney's text changes and copies that text into bean.money. With no bean set,
        // the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of bean.money
            //         is bean.setMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.jalrofen.veyiko.bean.WithdrawBean bean = mBean;


            // The bean is read once into a local, so the check and the setter call use the same
            // object even if setBean runs in between.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setMoney(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the password field at index 5: its text goes back through setPwd.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.pwd
            //         is bean.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.jalrofen.veyiko.bean.WithdrawBean bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the money TextView's text into bean.canWithdrawMoney whenever that text changes.
     */
    private android.databinding.InverseBindingListener moneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.canWithdrawMoney
            //         is bean.setCanWithdrawMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(money);
            // localize variables for thread safety
            // bean
            com.jalrofen.veyiko.bean.WithdrawBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCanWithdrawMoney(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the note field's text into bean.note, with the same null-bean rule as the other
     * listeners.
     */
    private android.databinding.InverseBindingListener tvBeizhu1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.note
            //         is bean.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvBeizhu1);
            // localize variables for thread safety
            // bean
            com.jalrofen.veyiko.bean.WithdrawBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    
    /**
     * Bit set of pending work: 0x1 toolbar, 0x2 whole bean, 0x4 canWithdrawMoney, 0x8
     * bankcardName, 0x10 money, 0x20 note, 0x40 pwd and 0x80 full invalidation. It starts with all
     * bits set, and the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithDrawBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: id 0 for the toolbar and id 1 for the
        // bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the root view tree once and fills the array by index, using sIncludes
        // and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnWithdraw = (android.widget.TextView) bindings[17];
        this.etMoney = (android.widget.EditText) bindings[3];
        // Bound views have their tag cleared once mapBindings has located them. Views found by id
        // keep theirs.
        this.etMoney.setTag(null);
        this.ivToRight = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.money = (android.widget.TextView) bindings[1];
        this.money.setTag(null);
        this.moneySymbol = (android.widget.TextView) bindings[8];
        this.toolbar = (com.jalrofen.veyiko.databinding.AppToolbarBinding) bindings[6];
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.tvAllMoney = (android.widget.TextView) bindings[7];
        this.tvAllWithdraw = (android.widget.TextView) bindings[12];
        this.tvBankcard = (android.widget.TextView) bindings[2];
        this.tvBankcard.setTag(null);
        this.tvBeizhu = (android.widget.TextView) bindings[14];
        this.tvBeizhu1 = (android.widget.EditText) bindings[4];
        this.tvBeizhu1.setTag(null);
        this.tvCard = (android.widget.TextView) bindings[9];
        this.tvWithdrawPwd = (android.widget.TextView) bindings[16];
        this.vCardLine = (android.view.View) bindings[11];
        this.vGap1 = (android.view.View) bindings[13];
        this.vGap2 = (android.view.View) bindings[15];
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass, which fills all bound views and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x80 alone already satisfies every mask
                // in executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts, since executeBindings runs it too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        switch (variableId) {
        
            // Only BR.bean is recognised. A value of the wrong type throws ClassCastException at
            // the cast.
            case BR.bean:
                setBean((com.jalrofen.veyiko.bean.WithdrawBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.jalrofen.veyiko.bean.WithdrawBean Bean) {
        // Moves the change listener to the new bean under local field id 1, so its later property
        // notifications reach onChangeBean. With null, no bean is observed.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 is part of every read mask, so the next executeBindings rereads all five
            // bean properties.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that its bean variable changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.jalrofen.veyiko.bean.WithdrawBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the ids used at registration: 0 for the toolbar and 1 for the bean.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalrofen.veyiko.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.jalrofen.veyiko.bean.WithdrawBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrofen.veyiko.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar is tracked. Any other field id returns false,
        // so no rebind is requested.
        switch (fieldId) {
            // whole object changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBean(com.jalrofen.veyiko.bean.WithdrawBean Bean, int fieldId) {
        // Each bean property maps to its own bit, so one setter notification refreshes one view.
        // For example, BR.pwd sets 0x40, and among the per-view masks in executeBindings only 0xc2
        // contains it.
        switch (fieldId) {
            // whole object changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // bean.bankcardName
            case BR.bankcardName: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // bean.canWithdrawMoney
            case BR.canWithdrawMoney: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // bean.money
            case BR.money: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // bean.note
            case BR.note: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // bean.pwd
            case BR.pwd: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes reported while this pass runs set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBankcardName = null;
        java.lang.String beanMoney = null;
        java.lang.String beanCanWithdrawMoney = null;
        java.lang.String beanPwd = null;
        java.lang.String beanNote = null;
        // Read once into a local so every read below uses the same bean even if setBean runs
        // concurrently.
        com.jalrofen.veyiko.bean.WithdrawBean bean = mBean;

        // 0xfe is every bit except the toolbar's 0x1, so a toolbar-only change skips all bean
        // reads.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Each mask combines 0x80 (full invalidation), 0x2 (new bean) and one property bit,
            // here 0x8 for bankcardName. For example, dirty 0x08 gives 0x08 & 0x8a = 0x08, so the
            // name is reread.
            if ((dirtyFlags & 0x8aL) != 0) {

                // With no bean the value stays null, and the matching view below is given null
                // text.
                if (bean != null) {
                    // read bean.bankcardName
                    beanBankcardName = bean.getBankcardName();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                if (bean != null) {
                    // read bean.money
                    beanMoney = bean.getMoney();
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                if (bean != null) {
                    // read bean.canWithdrawMoney
                    beanCanWithdrawMoney = bean.getCanWithdrawMoney();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (bean != null) {
                    // read bean.pwd
                    beanPwd = bean.getPwd();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (bean != null) {
                    // read bean.note
                    beanNote = bean.getNote();
                }
            }
        }
        // The write masks equal the read masks, so a view is updated only when its value was just
        // read.
        if ((dirtyFlags & 0x92L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, beanMoney);
        }
        // Text watchers are installed only on a full invalidation (0x80): the first pass after
        // construction or a later invalidateAll call, not every rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.money, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBeizhu1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBeizhu1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanPwd);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.money, beanCanWithdrawMoney);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankcard, beanBankcardName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeizhu1, beanNote);
        }
        // The included toolbar is executed on every pass, whatever this binding's flags, and
        // handles its own pending work.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return android.databinding.DataBindingUtil.<ActivityWithDrawBinding>inflate(inflater, com.jalrofen.veyiko.R.layout.activity_with_draw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.jalrofen.veyiko.R.layout.activity_with_draw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithDrawBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag. A view from another layout, or one with no
        // tag, fails here with a RuntimeException before any view is cast.
        if (!"layout/activity_with_draw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithDrawBinding(bindingComponent, view);
    }
}
