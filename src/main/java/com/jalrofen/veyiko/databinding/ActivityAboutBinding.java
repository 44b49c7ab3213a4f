/*
 * Binds an about-screen layout to an AboutBean. It shows the bean's version, hotline and company
 * in three text views, writes user edits of the hotline and company views back into the bean, and
 * drives an included toolbar binding. Changes arrive either through setBean or through the bean's
 * own property notifications, which reach onFieldChange. Both paths set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bits are set. The bits are: 1 toolbar, 2 new bean, 4 version, 8 hotline, 16 company, and
 * 32 full invalidation.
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

import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.AboutBean;

public class ActivityAboutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivLogo;
    /**
     * Bit set of pending updates. Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags;
    private AboutBean mBean;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    public final TextView phone;
    public final TextView phone1;
    private InverseBindingListener phone1androidTextAttrChanged;
    public final AppToolbarBinding toolbar;
    public final TextView tvCompany;
    private InverseBindingListener tvCompanyandroidTextAttrChanged;

    static {
        sIncludes = new IncludedLayouts(7);
        // Slot 0 is the root view, and its included app_toolbar layout is placed at binding slot
        // 4.
        sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{4}, new int[]{R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions get fixed slots 5 and 6, so mapBindings
        // returns them in the same array as the bound views.
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.phone, 6);
    }

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: id 0 for the toolbar and id 1 for the
        // bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // This is the reverse direction of the hotline binding. When phone1's text changes, the
        // new text is handed to the bean's setHotline. If no bean is set, the edit is not stored
        // anywhere.
        this.phone1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityAboutBinding.this.phone1);
                AboutBean bean = ActivityAboutBinding.this.mBean;
                boolean beanJavaLangObjectNull = false;
                if (bean != null) {
                    beanJavaLangObjectNull = true;
                }
                if (beanJavaLangObjectNull) {
                    bean.setHotline(callbackArg_0);
                }
            }
        };
        // The same write-back for tvCompany, going to setCompany and likewise skipped while mBean
        // is null.
        this.tvCompanyandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityAboutBinding.this.tvCompany);
                AboutBean bean = ActivityAboutBinding.this.mBean;
                boolean beanJavaLangObjectNull = false;
                if (bean != null) {
                    beanJavaLangObjectNull = true;
                }
                if (beanJavaLangObjectNull) {
                    bean.setCompany(callbackArg_0);
                }
            }
        };
        // The value -1 marks everything pending until invalidateAll below replaces it with 32.
        this.mDirtyFlags = -1;
        // There are 7 slots in total: bound views at slots 0 to 3, the include at 4, and the two
        // id-only views at 5 and 6.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivLogo = (ImageView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.phone = (TextView) bindings[6];
        this.phone1 = (TextView) bindings[2];
        this.phone1.setTag(null);
        this.toolbar = (AppToolbarBinding) bindings[4];
        // Registers the toolbar as a contained binding, so its pending state is tied to this one.
        setContainedBinding(this.toolbar);
        this.tvCompany = (TextView) bindings[3];
        this.tvCompany.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every text and install the two text watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 32 alone is enough because every text mask in
            // executeBindings includes it, so all three texts are refetched and the watchers are
            // reinstalled.
            this.mDirtyFlags = 32;
        }
        // Invalidates the included toolbar too; it actually rebinds when executeBindingsOn runs at
        // the end of executeBindings.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false, telling the caller the variable was not taken.
            case BR.bean:
                setBean((AboutBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(AboutBean Bean) {
        // Moves the observer at local id 1 to the new bean, so its later property changes come
        // through onChangeBean. Passing null leaves nothing observed.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 2 is part of the company, version and hotline masks. A new bean therefore
            // refreshes all three texts, but it does not reinstall the watchers, which need bit
            // 32.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public AboutBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((AppToolbarBinding) object, fieldId);
            case 1:
                return onChangeBean((AboutBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 1 is not part of any mask in executeBindings. The toolbar is refreshed
                    // by executeBindingsOn on every pass regardless.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBean(AboutBean Bean, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            // Each field id sets one bit: company 16, hotline 8, version 4.
            case BR.company:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.hotline:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case BR.version:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // update sets fresh bits and asks for another pass, instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String beanCompany = null;
        String beanVersion = null;
        String beanHotline = null;
        AboutBean bean = this.mBean;
        // 62 is 2|4|8|16|32. If none of these bits is set, no bean getter is called.
        if ((62 & dirtyFlags) != 0) {
            // Each text has its own mask: company 50 (2|16|32), version 38 (2|4|32), hotline 42
            // (2|8|32). For example, a BR.hotline change sets only bit 8. Then 62&8 and 42&8 are
            // nonzero while 50&8 and 38&8 are zero, so only getHotline runs and only phone1 is
            // rewritten.
            if ((50 & dirtyFlags) != 0) {
                // With no bean the value stays null, and null is what gets passed to the view.
                if (bean != null) {
                    beanCompany = bean.getCompany();
                }
            }
            if ((38 & dirtyFlags) != 0) {
                if (bean != null) {
                    beanVersion = bean.getVersion();
                }
            }
            if ((42 & dirtyFlags) != 0) {
                if (bean != null) {
                    beanHotline = bean.getHotline();
                }
            }
        }
        if ((38 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanVersion);
        }
        if ((42 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phone1, beanHotline);
        }
        // The watchers are attached only on a full invalidation (bit 32), so setting a new bean
        // does not attach them again.
        if ((32 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phone1, null, null, null, this.phone1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCompany, null, null, null, this.tvCompanyandroidTextAttrChanged);
        }
        if ((50 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCompany, beanCompany);
        }
        // Runs the included toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds. The inflated root must therefore carry the tag
        // that bind checks for.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts a view only if its tag equals this layout's tag. Any other tag, null included,
        // throws an exception that names the tag found.
        if ("layout/activity_about_0".equals(view.getTag())) {
            return new ActivityAboutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
