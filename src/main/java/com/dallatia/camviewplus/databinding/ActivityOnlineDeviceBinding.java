/*
 * Typed access to the online-device layout: an included toolbar binding named include, a
 * RecyclerView, and the OnlineSearchModel variable onlinemodel. Static inflate and bind methods
 * create the binding from R.layout.activity_online_device. The overloads without a component add
 * DataBindingUtil's default one and hand off to the deprecated ones. A subclass passes in the
 * found views and implements setOnlinemodel.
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
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;

/**
 * Binding for R.layout.activity_online_device.
 */
public abstract class ActivityOnlineDeviceBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ToolbarLayoutBinding include;
  /**
   * The variable is named onlinemodel, so its setter and BR id use that name rather than
   * viewModel.
   */
  @NonNull
  public final RecyclerView onlineRecycview;

  // variables
  @Bindable
  protected OnlineSearchModel mOnlinemodel;

  /**
   * The toolbar binding and recycler are supplied by the subclass after lookup and stored in final
   * fields.
   */
  protected ActivityOnlineDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding include,
      RecyclerView onlineRecycview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.onlineRecycview = onlineRecycview;
  }

  /**
   * Abstract so the subclass controls storing and applying the model. getOnlinemodel returns null
   * until a set.
   */
  public abstract void setOnlinemodel(@Nullable OnlineSearchModel onlinemodel);

  @Nullable
  public OnlineSearchModel getOnlinemodel() {
    return mOnlinemodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before handing off.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is not added.
    return ViewDataBinding.<ActivityOnlineDeviceBinding>inflateInternal(inflater, R.layout.activity_online_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<ActivityOnlineDeviceBinding>inflateInternal(inflater, R.layout.activity_online_device, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_online_device.
   */
  @NonNull
  public static ActivityOnlineDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id and returns the general type, so the result is cast.
    return (ActivityOnlineDeviceBinding)bind(component, view, R.layout.activity_online_device);
  }
}
