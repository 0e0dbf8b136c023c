/*
 * Exposes the close icon, the device RecyclerView and the title text of the fling_device_view
 * layout with one bindable FlingDeviceViewModel, and provides factories that inflate that layout
 * or attach to views already inflated from it. Each factory passes R.layout.fling_device_view to
 * the library and casts the result to this type; setViewModel is abstract, so the concrete class
 * decides how the model reaches the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.fling.FlingDeviceViewModel;

public abstract class FlingDeviceViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerFlingDevice;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected FlingDeviceViewModel mViewModel;

    /**
     * Views arrive already cast from the mapped bindings array; _localFieldCount is the number of
     * observable slots the concrete class tracks.
     */
    protected FlingDeviceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivClose, RecyclerView recyclerFlingDevice,
                                     TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerFlingDevice = recyclerFlingDevice;
        this.tvTitle = tvTitle;
    }

    /**
     * getViewModel returns the last model stored here, or null before any set.
     */
    public abstract void setViewModel(@Nullable FlingDeviceViewModel ViewModel);

    @Nullable
    public FlingDeviceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FlingDeviceViewBinding>inflateInternal(inflater, R.layout.fling_device_view, root, attachToRoot, component);
    }

    @NonNull
    public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FlingDeviceViewBinding>inflateInternal(inflater, R.layout.fling_device_view, null, false, component);
    }

    /**
     * Wraps views already inflated from fling_device_view instead of inflating new ones, using the
     * default component.
     */
    public static FlingDeviceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlingDeviceViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FlingDeviceViewBinding) bind(component, view, R.layout.fling_device_view);
    }
}
