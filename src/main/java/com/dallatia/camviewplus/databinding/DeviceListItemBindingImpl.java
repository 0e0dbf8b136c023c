/*
 * Keeps one device row in step with its RSDevice, DeviceModel and DeviceItemViewModel, and routes
 * the row's clicks and edits back to them. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the values whose masks match, and writes those values to the views. Bit
 * 0x40 marks a full pass, which also attaches the nine click listeners and the two text watchers.
 * Clicks reach _internalCallbackOnClick by numeric id and are forwarded to the view model together
 * with the current device. Edits in the name and address fields are pushed back by the two inverse
 * listeners.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * Implements the click Listener interface so that each click listener built in the constructor
 * calls back into this instance with its own id.
 */
public class DeviceListItemBindingImpl extends DeviceListItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * The row includes no other layouts, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_dev_connection_text is listed: it has an id but no binding expression, and is
        // mapped to slot 13 of the bindings array. mapBindings fills every other slot from the
        // inflated row itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dev_connection_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvDevIpIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of tvDevIpId once the watcher has been installed during a full
        // pass. With no DeviceModel bound, the edit is dropped.
        @Override
        public void onChange() {
            // writes the edited text back to deviceModel.address
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDevIpId);
            com.dallatia.camviewplus.model.DeviceModel deviceModel = mDeviceModel;
            boolean deviceModelJavaLangObjectNull = false;

            deviceModelJavaLangObjectNull = (deviceModel) != (null);
            if (deviceModelJavaLangObjectNull) {
                deviceModel.setAddress(textString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvDevNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // deviceNameObservable is registered in slot 0, so setting it marks bit 0x1 and the next
        // pass writes the name back into tvDevName. A missing device or a missing observable drops
        // the edit.
        @Override
        public void onChange() {
            // writes the edited text back to Device.deviceNameObservable
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDevName);
            com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
            boolean deviceJavaLangObjectNull = false;

            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> deviceNameObservable = device.deviceNameObservable;
                if ((deviceNameObservable) != (null)) {
                    deviceNameObservable.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated row and returns a 14-entry array, indexes 0 to 13, which the
     * private constructor casts into the fields.
     */
    public DeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, 0 to 3, which matches the four cases
        // in onFieldChange. bindings[0] is the root LinearLayout, kept separately as mboundView0.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the view tags removes the markers that were used to locate the views.
        // setRootTag then ties the root view to this binding object.
        this.flGhome.setTag(null);
        this.ivAlarmTip.setTag(null);
        this.ivDelete.setTag(null);
        this.ivDeviceQrCode.setTag(null);
        this.ivEdit.setTag(null);
        this.ivGoogleHome.setTag(null);
        this.ivModifyPassword.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSticky.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevConnectionStatus.setTag(null);
        this.tvDevIpId.setTag(null);
        this.tvDevName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback42 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback37 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x40 so that the first pass binds every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x40 lies inside every mask executeBindings tests
                // directly (0x4f, 0x43, 0x42, 0x46, 0x4a and 0x50), so this one bit forces a
                // complete recomputation and rewiring.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value that exists before
        // invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. It returns false for an id this layout does not declare, so
        // callers can tell the variable was not applied. A value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.device == variableId) {
            setDevice((com.dallatia.camviewplus.model.data.RSDevice) variable);
        }
        else if (BR.deviceModel == variableId) {
            setDeviceModel((com.dallatia.camviewplus.model.DeviceModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.dallatia.camviewplus.model.data.RSDevice Device) {
        // Registers the device in slot 1 before storing it, so a BR._all notification from the
        // device later sets bit 0x2. Bit 0x2 lies inside masks 0x43, 0x42, 0x46 and 0x4a, so a new
        // device refreshes the name, the alarm-tip visibility, the connection state and the
        // connected styling.
        updateRegistration(1, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    public void setDeviceModel(@Nullable com.dallatia.camviewplus.model.DeviceModel DeviceModel) {
        // Only bit 0x10 is set, and it falls inside mask 0x50 alone, so just the sticky icon and
        // the address text are refreshed. The model's fields are re-read only when this setter or
        // invalidateAll marks bit 0x10 or 0x40 again.
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.deviceModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.DeviceItemViewModel ViewModel) {
        // Bit 0x20 is in none of the masks executeBindings tests. The view model is read only at
        // click time, so a new one takes effect on the next click without touching any view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observable registered in slots 0 to 3 reports a change,
        // and the slot number picks the handler. Returning true requests a rebind; returning false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 2 :
                return onChangeDeviceMConnectState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> DeviceDeviceNameObservable, int fieldId) {
        // Only a whole-object notification (BR._all) marks the name dirty; any other field id is
        // ignored. ObservableField.set notifies in this whole-object form, so ordinary name
        // updates do reach the row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevice(com.dallatia.camviewplus.model.data.RSDevice Device, int fieldId) {
        // A device that announces a specific property id does not mark bit 0x2; only BR._all does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceMConnectState(androidx.databinding.ObservableField<java.lang.String> DeviceMConnectState, int fieldId) {
        // Bit 0x4 feeds mask 0x46, which covers the status text and the visibility of the password
        // button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIsConnected(androidx.databinding.ObservableBoolean DeviceIsConnected, int fieldId) {
        // Bit 0x8 feeds mask 0x4a, which covers the status colour, the preview icon and the Google
        // Home button state.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so that every value in this pass comes from the same device,
        // model and view model, even if a setter runs meanwhile.
        com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
        com.dallatia.camviewplus.model.DeviceModel deviceModel = mDeviceModel;
        com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.utils.configapp.BaseAppProduct productUtilAppConfig = null;
        boolean appConfigIsEnableSmartHome = false;
        int appConfigIsEnableSmartHomeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> deviceDeviceNameObservable = null;
        java.lang.String deviceDeviceNameObservableGet = null;
        boolean deviceIsInternalIPV4 = false;
        int deviceIsInternalIPV4ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> deviceMConnectState = null;
        java.lang.String deviceMConnectStateGet = null;
        boolean deviceMConnectStateIsFirstLogin = false;
        java.lang.String deviceMConnectStateGetState = null;
        int deviceMConnectStateIsFirstLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean deviceIsConnected = null;
        boolean deviceIsConnectedGet = false;
        int deviceIsConnectedGetTextColor = 0;
        android.graphics.drawable.Drawable deviceIsConnectedGetPreviewDrawable = null;
        java.lang.String deviceModelAddress = null;
        boolean deviceModelTop = false;
        android.graphics.drawable.Drawable deviceModelTopStickyDrawable = null;
        boolean deviceIsSupportSmartHome = false;
        boolean deviceIsConnectedGetDeviceIsSupportSmartHome = false;
        android.graphics.drawable.Drawable googleHomeDrawable = null;

        // The product config is read only on a full pass. A null appConfig leaves
        // appConfigIsEnableSmartHome false, which makes flGhome GONE.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ProductUtil.appConfig
                productUtilAppConfig = com.dallatia.camviewplus.utils.configapp.ProductUtil.appConfig;
            if (productUtilAppConfig != null) {
                // read ProductUtil.appConfig.isEnableSmartHome()
                appConfigIsEnableSmartHome = productUtilAppConfig.isEnableSmartHome();
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(appConfigIsEnableSmartHome) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ProductUtil.appConfig.isEnableSmartHome() ? View.VISIBLE : View.GONE
                appConfigIsEnableSmartHomeViewVISIBLEViewGONE = ((appConfigIsEnableSmartHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x4f groups all work driven by the device (bits 0x1 to 0x8 plus the full bit). A pass
        // caused only by a model change therefore skips this whole block.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                if (device != null) {
                    // read Device.deviceNameObservable
                    deviceDeviceNameObservable = device.deviceNameObservable;
                }
                // Re-registering slot 0 with the current device's name field moves the listener
                // whenever the device is replaced. With a null device or a null field, null is
                // registered and the name text becomes null.
                updateRegistration(0, deviceDeviceNameObservable);


                if (deviceDeviceNameObservable != null) {
                    // read Device.deviceNameObservable.get()
                    deviceDeviceNameObservableGet = deviceDeviceNameObservable.get();
                }
            }
            // isInternalIPV4 is a plain method rather than an observable. It is re-evaluated only
            // when the device object changes or on a full pass; a device that returns true shows
            // ivAlarmTip, otherwise it is GONE.
            if ((dirtyFlags & 0x42L) != 0) {


                if (device != null) {
                    // read Device.isInternalIPV4()
                    deviceIsInternalIPV4 = device.isInternalIPV4();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(deviceIsInternalIPV4) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read Device.isInternalIPV4() ? View.VISIBLE : View.GONE
                deviceIsInternalIPV4ViewVISIBLEViewGONE = ((deviceIsInternalIPV4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x46L) != 0) {


                if (device != null) {
                    // read Device.mConnectState
                    deviceMConnectState = device.mConnectState;
                }
                // Slot 2 follows the current device's mConnectState, in the same way slot 0
                // follows its name.
                updateRegistration(2, deviceMConnectState);


                if (deviceMConnectState != null) {
                    // read Device.mConnectState.get()
                    deviceMConnectStateGet = deviceMConnectState.get();
                }


                    // read Device.mConnectState.get().equals("first_login_flag")
                    deviceMConnectStateIsFirstLogin = (deviceMConnectStateGet) != null ? (deviceMConnectStateGet).equals("first_login_flag") : false;
                if((dirtyFlags & 0x46L) != 0) {
                    if(deviceMConnectStateIsFirstLogin) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read RSDefine.ConnectState.getState(Device.mConnectState.get())
                deviceMConnectStateGetState = com.dallatia.camviewplus.model.data.RSDefine.ConnectState.getState(deviceMConnectStateGet);
                // read Device.mConnectState.get().equals("first_login_flag") ? View.VISIBLE : View.GONE
                deviceMConnectStateIsFirstLoginViewVISIBLEViewGONE = ((deviceMConnectStateIsFirstLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                if (device != null) {
                    // read Device.isConnected
                    deviceIsConnected = device.isConnected;
                }
                // Slot 3 follows the current device's isConnected. A null device or field reads as
                // disconnected.
                updateRegistration(3, deviceIsConnected);


                if (deviceIsConnected != null) {
                    // read Device.isConnected.get()
                    deviceIsConnectedGet = deviceIsConnected.get();
                }
                // A connected device adds 0x10000, the only branch bit tested later in this pass;
                // it makes the block at 544 read isSupportSmartHome. A disconnected device skips
                // that read, and the Google Home result is false anyway.
                if((dirtyFlags & 0x4aL) != 0) {
                    if(deviceIsConnectedGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read Device.isConnected.get() ? @color/textConnectOnline : @color/textConnectOffline
                    deviceIsConnectedGetTextColor = ((deviceIsConnectedGet) ? (getColorFromResource(tvDevConnectionStatus, R.color.textConnectOnline)) : (getColorFromResource(tvDevConnectionStatus, R.color.textConnectOffline)));
                    // read Device.isConnected.get() ? @drawable/ic_preview : @drawable/ic_preview_offline
                    deviceIsConnectedGetPreviewDrawable = ((deviceIsConnectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPreview.getContext(), R.drawable.ic_preview)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPreview.getContext(), R.drawable.ic_preview_offline)));
            }
        }
        // A null model yields a null address and a top value of false, so ivSticky shows ic_sticky
        // and tvDevIpId is cleared.
        if ((dirtyFlags & 0x50L) != 0) {


            if (deviceModel != null) {
                // read deviceModel.address
                deviceModelAddress = deviceModel.getAddress();
                // read deviceModel.getTop()
                deviceModelTop = deviceModel.getTop();
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(deviceModelTop) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read deviceModel.getTop() ? @drawable/ic_sticky_on : @drawable/ic_sticky
                deviceModelTopStickyDrawable = ((deviceModelTop) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSticky.getContext(), R.drawable.ic_sticky_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSticky.getContext(), R.drawable.ic_sticky)));
        }
        // Reached only when this pass found the device connected. Otherwise
        // deviceIsSupportSmartHome keeps its default of false.
        if ((dirtyFlags & 0x10000L) != 0) {

            if (device != null) {
                // read Device.isSupportSmartHome()
                deviceIsSupportSmartHome = device.isSupportSmartHome();
            }
        }

        // Worked case: connected true with isSupportSmartHome true gives true, so ivGoogleHome is
        // enabled and shows ic_googlehome_on. Connected false gives false whatever the device
        // supports, leaving the button disabled with ic_googlehome.
        if ((dirtyFlags & 0x4aL) != 0) {

                // read Device.isConnected.get() ? Device.isSupportSmartHome() : false
                deviceIsConnectedGetDeviceIsSupportSmartHome = ((deviceIsConnectedGet) ? (deviceIsSupportSmartHome) : (false));
            if((dirtyFlags & 0x4aL) != 0) {
                if(deviceIsConnectedGetDeviceIsSupportSmartHome) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (Device.isConnected.get() ? Device.isSupportSmartHome() : false) ? @drawable/ic_googlehome_on : @drawable/ic_googlehome
                googleHomeDrawable = ((deviceIsConnectedGetDeviceIsSupportSmartHome) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoogleHome.getContext(), R.drawable.ic_googlehome_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoogleHome.getContext(), R.drawable.ic_googlehome)));
        }
        // The listeners and watchers are final, so they are attached only on a full pass. A pass
        // caused by a single observable leaves them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.flGhome.setVisibility(appConfigIsEnableSmartHomeViewVISIBLEViewGONE);
            this.ivAlarmTip.setOnClickListener(mCallback37);
            this.ivDelete.setOnClickListener(mCallback40);
            this.ivDeviceQrCode.setOnClickListener(mCallback38);
            this.ivEdit.setOnClickListener(mCallback41);
            this.ivGoogleHome.setOnClickListener(mCallback44);
            this.ivModifyPassword.setOnClickListener(mCallback39);
            this.ivPreview.setOnClickListener(mCallback43);
            this.ivSticky.setOnClickListener(mCallback42);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDevIpId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDevIpIdandroidTextAttrChanged);
            this.tvDevName.setOnClickListener(mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDevName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDevNameandroidTextAttrChanged);
        }
        // The view writes use the same masks as the computations above, so each view is touched
        // only when one of its inputs changed. A name change sets only 0x1, which matches 0x4f and
        // 0x43, so tvDevName is the only view rewritten.
        if ((dirtyFlags & 0x42L) != 0) {

            this.ivAlarmTip.setVisibility(deviceIsInternalIPV4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The button is enabled only when the device is both connected and reports smart-home
            // support.
            this.ivGoogleHome.setEnabled(deviceIsConnectedGetDeviceIsSupportSmartHome);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoogleHome, googleHomeDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPreview, deviceIsConnectedGetPreviewDrawable);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.tvDevConnectionStatus, deviceIsConnectedGetTextColor);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.ivModifyPassword.setVisibility(deviceMConnectStateIsFirstLoginViewVISIBLEViewGONE);
            // tvDevConnectionStatus receives both its colour (mask 0x4a) and its text (mask 0x46),
            // so a state change and a connectivity change each update only their own part.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevConnectionStatus, deviceMConnectStateGetState);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSticky, deviceModelTopStickyDrawable);
            // Setting the address text fires the tvDevIpId watcher once it is installed, which
            // writes the same address back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevIpId, deviceModelAddress);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevName, deviceDeviceNameObservableGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Created once in the constructor and never replaced; the constructor comment gives the id
     * each one carries.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * sourceId is the id of the listener that fired: 1 tvDevName, 2 ivAlarmTip, 3 ivDeviceQrCode,
     * 4 ivModifyPassword, 5 ivDelete, 6 ivEdit, 7 ivSticky, 8 ivPreview, 9 ivGoogleHome. Each case
     * forwards the click to the view model with the device bound at that moment, which may be
     * null. With no view model the click is ignored, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Receives the clicked name view as well as the device.
                    viewModel.editDevName(callbackArg_0, device);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAlarmTip(callbackArg_0, device);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.qrCodeClicked(callbackArg_0, device);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Unlike most cases, modifyPassword is given only the device, not the clicked
                    // view.
                    viewModel.modifyPassword(device);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteDevice(callbackArg_0, device);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editDevice(callbackArg_0, device);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The sticky click goes to the view model only; the icon changes when a
                    // DeviceModel with a new top value is bound.
                    viewModel.stickyDevice(callbackArg_0, device);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.playVideoDevice(callbackArg_0, device);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // Device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Like modifyPassword, gotoSmartHomeOption receives only the device.
                    viewModel.gotoSmartHomeOption(device);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Device.deviceNameObservable
        flag 1 (0x2L): Device
        flag 2 (0x4L): Device.mConnectState
        flag 3 (0x8L): Device.isConnected
        flag 4 (0x10L): deviceModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): Device.mConnectState.get().equals("first_login_flag") ? View.VISIBLE : View.GONE
        flag 8 (0x100L): Device.mConnectState.get().equals("first_login_flag") ? View.VISIBLE : View.GONE
        flag 9 (0x200L): deviceModel.getTop() ? @drawable/ic_sticky_on : @drawable/ic_sticky
        flag 10 (0x400L): deviceModel.getTop() ? @drawable/ic_sticky_on : @drawable/ic_sticky
        flag 11 (0x800L): (Device.isConnected.get() ? Device.isSupportSmartHome() : false) ? @drawable/ic_googlehome_on : @drawable/ic_googlehome
        flag 12 (0x1000L): (Device.isConnected.get() ? Device.isSupportSmartHome() : false) ? @drawable/ic_googlehome_on : @drawable/ic_googlehome
        flag 13 (0x2000L): ProductUtil.appConfig.isEnableSmartHome() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): ProductUtil.appConfig.isEnableSmartHome() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): Device.isConnected.get() ? Device.isSupportSmartHome() : false
        flag 16 (0x10000L): Device.isConnected.get() ? Device.isSupportSmartHome() : false
        flag 17 (0x20000L): Device.isConnected.get() ? @color/textConnectOnline : @color/textConnectOffline
        flag 18 (0x40000L): Device.isConnected.get() ? @color/textConnectOnline : @color/textConnectOffline
        flag 19 (0x80000L): Device.isInternalIPV4() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): Device.isInternalIPV4() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): Device.isConnected.get() ? @drawable/ic_preview : @drawable/ic_preview_offline
        flag 22 (0x400000L): Device.isConnected.get() ? @drawable/ic_preview : @drawable/ic_preview_offline
    flag mapping end*/
}
