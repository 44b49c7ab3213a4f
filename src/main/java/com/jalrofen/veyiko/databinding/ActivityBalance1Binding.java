/*
 * Data binding for activity_balance1, exposing the tab layout, the view pager and the included
 * toolbar binding. The layout has no variables, so binding work only marks itself dirty and passes
 * invalidation, pending checks and execution on to the toolbar binding. bind() accepts only a root
 * tagged for this layout.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrofen.veyiko.R;

/**
 * Binding of activity_balance1: the included toolbar, the tabs and the pager. It has no
 * variables.
 */
public class ActivityBalance1Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 the app_toolbar include, 2-3 id-only views.
        sIncludes = new IncludedLayouts(4);
        // The root (slot 0) contains one include, tagged "app_toolbar", whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{1}, new int[]{R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        // tl and vp are found by id and fill slots 2 and 3.
        sViewsWithIds.put(R.id.tl, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }

    public final TabLayout tl;
    public final AppToolbarBinding toolbar;
    public final ViewPager vp;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBalance1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once to fill the four slots declared by sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (AppToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding, so it is rebound together with this one.
        setContainedBinding(this.toolbar);
        this.tl = (TabLayout) bindings[2];
        this.vp = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Passes invalidation to the included toolbar, because hasPendingBindings and
        // executeBindings also defer to it.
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
        // The toolbar can still have pending work after this binding's own flags are clear.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is reported as unknown by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only work is rebinding the toolbar, since this layout has no expressions of its own.
        executeBindingsOn(toolbar);
    }

    public static ActivityBalance1Binding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding layout inflater writes this tag on the root. A view from another layout
        // is rejected with a RuntimeException.
        if (!"layout/activity_balance1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalance1Binding(bindingComponent, view);
    }
}
