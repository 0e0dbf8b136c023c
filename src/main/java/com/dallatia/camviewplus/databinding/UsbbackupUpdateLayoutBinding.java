/*
 * Holds the typed view and variable of usbbackup_update_layout: its only exposed view is the
 * included toolbar binding, and it has one bindable USBBackUpUpdateViewModel. Every inflate and
 * bind factory reaches ViewDataBinding with the usbbackup_update_layout id and returns the
 * concrete subclass, which implements setViewModel. Callers inflate or bind first, then set the
 * view model so a bind pass can use it.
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
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.USBBackUpUpdateViewModel;

/**
 * Binding for R.layout.usbbackup_update_layout.
 */
public abstract class UsbbackupUpdateLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ToolbarLayoutBinding usbBackupToolbar;

  // variables
  @Bindable
  protected USBBackUpUpdateViewModel mViewModel;

  /**
   * Takes only the toolbar binding, because no other view in this layout is exposed as a field.
   */
  protected UsbbackupUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding usbBackupToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field holds a binding, so the toolbar's own variables are set through it.
    this.usbBackupToolbar = usbBackupToolbar;
  }

  /**
   * Implemented by the concrete subclass; getViewModel only returns mViewModel.
   */
  public abstract void setViewModel(@Nullable USBBackUpUpdateViewModel viewModel);

  @Nullable
  public USBBackUpUpdateViewModel getViewModel() {
    // Returns null until setViewModel is called.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload delegates here.
   */
  @Deprecated
  @NonNull
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsbbackupUpdateLayoutBinding>inflateInternal(inflater, R.layout.usbbackup_update_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the root detached.
    return ViewDataBinding.<UsbbackupUpdateLayoutBinding>inflateInternal(inflater, R.layout.usbbackup_update_layout, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.usbbackup_update_layout.
   */
  @NonNull
  public static UsbbackupUpdateLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsbbackupUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (UsbbackupUpdateLayoutBinding)bind(component, view, R.layout.usbbackup_update_layout);
  }
}
