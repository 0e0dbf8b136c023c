/*
 * Builds the region setting binding. It maps the inflated tree into an array using sViewsWithIds,
 * hands the typed views to the base constructor and tags the root with itself. With no variables
 * or observed fields, a rebind has nothing to update. The dirty flag only tracks whether a pass is
 * pending, and executeBindings just resets it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class RemoteSettingActivityRegionSettingBindingImpl extends RemoteSettingActivityRegionSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot. R.id.toolbar is put at 1, so bindings[1] becomes toolbar, and
        // R.id.region_set_view at 7 becomes regionSetView. Slot 0 is left for the root, which
        // makes 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_select_all, 4);
        sViewsWithIds.put(R.id.tv_clear_all, 5);
        sViewsWithIds.put(R.id.region_preview, 6);
        sViewsWithIds.put(R.id.region_set_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The initial -1 makes hasPendingBindings true until a pass runs. invalidateAll in the
     * constructor then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RemoteSettingActivityRegionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemoteSettingActivityRegionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            , (com.dallatia.camviewplus.customwidget.AreaSetView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root. setRootTag then records this binding under its own
        // tag key for later lookups from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now. Until that pass, hasPendingBindings
        // keeps returning true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass is clearing the flag, because no view here takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
}
