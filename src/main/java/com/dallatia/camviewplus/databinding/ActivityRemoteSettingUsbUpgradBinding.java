/*
 * Declares the view holder for the USB upgrade remote-setting screen. It exposes the upgrade
 * button text, back icon, channel list, toolbar, device name, title, progress text and status text
 * as public references, plus a bindable view model that the concrete subclass stores and renders.
 * The static inflate overloads build the binding from the activity_remote_setting_usb_upgrad
 * layout, either under a parent or detached, and bind wraps a view that is already inflated.
 * Overloads without a component use DataBindingUtil's default component before taking the same
 * library path.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingUSBUpgradesViewModel;

public abstract class ActivityRemoteSettingUsbUpgradBinding extends ViewDataBinding {
    /**
     * A TextView that serves as the upgrade button; the concrete binding attaches its click
     * listener.
     */
    @NonNull
    public final TextView btUpgrads;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvUpgradeChannel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Filled from the view model's upgradeProgress string.
     */
    @NonNull
    public final TextView tvUpgradeProgress;
    /**
     * Filled from the view model's upgradeStatus string.
     */
    @NonNull
    public final TextView tvUpgradeStatues;
    /**
     * Only the subclass's setViewmodel writes this field; null means no model is bound.
     */
    @Bindable
    protected RemoteSettingUSBUpgradesViewModel mViewmodel;

    /**
     * Parameter order must match the casts in the subclass constructor, where each view comes from
     * a fixed slot of the mapped array.
     */
    protected ActivityRemoteSettingUsbUpgradBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btUpgrads, ImageView ivBack,
            RecyclerView rvUpgradeChannel, Toolbar toolbar, TextView tvDeviceName, TextView tvTitle,
            TextView tvUpgradeProgress, TextView tvUpgradeStatues) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btUpgrads = btUpgrads;
        this.ivBack = ivBack;
        this.rvUpgradeChannel = rvUpgradeChannel;
        this.toolbar = toolbar;
        this.tvDeviceName = tvDeviceName;
        this.tvTitle = tvTitle;
        this.tvUpgradeProgress = tvUpgradeProgress;
        this.tvUpgradeStatues = tvUpgradeStatues;
    }

    /**
     * Left abstract so the concrete binding can mark the model dirty and request a rebind as well
     * as storing it.
     */
    public abstract void setViewmodel(@Nullable RemoteSettingUSBUpgradesViewModel viewmodel);

    @Nullable
    public RemoteSettingUSBUpgradesViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; a true attachToRoot with a non-null root adds the
        // tree to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRemoteSettingUsbUpgradBinding>inflateInternal(inflater, R.layout.activity_remote_setting_usb_upgrad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the result is a detached tree.
        return ViewDataBinding.<ActivityRemoteSettingUsbUpgradBinding>inflateInternal(inflater, R.layout.activity_remote_setting_usb_upgrad, null, false, component);
    }

    public static ActivityRemoteSettingUsbUpgradBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoteSettingUsbUpgradBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the matching binding class; the cast relies on the view having
        // come from that layout.
        return (ActivityRemoteSettingUsbUpgradBinding)bind(component, view, R.layout.activity_remote_setting_usb_upgrad);
    }
}
