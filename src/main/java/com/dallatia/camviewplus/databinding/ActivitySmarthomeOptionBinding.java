/*
 * Gives typed access to the smart-home option screen's included toolbar binding, its RecyclerView
 * and the SmartHomeOptionViewModel variable. The inflate and bind overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads pass
 * R.layout.activity_smarthome_option to ViewDataBinding.inflateInternal or to the base bind. The
 * subclass implements setViewModel.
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
import com.dallatia.camviewplus.serverlist.smarthome.SmartHomeOptionViewModel;

/**
 * Binding for R.layout.activity_smarthome_option.
 */
public abstract class ActivitySmarthomeOptionBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ToolbarLayoutBinding include;
  @NonNull
  public final RecyclerView rvSmarthome;

  // variables
  @Bindable
  protected SmartHomeOptionViewModel mViewModel;

  /**
   * include is the nested toolbar's own binding, not a plain view, so its views are reached
   * through it; both fields are fixed at construction.
   */
  protected ActivitySmarthomeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding include,
      RecyclerView rvSmarthome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvSmarthome = rvSmarthome;
  }

  /**
   * The subclass stores the model in mViewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SmartHomeOptionViewModel viewModel);

  @Nullable
  public SmartHomeOptionViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivitySmarthomeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmarthomeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySmarthomeOptionBinding>inflateInternal(inflater, R.layout.activity_smarthome_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivitySmarthomeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmarthomeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySmarthomeOptionBinding>inflateInternal(inflater, R.layout.activity_smarthome_option, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_smarthome_option.
   */
  @NonNull
  public static ActivitySmarthomeOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmarthomeOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, looked up by the layout id, to this type.
    return (ActivitySmarthomeOptionBinding)bind(component, view, R.layout.activity_smarthome_option);
  }
}
