/*
 * Concrete email-schedule binding: the constructor maps the view tree into an eight-slot array,
 * keeps the root and passes slots 1 to 7 to the parent in order, then marks the layout dirty.
 * setViewModel, also reached from setVariable with BR.viewModel, stores the model, sets flag 0x1,
 * notifies property listeners and requests a rebind. executeBindings takes and clears the flags
 * under the lock. No fields are observed, so onFieldChange returns false.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteSettingEmailScheduleFragmentBindingImpl extends RemoteSettingEmailScheduleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index cast in the private constructor below; slot 0
        // is the root.
        sViewsWithIds.put(R.id.email_schedule, 1);
        sViewsWithIds.put(R.id.email_schedule_channel_spinner, 2);
        sViewsWithIds.put(R.id.email_schedule_iv_back, 3);
        sViewsWithIds.put(R.id.email_schedule_iv_refresh, 4);
        sViewsWithIds.put(R.id.email_schedule_iv_save, 5);
        sViewsWithIds.put(R.id.email_schedule_tab, 6);
        sViewsWithIds.put(R.id.parameter_copy, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingEmailScheduleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemoteSettingEmailScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the model itself is not observed, so changes inside it never reach
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag; plain assignment replaces any bits already
                // pending.
                mDirtyFlags = 0x2L;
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
        // An argument of another type makes the cast throw ClassCastException instead of returning
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel ViewModel) {
        // The field is written before the flag is set, so a pass queued by requestRebind reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set by another thread during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
