/*
 * Holds the views of the device_add_act layout and the DeviceAddViewModel bound to them, and
 * builds instances through static inflate and bind factories. Subclasses supply setViewmodel and
 * fill the final view fields through the constructor. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent and passes the layout id to ViewDataBinding to create the
 * binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.deviceedit.DeviceAddViewModel;

public abstract class DeviceAddActBinding extends ViewDataBinding {
    @NonNull
    public final PasswordView devPassword;
    @NonNull
    public final EditText etIporid;
    @NonNull
    public final EditText etPort;
    @NonNull
    public final EditText etUser;
    @NonNull
    public final ImageView ivAlarmPortTip;
    @NonNull
    public final ImageView ivAlarmTip;
    /**
     * Binding of a layout nested in this one, held so its views can be reached through this
     * object.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final TextView tvIdText;
    @NonNull
    public final TextView tvModifyPswDevice;
    @NonNull
    public final TextView tvPortText;
    @NonNull
    public final TextView tvResetWifi;
    @NonNull
    public final TextView tvSaveDevice;
    @Bindable
    protected DeviceAddViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected DeviceAddActBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PasswordView devPassword, EditText etIporid, EditText etPort, EditText etUser,
            ImageView ivAlarmPortTip, ImageView ivAlarmTip, ToolbarLayoutBinding toolbarLayout,
            TextView tvIdText, TextView tvModifyPswDevice, TextView tvPortText,
            TextView tvResetWifi, TextView tvSaveDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devPassword = devPassword;
        this.etIporid = etIporid;
        this.etPort = etPort;
        this.etUser = etUser;
        this.ivAlarmPortTip = ivAlarmPortTip;
        this.ivAlarmTip = ivAlarmTip;
        this.toolbarLayout = toolbarLayout;
        this.tvIdText = tvIdText;
        this.tvModifyPswDevice = tvModifyPswDevice;
        this.tvPortText = tvPortText;
        this.tvResetWifi = tvResetWifi;
        this.tvSaveDevice = tvSaveDevice;
    }

    public abstract void setViewmodel(@Nullable DeviceAddViewModel viewmodel);

    @Nullable
    public DeviceAddViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * attachToRoot follows the LayoutInflater rule: when it is true the view is added to root, and
     * when it is false root only shapes the layout params.
     */
    public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceAddActBinding>inflateInternal(inflater, R.layout.device_add_act, root, attachToRoot, component);
    }

    public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<DeviceAddActBinding>inflateInternal(inflater, R.layout.device_add_act, null, false, component);
    }

    public static DeviceAddActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceAddActBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from device_add_act, and casts the result to this
        // layout's binding type.
        return (DeviceAddActBinding)bind(component, view, R.layout.device_add_act);
    }
}
