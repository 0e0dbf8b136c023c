/*
 * Concrete binding for the landscape remote playback layout, whose root LinearLayout embeds two
 * included layouts that have their own bindings. The constructor maps a 19-slot array, hands the
 * sixteen id-located views and both included bindings to the parent, and attaches the included
 * bindings as children. Invalidation, pending checks, the lifecycle owner and each binding pass
 * are all passed down to both children. The playbackmodel variable only sets a dirty flag and is
 * not written to any view here.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteplaybackFragLandBindingImpl extends RemoteplaybackFragLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Declares that the root in slot 0 includes the record type and device channel layouts,
        // whose bindings go into slots 1 and 2 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"recordtype_layout", "remote_dev_channel_layout"},
            new int[] {1, 2},
            new int[] {R.layout.recordtype_layout, R.layout.remote_dev_channel_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 18 hold the views found by id. With slots 0 to 2 taken by the root and the
        // two includes, the array needs 19 entries.
        sViewsWithIds.put(R.id.buttom_tool_layout, 3);
        sViewsWithIds.put(R.id.calendar, 4);
        sViewsWithIds.put(R.id.cancel_select, 5);
        sViewsWithIds.put(R.id.frame_remoteplay, 6);
        sViewsWithIds.put(R.id.iv_device_land, 7);
        sViewsWithIds.put(R.id.ll_calendar_and_progressbar, 8);
        sViewsWithIds.put(R.id.ll_opened_canlendar, 9);
        sViewsWithIds.put(R.id.ll_progress_bar, 10);
        sViewsWithIds.put(R.id.ll_remoteplay_tool, 11);
        sViewsWithIds.put(R.id.ll_right_opened_canlendar, 12);
        sViewsWithIds.put(R.id.record, 13);
        sViewsWithIds.put(R.id.remote_playback_layout_container, 14);
        sViewsWithIds.put(R.id.snap_shoots, 15);
        sViewsWithIds.put(R.id.timebar, 16);
        sViewsWithIds.put(R.id.tv_opened_time, 17);
        sViewsWithIds.put(R.id.tv_show_time, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RemoteplaybackFragLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackFragLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 tracks the record type include and slot 1 the device
        // channel include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[1]
            , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Makes each included binding a child of this one, so its rebinding is driven through this
        // binding rather than scheduled on its own.
        setContainedBinding(this.rlRecordTypeLayout);
        setContainedBinding(this.rlRemoteDevChannelLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the invalidate-all bit. Both included bindings are invalidated too, so
                // their views refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
        rlRecordTypeLayout.invalidateAll();
        rlRemoteDevChannelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because the children are executed only
        // from this binding's executeBindings.
        if (rlRecordTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRemoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playbackmodel == variableId) {
            setPlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel) {
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            // Bit 2 records the playbackmodel change. It is ORed in so that bits already set by
            // the includes or by invalidateAll stay pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playbackmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings use the same lifecycle owner as this binding.
        rlRecordTypeLayout.setLifecycleOwner(lifecycleOwner);
        rlRemoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which include reported a change. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRlRecordTypeLayout((com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRlRemoteDevChannelLayout((com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlRecordTypeLayout(com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        // Only a change reported under BR._all marks the include dirty and returns true to request
        // a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlRemoteDevChannelLayout(com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding RlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set during the pass remain for
            // the next one.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // Runs the pending bindings of each include within this pass, record type first, so their
        // views update together with this layout.
        executeBindingsOn(rlRecordTypeLayout);
        executeBindingsOn(rlRemoteDevChannelLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlRecordTypeLayout
        flag 1 (0x2L): rlRemoteDevChannelLayout
        flag 2 (0x4L): playbackmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
