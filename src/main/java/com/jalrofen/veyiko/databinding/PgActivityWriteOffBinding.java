/*
 * Binds the write-off screen layout, whose one mapped child is an included toolbar with its own
 * AppToolbarBinding. No expressions are bound here, so a pass clears this binding's flag and then
 * runs the toolbar's pass. invalidateAll and hasPendingBindings also reach the toolbar, so the
 * screen and its toolbar rebind as one unit.
 */
package com.jalrofen.veyiko.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalrofen.veyiko.R;

/**
 * Binding of pg_activity_write_off: the included toolbar above the fragment container of the write-off records. It has no
 * variables.
 */
public class PgActivityWriteOffBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;

    static {
        // Slots: 0 root, 1 the app_toolbar include.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{1}, new int[]{R.layout.app_toolbar});
    }

    public final AppToolbarBinding toolbar;
    private long mDirtyFlags = -1L;

    public PgActivityWriteOffBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Given sIncludes, mapBindings creates the toolbar's binding for the include and stores it
        // in slot 1, hence the cast to AppToolbarBinding.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, null);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (AppToolbarBinding) bindings[1];
        // Registering the toolbar as contained makes this binding its parent, so rebind requests
        // from the toolbar are handled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar too means a full rebind of the screen refreshes both.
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
        // Pending when either this binding or the toolbar still holds dirty flags.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // The toolbar's pass runs inside this one, after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }

    public static PgActivityWriteOffBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one already bound, throws.
        if (!"layout/pg_activity_write_off_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PgActivityWriteOffBinding(bindingComponent, view);
    }
}
