/*
 * Declares the views and the viewmodel variable of the view_faceintelligence layout, and the
 * factory methods that inflate or bind it. The non-deprecated inflate and bind overloads pass the
 * default DataBindingComponent on to the overloads that take a component, which call
 * inflateInternal or bind with R.layout.view_faceintelligence. ViewFaceintelligenceBindingImpl
 * supplies setViewmodel and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.view_faceintelligence.
 */
public abstract class ViewFaceintelligenceBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView faceintelligenceRecycler;
  /**
   * Both views are handed in by the concrete subclass, which finds them by id in the inflated
   * layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  // variables
  @Bindable
  protected FaceIntelligenceViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observables the subclass tracks;
   * ViewFaceintelligenceBindingImpl passes 1.
   */
  protected ViewFaceintelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView faceintelligenceRecycler,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceintelligenceRecycler = faceintelligenceRecycler;
    this.tabLayout = tabLayout;
  }

  /**
   * The subclass stores the value in mViewmodel, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable FaceIntelligenceViewModel viewmodel);

  @Nullable
  public FaceIntelligenceViewModel getViewmodel() {
    // Returns the last value given to setViewmodel, or null if none was set.
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFaceintelligenceBinding>inflateInternal(inflater, R.layout.view_faceintelligence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, matching the single-argument overload
    // above.
    return ViewDataBinding.<ViewFaceintelligenceBinding>inflateInternal(inflater, R.layout.view_faceintelligence, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.view_faceintelligence.
   */
  @NonNull
  public static ViewFaceintelligenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFaceintelligenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from view_faceintelligence.
    return (ViewFaceintelligenceBinding)bind(component, view, R.layout.view_faceintelligence);
  }
}
