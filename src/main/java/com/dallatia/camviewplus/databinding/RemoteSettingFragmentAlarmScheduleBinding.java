/*
 * Holds typed references to the views of the alarm schedule layout and to the view model bound to
 * it. Static factories create a binding either by inflating that layout or by attaching to a view
 * that is already inflated. Callers get an instance from one of the inflate or bind methods, then
 * pass a view model through setViewModel, whose behaviour the concrete subclass decides. Each view
 * field is final and assigned once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel;

/**
 * Abstract so that finding the views and handling setViewModel live in the subclass, which hands
 * in the views already located in the layout.
 */
public abstract class RemoteSettingFragmentAlarmScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ScrollSchedulesView alarmSchedule;

  @NonNull
  public final TextView alarmScheduleChannel;

  @NonNull
  public final ConstraintLayout alarmScheduleChannelCl;

  @NonNull
  public final RSSpinner alarmScheduleChannelSpinner;

  @NonNull
  public final ConstraintLayout alarmScheduleCopy;

  @NonNull
  public final ImageView alarmScheduleCopyIv;

  @NonNull
  public final TextView alarmScheduleCopyTv;

  @NonNull
  public final ImageView alarmScheduleIvBack;

  @NonNull
  public final ImageView alarmScheduleIvRefresh;

  @NonNull
  public final ImageView alarmScheduleIvSave;

  @NonNull
  public final TabLayout alarmScheduleTab;

  @NonNull
  public final ConstraintLayout alarmScheduleToolbar;

  @NonNull
  public final MarqueeTextView alarmScheduleToolbarTextview;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final SwitchCompat selectTypeSwitch;

  @NonNull
  public final TextView selectTypeSwitchTextview;

  @NonNull
  public final LinearLayoutCompat typeSwitchLayout;

  @Bindable
  protected RemoteSettingAlarmScheduleViewModel mViewModel;

  /**
   * Receives views in the order of its parameter list. The subclass must pass each one cast to the
   * matching type, because the fields are assigned by position with no further checks.
   */
  protected RemoteSettingFragmentAlarmScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollSchedulesView alarmSchedule, TextView alarmScheduleChannel,
      ConstraintLayout alarmScheduleChannelCl, RSSpinner alarmScheduleChannelSpinner,
      ConstraintLayout alarmScheduleCopy, ImageView alarmScheduleCopyIv,
      TextView alarmScheduleCopyTv, ImageView alarmScheduleIvBack, ImageView alarmScheduleIvRefresh,
      ImageView alarmScheduleIvSave, TabLayout alarmScheduleTab,
      ConstraintLayout alarmScheduleToolbar, MarqueeTextView alarmScheduleToolbarTextview,
      Guideline guideline1, SwitchCompat selectTypeSwitch, TextView selectTypeSwitchTextview,
      LinearLayoutCompat typeSwitchLayout) {
    // The super call records the component, the root view and how many observable fields the
    // subclass tracks, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSchedule = alarmSchedule;
    this.alarmScheduleChannel = alarmScheduleChannel;
    this.alarmScheduleChannelCl = alarmScheduleChannelCl;
    this.alarmScheduleChannelSpinner = alarmScheduleChannelSpinner;
    this.alarmScheduleCopy = alarmScheduleCopy;
    this.alarmScheduleCopyIv = alarmScheduleCopyIv;
    this.alarmScheduleCopyTv = alarmScheduleCopyTv;
    this.alarmScheduleIvBack = alarmScheduleIvBack;
    this.alarmScheduleIvRefresh = alarmScheduleIvRefresh;
    this.alarmScheduleIvSave = alarmScheduleIvSave;
    this.alarmScheduleTab = alarmScheduleTab;
    this.alarmScheduleToolbar = alarmScheduleToolbar;
    this.alarmScheduleToolbarTextview = alarmScheduleToolbarTextview;
    this.guideline1 = guideline1;
    this.selectTypeSwitch = selectTypeSwitch;
    this.selectTypeSwitchTextview = selectTypeSwitchTextview;
    this.typeSwitchLayout = typeSwitchLayout;
  }

  /**
   * Implemented by the subclass, which chooses whether storing a new view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingAlarmScheduleViewModel viewModel);

  @Nullable
  public RemoteSettingAlarmScheduleViewModel getViewModel() {
    // Returns whatever was last stored, or null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form using the default binding component; when root is null
    // nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and builds the binding through the data binding runtime,
    // which picks the concrete class for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.remote_setting_fragment_alarm_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view tree is detached and has no parent layout
    // parameters applied.
    return ViewDataBinding.<RemoteSettingFragmentAlarmScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_alarm_schedule, null, false, component);
  }

  public static RemoteSettingFragmentAlarmScheduleBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentAlarmScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the runtime can match the view to this binding type; the cast
    // holds only when the view came from this layout.
    return (RemoteSettingFragmentAlarmScheduleBinding)bind(component, view, R.layout.remote_setting_fragment_alarm_schedule);
  }
}
