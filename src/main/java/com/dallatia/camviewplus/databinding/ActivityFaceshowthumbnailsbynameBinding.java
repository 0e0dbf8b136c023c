/*
 * Declares the typed views and view-model slot for the activity_faceshowthumbnailsbyname layout: a
 * confirm text view, a recycler and an included toolbar binding. Its static inflate and bind
 * methods create or attach a binding for that layout, with each non-deprecated overload supplying
 * the default component. A concrete subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class ActivityFaceshowthumbnailsbynameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView faceshowthumbnailsbynameConfirm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView faceshowthumbnailsbynameRecycler;
    /**
     * The toolbar comes from an included layout, so this field is a binding object in its own
     * right and not a view.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding faceshowthumbnailsbynameToolbar;
    /**
     * Holds the model last given to setViewModel, null until one is set; getViewModel returns it.
     */
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the implementing class registers.
     */
    protected ActivityFaceshowthumbnailsbynameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView faceshowthumbnailsbynameConfirm
        , androidx.recyclerview.widget.RecyclerView faceshowthumbnailsbynameRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding faceshowthumbnailsbynameToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceshowthumbnailsbynameConfirm = faceshowthumbnailsbynameConfirm;
        this.faceshowthumbnailsbynameRecycler = faceshowthumbnailsbynameRecycler;
        this.faceshowthumbnailsbynameToolbar = faceshowthumbnailsbynameToolbar;
    }
    /**
     * The implementation is expected to store the model and schedule a rebind; views update on the
     * next binding pass, not during this call.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel viewModel);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_faceshowthumbnailsbyname under root and returns its binding,
        // attached only when attachToRoot is true.
        return ViewDataBinding.<ActivityFaceshowthumbnailsbynameBinding>inflateInternal(inflater, R.layout.activity_faceshowthumbnailsbyname, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no parent layout params are applied to the inflated root.
        return ViewDataBinding.<ActivityFaceshowthumbnailsbynameBinding>inflateInternal(inflater, R.layout.activity_faceshowthumbnailsbyname, null, false, component);
    }
    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceshowthumbnailsbynameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_faceshowthumbnailsbyname layout, or the cast
        // fails.
        return (ActivityFaceshowthumbnailsbynameBinding)bind(component, view, R.layout.activity_faceshowthumbnailsbyname);
    }
}
