/*
 * Abstract binding for the row with a label and a time text. It exposes tvLabel and tvText, holds
 * the bindable RemoteSettingTimeTextItem, and leaves setViewmodel to a subclass. Its static
 * inflate and bind factories all resolve to layout_remote_item_time_text.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class LayoutRemoteItemTimeTextBinding extends ViewDataBinding {

    public final TextView tvLabel;
    public final TextView tvText;
    /**
     * Stays null until a subclass's setViewmodel stores an item. getViewmodel returns it as is.
     */
    @Bindable
    protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTimeTextItem mViewmodel;

    protected LayoutRemoteItemTimeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabel, TextView tvText
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.tvText = tvText;
    }
    public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTimeTextItem viewmodel);

    @Nullable
    public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTimeTextItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. Otherwise root only lends its
        // layout params.
        return ViewDataBinding.<LayoutRemoteItemTimeTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_time_text, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRemoteItemTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and has no parent layout
        // params.
        return ViewDataBinding.<LayoutRemoteItemTimeTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_time_text, null, false, component);
    }
    public static LayoutRemoteItemTimeTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRemoteItemTimeTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of layout_remote_item_time_text for the cast to
        // succeed.
        return (LayoutRemoteItemTimeTextBinding)bind(component, view, R.layout.layout_remote_item_time_text);
    }
}
