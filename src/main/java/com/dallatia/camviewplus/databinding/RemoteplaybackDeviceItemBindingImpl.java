/*
 * Keeps a device row's views in step with a PlaybackDeviceItem through a bitmask of pending
 * changes. setViewModel and the change handlers for the four observable slots set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask and reads the
 * expansion flag and the device's name and connection state. It re-registers the observables it
 * reads and updates the arrow drawable, the status drawable, the name and the text color. A click
 * on rlChannel goes through mCallback5 to _internalCallbackOnClick, which calls the current
 * model's onDeviceClicked. The flag mapping at the end names the source of each bit.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class RemoteplaybackDeviceItemBindingImpl extends RemoteplaybackDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_dev_arrow, 4);
    }
    /**
     * Created once in the constructor with source id 1 and attached to rlChannel only on a pass
     * that carries bit 0x20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public RemoteplaybackDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views: indexes 0 to 3 are found by binding tag and index 4 by id through
        // sViewsWithIds. The order is 0 rlChannel (root), 1 ivDeviceStatus, 2 tvDevice, 3 ivDev
        // and 4 rlDevArrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the four tagged views have their tags cleared. rlDevArrow was found by id, so its
        // tag is left alone.
        this.ivDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20, which is in every group mask below, so the first pass reads every value
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x20 alone already makes every group run.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other variable id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.PlaybackDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, including one with null, sets 0x10. That bit is in every read mask, so the next
     * pass re-reads expansion, device, name and connection from the new model.
     */
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.PlaybackDeviceItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 name observable 0x1, 1 mExpanded 0x2, 2 isConnected 0x4, 3 rsDevice 0x8.
        // An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        // Only a change reported with BR._all marks the name dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        // Bit 0x2 falls only inside the 0x32 group, so expanding or collapsing swaps the arrow
        // drawable without re-reading the device.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(androidx.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        // Bit 0x4 is in 0x3c but not 0x39, so a connection change updates status icon and color
        // but not the name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        // Bit 0x8 is in both 0x39 and 0x3c, so a whole-device change re-reads the name and
        // connection state and re-registers both nested observables.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a change made during this pass sets
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRsDeviceDeviceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        com.dallatia.camviewplus.playback.PlaybackDeviceItem viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelMExpandedGetOneIvDevAndroidGraphicsDrawableDrawableViewModelMExpandedGetZeroIvDevAndroidGraphicsDrawableDrawable = null;
        androidx.databinding.ObservableBoolean viewModelMExpanded = null;
        boolean viewModelRsDeviceIsConnectedGet = false;
        androidx.databinding.ObservableBoolean viewModelRsDeviceIsConnected = null;
        boolean viewModelMExpandedGet = false;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        android.graphics.drawable.Drawable viewModelRsDeviceIsConnectedGetOneIvDeviceStatusAndroidGraphicsDrawableDrawableViewModelRsDeviceIsConnectedGetZeroIvDeviceStatusAndroidGraphicsDrawableDrawable = null;
        int viewModelRsDeviceIsConnectedGetTvDeviceTextColor = 0;

        // 0x3f covers bits 0 through 5, every bit that can be set from outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 is mExpanded 0x2, viewModel 0x10 and initial 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        viewModelMExpanded = viewModel.mExpanded;
                    }
                    updateRegistration(1, viewModelMExpanded);


                    // With a null model or null mExpanded the value stays false, so the collapsed
                    // drawable is chosen.
                    if (viewModelMExpanded != null) {
                        // read viewModel.mExpanded.get()
                        viewModelMExpandedGet = viewModelMExpanded.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMExpandedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
                    viewModelMExpandedGetOneIvDevAndroidGraphicsDrawableDrawableViewModelMExpandedGetZeroIvDevAndroidGraphicsDrawableDrawable = ((viewModelMExpandedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDev.getContext(), R.drawable.ic_expanded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDev.getContext(), R.drawable.ic_collapsed)));
            }
            // 0x3d is every bit that depends on rsDevice (0x1, 0x4, 0x8) plus the model and
            // initial bits. It leaves out 0x2, so toggling expansion alone never reads the device.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    // Slot 3 follows the current device object, so a replaced device stops
                    // notifying this row.
                    updateRegistration(3, viewModelRsDevice);
                // 0x39 is name 0x1, device 0x8 and the model and initial bits.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.deviceNameObservable
                            viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                        }
                        // Chained under slot 3: slot 0 follows the name observable of whichever
                        // device is current, or is set to null.
                        updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                        if (viewModelRsDeviceDeviceNameObservable != null) {
                            // read viewModel.rsDevice.deviceNameObservable.get()
                            viewModelRsDeviceDeviceName = viewModelRsDeviceDeviceNameObservable.get();
                        }
                }
                // 0x3c is isConnected 0x4, device 0x8 and the model and initial bits.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.isConnected
                            viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                        }
                        updateRegistration(2, viewModelRsDeviceIsConnected);


                        // A null model, device or isConnected leaves the flag false, so the row
                        // shows the disconnected look: textDisable color and ic_device_offline.
                        // For example, a model whose rsDevice is null renders as offline with null
                        // text.
                        if (viewModelRsDeviceIsConnected != null) {
                            // read viewModel.rsDevice.isConnected.get()
                            viewModelRsDeviceIsConnectedGet = viewModelRsDeviceIsConnected.get();
                        }
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(viewModelRsDeviceIsConnectedGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(viewModelRsDeviceIsConnectedGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.rsDevice.isConnected.get() ? @color/textColor : @color/textDisable
                        viewModelRsDeviceIsConnectedGetTvDeviceTextColor = ((viewModelRsDeviceIsConnectedGet) ? (getColorFromResource(this.tvDevice, R.color.textColor)) : (getColorFromResource(this.tvDevice, R.color.textDisable)));
                        // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
                        viewModelRsDeviceIsConnectedGetOneIvDeviceStatusAndroidGraphicsDrawableDrawableViewModelRsDeviceIsConnectedGetZeroIvDeviceStatusAndroidGraphicsDrawableDrawable = ((viewModelRsDeviceIsConnectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDeviceStatus.getContext(), R.drawable.ic_device_online)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDeviceStatus.getContext(), R.drawable.ic_device_offline)));
                }
        }}
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Sets the arrow image to ic_expanded or ic_collapsed, chosen above from mExpanded.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDev, viewModelMExpandedGetOneIvDevAndroidGraphicsDrawableDrawableViewModelMExpandedGetZeroIvDevAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Status icon and text color change together, both chosen from the same isConnected
            // value read in the 0x3c group.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, viewModelRsDeviceIsConnectedGetOneIvDeviceStatusAndroidGraphicsDrawableDrawableViewModelRsDeviceIsConnectedGetZeroIvDeviceStatusAndroidGraphicsDrawableDrawable);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvDevice, viewModelRsDeviceIsConnectedGetTvDeviceTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a pass carrying 0x20. mCallback5 reads mViewModel at click time, so
            // a model swap needs no re-attach.
            this.rlChannel.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Shows null text when the model, its device or the name observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.playback.PlaybackDeviceItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click while no model is set does nothing.
            viewModel.onDeviceClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
        flag 1 (0x2L): viewModel.mExpanded
        flag 2 (0x4L): viewModel.rsDevice.isConnected
        flag 3 (0x8L): viewModel.rsDevice
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.rsDevice.isConnected.get()
        flag 7 (0x80L): viewModel.rsDevice.isConnected.get()
        flag 8 (0x100L): !viewModel.rsDevice.isConnected.get()
        flag 9 (0x200L): viewModel.rsDevice.isConnected.get()
        flag 10 (0x400L): !viewModel.mExpanded.get()
        flag 11 (0x800L): viewModel.mExpanded.get()
    flag mapping end*/
}
