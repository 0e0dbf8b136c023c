/*
 * Concrete binding for the alarm schedule layout. It finds seventeen views by id plus the root in
 * one pass over the view tree, then hands them to the parent constructor in parameter order. No
 * layout expression reads the view model, so the dirty flags only record whether a rebind is
 * pending, and executeBindings just clears them. The view model is stored without scheduling any
 * rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteSettingFragmentAlarmScheduleBindingImpl extends RemoteSettingFragmentAlarmScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 through 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarm_schedule_toolbar, 1);
        sViewsWithIds.put(R.id.alarm_schedule_iv_back, 2);
        sViewsWithIds.put(R.id.alarm_schedule_toolbar_textview, 3);
        sViewsWithIds.put(R.id.alarm_schedule_iv_refresh, 4);
        sViewsWithIds.put(R.id.alarm_schedule_iv_save, 5);
        sViewsWithIds.put(R.id.alarm_schedule_channel_cl, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.alarm_schedule_channel, 8);
        sViewsWithIds.put(R.id.alarm_schedule_channel_spinner, 9);
        sViewsWithIds.put(R.id.alarm_schedule_tab, 10);
        sViewsWithIds.put(R.id.type_switch_layout, 11);
        sViewsWithIds.put(R.id.select_type_switch_textview, 12);
        sViewsWithIds.put(R.id.select_type_switch, 13);
        sViewsWithIds.put(R.id.alarm_schedule, 14);
        sViewsWithIds.put(R.id.alarm_schedule_copy, 15);
        sViewsWithIds.put(R.id.alarm_schedule_copy_tv, 16);
        sViewsWithIds.put(R.id.alarm_schedule_copy_iv, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingFragmentAlarmScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one; a smaller count would leave mapped slots outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentAlarmScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, so onFieldChange receives no events. Each
        // cast must match the view type at its mapped slot; for example, slot 14 holds the
        // ScrollSchedulesView.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.dallatia.camviewplus.customwidget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets itself; any non-zero value makes
                // hasPendingBindings return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves state unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel ViewModel) {
        // Only stores the reference; no dirty flag, property notification or rebind request
        // follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing the bindings only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
