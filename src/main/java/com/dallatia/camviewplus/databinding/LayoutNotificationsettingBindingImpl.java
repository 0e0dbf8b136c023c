/*
 * Keeps the views of a notification-setting row in step with a NotificationSettingItemViewModel
 * and its RSDevice. These views are the device name text, an online or offline icon, the push
 * switch, and the alarm-type and schedule icons. Setters and observable callbacks only raise bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads just the values whose bits are set, re-registers observers through
 * updateRegistration, and pushes the results to the views. Four static listener classes forward
 * view events to the view model; each is cached in a field and re-pointed at the current data on
 * rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NotificationSettingItemViewModel;
import com.dallatia.camviewplus.utils.configapp.BaseAppProduct;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

/**
 * Bit layout of mDirtyFlags: 0x1 device name, 0x2 connection state, 0x4 push state, 0x8
 * alarm-setting support, 0x10 the RSDevice itself, 0x40 the data variable, 0x80 full rebind. The
 * masks in executeBindings are unions of these, for example 0xd2 = 0x80 | 0x40 | 0x10 | 0x2.
 */
public class LayoutNotificationsettingBindingImpl extends LayoutNotificationsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a pending check before the constructor's invalidateAll still
     * reports work. Every read and write of it goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutNotificationsettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six views are mapped by their binding tags: index 0 is the root ConstraintLayout and
        // indices 1 to 5 are the child views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutNotificationsettingBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 5 is the number of observable slots, matching the local field ids 0 to 4 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 5
                , (SwitchCompat) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );

        // The binding markers in the view tags are only needed while mapping, so they are cleared
        // once the views are found.
        this.alarmSettingSwitch.setTag(null);
        this.ivAlarmTypeSetting.setTag(null);
        this.ivAlarmsettingDevice.setTag(null);
        this.ivSchedule.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAlarmsettingDevicename.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);

        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone selects every branch in executeBindings, since each mask used there
            // includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by observable callbacks whose
            // rebind hasn't run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids, so the caller can tell the variable doesn't belong to
        // this layout.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((ProductUtil) variable);
        }
        else if (BR.data == variableId) {
            setData((NotificationSettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductUtil Product) {
        // Only stores the value; no dirty bit is raised, and executeBindings takes the schedule
        // setting from the static ProductUtil.appConfig rather than this field.
        this.mProduct = Product;
    }
    @Override
    public void setData(@Nullable NotificationSettingItemViewModel Data) {
        // Raises 0x40, which every mask but the 0x80-only checks contains. A new view model
        // therefore re-creates the listeners and re-reads and re-registers every observable on the
        // next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // setters in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 name, 1 connection, 2 push, 3
        // alarm-setting support, 4 the RSDevice. Returning true asks for a rebind, and false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRsDeviceDeviceNameObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataRsDeviceIsConnected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataRsDevicePushOnObservable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataIsSupportAlarmSetting((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataRsDevice((RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRsDeviceDeviceNameObservable(ObservableField<String> DataRsDeviceDeviceNameObservable, int fieldId) {
        // Observable fields report their changes with BR._all, so any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDeviceIsConnected(ObservableBoolean DataRsDeviceIsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevicePushOnObservable(ObservableBoolean DataRsDevicePushOnObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSupportAlarmSetting(ObservableBoolean DataIsSupportAlarmSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevice(RSDevice DataRsDevice, int fieldId) {
        // For RSDevice only a whole-object change counts; a notification for one of its specific
        // properties returns false and leaves the views alone.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views update sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationSettingItemViewModel data = mData;
        BaseAppProduct productUtilAppConfig = null;
        boolean productUtilAppConfigIsShowPushScheduleSetting = false;
        OnClickListenerImpl dataGotoScheduleSetting = null;
        OnClickListenerImpl1 dataAlarmTypeSetting = null;
        OnCheckedChangeListenerImpl dataOnSwitchChange = null;
        OnTouchListenerImpl dataOnSwitchTouch = null;
        ObservableBoolean dataIsSupportAlarmSetting = null;
        boolean dataIsSupportAlarmSettingGet = false;
        int alarmTypeSettingVisibility = 0;
        RSDevice dataRsDevice = null;
        ObservableField<String> dataRsDeviceDeviceNameObservable = null;
        String dataRsDeviceDeviceNameObservableGet = null;
        ObservableBoolean dataRsDeviceIsConnected = null;
        boolean dataRsDeviceIsConnectedGet = false;
        Drawable deviceStateDrawable = null;
        ObservableBoolean dataRsDevicePushOnObservable = null;
        boolean dataRsDevicePushOnObservableGet = false;

        // The schedule icon's visibility is read only on a full rebind, from the static app
        // config; with no config the flag stays false.
        if ((dirtyFlags & 0x80L) != 0) {
            productUtilAppConfig = ProductUtil.appConfig;
            if (productUtilAppConfig != null) {
                productUtilAppConfigIsShowPushScheduleSetting = productUtilAppConfig.isShowPushScheduleSetting();
            }
        }

        if ((dirtyFlags & 0xdfL) != 0) {

            // Click listeners are also rebuilt on a connection change (mask 0xd2), and only for
            // non-null data. With null data they stay null, and the icons are bound with no click
            // handler.
            if ((dirtyFlags & 0xd2L) != 0 && data != null) {
                if (mDataGotoScheduleSettingAndroidViewViewOnClickListener == null) {
                    mDataGotoScheduleSettingAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue re-points the cached instance at the current data and returns it, so
                // one listener object serves every rebind.
                dataGotoScheduleSetting = mDataGotoScheduleSettingAndroidViewViewOnClickListener.setValue(data);
                if (mDataAlarmTypeSettingAndroidViewViewOnClickListener == null) {
                    mDataAlarmTypeSettingAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                dataAlarmTypeSetting = mDataAlarmTypeSettingAndroidViewViewOnClickListener.setValue(data);
            }
            // The switch listeners depend only on the data variable (0xc0), so connection or push
            // changes don't rebuild them.
            if ((dirtyFlags & 0xc0L) != 0 && data != null) {
                if (mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                    mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                }
                dataOnSwitchChange = mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(data);
                if (mDataOnSwitchTouchAndroidViewViewOnTouchListener == null) {
                    mDataOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl();
                }
                dataOnSwitchTouch = mDataOnSwitchTouchAndroidViewViewOnTouchListener.setValue(data);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (data != null) {
                    dataIsSupportAlarmSetting = data.isSupportAlarmSetting;
                }
                // Registering the current observable, or null, in slot 3 replaces any earlier one,
                // so a replaced view model's changes stop reaching onFieldChange.
                updateRegistration(3, dataIsSupportAlarmSetting);
                if (dataIsSupportAlarmSetting != null) {
                    dataIsSupportAlarmSettingGet = dataIsSupportAlarmSetting.get();
                }
                if (dataIsSupportAlarmSettingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. A missing observable or false hides the
                // alarm-type icon without leaving space.
                alarmTypeSettingVisibility = dataIsSupportAlarmSettingGet ? 0 : 8;
            }
            // 0xd7 covers the device and its three observables, so the RSDevice is re-read and
            // re-registered whenever any of them changes.
            if ((dirtyFlags & 0xd7L) != 0) {
                if (data != null) {
                    dataRsDevice = data.rsDevice;
                }
                updateRegistration(4, dataRsDevice);

                // Example: a name change sets 0x1. Then 0x1 & 0xd1 is non-zero, while 0x1 & 0xd2
                // and 0x1 & 0xd4 are zero, so only this block and the final text update run.
                if ((dirtyFlags & 0xd1L) != 0) {
                    if (dataRsDevice != null) {
                        dataRsDeviceDeviceNameObservable = dataRsDevice.deviceNameObservable;
                    }
                    updateRegistration(0, dataRsDeviceDeviceNameObservable);
                    if (dataRsDeviceDeviceNameObservable != null) {
                        dataRsDeviceDeviceNameObservableGet = dataRsDeviceDeviceNameObservable.get();
                    }
                }
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (dataRsDevice != null) {
                        dataRsDeviceIsConnected = dataRsDevice.isConnected;
                    }
                    // With no device or observable the device counts as disconnected, which gives
                    // the offline icon and a non-clickable switch and icons.
                    updateRegistration(1, dataRsDeviceIsConnected);
                    if (dataRsDeviceIsConnected != null) {
                        dataRsDeviceIsConnectedGet = dataRsDeviceIsConnected.get();
                    }
                    if(dataRsDeviceIsConnectedGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    // online or offline icon depending on the connection state
                    deviceStateDrawable = AppCompatResources.getDrawable(ivAlarmsettingDevice.getContext(),
                            dataRsDeviceIsConnectedGet ? R.drawable.ic_device_online : R.drawable.ic_device_offline);
                }
                if ((dirtyFlags & 0xd4L) != 0) {
                    if (dataRsDevice != null) {
                        dataRsDevicePushOnObservable = dataRsDevice.pushOnObservable;
                    }
                    updateRegistration(2, dataRsDevicePushOnObservable);
                    if (dataRsDevicePushOnObservable != null) {
                        dataRsDevicePushOnObservableGet = dataRsDevicePushOnObservable.get();
                    }
                }
            }
        }

        if ((dirtyFlags & 0xd4L) != 0) {
            // On the first pass this runs before the change listener is attached further down, so
            // the initial state doesn't reach onSwitchChange. Later push changes arrive while that
            // listener is in place.
            CompoundButtonBindingAdapter.setChecked(this.alarmSettingSwitch, dataRsDevicePushOnObservableGet);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // Taps on the switch follow the connection state. ViewBindingAdapter.setOnClick
            // likewise sets each icon's listener and then its clickable flag from that state.
            this.alarmSettingSwitch.setClickable(dataRsDeviceIsConnectedGet);
            ViewBindingAdapter.setOnClick(this.ivAlarmTypeSetting, dataAlarmTypeSetting, dataRsDeviceIsConnectedGet);
            BindingCustomAttrs.setSrc(this.ivAlarmsettingDevice, deviceStateDrawable);
            ViewBindingAdapter.setOnClick(this.ivSchedule, dataGotoScheduleSetting, dataRsDeviceIsConnectedGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The view model's onSwitchTouch result decides whether the touch is consumed before
            // the switch handles it.
            this.alarmSettingSwitch.setOnTouchListener(dataOnSwitchTouch);
            // The null InverseBindingListener means the checked state is not written back into
            // pushOnObservable here; onSwitchChange receives each change instead.
            CompoundButtonBindingAdapter.setListeners(this.alarmSettingSwitch, dataOnSwitchChange, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.ivAlarmTypeSetting.setVisibility(alarmTypeSettingVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            BindingCustomAttrs.bindVisibility(this.ivSchedule, productUtilAppConfigIsShowPushScheduleSetting);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            BindingCustomAttrs.setText(this.tvAlarmsettingDevicename, dataRsDeviceDeviceNameObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NotificationSettingItemViewModel value;
        /**
         * Returns null for null data, so the binding adapters then receive no listener; otherwise
         * it returns this.
         */
        public OnClickListenerImpl setValue(NotificationSettingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.gotoScheduleSetting(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private NotificationSettingItemViewModel value;
        public OnClickListenerImpl1 setValue(NotificationSettingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.alarmTypeSetting(arg0); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private NotificationSettingItemViewModel value;
        public OnCheckedChangeListenerImpl setValue(NotificationSettingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    public static class OnTouchListenerImpl implements View.OnTouchListener{
        private NotificationSettingItemViewModel value;
        public OnTouchListenerImpl setValue(NotificationSettingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            // Returning the view model's result lets it decide whether the switch still gets the
            // touch.
            return this.value.onSwitchTouch(arg0, arg1);
        }
    }
    // cached listener instances, reused across rebinds
    private OnClickListenerImpl1 mDataAlarmTypeSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl mDataGotoScheduleSettingAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTouchListenerImpl mDataOnSwitchTouchAndroidViewViewOnTouchListener;
}
