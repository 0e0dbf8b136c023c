/*
 * Typed binding for the fragment_list layout, exposing its RecyclerView and RSToolbar as final
 * fields. Each convenience inflate and bind overload adds DataBindingUtil's default component and
 * calls the matching deprecated overload. That overload does the real work through ViewDataBinding
 * with R.layout.fragment_list.
 */
package com.dallatia.camviewplus.faceintelligence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

/**
 * Binding for R.layout.fragment_list.
 */
public abstract class ListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView selectionRecycler;
  /**
   * Like selectionRecycler, it is set once by the constructor and never reassigned.
   */
  @NonNull
  public final RSToolbar selectionToolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * are supplied by the subclass that finds them.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectionRecycler,
      RSToolbar selectionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRecycler = selectionRecycler;
    this.selectionToolbar = selectionToolbar;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_list into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_list.
   */
  @NonNull
  public static ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the result is cast to this type.
    return (ListBinding)bind(component, view, R.layout.fragment_list);
  }
}
