/*
 * Builds the deterrence schedule binding by walking the inflated tree once. It fills the base
 * class's view fields from the slots listed in sViewsWithIds, then tags the root with itself. The
 * layout has no variables and no observed fields, so the rebind cycle has nothing to compute.
 * invalidateAll marks the binding dirty and schedules a pass, and executeBindings only clears that
 * mark.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class RemoteSettingActivityDeterrenceScheduleBindingImpl extends RemoteSettingActivityDeterrenceScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the seven
        // ids take slots 1 to 7, and mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deterrence_schedule_toolbar, 1);
        sViewsWithIds.put(R.id.deterrence_schedule_iv_back, 2);
        sViewsWithIds.put(R.id.deterrence_schedule_channel_cl, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.deterrence_schedule_channel, 5);
        sViewsWithIds.put(R.id.deterrence_schedule_channel_spinner, 6);
        sViewsWithIds.put(R.id.deterrence_schedule, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings. The constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RemoteSettingActivityDeterrenceScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemoteSettingActivityDeterrenceScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds. For example, R.id.deterrence_schedule was put at 7, so
        // bindings[7] becomes deterrenceSchedule, and R.id.deterrence_schedule_toolbar at 1
        // becomes deterrenceScheduleToolbar.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout used for mapping. setRootTag keeps the binding under its
        // own tag key, so getting the binding for the root later finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running executeBindings inline, so several invalidations
        // before the pass collapse into one.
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
            // No view here depends on data, so a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
