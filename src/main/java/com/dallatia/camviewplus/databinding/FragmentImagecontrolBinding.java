/*
 * Abstract binding for the fragment_imagecontrol layout. It exposes only its RecyclerView and
 * declares no layout variable, so there is no view model setter or getter. The static inflate
 * methods create a view tree and binding for that layout, and bind wraps a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;

/**
 * Binding for R.layout.fragment_imagecontrol.
 */
public abstract class FragmentImagecontrolBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes in the RecyclerView it located and the number of observable fields it
   * watches.
   */
  protected FragmentImagecontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<FragmentImagecontrolBinding>inflateInternal(inflater, R.layout.fragment_imagecontrol, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentImagecontrolBinding>inflateInternal(inflater, R.layout.fragment_imagecontrol, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_imagecontrol.
   */
  @NonNull
  public static FragmentImagecontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagecontrolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_imagecontrol.
    return (FragmentImagecontrolBinding)bind(component, view, R.layout.fragment_imagecontrol);
  }
}
