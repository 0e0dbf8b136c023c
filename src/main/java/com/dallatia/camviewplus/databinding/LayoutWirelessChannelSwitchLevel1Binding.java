/*
 * Base binding type for layout_wireless_channel_switch_level_1. It holds the row's check box,
 * parent ConstraintLayout and name TextView, plus the Level1ItemViewModel exposed as the bindable
 * data property. The static inflate and bind methods create an instance, or attach one to an
 * existing view, by layout id through ViewDataBinding. A subclass supplies setData and the work of
 * pushing model values into the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel;

public abstract class LayoutWirelessChannelSwitchLevel1Binding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor from views the subclass has already
     * located, and they are never reassigned.
     */
    @NonNull
    public final CheckBox cbLevel1Check;
    @NonNull
    public final ConstraintLayout clLevel1Parent;
    @NonNull
    public final TextView tvLevel1Name;
    @Bindable
    protected Level1ItemViewModel mData;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. It is handed
     * straight to ViewDataBinding.
     */
    protected LayoutWirelessChannelSwitchLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbLevel1Check, ConstraintLayout clLevel1Parent, TextView tvLevel1Name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLevel1Check = cbLevel1Check;
        this.clLevel1Parent = clLevel1Parent;
        this.tvLevel1Name = tvLevel1Name;
    }

    public abstract void setData(@Nullable Level1ItemViewModel Data);

    @Nullable
    public Level1ItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the application-wide default DataBindingComponent is
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot behave as in LayoutInflater. The parent supplies layout
        // params, and the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<LayoutWirelessChannelSwitchLevel1Binding>inflateInternal(inflater, R.layout.layout_wireless_channel_switch_level_1, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the new view is neither attached nor
        // given a parent's layout params.
        return ViewDataBinding.<LayoutWirelessChannelSwitchLevel1Binding>inflateInternal(inflater, R.layout.layout_wireless_channel_switch_level_1, null, false, component);
    }

    public static LayoutWirelessChannelSwitchLevel1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWirelessChannelSwitchLevel1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_wireless_channel_switch_level_1,
        // since that layout id is what selects the binding type.
        return (LayoutWirelessChannelSwitchLevel1Binding)bind(component, view, R.layout.layout_wireless_channel_switch_level_1);
    }
}
