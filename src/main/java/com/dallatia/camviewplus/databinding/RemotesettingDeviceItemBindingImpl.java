/*
 * Keeps a remote-settings device row in sync with a RemoteSettingDeviceItemViewModel. The device
 * name goes into tvChannel, the connection state picks both the status icon and the name's text
 * color, and the new-version flag shows or hides mboundView3. Setting the view model, or a change
 * in any watched observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and reapplies only the view groups whose bits are set. Five listener
 * slots are kept: the view model (4), its rsDevice (3), and that device's name, new-version and
 * connected observables (0, 1, 2); row clicks are passed to the view model's onDeviceItemClicked.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Bit layout of mDirtyFlags: 0x1 name observable, 0x2 new-version observable, 0x4 connected
 * observable, 0x8 rsDevice, 0x10 view model, 0x20 full invalidation. Each view group is refreshed
 * when any bit of its mask is set.
 */
public class RemotesettingDeviceItemBindingImpl extends RemotesettingDeviceItemBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings works from the tagged views alone, with no included
     * layouts and no extra id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.view.View mboundView3;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public RemotesettingDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array. Index 0 is the root LinearLayout (rlChannel), 1
        // the status ImageView, 2 the channel TextView and 3 the plain View kept as mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RemotesettingDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can listen to, matching the
        // localFieldId cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only markers for mapBindings to find these views; they are cleared once
        // the references are held.
        this.ivDeviceStatus.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mDirtyFlags starts at -1 (all bits), but invalidateAll replaces it with 0x20. The first
        // pass therefore runs every group once and also attaches the click listener, which is only
        // set under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough because 0x20 is in every refresh mask
                // (0x39, 0x3a, 0x3c) and also triggers the click-listener setup.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules a later executeBindings pass rather than binding now, so several
        // changes made before it runs are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a pending full invalidation, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so a caller setting variables
        // generically can tell this layout lacks it. A wrongly typed value fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel ViewModel) {
        // Slot 4 listens to the view model itself. Passing a new object moves the listener off the
        // old one, and null removes it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three refresh masks, so a new view model re-reads rsDevice and
            // re-registers every nested observable.
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a listener slot back to its handler. The casts hold because each slot is only
        // registered, in executeBindings or setViewModel, with the object type read for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRsDeviceIsHasDeviceNewVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the name dirty. A notification for
        // a specific property id returns false and causes no rebind; the other four handlers
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsHasDeviceNewVersion(androidx.databinding.ObservableBoolean ViewModelRsDeviceIsHasDeviceNewVersion, int fieldId) {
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model reference even if
        // setViewModel runs meanwhile.
        com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel viewModel = mViewModel;
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        int viewModelRsDeviceIsHasDeviceNewVersionViewModelItemVisibilityInt1VisibilityView3ViewGONEAndroidDatabindingIntVisible = 0;
        boolean viewModelRsDeviceIsHasDeviceNewVersionGet = false;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        int viewModelRsDeviceIsConnectedViewModelTvChannelAndroidColorTextColorViewModelTvChannelAndroidColorTextDisable = 0;
        boolean viewModelRsDeviceIsConnectedGet = false;
        android.graphics.drawable.Drawable viewModelRsDeviceIsConnectedViewModelIvDeviceStatusAndroidDrawableIcDeviceOnlineViewModelIvDeviceStatusAndroidDrawableIcDeviceOffline = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        androidx.databinding.ObservableBoolean viewModelRsDeviceIsHasDeviceNewVersion = null;
        androidx.databinding.ObservableBoolean viewModelRsDeviceIsConnected = null;

        // 0x3f is the union of all six invalidation bits; with none of them set, nothing is read
        // or written.
        if ((dirtyFlags & 0x3fL) != 0) {



                // A null view model leaves rsDevice null, which leaves every observable null. The
                // result is a null name, mboundView3 GONE, the offline icon and the textDisable
                // color.
                if (viewModel != null) {
                    // read viewModel.rsDevice
                    viewModelRsDevice = viewModel.getRsDevice();
                }
                // rsDevice is re-read and re-registered on any dirty bit because every field below
                // hangs off it; a null device clears slot 3.
                updateRegistration(3, viewModelRsDevice);


                // 0x39 = 0x20|0x10|0x8|0x1, so the name is re-read only when it, its device, the
                // view model or everything changed. For example, a pure connection change (0x4)
                // skips this block.
                if ((dirtyFlags & 0x39L) != 0) {


                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.deviceNameObservable
                            viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                        }
                        // Registering the freshly read observable moves slot 0 onto it, so a name
                        // field replaced on the device is watched from then on.
                        updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                        if (viewModelRsDeviceDeviceNameObservable != null) {
                            // read viewModel.rsDevice.deviceNameObservable.get()
                            viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                        }
                }
                // 0x3a swaps the name bit for 0x2; the new-version observable decides whether
                // mboundView3 is VISIBLE or GONE.
                if ((dirtyFlags & 0x3aL) != 0) {


                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.isHasDeviceNewVersion
                            viewModelRsDeviceIsHasDeviceNewVersion = viewModelRsDevice.isHasDeviceNewVersion;
                        }
                        updateRegistration(1, viewModelRsDeviceIsHasDeviceNewVersion);


                        if (viewModelRsDeviceIsHasDeviceNewVersion != null) {
                            // read viewModel.rsDevice.isHasDeviceNewVersion.get()
                            viewModelRsDeviceIsHasDeviceNewVersionGet = viewModelRsDeviceIsHasDeviceNewVersion.get();
                        }
                    if((dirtyFlags & 0x3aL) != 0) {
                        if(viewModelRsDeviceIsHasDeviceNewVersionGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.rsDevice.isHasDeviceNewVersion.get() ? View.VISIBLE : View.GONE
                        viewModelRsDeviceIsHasDeviceNewVersionViewModelItemVisibilityInt1VisibilityView3ViewGONEAndroidDatabindingIntVisible = ((viewModelRsDeviceIsHasDeviceNewVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x3c uses the connected bit 0x4, and one boolean picks both the online or
                // offline icon and the textColor or textDisable color. For example, isConnected
                // set to false gives flags 0x4, so only the icon and text color are rewritten and
                // the name is left alone.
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
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(viewModelRsDeviceIsConnectedGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.rsDevice.isConnected.get() ? @color/textColor : @color/textDisable
                        viewModelRsDeviceIsConnectedViewModelTvChannelAndroidColorTextColorViewModelTvChannelAndroidColorTextDisable = ((viewModelRsDeviceIsConnectedGet) ? (getColorFromResource(tvChannel, R.color.textColor)) : (getColorFromResource(tvChannel, R.color.textDisable)));


                        // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
                        viewModelRsDeviceIsConnectedViewModelIvDeviceStatusAndroidDrawableIcDeviceOnlineViewModelIvDeviceStatusAndroidDrawableIcDeviceOffline = ((viewModelRsDeviceIsConnectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDeviceStatus.getContext(), R.drawable.ic_device_online)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDeviceStatus.getContext(), R.drawable.ic_device_offline)));
                }
        }
        // The view writes reuse the read masks, so a view is only touched when its value was
        // computed in this pass.
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, viewModelRsDeviceIsConnectedViewModelIvDeviceStatusAndroidDrawableIcDeviceOnlineViewModelIvDeviceStatusAndroidDrawableIcDeviceOffline);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvChannel, viewModelRsDeviceIsConnectedViewModelTvChannelAndroidColorTextColorViewModelTvChannelAndroidColorTextDisable);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setVisibility(this.mboundView3, viewModelRsDeviceIsHasDeviceNewVersionViewModelItemVisibilityInt1VisibilityView3ViewGONEAndroidDatabindingIntVisible);
        }
        // Only a full invalidation attaches the listener, and it then stays; clicks look up
        // mViewModel when they happen.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlChannel.setOnClickListener(mCallback1);
        }
        // A null name is passed through, which leaves tvChannel with no text.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelRsDeviceDeviceNameObservableGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // viewModel
        com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens, so a row rebound to another view model
        // forwards clicks to the new one. With no view model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDeviceItemClicked();
        }
    }
}
