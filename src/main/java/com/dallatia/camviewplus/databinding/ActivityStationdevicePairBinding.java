/*
 * Gives typed access to the views of the activity_stationdevice_pair layout and holds a nullable
 * PairStationDeviceViewModel. Those views are a button, an included toolbar binding, an image, a
 * text view and a progress bar. Instances come from the static inflate or bind overloads. The
 * component-free overloads forward DataBindingUtil.getDefaultComponent() to the overload that
 * takes a component, which passes the layout id to ViewDataBinding. setViewModel is abstract and
 * must write mViewModel for getViewModel to return it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.pair.PairStationDeviceViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityStationdevicePairBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPair;
    /**
     * Typed as the toolbar layout's binding rather than a view, so callers reach the toolbar's own
     * views through it.
     */
    @NonNull
    public final ToolbarLayoutBinding include;
    @NonNull
    public final ImageView ivPair;
    @NonNull
    public final TextView tvPair;
    @NonNull
    public final ProgressBar videoProgress;
    @Bindable
    protected PairStationDeviceViewModel mViewModel;

    /**
     * Each view argument is kept in a final field, and _localFieldCount sizes the base class's
     * table of observable slots.
     */
    protected ActivityStationdevicePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPair, ToolbarLayoutBinding include, ImageView ivPair, TextView tvPair,
            ProgressBar videoProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPair = btnPair;
        this.include = include;
        this.ivPair = ivPair;
        this.tvPair = tvPair;
        this.videoProgress = videoProgress;
    }

    public abstract void setViewModel(@Nullable PairStationDeviceViewModel viewModel);

    @Nullable
    public PairStationDeviceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStationdevicePairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStationdevicePairBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityStationdevicePairBinding>inflateInternal(inflater, R.layout.activity_stationdevice_pair, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStationdevicePairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStationdevicePairBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false mean the returned root is not attached to any view group.
        return ViewDataBinding.<ActivityStationdevicePairBinding>inflateInternal(inflater, R.layout.activity_stationdevice_pair, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityStationdevicePairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStationdevicePairBinding bind(@NonNull View view, Object bindingComponent) {
        // Works on a view already inflated from activity_stationdevice_pair instead of inflating a
        // new one.
        return (ActivityStationdevicePairBinding)bind(bindingComponent, view, R.layout.activity_stationdevice_pair);
    }
}
