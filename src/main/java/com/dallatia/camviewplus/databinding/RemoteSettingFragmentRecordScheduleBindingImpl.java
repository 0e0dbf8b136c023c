/*
 * Concrete binding for the record-schedule layout. The static tables tell mapBindings which views
 * to collect, and the private constructor hands those views to the parent in fixed array slots. No
 * expression here reads the view model, so setViewModel only stores it, onFieldChange never
 * reports a change, and executeBindings just clears the dirty flags. The flag word, guarded by
 * synchronized(this), records whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteSettingFragmentRecordScheduleBindingImpl extends RemoteSettingFragmentRecordScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 belongs to the root
        // ConstraintLayout, which has no entry, so the thirteen ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_schedule_toolbar, 1);
        sViewsWithIds.put(R.id.record_schedule_iv_back, 2);
        sViewsWithIds.put(R.id.record_schedule_iv_refresh, 3);
        sViewsWithIds.put(R.id.record_schedule_iv_save, 4);
        sViewsWithIds.put(R.id.record_schedule_channel_cl, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.record_schedule_channel, 7);
        sViewsWithIds.put(R.id.record_schedule_channel_spinner, 8);
        sViewsWithIds.put(R.id.record_schedule_tab, 9);
        sViewsWithIds.put(R.id.record_schedule, 10);
        sViewsWithIds.put(R.id.record_schedule_copy, 11);
        sViewsWithIds.put(R.id.record_schedule_copy_tv, 12);
        sViewsWithIds.put(R.id.record_schedule_copy_iv, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingFragmentRecordScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentRecordScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the indices must match sViewsWithIds, e.g. slot 6 is guideline1
        // and slot 10 the ScrollSchedulesView, and a mismatch casts the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root so a later
        // bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows the flags to 0x2 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 is the only bit this class sets; any
                // nonzero value means a rebind is pending.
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
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without touching the dirty flags or requesting a rebind, because no view in
     * this layout reads from it.
     */
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no case exists and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
