/*
 * Declares the abstract binding for the spinner row layout, holding its label TextView, the
 * RSSpinner and the bound RemoteSettingSpinnerItem. The static inflate overloads create the view
 * tree, and bind attaches to an existing one. Each of these overloads reaches ViewDataBinding with
 * layout_remote_item_spinner, and those without a component argument use DataBindingUtil's default
 * component. The subclass implements setViewmodel and decides how item values reach the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;

public abstract class LayoutRemoteItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RSSpinner multiSpinner;

  @Bindable
  protected RemoteSettingSpinnerItem mViewmodel;

  /**
   * The subclass passes in the views it has located; _localFieldCount tells the base class how
   * many observers to reserve.
   */
  protected LayoutRemoteItemSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTv, RSSpinner multiSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.multiSpinner = multiSpinner;
  }

  /**
   * The subclass stores the item, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable RemoteSettingSpinnerItem viewmodel);

  @Nullable
  public RemoteSettingSpinnerItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutRemoteItemSpinnerBinding>inflateInternal(inflater, R.layout.layout_remote_item_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached without container layout parameters.
    return ViewDataBinding.<LayoutRemoteItemSpinnerBinding>inflateInternal(inflater, R.layout.layout_remote_item_spinner, null, false, component);
  }

  public static LayoutRemoteItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is constructed for the view, and the cast narrows it to
    // this type.
    return (LayoutRemoteItemSpinnerBinding)bind(component, view, R.layout.layout_remote_item_spinner);
  }
}
