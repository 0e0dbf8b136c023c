/*
 * Typed access to the activity_searchsnapedfaces layout: a FrameLayout, two RecyclerViews and the
 * included toolbar binding, plus a FaceSearchSnapedFacesViewModel variable. Subclasses pass the
 * views they find to the protected constructor and implement setViewModel. setViewModel stores the
 * view model in the protected mViewModel field that getViewModel returns. The static inflate and
 * bind overloads inflate or wrap the layout through ViewDataBinding, using DataBindingUtil's
 * default component unless one is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel;

/**
 * Binding for R.layout.activity_searchsnapedfaces.
 */
public abstract class ActivitySearchsnapedfacesBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final RecyclerView searchsnapedfacesPictureRecycler;
  @NonNull
  public final RecyclerView searchsnapedfacesRecycler;
  /**
   * A nested binding, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding searchsnapedfacesToolbar;

  // variables
  @Bindable
  protected FaceSearchSnapedFacesViewModel mViewModel;

  /**
   * ActivitySearchsnapedfacesBindingImpl passes 4 for _localFieldCount: the toolbar plus three
   * view model observables.
   */
  protected ActivitySearchsnapedfacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      RecyclerView searchsnapedfacesPictureRecycler,
      RecyclerView searchsnapedfacesRecycler,
      ToolbarLayoutBinding searchsnapedfacesToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchsnapedfacesPictureRecycler = searchsnapedfacesPictureRecycler;
    this.searchsnapedfacesRecycler = searchsnapedfacesRecycler;
    this.searchsnapedfacesToolbar = searchsnapedfacesToolbar;
  }

  /**
   * ActivitySearchsnapedfacesBindingImpl stores the value in mViewModel, marks it dirty and
   * requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FaceSearchSnapedFacesViewModel viewModel);

  @Nullable
  public FaceSearchSnapedFacesViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, which may be null.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_searchsnapedfaces with the given parent, attach choice and
    // component.
    return ViewDataBinding.<ActivitySearchsnapedfacesBinding>inflateInternal(inflater, R.layout.activity_searchsnapedfaces, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySearchsnapedfacesBinding>inflateInternal(inflater, R.layout.activity_searchsnapedfaces, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_searchsnapedfaces.
   */
  @NonNull
  public static ActivitySearchsnapedfacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchsnapedfacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built for the view before the cast.
    return (ActivitySearchsnapedfacesBinding)bind(component, view, R.layout.activity_searchsnapedfaces);
  }
}
