/*
 * Gives typed, public access to the views of the activity_parameter_copy layout: two ImageViews, a
 * LinearLayout, a RecyclerView and an RSSpinner. A subclass finds these views and hands them to
 * the protected constructor, which stores them in final fields. The static inflate and bind
 * overloads either inflate the layout through inflateInternal or wrap a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;

/**
 * Binding for R.layout.activity_parameter_copy.
 */
public abstract class ActivityParameterCopyBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivSelection;
  @NonNull
  public final LinearLayout layoutSelectAll;
  @NonNull
  public final RecyclerView rvSelections;
  @NonNull
  public final RSSpinner spinner;

  /**
   * _localFieldCount sizes the observable slots in ViewDataBinding;
   * ActivityParameterCopyBindingImpl passes 0 because it observes no field.
   */
  protected ActivityParameterCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivSelection,
      LinearLayout layoutSelectAll,
      RecyclerView rvSelections,
      RSSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSelection = ivSelection;
    this.layoutSelectAll = layoutSelectAll;
    this.rvSelections = rvSelections;
    this.spinner = spinner;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and passes it straight to inflateInternal; the non-deprecated
   * three-argument overload delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which layout is inflated and which binding class is expected
    // back.
    return ViewDataBinding.<ActivityParameterCopyBinding>inflateInternal(inflater, R.layout.activity_parameter_copy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent yet.
    return ViewDataBinding.<ActivityParameterCopyBinding>inflateInternal(inflater, R.layout.activity_parameter_copy, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_parameter_copy.
   */
  @NonNull
  public static ActivityParameterCopyBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParameterCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view; the result is then cast
    // to this type.
    return (ActivityParameterCopyBinding)bind(component, view, R.layout.activity_parameter_copy);
  }
}
