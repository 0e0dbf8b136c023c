/*
 * Gives typed access to the views of the activity_snapedfacesdetails layout and holds a nullable
 * FaceSnapedFacesDetailsViewModel. Those views are next and previous text views, an image
 * switcher, a play image, a recycler list and an included toolbar binding. Callers get an instance
 * through the static inflate or bind overloads. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one, and that overload
 * hands the layout id to ViewDataBinding. setViewModel is left to a subclass, which writes
 * mViewModel, the field getViewModel returns.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivitySnapedfacesdetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView snapedfacesdetailsNext;
    @NonNull
    public final ImageSwitcher snapedfacesdetailsPicture;
    @NonNull
    public final ImageView snapedfacesdetailsPlay;
    @NonNull
    public final TextView snapedfacesdetailsPrevious;
    @NonNull
    public final RecyclerView snapedfacesdetailsRecycler;
    @NonNull
    public final ToolbarLayoutBinding snapedfacesdetailsToolbar;
    /**
     * Stays null until a subclass's setViewModel writes it, and getViewModel returns it as is.
     */
    @Bindable
    protected FaceSnapedFacesDetailsViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of watched observables, and each view argument
     * is kept in its own final field.
     */
    protected ActivitySnapedfacesdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView snapedfacesdetailsNext, ImageSwitcher snapedfacesdetailsPicture,
            ImageView snapedfacesdetailsPlay, TextView snapedfacesdetailsPrevious,
            RecyclerView snapedfacesdetailsRecycler, ToolbarLayoutBinding snapedfacesdetailsToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snapedfacesdetailsNext = snapedfacesdetailsNext;
        this.snapedfacesdetailsPicture = snapedfacesdetailsPicture;
        this.snapedfacesdetailsPlay = snapedfacesdetailsPlay;
        this.snapedfacesdetailsPrevious = snapedfacesdetailsPrevious;
        this.snapedfacesdetailsRecycler = snapedfacesdetailsRecycler;
        this.snapedfacesdetailsToolbar = snapedfacesdetailsToolbar;
    }

    public abstract void setViewModel(@Nullable FaceSnapedFacesDetailsViewModel viewModel);

    @Nullable
    public FaceSnapedFacesDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySnapedfacesdetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySnapedfacesdetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivitySnapedfacesdetailsBinding>inflateInternal(inflater, R.layout.activity_snapedfacesdetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySnapedfacesdetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySnapedfacesdetailsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the returned binding's root is not attached to any
        // view group.
        return ViewDataBinding.<ActivitySnapedfacesdetailsBinding>inflateInternal(inflater, R.layout.activity_snapedfacesdetails, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySnapedfacesdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySnapedfacesdetailsBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one, looking it up
        // under the activity_snapedfacesdetails layout id.
        return (ActivitySnapedfacesdetailsBinding)bind(bindingComponent, view, R.layout.activity_snapedfacesdetails);
    }
}
