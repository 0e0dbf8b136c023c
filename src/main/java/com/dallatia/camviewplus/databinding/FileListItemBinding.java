/*
 * Holds direct references to four views of the file_list_item layout and to two bindable
 * variables, view and viewmodel, and offers static factories that either inflate that layout or
 * attach to views already inflated from it. Each factory ends in the library's inflateInternal or
 * bind with R.layout.file_list_item, and the result is cast to this type. The setters are
 * abstract, so a concrete class decides what to mark as changed when a variable is set; the
 * getters return whatever was last stored, or null before any set.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemViewModel;

public abstract class FileListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView lvSelected;
    @NonNull
    public final TextView tvChannelDevice;
    @NonNull
    public final TextView tvCreateTime;
    @Bindable
    protected View mView;
    @Bindable
    protected FileItemViewModel mViewmodel;

    /**
     * The local field count tells the base class how many observable slots will be tracked through
     * updateRegistration; the view arguments arrive already cast from the mapped bindings array,
     * so their order must match the caller's casts.
     */
    protected FileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivCover, ImageView lvSelected, TextView tvChannelDevice,
                                  TextView tvCreateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.lvSelected = lvSelected;
        this.tvChannelDevice = tvChannelDevice;
        this.tvCreateTime = tvCreateTime;
    }

    public abstract void setView(@Nullable View View);

    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setViewmodel(@Nullable FileItemViewModel Viewmodel);

    @Nullable
    public FileItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FileListItemBinding>inflateInternal(inflater, R.layout.file_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FileListItemBinding>inflateInternal(inflater, R.layout.file_list_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from file_list_item instead of inflating a new one.
     */
    public static FileListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FileListItemBinding) bind(component, view, R.layout.file_list_item);
    }
}
