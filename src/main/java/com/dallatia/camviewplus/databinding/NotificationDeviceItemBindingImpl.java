/*
 * Keeps one device row in step with a NotificationDeviceItem view model. It shows an expand or
 * collapse arrow from mExpanded, an online or offline icon and text color from the device's
 * isConnected, and the device name from deviceNameObservable. Setting the view model, or a change
 * in one of the observed fields, ORs a bit into mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits and refreshes only the views they select. Clicks on the row
 * container go through one shared callback to the view model's onDeviceClicked. The flag word is
 * read and written under the instance lock, while views are touched outside it.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NotificationDeviceItem;

/**
 * Also acts as the click target: the OnClickListener callback object calls back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class NotificationDeviceItemBindingImpl extends NotificationDeviceItemBinding  implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found through this table;
        // rl_dev_arrow lands in slot 4, which becomes the RelativeLayout handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_dev_arrow, 4);
    }
    /**
     * Built once in the constructor and shared for the life of the binding; source id 1 reaches
     * _internalCallbackOnClick as sourceId.
     */
    private final View.OnClickListener mCallback121;

    public NotificationDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array, indices 0 to 4, which
        // the private constructor casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching local ids 0 to 3
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find the bound views, now that they are
        // held in fields.
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvDevice.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback121 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // With no view model yet, the first pass shows the collapsed arrow, the offline icon,
        // textDisable color and a null name, and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 alone selects every branch, because each mask
                // tested in executeBindings (0x32, 0x3c, 0x39, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not taken. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationDeviceItem ViewModel) {
        // Bit 0x10 lies in every read mask, so a new view model, or null, re-reads all fields;
        // null falls back to the same defaults as the first pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // name, 1 mExpanded, 2 isConnected, 3 rsDevice. A true return makes the base class
        // schedule a rebind.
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
        // Only a whole-object change, BR._all, sets the bit, which is what ObservableField.set
        // reports.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(androidx.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        // Only a whole-object change on the device is acted on; a notification for a single named
        // property of RSDevice returns false and leaves the views as they are.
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
        // The snapshot and reset happen in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelMExpanded = null;
        boolean viewModelMExpandedGet = false;
        Drawable viewModelMExpandedDrawable = null;
        Drawable viewModelRsDeviceIsConnectedDrawable = null;
        int viewModelRsDeviceIsConnectedTextColor = 0;
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        NotificationDeviceItem viewModel = mViewModel;
        RSDevice viewModelRsDevice = null;
        ObservableBoolean viewModelRsDeviceIsConnected = null;
        ObservableField<String> viewModelRsDeviceDeviceNameObservable = null;
        boolean viewModelRsDeviceIsConnectedGet = false;

        // 0x3f covers the six stored bits; the higher bits ORed in below live only in this local
        // copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 is mExpanded, the view model or the invalidate bit. Example:
            // mExpanded.set(true) sets 0x2, this branch reads true and loads ic_expanded, and the
            // arrow is applied under the same mask further down.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        viewModelMExpanded = viewModel.mExpanded;
                    }
                    // Moves the listener for slot 1 to whatever mExpanded object is current, or
                    // drops it when there is none, before its value is read.
                    updateRegistration(1, viewModelMExpanded);


                    if (viewModelMExpanded != null) {
                        // read viewModel.mExpanded.get()
                        viewModelMExpandedGet = viewModelMExpanded.get();
                    }
                    if(viewModelMExpandedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // read AppCompatResources.getDrawable(cbDev.getContext(), viewModel.mExpanded.get() ? R.drawable.ic_expanded : R.drawable.ic_collapsed)
                    if(viewModelMExpandedGet) {
                        viewModelMExpandedDrawable = AppCompatResources.getDrawable(cbDev.getContext(), R.drawable.ic_expanded);
                    }
                    else {
                        viewModelMExpandedDrawable = AppCompatResources.getDrawable(cbDev.getContext(), R.drawable.ic_collapsed);
                    }
            }


            // 0x3d is every bit except mExpanded's, so an arrow-only change skips fetching the
            // device.
            if ((dirtyFlags & 0x3dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    // Slot 3 watches the device itself; its bit 0x8 is in both the name mask 0x39
                    // and the status mask 0x3c, so a device-wide change refreshes both.
                    updateRegistration(3, viewModelRsDevice);


                    // 0x39 leaves out the isConnected bit, so a connection change does not re-read
                    // the name.
                    if ((dirtyFlags & 0x39L) != 0) {


                            if (viewModelRsDevice != null) {
                                // read viewModel.rsDevice.deviceNameObservable
                                viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                            }
                            updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                            if (viewModelRsDeviceDeviceNameObservable != null) {
                                // read viewModel.rsDevice.deviceNameObservable.get()
                                viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                            }
                    }
                    // 0x3c leaves out the name bit, so renaming does not reload the status icon
                    // and color.
                    if ((dirtyFlags & 0x3cL) != 0) {


                            if (viewModelRsDevice != null) {
                                // read viewModel.rsDevice.isConnected
                                viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                            }
                            updateRegistration(2, viewModelRsDeviceIsConnected);


                            if (viewModelRsDeviceIsConnected != null) {
                                // read viewModel.rsDevice.isConnected.get()
                                viewModelRsDeviceIsConnectedGet = viewModelRsDeviceIsConnected.get();
                            }
                            if(viewModelRsDeviceIsConnectedGet) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }


                        // read viewModel.rsDevice.isConnected.get() ? R.color.textColor : R.color.textDisable
                        viewModelRsDeviceIsConnectedTextColor = viewModelRsDeviceIsConnectedGet ? getColorFromResource(tvDevice, R.color.textColor) : getColorFromResource(tvDevice, R.color.textDisable);
                        // A missing device or isConnected reads as false, giving the offline icon
                        // and textDisable color; true gives ic_device_online and textColor.
                        if (viewModelRsDeviceIsConnectedGet) {
                                // read R.drawable.ic_device_online
                                viewModelRsDeviceIsConnectedDrawable = AppCompatResources.getDrawable(ivDeviceStatus.getContext(), R.drawable.ic_device_online);
                        }
                        else {
                                // read R.drawable.ic_device_offline
                                viewModelRsDeviceIsConnectedDrawable = AppCompatResources.getDrawable(ivDeviceStatus.getContext(), R.drawable.ic_device_offline);
                        }
                    }
            }
        }
        // Each apply step reuses its branch's mask, so a view is written only when its inputs were
        // re-read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbDev, viewModelMExpandedDrawable);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, viewModelRsDeviceIsConnectedDrawable);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvDevice, viewModelRsDeviceIsConnectedTextColor);
        }
        // Only invalidateAll sets 0x20, so the listener is installed once rather than on each view
        // model change; it reads mViewModel at click time, so swapping view models needs no
        // reinstall.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rlChannel.setOnClickListener(mCallback121);
        }
        // A null name, from a missing view model, device or field, is passed on to setText as
        // null.
        if ((dirtyFlags & 0x39L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceNameObservableGet);
        }
    }

    /**
     * There is one callback, so sourceId is not inspected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.notification.NotificationDeviceItem viewModel = mViewModel;

        // mViewModel is read once into a local so a concurrent setViewModel cannot null it between
        // the check and the call; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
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
    flag mapping end*/
}
