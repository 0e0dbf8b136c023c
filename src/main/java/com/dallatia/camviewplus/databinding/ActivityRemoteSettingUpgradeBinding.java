/*
 * Declares the view holder for the upgrade remote-setting screen: public references to the back
 * icon, upgrade list, toolbar and title, plus a bindable view model that a concrete subclass
 * stores and renders. The static inflate overloads build the binding from the
 * activity_remote_setting_upgrade layout, either under a parent or detached. bind wraps a view
 * that has already been inflated. Overloads without a component fall back to DataBindingUtil's
 * default component and then reach the same library path.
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
import com.dallatia.camviewplus.remotesetting.RemoteSettingUpgradesViewModel;

public abstract class ActivityRemoteSettingUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvUpgrade;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only the subclass's setViewModel writes this field and getViewModel reads it, so null means
     * no model has been set yet.
     */
    @Bindable
    protected RemoteSettingUpgradesViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; it is passed
     * unchanged to ViewDataBinding.
     */
    protected ActivityRemoteSettingUpgradeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, RecyclerView rvUpgrade, Toolbar toolbar,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvUpgrade = rvUpgrade;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable RemoteSettingUpgradesViewModel viewModel);

    @Nullable
    public RemoteSettingUpgradesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRemoteSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a true attachToRoot with a non-null root adds the inflated tree
        // to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemoteSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRemoteSettingUpgradeBinding>inflateInternal(inflater, R.layout.activity_remote_setting_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemoteSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemoteSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree that takes no layout params
        // from any parent.
        return ViewDataBinding.<ActivityRemoteSettingUpgradeBinding>inflateInternal(inflater, R.layout.activity_remote_setting_upgrade, null, false, component);
    }

    public static ActivityRemoteSettingUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoteSettingUpgradeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library pick the binding class that matches this layout; the cast
        // relies on the view having come from that layout.
        return (ActivityRemoteSettingUpgradeBinding)bind(component, view, R.layout.activity_remote_setting_upgrade);
    }
}
