/*
 * Binds a ChangePwdBean to the fragment_cash_set_pwd layout in both directions: the bean's mobile,
 * code, pwdNew and pwdNew1 fill one text view and three edit fields, and edits to any of the four
 * are written back through the matching setters. setBean or setVariable registers the bean as
 * observable slot 0. Its property notifications reach onChangeBean, which sets one bit per
 * property in mDirtyFlags. executeBindings later consumes those bits under the lock and refreshes
 * only the affected views, while bit 0x20 from invalidateAll refreshes everything and installs the
 * text watchers.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;
import com.jalrofen.creator.bean.ChangePwdBean;

public class FragmentCashSetPwdBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that have ids but no bindings the slots 5 to 11. Slots 0 to 4 hold the
        // root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.btn_send_code, 8);
        sViewsWithIds.put(R.id.tv_new_pwd, 9);
        sViewsWithIds.put(R.id.tv_confirm_pwd, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    public final TextView btnSave;
    public final TextView btnSendCode;
    /**
     * Current bean; it may be null. While it is null, the bound views receive null text and edits
     * are not stored.
     */
    private ChangePwdBean mBean;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of tvMobile once its watcher is installed, and copies the text
        // into bean.mobile.
        @Override
        public void onChange() {
            // Inverse of bean.mobile
            //         is bean.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMobile);
            ChangePwdBean bean = mBean;
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            // The write is skipped while no bean is set, so earlier edits are not kept in any
            // bean.
            if (beanJavaLangObjectNull) {

                bean.setMobile(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of etCode into bean.code on every change, provided a bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.code
            //         is bean.setCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            ChangePwdBean bean = mBean;
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setCode(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etPwdNewandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of etPwdNew into bean.pwdNew on every change, provided a bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.pwdNew
            //         is bean.setPwdNew((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwdNew);
            ChangePwdBean bean = mBean;
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setPwdNew(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etPwdNew1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of etPwdNew1 into bean.pwdNew1 on every change, provided a bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.pwdNew1
            //         is bean.setPwdNew1((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwdNew1);
            ChangePwdBean bean = mBean;
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setPwdNew1(callbackArg_0);
            }
        }
    };
    /**
     * The bound views are private, so code outside reads their values through the bean rather than
     * through these fields.
     */
    private final LinearLayout llRoot;
    private final TextView tvMobile;
    private final EditText etCode;
    private final EditText etPwdNew;
    private final EditText etPwdNew1;
    public final TextView tvCode;
    public final TextView tvConfirmPwd;
    public final TextView tvNewPwd;
    public final TextView tvPhone;
    public final View vTop;
    // UI Dirty Check
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCashSetPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observable slot used by the bean, and mapBindings fills 12
        // slots from root.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSave = (TextView) bindings[11];
        this.btnSendCode = (TextView) bindings[8];
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the lookup tags of the root and the bound views once they are captured.
        this.llRoot.setTag(null);
        this.tvMobile = (TextView) bindings[1];
        this.tvMobile.setTag(null);
        this.etCode = (EditText) bindings[2];
        this.etCode.setTag(null);
        this.etPwdNew = (EditText) bindings[3];
        this.etPwdNew.setTag(null);
        this.etPwdNew1 = (EditText) bindings[4];
        this.etPwdNew1.setTag(null);
        this.tvCode = (TextView) bindings[7];
        this.tvConfirmPwd = (TextView) bindings[10];
        this.tvNewPwd = (TextView) bindings[9];
        this.tvPhone = (TextView) bindings[6];
        this.vTop = (View) bindings[5];
        setRootTag(root);
        // Narrows the all-ones start value to 0x20 and schedules the first pass, which fills every
        // field and installs the watchers.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means a new bean, 0x2 mobile, 0x4 code, 0x8 pwdNew, 0x10 pwdNew1, and 0x20 a
     * full refresh that includes installing the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR.bean is refused with false.
        boolean variableSet = true;
            if (BR.bean == variableId) {
                setBean((ChangePwdBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBean(ChangePwdBean Bean) {
        // Observes the new bean in slot 0 so its property notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 appears in all four refresh masks, so a new bean rewrites every bound view but
            // does not reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public ChangePwdBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ChangePwdBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit, and returns false for an unknown id. Example: a BR.code
     * notification sets 0x4; only mask 0x25 (0x20 | 0x4 | 0x1) matches it, so etCode is the only
     * view rewritten.
     */
    private boolean onChangeBean(ChangePwdBean Bean, int fieldId) {
        // whole bean
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mobile
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // code
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // pwdNew
        else if (fieldId == BR.pwdNew) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // pwdNew1
        else if (fieldId == BR.pwdNew1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a notification arriving during the
            // pass sets bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean.mobile
        String beanMobile = null;
        // bean.code
        String beanCode = null;
        // bean
        ChangePwdBean bean = mBean;
        // bean.pwdNew
        String beanPwdNew = null;
        // bean.pwdNew1
        String beanPwdNew1 = null;

        // 0x3f covers every known bit. Each mask below is a property bit plus 0x1 and 0x20; for
        // example, pwdNew uses 0x8 | 0x1 | 0x20 = 0x29.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // With a null bean the value stays null and the field is given null text.
                    if (bean != null) {
                        // read bean.pwdNew
                        beanPwdNew = bean.getPwdNew();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (bean != null) {
                        // read bean.mobile
                        beanMobile = bean.getMobile();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (bean != null) {
                        // read bean.code
                        beanCode = bean.getCode();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (bean != null) {
                        // read bean.pwdNew1
                        beanPwdNew1 = bean.getPwdNew1();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, beanMobile);
        }
        // Watchers are installed only on a full refresh, which happens after construction and
        // after each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdNew, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdNewandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdNew1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdNew1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, beanCode);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdNew, beanPwdNew);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdNew1, beanPwdNew1);
        }
    }

    public static FragmentCashSetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the new views are attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCashSetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCashSetPwdBinding>inflate(inflater, R.layout.fragment_cash_set_pwd, root, attachToRoot, bindingComponent);
    }

    public static FragmentCashSetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCashSetPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then verifies the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_cash_set_pwd, null, false), bindingComponent);
    }

    public static FragmentCashSetPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCashSetPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view's tag names this layout, so a view from a different layout is
        // refused before any slot is cast.
        if (!"layout/fragment_cash_set_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCashSetPwdBinding(bindingComponent, view);
    }
}
