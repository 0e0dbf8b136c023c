/*
 * Gives typed access to the PTZ preset row layout. It holds the five views as final fields, plus
 * two bound variables: a PtzPresetPointModel and a PresetItemViewModel. A subclass implements
 * their setters to push them into the views. Instances come from the inflate overloads, which
 * create R.layout.item_ptz_preset, or from bind, which wraps a view already inflated from that
 * layout. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

/**
 * Binding for R.layout.item_ptz_preset. ItemPtzPresetBindingImpl holds the views and variables.
 */
public abstract class ItemPtzPresetBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageButton ibAddPoint;
  @NonNull
  public final ImageButton ibDelete;
  @NonNull
  public final ImageButton ibSetPoint;
  @NonNull
  public final ImageView ivPage;
  @NonNull
  public final TextView tvPoint;

  // variables
  @Bindable
  protected PtzPresetPointModel mModel;
  @Bindable
  protected PresetItemViewModel mViewmodel;

  /**
   * Only subclasses call this, after they have located the views; _localFieldCount sizes the base
   * class's table of observables that the subclass may watch.
   */
  protected ItemPtzPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibAddPoint,
      ImageButton ibDelete,
      ImageButton ibSetPoint,
      ImageView ivPage,
      TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAddPoint = ibAddPoint;
    this.ibDelete = ibDelete;
    this.ibSetPoint = ibSetPoint;
    this.ivPage = ivPage;
    this.tvPoint = tvPoint;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind, while getModel below only
   * returns the protected field.
   */
  public abstract void setModel(@Nullable PtzPresetPointModel model);

  @Nullable
  public PtzPresetPointModel getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable PresetItemViewModel viewmodel);

  @Nullable
  public PresetItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the layout and returns the binding made for it; with attachToRoot
    // false, root only lends its layout parameters to the new row.
    return ViewDataBinding.<ItemPtzPresetBinding>inflateInternal(inflater, R.layout.item_ptz_preset, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the row's root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemPtzPresetBinding>inflateInternal(inflater, R.layout.item_ptz_preset, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_ptz_preset.
   */
  @NonNull
  public static ItemPtzPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPtzPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this
    // class.
    return (ItemPtzPresetBinding)bind(component, view, R.layout.item_ptz_preset);
  }
}
