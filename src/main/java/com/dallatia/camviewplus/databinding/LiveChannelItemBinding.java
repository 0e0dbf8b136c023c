/*
 * Abstract binding for the live_channel_item layout. It holds the five views taken from the layout
 * and the bindable LiveChannelItem. Its static inflate and bind factories all pass
 * R.layout.live_channel_item to ViewDataBinding, and a concrete subclass supplies setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveChannelItem;

public abstract class LiveChannelItemBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat alarmOutSwitch;

    @NonNull
    public final ImageView ivPair;

    @NonNull
    public final LinearLayout rlChannel;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final ImageView tvChannelStatus;

    @Bindable
    protected LiveChannelItem mViewModel;

    /**
     * _localFieldCount is the number of observed slots a subclass registers. Each view is passed
     * in already cast by that subclass's constructor.
     */
    protected LiveChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchCompat alarmOutSwitch, ImageView ivPair, LinearLayout rlChannel, TextView tvChannel,
        ImageView tvChannelStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmOutSwitch = alarmOutSwitch;
        this.ivPair = ivPair;
        this.rlChannel = rlChannel;
        this.tvChannel = tvChannel;
        this.tvChannelStatus = tvChannelStatus;
    }

    /**
     * getViewModel returns mViewModel, so it reflects only what an implementation stores there.
     */
    public abstract void setViewModel(@Nullable LiveChannelItem viewModel);

    @Nullable
    public LiveChannelItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveChannelItemBinding>inflateInternal(inflater, R.layout.live_channel_item, root, attachToRoot, component);
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<LiveChannelItemBinding>inflateInternal(inflater, R.layout.live_channel_item, null, false, component);
    }

    public static LiveChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding create the binding class for that layout, and the
        // result is cast to this type.
        return (LiveChannelItemBinding)bind(component, view, R.layout.live_channel_item);
    }
}
