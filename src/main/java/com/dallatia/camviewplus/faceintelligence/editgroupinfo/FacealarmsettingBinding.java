/*
 * Declares the typed binding for the activity_facealarmsetting layout, exposing its container,
 * recycler and toolbar views and the bindable view model. The static inflate and bind methods
 * build an instance from the layout or from an already inflated view. The concrete subclass
 * supplies setViewModel, which also schedules the rebind that applies the view model to the views.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FacealarmsettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout alarmsettingContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView facealarmsettingRecycler;
    @NonNull
    public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facealarmsettingToolbar;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers and watches.
     */
    protected FacealarmsettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout alarmsettingContainer
        , androidx.recyclerview.widget.RecyclerView facealarmsettingRecycler
        , com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facealarmsettingToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmsettingContainer = alarmsettingContainer;
        this.facealarmsettingRecycler = facealarmsettingRecycler;
        this.facealarmsettingToolbar = facealarmsettingToolbar;
    }

    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel viewModel);

    @Nullable
    public com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_facealarmsetting and returns its binding. root and attachToRoot behave
        // as in LayoutInflater.inflate.
        return ViewDataBinding.<FacealarmsettingBinding>inflateInternal(inflater, com.dallatia.camviewplus.R.layout.activity_facealarmsetting, root, attachToRoot, component);
    }
    @NonNull
    public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned unattached and no parent
        // layout params are applied.
        return ViewDataBinding.<FacealarmsettingBinding>inflateInternal(inflater, com.dallatia.camviewplus.R.layout.activity_facealarmsetting, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_facealarmsetting instead of inflating a new one.
     */
    public static FacealarmsettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FacealarmsettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (FacealarmsettingBinding)bind(component, view, com.dallatia.camviewplus.R.layout.activity_facealarmsetting);
    }
}
