/*
 * Binds layout_scalabletimebarview, a FrameLayout root holding a ScalableTimebarView, and has no
 * variables or observed fields. The timebar is found through the id map in sViewsWithIds and the
 * root through slot 0. A rebind only clears the dirty flag, because there is nothing to push into
 * the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class LayoutScalabletimebarviewBindingImpl extends LayoutScalabletimebarviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the view with id scalabletimebar in slot 1 of the bindings array read in the
        // constructor.
        sViewsWithIds.put(R.id.scalabletimebar, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // long for change tracking
    private long mDirtyFlags = -1L;
    public LayoutScalabletimebarviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root, 1 the timebar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutScalabletimebarviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variable or observable exists to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
