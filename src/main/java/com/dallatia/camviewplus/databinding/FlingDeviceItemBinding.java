/*
 * Exposes the check box, root container and name text of the fling_device_item layout along with
 * one bindable FlingDeviceItem, and provides factories that inflate that layout or wrap views
 * already inflated from it. Each factory hands R.layout.fling_device_item to the library and casts
 * the result to this type; setData is abstract, so the concrete class decides how the item reaches
 * the views.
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
import com.dallatia.camviewplus.live.fling.FlingDeviceItem;

public abstract class FlingDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbFlingConnected;
    @NonNull
    public final ConstraintLayout contentview;
    @NonNull
    public final TextView tvFlingName;
    @Bindable
    protected FlingDeviceItem mData;

    /**
     * Views arrive already cast from the mapped bindings array; contentview is the layout root in
     * that mapping.
     */
    protected FlingDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CheckBox cbFlingConnected, ConstraintLayout contentview,
                                     TextView tvFlingName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFlingConnected = cbFlingConnected;
        this.contentview = contentview;
        this.tvFlingName = tvFlingName;
    }

    /**
     * Abstract so the concrete class can mark its own dirty state when a new item arrives; getData
     * returns the last item set, or null.
     */
    public abstract void setData(@Nullable FlingDeviceItem Data);

    @Nullable
    public FlingDeviceItem getData() {
        return mData;
    }

    @NonNull
    public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FlingDeviceItemBinding>inflateInternal(inflater, R.layout.fling_device_item, root, attachToRoot, component);
    }

    @NonNull
    public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FlingDeviceItemBinding>inflateInternal(inflater, R.layout.fling_device_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from fling_device_item rather than inflating a new one.
     */
    public static FlingDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlingDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FlingDeviceItemBinding) bind(component, view, R.layout.fling_device_item);
    }
}
