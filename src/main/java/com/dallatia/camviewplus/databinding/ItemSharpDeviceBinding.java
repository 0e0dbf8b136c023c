/*
 * Holds the checkbox, address and name views of the item_sharp_device layout and its export-device
 * view model variable. The static inflate and bind methods build a concrete binding for that
 * layout through ViewDataBinding. setViewmodel is left to the subclass, which also schedules the
 * rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ExportDeviceItemViewModel;

public abstract class ItemSharpDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvSharpDeviceAddressItem;

  @NonNull
  public final TextView tvSharpDeviceNameItem;

  /**
   * Set by the subclass's setViewmodel; getViewmodel returns it as stored.
   */
  @Bindable
  protected ExportDeviceItemViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable objects the subclass watches.
   */
  protected ItemSharpDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, TextView tvSharpDeviceAddressItem, TextView tvSharpDeviceNameItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvSharpDeviceAddressItem = tvSharpDeviceAddressItem;
    this.tvSharpDeviceNameItem = tvSharpDeviceNameItem;
  }

  public abstract void setViewmodel(@Nullable ExportDeviceItemViewModel viewmodel);

  @Nullable
  public ExportDeviceItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments act as they do for LayoutInflater.inflate.
    return ViewDataBinding.<ItemSharpDeviceBinding>inflateInternal(inflater, R.layout.item_sharp_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached to any view.
    return ViewDataBinding.<ItemSharpDeviceBinding>inflateInternal(inflater, R.layout.item_sharp_device, null, false, component);
  }

  public static ItemSharpDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharpDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_sharp_device view and casts the result to this type.
    return (ItemSharpDeviceBinding)bind(component, view, R.layout.item_sharp_device);
  }
}
