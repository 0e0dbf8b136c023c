/*
 * Holds direct references to the views of the landscape face-thumbnail playback layout, plus the
 * FaceThumbnailsPlayViewModel bound to it, so callers reach views without looking them up by id.
 * The static inflate and bind methods go through ViewDataBinding using
 * R.layout.activity_facethumbnailsplay_land. The non-deprecated overloads add DataBindingUtil's
 * default component and hand off to the deprecated overloads that take one. A concrete subclass
 * supplies every view to the protected constructor and implements setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

/**
 * Binding for R.layout.activity_facethumbnailsplay_land. ActivityFacethumbnailsplayLandBindingImpl holds the views and variables.
 */
public abstract class ActivityFacethumbnailsplayLandBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout clTimebar;
  @NonNull
  public final TextView facethumbnailsplayDate;
  @NonNull
  public final ConstraintLayout facethumbnailsplayParentview;
  @NonNull
  public final FrameLayout facethumbnailsplayVideoviwer;
  @NonNull
  public final VerticalViewPager facethumbnailsplayViewpager;
  /**
   * includeTimebar and landTool are bindings of included layouts rather than plain views, so their
   * inner views are reached through those objects.
   */
  @NonNull
  public final LayoutScalabletimebarviewBinding includeTimebar;
  @NonNull
  public final LayoutFaceplayToolLandBinding landTool;
  @NonNull
  public final LinearLayout llDate;

  // variables
  @Bindable
  protected FaceThumbnailsPlayViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. Each view arrives
   * already found in the inflated tree and is stored once in a final field.
   */
  protected ActivityFacethumbnailsplayLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clTimebar,
      TextView facethumbnailsplayDate,
      ConstraintLayout facethumbnailsplayParentview,
      FrameLayout facethumbnailsplayVideoviwer,
      VerticalViewPager facethumbnailsplayViewpager,
      LayoutScalabletimebarviewBinding includeTimebar,
      LayoutFaceplayToolLandBinding landTool,
      LinearLayout llDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimebar = clTimebar;
    this.facethumbnailsplayDate = facethumbnailsplayDate;
    this.facethumbnailsplayParentview = facethumbnailsplayParentview;
    this.facethumbnailsplayVideoviwer = facethumbnailsplayVideoviwer;
    this.facethumbnailsplayViewpager = facethumbnailsplayViewpager;
    this.includeTimebar = includeTimebar;
    this.landTool = landTool;
    this.llDate = llDate;
  }

  /**
   * Left abstract so the subclass decides how a new view model is stored and applied. getViewModel
   * returns whatever mViewModel holds, which is null until one is set.
   */
  public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel viewModel);

  @Nullable
  public FaceThumbnailsPlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added here; all layout work happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given parent. When attachToRoot is false,
    // root only supplies layout params and the new view is not added to it.
    return ViewDataBinding.<ActivityFacethumbnailsplayLandBinding>inflateInternal(inflater, R.layout.activity_facethumbnailsplay_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params apply, so the caller must set them
    // when attaching.
    return ViewDataBinding.<ActivityFacethumbnailsplayLandBinding>inflateInternal(inflater, R.layout.activity_facethumbnailsplay_land, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_facethumbnailsplay_land.
   */
  @NonNull
  public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks up the binding by layout id and returns a general ViewDataBinding, so
    // the result is cast to this type.
    return (ActivityFacethumbnailsplayLandBinding)bind(component, view, R.layout.activity_facethumbnailsplay_land);
  }
}
