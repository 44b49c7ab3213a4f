/*
 * Binds a ScanBean in both directions to the scan layout. The bean's scanTypeName is shown in
 * tvMoney and its tip in tvTip, and text changes in those two views are written back to the bean
 * by inverse listeners. setBean registers the bean in observed slot 0, so its property events
 * reach onChangeBean, which sets one dirty bit per property. executeBindings snapshots and clears
 * mDirtyFlags, then reads and writes only the properties whose bits are set. The scanner, back and
 * light views are exposed by id only.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jalrofen.common.been.ScanBean;
import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;

public class ActivityScanBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3–5, after root 0 and data views 1–2, for six slots in all.
        sViewsWithIds.put(R.id.scan_view, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_light, 5);
    }

    public final ImageView ivBack;
    public final ImageView ivLight;
    public final ZXingView scanView;
    public final TextView tvMoney;
    public final TextView tvTip;

    private ScanBean mBean;

    /**
     * Bits: 0x1 means the bean was replaced or all its properties changed, 0x2 scanTypeName, 0x4
     * tip and 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootView;

    public ActivityScanBinding(DataBindingComponent bindingComponent, View root) {
        // The single observed slot, local id 0, is the bean registered in setBean.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        ivBack = (ImageView) bindings[4];
        ivLight = (ImageView) bindings[5];
        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        scanView = (ZXingView) bindings[3];
        tvMoney = (TextView) bindings[1];
        tvMoney.setTag(null);
        tvTip = (TextView) bindings[2];
        tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set. It is part of every mask in executeBindings, so this pass reads
            // both properties and also attaches the text watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((ScanBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(ScanBean Bean) {
        // Moves this binding's listener from the previous bean to the new one, while a null bean
        // only drops the old registration. This must happen for property events to reach
        // onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public ScanBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((ScanBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ScanBean bean, int fieldId) {
        switch (fieldId) {
            // BR._all sets 0x1, which is in both the 0xd and 0xb masks, so both texts refresh.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Each single-property event sets only its own bit, so the other view is not
            // rewritten.
            case BR.scanTypeName:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case BR.tip:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTip = null;
        java.lang.String beanScanTypeName = null;
        com.jalrofen.common.been.ScanBean bean = mBean;

        // 0xf means any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8. Example: a tip event gives flags 0x4, 0x4 & 0xd = 4 so tip
            // is read, while 0x4 & 0xb = 0 leaves scanTypeName null and tvMoney untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (bean != null) {
                    // read bean.tip
                    beanTip = bean.getTip();
                }
            }
            // 0xb is 0x1, 0x2 or 0x8, the bits that can change scanTypeName.
            if ((dirtyFlags & 0xbL) != 0) {

                if (bean != null) {
                    // read bean.scanTypeName
                    beanScanTypeName = bean.getScanTypeName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, beanScanTypeName);
        }
        // Watchers are attached only on full invalidation, so ordinary property passes keep the
        // listeners already in place.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-text-changed slot carries the inverse listener, and the before and
            // on-change callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvMoneyListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTip, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvTipListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, beanTip);
        }
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityScanBinding>inflate(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_scan, null, false), bindingComponent);
    }

    public static ActivityScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from activity_scan. Any other view is rejected with a
        // RuntimeException.
        if (!"layout/activity_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanBinding(bindingComponent, view);
    }

    /**
     * Reads tvMoney's current text and stores it as the bean's scanTypeName. When no bean is set,
     * the edit is dropped.
     */
    private InverseBindingListener tvMoneyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.scanTypeName
            //         is bean.setScanTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMoney);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.jalrofen.common.been.ScanBean bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setScanTypeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors tvMoneyListener for tvTip: its text is stored through setTip when a bean is present,
     * and dropped otherwise.
     */
    private InverseBindingListener tvTipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.tip
            //         is bean.setTip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTip);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.jalrofen.common.been.ScanBean bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setTip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
