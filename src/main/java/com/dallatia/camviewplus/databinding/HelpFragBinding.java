/*
 * Abstract binding for the help_frag layout, exposing its RecyclerView and the binding of the
 * included toolbar layout, plus one bindable help model variable whose setter a subclass supplies.
 * The static inflate and bind overloads funnel into ViewDataBinding with R.layout.help_frag, and
 * the versions without a component use DataBindingUtil's default component.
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
import com.dallatia.camviewplus.help.HelpModel;

public abstract class HelpFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView helpRecycler;

  /**
   * The included layout appears as its own binding object, not as a view, so its views are reached
   * through this field.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @Bindable
  protected HelpModel mHelpmodel;

  /**
   * Gets the child binding and the RecyclerView already resolved by the subclass.
   */
  protected HelpFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView helpRecycler, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpRecycler = helpRecycler;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation decides whether setting the model triggers any rebinding.
   */
  public abstract void setHelpmodel(@Nullable HelpModel helpmodel);

  @Nullable
  public HelpModel getHelpmodel() {
    return mHelpmodel;
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only provides layout parameters for the inflated view.
    return ViewDataBinding.<HelpFragBinding>inflateInternal(inflater, R.layout.help_frag, root, attachToRoot, component);
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HelpFragBinding>inflateInternal(inflater, R.layout.help_frag, null, false, component);
  }

  public static HelpFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from help_frag rather than inflating a new one.
    return (HelpFragBinding)bind(component, view, R.layout.help_frag);
  }
}
