/*
 * Holds the typed views of usbbackup_layout: a RecyclerView and the included toolbar binding, with
 * one bindable USBBackUpViewModel. The static factories inflate or bind with the usbbackup_layout
 * id and return the concrete subclass. That subclass implements setViewModel and also drives a
 * backup button and a progress bar, which this class does not expose.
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
import com.dallatia.camviewplus.playback.USBBackUpViewModel;

/**
 * Binding for R.layout.usbbackup_layout.
 */
public abstract class UsbbackupLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView usbBackupRecycer;
  /**
   * This is the included toolbar binding, so its own variables are set through this field, not
   * through the parent.
   */
  @NonNull
  public final ToolbarLayoutBinding usbBackupToolbar;

  // variables
  @Bindable
  protected USBBackUpViewModel mViewModel;

  /**
   * The concrete subclass passes 2 here: one slot for the toolbar binding and one for the view
   * model's showProgressText.
   */
  protected UsbbackupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView usbBackupRecycer,
      ToolbarLayoutBinding usbBackupToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usbBackupRecycer = usbBackupRecycer;
    this.usbBackupToolbar = usbBackupToolbar;
  }

  /**
   * Setting it makes the subclass rebind the progress bar and swap the field it observes.
   */
  public abstract void setViewModel(@Nullable USBBackUpViewModel viewModel);

  @Nullable
  public USBBackUpViewModel getViewModel() {
    // Returns null until setViewModel is called; the click handler then does nothing.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload delegates here.
   */
  @Deprecated
  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsbbackupLayoutBinding>inflateInternal(inflater, R.layout.usbbackup_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the root detached.
    return ViewDataBinding.<UsbbackupLayoutBinding>inflateInternal(inflater, R.layout.usbbackup_layout, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.usbbackup_layout.
   */
  @NonNull
  public static UsbbackupLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsbbackupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (UsbbackupLayoutBinding)bind(component, view, R.layout.usbbackup_layout);
  }
}
