/*
 * Declares the two text views of the notification_tab_item layout and a bindable
 * NotificationTabItemViewModel called data. It also supplies static helpers that inflate the
 * layout or wrap an existing view, all passing R.layout.notification_tab_item to ViewDataBinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationTabItemViewModel;

public abstract class NotificationTabItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEvent;

    @NonNull
    public final AppCompatTextView tvEventCount;

    /**
     * Written by the subclass in setData.
     */
    @Bindable
    protected NotificationTabItemViewModel mData;

    protected NotificationTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvEvent, AppCompatTextView tvEventCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEvent = tvEvent;
        this.tvEventCount = tvEventCount;
    }

    /**
     * An implementation stores the model in mData and schedules a rebind.
     */
    public abstract void setData(@Nullable NotificationTabItemViewModel data);

    @Nullable
    public NotificationTabItemViewModel getData() {
        // Null until setData has been called.
        return mData;
    }

    @NonNull
    public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<NotificationTabItemBinding>inflateInternal(inflater, R.layout.notification_tab_item, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the tree comes back unattached.
        return ViewDataBinding.<NotificationTabItemBinding>inflateInternal(inflater, R.layout.notification_tab_item, null, false, component);
    }

    @NonNull
    public static NotificationTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationTabItemBinding)bind(component, view, R.layout.notification_tab_item);
    }
}
