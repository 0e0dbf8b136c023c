/*
 * Wraps a layout whose one referenced view is a SchedulesTabView and pairs it with a
 * ScheduleTabViewModel variable. The static inflate overloads target
 * remote_setting_schedules_tab_view through ViewDataBinding.inflateInternal, and bind attaches to
 * a view already inflated from that layout; the overloads without a component use
 * DataBindingUtil's default. A concrete subclass implements setViewModel, and getViewModel returns
 * the stored model.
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
import com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;

public abstract class RemoteSettingSchedulesTabViewBinding extends ViewDataBinding {
  @NonNull
  public final SchedulesTabView tabView;

  @Bindable
  protected ScheduleTabViewModel mViewModel;

  /**
   * The tab view is assigned once here and the final field never changes afterwards.
   */
  protected RemoteSettingSchedulesTabViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SchedulesTabView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
  }

  /**
   * Left to the subclass, which decides whether storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ScheduleTabViewModel viewModel);

  @Nullable
  public ScheduleTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the view is returned
    // detached.
    return ViewDataBinding.<RemoteSettingSchedulesTabViewBinding>inflateInternal(inflater, R.layout.remote_setting_schedules_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params until it is
    // attached.
    return ViewDataBinding.<RemoteSettingSchedulesTabViewBinding>inflateInternal(inflater, R.layout.remote_setting_schedules_tab_view, null, false, component);
  }

  public static RemoteSettingSchedulesTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingSchedulesTabViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout; any other view makes the call
    // fail.
    return (RemoteSettingSchedulesTabViewBinding)bind(component, view, R.layout.remote_setting_schedules_tab_view);
  }
}
