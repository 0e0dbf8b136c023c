/*
 * Keeps one device row in step with a GroupDeviceItem. tvDevice shows
 * viewModel.rsDevice.deviceNameObservable, and ivDev shows the expanded or collapsed drawable
 * according to viewModel.mExpanded. Setting the model, or a whole-object change reported by one of
 * three registered observables, sets a bit in mDirtyFlags and leads to a rebind. executeBindings
 * snapshots and clears those bits under the lock, re-reads only the covered paths, moves listeners
 * to the current observables and updates only the affected views. The online status icon is
 * constant and is set only on the full pass that invalidateAll starts.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class GroupDeviceItemBindingImpl extends GroupDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GroupDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, following the casts below: rlChannel (the root) at 0, ivDeviceStatus at 1,
        // tvDevice at 2, ivDev at 3. The views are found by binding tags because sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 is deviceNameObservable, 1 is mExpanded and 2 is rsDevice,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        // Starts the first full pass after the view tags are cleared and the root holds this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the constant bit. Because it sits in both 0x1a and 0x1d, the first pass
                // also reads the expanded state and the device name.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.GroupDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.GroupDeviceItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x1a and 0x1d but not in 0x10, so a new model refreshes ivDev and
            // tvDevice but not the status icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls in executeBindings; any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so every toggle of mExpanded marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        // A notice for a single RSDevice property is ignored; only a whole-object change marks the
        // device dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so changes made during the pass set new bits and trigger
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.live.group.GroupDeviceItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        java.lang.String viewModelRsDeviceDeviceName = null;
        Drawable viewModelMExpandedViewIdDrawableIcExpandedViewIvDevAndroidDrawableIcExpandedViewIdDrawableIcCollapsedViewIvDevAndroidDrawableIcCollapsed = null;
        androidx.databinding.ObservableBoolean viewModelMExpanded = null;
        boolean mExpanded = false;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;

        // 0x1f spans every input flag, 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a holds mExpanded, viewModel and the constant bit. A rename (0x1) on its own
            // gives 0x1 & 0x1a = 0 and skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        viewModelMExpanded = viewModel.mExpanded;
                    }
                    // Moves slot 1's listener to the current mExpanded, or removes it when the
                    // model is null; mExpanded then stays false and ic_collapsed is shown.
                    updateRegistration(1, viewModelMExpanded);


                    if (viewModelMExpanded != null) {
                        // read viewModel.mExpanded.get()
                        mExpanded = viewModelMExpanded.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(mExpanded) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read mExpanded ? @drawable/ic_expanded : @drawable/ic_collapsed
                    viewModelMExpandedViewIdDrawableIcExpandedViewIvDevAndroidDrawableIcExpandedViewIdDrawableIcCollapsedViewIvDevAndroidDrawableIcCollapsed = ((mExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDev.getContext(), R.drawable.ic_expanded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDev.getContext(), R.drawable.ic_collapsed)));
            }
            // 0x1d holds deviceNameObservable, rsDevice, viewModel and the constant bit.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    // Slot 2 follows the device object itself; when the model returns a different
                    // device, the listener moves to it.
                    updateRegistration(2, viewModelRsDevice);


                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.deviceNameObservable
                        viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                    }
                    // Slot 0 follows the name observable of the current device, so renaming that
                    // device marks 0x1.
                    updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                    if (viewModelRsDeviceDeviceNameObservable != null) {
                        // read viewModel.rsDevice.deviceNameObservable.get()
                        viewModelRsDeviceDeviceName = viewModelRsDeviceDeviceNameObservable.get();
                    }
            }
        }
        // Skips ivDev when only the name or the device changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDev, viewModelMExpandedViewIdDrawableIcExpandedViewIvDevAndroidDrawableIcExpandedViewIdDrawableIcCollapsedViewIvDevAndroidDrawableIcCollapsed);
        }
        // Only the constant bit sets the status icon, so it is not reapplied on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDeviceStatus.getContext(), R.drawable.ic_device_online));
        }
        // A null model, device or observable leaves the name null, and tvDevice is then set to
        // null.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
        flag 1 (0x2L): viewModel.mExpanded
        flag 2 (0x4L): viewModel.rsDevice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): mExpanded ? @drawable/ic_expanded : @drawable/ic_collapsed
        flag 6 (0x40L): mExpanded ? @drawable/ic_expanded : @drawable/ic_collapsed
    flag mapping end*/
}
