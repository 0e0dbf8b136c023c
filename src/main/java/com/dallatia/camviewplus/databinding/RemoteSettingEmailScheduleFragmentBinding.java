/*
 * Holds typed references to the seven identified views of the email-schedule layout, among them a
 * schedule grid, a channel spinner, a tab row and three ImageViews, plus one bindable view-model
 * variable. The inflate and bind factories work in pairs: each short form passes DataBindingUtil's
 * default component to its longer form, which calls ViewDataBinding with this layout's resource
 * id. The subclass stores the model through setViewModel, and getViewModel reads the same field
 * back.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.remote_setting_email_schedule_fragment.
 */
public abstract class RemoteSettingEmailScheduleFragmentBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ScrollSchedulesView emailSchedule;
  @NonNull
  public final RSSpinner emailScheduleChannelSpinner;
  @NonNull
  public final ImageView emailScheduleIvBack;
  @NonNull
  public final ImageView emailScheduleIvRefresh;
  @NonNull
  public final ImageView emailScheduleIvSave;
  @NonNull
  public final TabLayout emailScheduleTab;
  /**
   * All view fields are final and set once by the constructor, so each keeps pointing at the same
   * view for the life of the binding.
   */
  @NonNull
  public final TextView parameterCopy;

  // variables
  @Bindable
  protected RemoteSettingEmailScheduleViewModel mViewModel;

  /**
   * A subclass passes the views in this fixed order; three arguments share the ImageView type, so
   * swapping back, refresh or save would compile yet wire the wrong view.
   */
  protected RemoteSettingEmailScheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollSchedulesView emailSchedule,
      RSSpinner emailScheduleChannelSpinner,
      ImageView emailScheduleIvBack,
      ImageView emailScheduleIvRefresh,
      ImageView emailScheduleIvSave,
      TabLayout emailScheduleTab,
      TextView parameterCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailSchedule = emailSchedule;
    this.emailScheduleChannelSpinner = emailScheduleChannelSpinner;
    this.emailScheduleIvBack = emailScheduleIvBack;
    this.emailScheduleIvRefresh = emailScheduleIvRefresh;
    this.emailScheduleIvSave = emailScheduleIvSave;
    this.emailScheduleTab = emailScheduleTab;
    this.parameterCopy = parameterCopy;
  }

  /**
   * The subclass stores the value, which may be null, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingEmailScheduleViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none was set.
   */
  @Nullable
  public RemoteSettingEmailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new tree.
   */
  @Deprecated
  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingEmailScheduleFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_email_schedule_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attachToRoot is false, so the root view comes back detached.
   */
  @Deprecated
  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingEmailScheduleFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_email_schedule_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.remote_setting_email_schedule_fragment.
   */
  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base lookup which binding to build, and the result is cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemoteSettingEmailScheduleFragmentBinding)bind(component, view, R.layout.remote_setting_email_schedule_fragment);
  }
}
