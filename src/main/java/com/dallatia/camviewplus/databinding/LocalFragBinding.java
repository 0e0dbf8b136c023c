/*
 * Describes the local_frag layout as a binding: it exposes the RecyclerView and a nested
 * ToolbarLayoutBinding for the included toolbar, plus a bindable LocalViewModel slot. The inflate
 * and bind overloads resolve R.layout.local_frag through the ViewDataBinding helpers, and the
 * shorter forms fall back to DataBindingUtil's default component. A subclass implements
 * setLocalmodel.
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
import com.dallatia.camviewplus.local.LocalViewModel;

public abstract class LocalFragBinding extends ViewDataBinding {

	// views
  @NonNull
  public final RecyclerView localRecycler;
  /**
   * This field is a whole binding object, not a view, so the toolbar's own views and variables are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  // variables
  @Bindable
  protected LocalViewModel mLocalmodel;

  protected LocalFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView localRecycler, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localRecycler = localRecycler;
    this.toolbar = toolbar;
  }

  /**
   * The lowercase "model" in the name follows the layout variable localmodel, which is matched by
   * the BR.localmodel id.
   */
  public abstract void setLocalmodel(@Nullable LocalViewModel localmodel);

  @Nullable
  public LocalViewModel getLocalmodel() {
    return mLocalmodel;
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding created here wraps a local_frag view tree.
    return ViewDataBinding.<LocalFragBinding>inflateInternal(inflater, R.layout.local_frag, root, attachToRoot, component);
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root is laid out with no container parameters until it is attached
    // somewhere.
    return ViewDataBinding.<LocalFragBinding>inflateInternal(inflater, R.layout.local_frag, null, false, component);
  }

  @NonNull
  public static LocalFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocalFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.local_frag.
    return (LocalFragBinding)bind(component, view, R.layout.local_frag);
  }
}
