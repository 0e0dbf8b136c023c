/*
 * Declares the typed view holder for one row of the device import list. It exposes the checkbox,
 * the two guidelines and the ten text views of the import_device_list_item layout as final fields,
 * and keeps the bound DeviceImportBean in mItem. The static inflate methods build a row from that
 * layout, and bind attaches to a row that is already inflated. Both hand back a binding whose
 * setItem copies the bean's values into the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.DeviceImportBean;

public abstract class ImportDeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvDevAddress;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevPort;

  @NonNull
  public final TextView tvDevType;

  @NonNull
  public final TextView tvTextDevAddress;

  @NonNull
  public final TextView tvTextDevId;

  @NonNull
  public final TextView tvTextDevName;

  @NonNull
  public final TextView tvTextDevPort;

  @NonNull
  public final TextView tvTextDevType;

  @Bindable
  protected DeviceImportBean mItem;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount is the number of
   * observable objects the subclass watches, and it is passed to the library as is.
   */
  protected ImportDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, Guideline guideline, Guideline guideline2, TextView tvDevAddress,
      TextView tvDevId, TextView tvDevName, TextView tvDevPort, TextView tvDevType,
      TextView tvTextDevAddress, TextView tvTextDevId, TextView tvTextDevName,
      TextView tvTextDevPort, TextView tvTextDevType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.tvDevAddress = tvDevAddress;
    this.tvDevId = tvDevId;
    this.tvDevName = tvDevName;
    this.tvDevPort = tvDevPort;
    this.tvDevType = tvDevType;
    this.tvTextDevAddress = tvTextDevAddress;
    this.tvTextDevId = tvTextDevId;
    this.tvTextDevName = tvTextDevName;
    this.tvTextDevPort = tvTextDevPort;
    this.tvTextDevType = tvTextDevType;
  }

  /**
   * Subclasses store the bean, start observing it and schedule a rebind. A null bean is accepted.
   */
  public abstract void setItem(@Nullable DeviceImportBean item);

  @Nullable
  public DeviceImportBean getItem() {
    return mItem;
  }

  @NonNull
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result can be returned as this type.
    return ViewDataBinding.<ImportDeviceListItemBinding>inflateInternal(inflater, R.layout.import_device_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without a container's layout
    // parameters.
    return ViewDataBinding.<ImportDeviceListItemBinding>inflateInternal(inflater, R.layout.import_device_list_item, null, false, component);
  }

  public static ImportDeviceListItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportDeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the import_device_list_item layout on view and casts it to this
    // type.
    return (ImportDeviceListItemBinding)bind(component, view, R.layout.import_device_list_item);
  }
}
