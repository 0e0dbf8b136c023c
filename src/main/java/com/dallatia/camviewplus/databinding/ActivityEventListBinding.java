/*
 * Declares the typed handle for the event-list layout, which exposes a RecyclerView and an
 * RSToolbar and has no bindable variables. The static inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it, which inflate
 * R.layout.activity_event_list. The bind overloads attach to a view already inflated from that
 * layout.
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
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

/**
 * Binding for R.layout.activity_event_list.
 */
public abstract class ActivityEventListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView eventRecycler;
  /**
   * The toolbar is an RSToolbar view held directly, not a nested binding, so it needs no
   * child-binding handling.
   */
  @NonNull
  public final RSToolbar eventToolbar;

  /**
   * The views come in already found. The subclass passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected ActivityEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView eventRecycler,
      RSToolbar eventToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventRecycler = eventRecycler;
    this.eventToolbar = eventToolbar;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root and root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_event_list and returns the binding made for it.
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, R.layout.activity_event_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag pass straight to inflateInternal.
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, R.layout.activity_event_list, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_event_list.
   */
  @NonNull
  public static ActivityEventListBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout resource, then cast to this type.
    return (ActivityEventListBinding)bind(component, view, R.layout.activity_event_list);
  }
}
