/*
 * Shows an observable QrShowBean's moneyName and remark in two text views, one way, and drives the
 * included toolbar binding. setBean and notifications from the bean set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and refreshes only
 * the texts whose bits are set. Local 0 here stands for the toolbar and local 1 for the bean, and
 * onFieldChange sorts notifications by that index.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrofen.creator.bean.QrShowBean;
import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.R;

/**
 * Binds QrShowBean's moneyName and remark one way to the QR screen, and drives the included
 * toolbar binding.
 */
public class ActivityQrShowBinding extends ViewDataBinding {
    /**
     * Slot 3 is the app_toolbar include, which mapBindings returns as an AppToolbarBinding.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * The QR image and the list have ids but no expressions; this table puts them in slots 4 and
     * 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1-2 the bound texts, 3 the included app_toolbar, 4-5 id-only views.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{3}, new int[]{R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_show, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public final ImageView ivQrShow;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final AppToolbarBinding qrShowToolbar;
    public final RecyclerView rv;
    private QrShowBean mBean;

    /**
     * Bits: 0x1 toolbar, 0x2 bean replaced or all its properties changed, 0x4 moneyName, 0x8
     * remark, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityQrShowBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed locals: 0 is the toolbar and 1 is the bean.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The root sits in slot 0, and its lookup tag is cleared like those of the bound texts.
        root.setTag(null);
        ivQrShow = (ImageView) bindings[4];
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        qrShowToolbar = (AppToolbarBinding) bindings[3];
        // Registers the toolbar as a child binding.
        setContainedBinding(qrShowToolbar);
        rv = (RecyclerView) bindings[5];
        setRootTag(root);
        // Starts with a full rebind so both texts are filled on the first pass, with null while no
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The toolbar's separate dirty state must be invalidated as well.
        qrShowToolbar.invalidateAll();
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
        return qrShowToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.bean) {
            setBean((QrShowBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(QrShowBean Bean) {
        // Registers the bean as local 1, matching onFieldChange; a null bean drops the listener.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // From local 0 only an all-properties change is taken; any other property of it falls to
        // the next check and is refused.
        if (localFieldId == 0 && fieldId == BR._all) {
            flag = 0x1L;
        } else if (localFieldId != 1) {
            return false;
        } else if (fieldId == BR._all) {
            flag = 0x2L;
        } else if (fieldId == BR.moneyName) {
            flag = 0x4L;
        } else if (fieldId == BR.remark) {
            flag = 0x8L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock keeps bits set mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrShowBean bean = mBean;
        // 0x16 = 0x10|0x4|0x2 selects moneyName, 0x1a = 0x10|0x8|0x2 selects remark.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, bean != null ? bean.getMoneyName() : null);
        }
        // For example, a remark notification sets 0x8: 0x16 & 0x8 is 0, so moneyName is left
        // alone, while 0x1a & 0x8 is nonzero, so the remark is refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(mboundView2, bean != null ? bean.getRemark() : null);
        }
        // The toolbar's pending bindings run in the same pass.
        executeBindingsOn(qrShowToolbar);
    }

    public static ActivityQrShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged for this layout is refused before any cast.
        if (!"layout/activity_qr_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrShowBinding(bindingComponent, view);
    }
}
