/*
 * Typed access to the pairing layout, whose only id-mapped view is an included toolbar binding,
 * plus the PairViewModel variable. Static inflate and bind methods create the binding from
 * R.layout.activity_pair. The overloads without a component add DataBindingUtil's default
 * component and hand off to the deprecated ones, which call ViewDataBinding's helpers. A subclass
 * supplies the toolbar binding and implements setViewModel.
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
import com.dallatia.camviewplus.live.pair.PairViewModel;

/**
 * Binding for R.layout.activity_pair.
 */
public abstract class ActivityPairBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ToolbarLayoutBinding include;

  // variables
  @Bindable
  protected PairViewModel mViewModel;

  /**
   * The toolbar binding is found by the subclass and stored once. Its own views are reached
   * through it.
   */
  protected ActivityPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * Abstract so the subclass controls storing and applying the model. getViewModel returns null
   * until a set.
   */
  public abstract void setViewModel(@Nullable PairViewModel viewModel);

  @Nullable
  public PairViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before handing off.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ActivityPairBinding>inflateInternal(inflater, R.layout.activity_pair, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view with no parent layout params.
    return ViewDataBinding.<ActivityPairBinding>inflateInternal(inflater, R.layout.activity_pair, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_pair.
   */
  @NonNull
  public static ActivityPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPairBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id and returns the general type, so the result is cast.
    return (ActivityPairBinding)bind(component, view, R.layout.activity_pair);
  }
}
