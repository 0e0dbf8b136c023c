/*
 * Declares the view fields and the viewmodel holder for the two-field entry row, plus the static
 * ways to create it. Every inflate and bind overload ends in inflateInternal or bind for
 * layout_remote_item_edit_double, and the short forms pass DataBindingUtil's default component. A
 * subclass supplies setViewmodel and the actual view updates.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditDoubleItem;

public abstract class LayoutRemoteItemEditDoubleBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEt;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final EditText secondEt;

  @NonNull
  public final TextView tipsTv;

  @Bindable
  protected RemoteSettingEditDoubleItem mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the four views
   * arrive already found in the inflated layout.
   */
  protected LayoutRemoteItemEditDoubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText firstEt, TextView labelTv, EditText secondEt,
      TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEt = firstEt;
    this.labelTv = labelTv;
    this.secondEt = secondEt;
    this.tipsTv = tipsTv;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingEditDoubleItem viewmodel);

  @Nullable
  public RemoteSettingEditDoubleItem getViewmodel() {
    // Returns whatever item was last stored, or null before any setViewmodel call.
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater, so with attachToRoot true the new
    // row is added to root.
    return ViewDataBinding.<LayoutRemoteItemEditDoubleBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_double, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutRemoteItemEditDoubleBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_double, null, false, component);
  }

  @NonNull
  public static LayoutRemoteItemEditDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (LayoutRemoteItemEditDoubleBinding)bind(component, view, R.layout.layout_remote_item_edit_double);
  }
}
