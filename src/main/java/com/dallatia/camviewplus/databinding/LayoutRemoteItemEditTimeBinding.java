/*
 * Declares the typed binding for the layout_remote_item_edit_time row. It holds the row's
 * container, hour and minute EditTexts, label and colon separator as final fields, plus a
 * RemoteSettingEditTimeItem view model. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this one layout id, filling in the default component when none is
 * given. Storing the view model and scheduling a rebind are left to the subclass through the
 * abstract setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem;

public abstract class LayoutRemoteItemEditTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editCl;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etMinute;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView tvSeparatorColon;

  /**
   * Only the subclass's setViewmodel writes this field and getViewmodel reads it, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected RemoteSettingEditTimeItem mViewmodel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observable slots to keep.
   */
  protected LayoutRemoteItemEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editCl, EditText etHour, EditText etMinute, TextView labelTv,
      TextView tvSeparatorColon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCl = editCl;
    this.etHour = etHour;
    this.etMinute = etMinute;
    this.labelTv = labelTv;
    this.tvSeparatorColon = tvSeparatorColon;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingEditTimeItem viewmodel);

  @Nullable
  public RemoteSettingEditTimeItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument form, including
    // how attachToRoot is honoured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemEditTimeBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's layout params are not applied and the view is
    // left unattached for the caller to add.
    return ViewDataBinding.<LayoutRemoteItemEditTimeBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_time, null, false, component);
  }

  public static LayoutRemoteItemEditTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemEditTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast assumes the
    // view was inflated from layout_remote_item_edit_time.
    return (LayoutRemoteItemEditTimeBinding)bind(component, view, R.layout.layout_remote_item_edit_time);
  }
}
