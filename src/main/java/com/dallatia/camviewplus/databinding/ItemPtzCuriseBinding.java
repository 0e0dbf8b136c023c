/*
 * Exposes the cruise row's label and its start and stop buttons from item_ptz_curise, together
 * with two variables: a PtzCuriseModel for the row and a CruiseItemViewModel that handles the
 * buttons. Static inflate and bind methods pass this layout id to ViewDataBinding.
 * ItemPtzCuriseBindingImpl implements the abstract setters and keeps the values in mModel and
 * mViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel;
import com.dallatia.camviewplus.model.PtzCuriseModel;

/**
 * Binding for R.layout.item_ptz_curise. ItemPtzCuriseBindingImpl holds the views and variables.
 */
public abstract class ItemPtzCuriseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageButton ibStartCruise;
  @NonNull
  public final ImageButton ibStopCruise;
  @NonNull
  public final TextView tvCruise;

  // variables
  @Bindable
  protected PtzCuriseModel mModel;
  @Bindable
  protected CruiseItemViewModel mViewmodel;

  /**
   * View arguments come in the order start button, stop button, label; the subclass takes them
   * from its bindings array in that order.
   */
  protected ItemPtzCuriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibStartCruise,
      ImageButton ibStopCruise,
      TextView tvCruise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibStartCruise = ibStartCruise;
    this.ibStopCruise = ibStopCruise;
    this.tvCruise = tvCruise;
  }

  /**
   * The implementation stores the row model in mModel, which getModel reads back.
   */
  public abstract void setModel(@Nullable PtzCuriseModel model);

  @Nullable
  public PtzCuriseModel getModel() {
    return mModel;
  }

  /**
   * The implementation stores the view model in mViewmodel, which the click handling reads.
   */
  public abstract void setViewmodel(@Nullable CruiseItemViewModel viewmodel);

  @Nullable
  public CruiseItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Adds the default component; with attachToRoot true, root must not be null.
   */
  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means the result always binds item_ptz_curise.
    return ViewDataBinding.<ItemPtzCuriseBinding>inflateInternal(inflater, R.layout.item_ptz_curise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the root view.
    return ViewDataBinding.<ItemPtzCuriseBinding>inflateInternal(inflater, R.layout.item_ptz_curise, null, false, component);
  }

  @NonNull
  public static ItemPtzCuriseBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPtzCuriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ptz_curise.
    return (ItemPtzCuriseBinding)bind(component, view, R.layout.item_ptz_curise);
  }
}
