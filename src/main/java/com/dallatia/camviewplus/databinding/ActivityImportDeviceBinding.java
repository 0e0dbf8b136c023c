/*
 * Gives typed access to the import-device screen: an import button, a recycler view, and the
 * binding of an included toolbar layout. It also holds a bindable ImportDeviceModel view model
 * whose setter is left to a concrete subclass. The static inflate and bind overloads create or
 * wrap activity_import_device, using DataBindingUtil's default component when none is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ImportDeviceModel;

public abstract class ActivityImportDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImportDevice;

  @NonNull
  public final RecyclerView importDeviceRecycview;

  /**
   * The included toolbar is exposed as its own binding, so its views are reached through
   * toolbarLayout rather than directly.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Set only through setViewModel; the getter returns this field, which is null until the first
   * call.
   */
  @Bindable
  protected ImportDeviceModel mViewModel;

  /**
   * The parameter order matches the slot casts a concrete subclass makes from its mapped bindings
   * array.
   */
  protected ActivityImportDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnImportDevice, RecyclerView importDeviceRecycview,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImportDevice = btnImportDevice;
    this.importDeviceRecycview = importDeviceRecycview;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * An implementation must store the model and request a rebind, or the bound views will not
   * reflect it.
   */
  public abstract void setViewModel(@Nullable ImportDeviceModel viewModel);

  @Nullable
  public ImportDeviceModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportDeviceBinding>inflateInternal(inflater, R.layout.activity_import_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityImportDeviceBinding>inflateInternal(inflater, R.layout.activity_import_device, null, false, component);
  }

  public static ActivityImportDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static ActivityImportDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_import_device.
    return (ActivityImportDeviceBinding)bind(component, view, R.layout.activity_import_device);
  }
}
