/*
 * Declares the typed view fields and view-model slot for the activity_facelist layout, and
 * provides the static entry points that inflate that layout or bind an existing view to it. The
 * concrete subclass receives the views from its constructor and implements setViewModel. Each
 * non-deprecated overload forwards to its deprecated twin with the default binding component.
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
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel;

public abstract class ActivityFacelistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView facelistAdd;
    @NonNull
    public final android.widget.FrameLayout facelistContainer;
    @NonNull
    public final android.widget.TextView facelistDelete;
    @NonNull
    public final android.widget.TextView facelistMove;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView facelistRecycler;
    @NonNull
    public final android.widget.TextView facelistSelect;
    @NonNull
    public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facelistToolbar;
    /**
     * Holds whatever was last passed to setViewModel; it is null until then, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected FaceListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * arrive already cast from the mapped binding array.
     */
    protected ActivityFacelistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView facelistAdd
        , android.widget.FrameLayout facelistContainer
        , android.widget.TextView facelistDelete
        , android.widget.TextView facelistMove
        , androidx.recyclerview.widget.RecyclerView facelistRecycler
        , android.widget.TextView facelistSelect
        , com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facelistToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facelistAdd = facelistAdd;
        this.facelistContainer = facelistContainer;
        this.facelistDelete = facelistDelete;
        this.facelistMove = facelistMove;
        this.facelistRecycler = facelistRecycler;
        this.facelistSelect = facelistSelect;
        this.facelistToolbar = facelistToolbar;
    }
    /**
     * The implementing class stores the model, marks it dirty and requests a rebind instead of
     * updating the views at once.
     */
    public abstract void setViewModel(@Nullable FaceListViewModel viewModel);
    @Nullable
    public FaceListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; root and attachToRoot mean the same as
        // in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_facelist and returns its binding, typed by
        // the generic argument.
        return ViewDataBinding.<ActivityFacelistBinding>inflateInternal(inflater, R.layout.activity_facelist, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<ActivityFacelistBinding>inflateInternal(inflater, R.layout.activity_facelist, null, false, component);
    }
    @NonNull
    public static ActivityFacelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFacelistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_facelist layout for the cast to succeed.
        return (ActivityFacelistBinding)bind(component, view, R.layout.activity_facelist);
    }
}
