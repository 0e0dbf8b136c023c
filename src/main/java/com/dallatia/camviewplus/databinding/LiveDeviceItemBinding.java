/*
 * Declares the typed view fields and the two bindable variables for the live_device_item layout:
 * ten views, a LiveDeviceItem view model and a NotificationSettingItemViewModel. The static
 * inflate and bind methods create or attach that layout and return it as this type, while a
 * concrete subclass supplies the two abstract setters.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceItem;
import com.dallatia.camviewplus.notification.NotificationSettingItemViewModel;

public abstract class LiveDeviceItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat alarmSettingSwitch;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat alarmSwitch;

    @NonNull
    public final ImageView ivAlarmTypeSetting;

    @NonNull
    public final ImageView ivDev;

    @NonNull
    public final ImageView ivDeviceStatus;

    @NonNull
    public final ImageView ivDisarming;

    @NonNull
    public final ImageView ivManualAlarm;

    @NonNull
    public final FrameLayout rlDevArrow;

    @NonNull
    public final ConstraintLayout rlDevice;

    @NonNull
    public final TextView tvDevice;

    /**
     * Stays null until a value is set and is returned as-is by getNfSettingVM.
     */
    @Bindable
    protected NotificationSettingItemViewModel mNfSettingVM;

    @Bindable
    protected LiveDeviceItem mViewModel;

    /**
     * _localFieldCount is passed up unchanged and sizes the observable registration slots the
     * subclass uses.
     */
    protected LiveDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchCompat alarmSettingSwitch, SwitchCompat alarmSwitch, ImageView ivAlarmTypeSetting,
        ImageView ivDev, ImageView ivDeviceStatus, ImageView ivDisarming, ImageView ivManualAlarm,
        FrameLayout rlDevArrow, ConstraintLayout rlDevice, TextView tvDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmSettingSwitch = alarmSettingSwitch;
        this.alarmSwitch = alarmSwitch;
        this.ivAlarmTypeSetting = ivAlarmTypeSetting;
        this.ivDev = ivDev;
        this.ivDeviceStatus = ivDeviceStatus;
        this.ivDisarming = ivDisarming;
        this.ivManualAlarm = ivManualAlarm;
        this.rlDevArrow = rlDevArrow;
        this.rlDevice = rlDevice;
        this.tvDevice = tvDevice;
    }

    public abstract void setNfSettingVM(@Nullable NotificationSettingItemViewModel NfSettingVM);

    @Nullable
    public NotificationSettingItemViewModel getNfSettingVM() {
        return mNfSettingVM;
    }

    public abstract void setViewModel(@Nullable LiveDeviceItem ViewModel);

    @Nullable
    public LiveDeviceItem getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot keep their LayoutInflater
     * meaning.
     */
    @NonNull
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.live_device_item and casts the resulting binding to this type.
     */
    @NonNull
    @Deprecated
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveDeviceItemBinding>inflateInternal(inflater, R.layout.live_device_item, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LiveDeviceItemBinding>inflateInternal(inflater, R.layout.live_device_item, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component, instead
     * of inflating a new one.
     */
    public static LiveDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveDeviceItemBinding)bind(component, view, R.layout.live_device_item);
    }
}
