/*
 * Typed access to the notification-settings layout: a RecyclerView and an included toolbar
 * binding, plus the NotificationSettingViewModel variable. Static inflate and bind methods create
 * the binding from R.layout.activity_notificationsetting. The overloads without a component add
 * DataBindingUtil's default one and hand off to the deprecated ones. A subclass passes in the
 * found views and implements setViewModel.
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
import com.dallatia.camviewplus.notification.NotificationSettingViewModel;

/**
 * Binding for R.layout.activity_notificationsetting.
 */
public abstract class ActivityNotificationsettingBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView alarmsettingRecycler;
  /**
   * A binding of the included toolbar layout rather than a plain view, so toolbar views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding alarmsettingToolbar;

  // variables
  @Bindable
  protected NotificationSettingViewModel mViewModel;

  /**
   * Both views come from the subclass's lookup of the inflated tree and are stored in final
   * fields.
   */
  protected ActivityNotificationsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alarmsettingRecycler,
      ToolbarLayoutBinding alarmsettingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmsettingRecycler = alarmsettingRecycler;
    this.alarmsettingToolbar = alarmsettingToolbar;
  }

  /**
   * Abstract so the subclass controls how a new view model is stored and applied. The getter
   * returns mViewModel, which is null before any set.
   */
  public abstract void setViewModel(@Nullable NotificationSettingViewModel viewModel);

  @Nullable
  public NotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and leaves inflation to the next overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view stays detached from
    // it.
    return ViewDataBinding.<ActivityNotificationsettingBinding>inflateInternal(inflater, R.layout.activity_notificationsetting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<ActivityNotificationsettingBinding>inflateInternal(inflater, R.layout.activity_notificationsetting, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_notificationsetting.
   */
  @NonNull
  public static ActivityNotificationsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id and returns the general type, so the result is cast.
    return (ActivityNotificationsettingBinding)bind(component, view, R.layout.activity_notificationsetting);
  }
}
