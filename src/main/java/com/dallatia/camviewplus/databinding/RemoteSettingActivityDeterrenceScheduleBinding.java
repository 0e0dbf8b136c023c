/*
 * Gives typed access to the views of the deterrence schedule screen, built from
 * remote_setting_activity_deterrence_schedule. The static inflate methods create a new view tree,
 * and the bind methods attach to a tree that already exists. Both paths end in the library's
 * binding mapper, which creates the concrete subclass and passes the views it found to the
 * protected constructor. After that, each public field holds one view for the life of the binding.
 * The overloads that take no component add DataBindingUtil's default component and then delegate
 * to the deprecated forms, so both families behave the same.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;

public abstract class RemoteSettingActivityDeterrenceScheduleBinding extends ViewDataBinding {
  /**
   * The schedule grid. Like every view field here, it is final and set once by the constructor, so
   * callers can read it but never replace it.
   */
  @NonNull
  public final ScrollSchedulesView deterrenceSchedule;

  @NonNull
  public final TextView deterrenceScheduleChannel;

  @NonNull
  public final ConstraintLayout deterrenceScheduleChannelCl;

  /**
   * The channel picker, an RSSpinner, held apart from the deterrenceScheduleChannel TextView and
   * its deterrenceScheduleChannelCl container.
   */
  @NonNull
  public final RSSpinner deterrenceScheduleChannelSpinner;

  @NonNull
  public final ImageView deterrenceScheduleIvBack;

  @NonNull
  public final ConstraintLayout deterrenceScheduleToolbar;

  @NonNull
  public final Guideline guideline1;

  /**
   * _localFieldCount sets the size of the base class's table of observed fields. The subclass
   * passes 0, so this screen watches no values.
   */
  protected RemoteSettingActivityDeterrenceScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollSchedulesView deterrenceSchedule,
      TextView deterrenceScheduleChannel, ConstraintLayout deterrenceScheduleChannelCl,
      RSSpinner deterrenceScheduleChannelSpinner, ImageView deterrenceScheduleIvBack,
      ConstraintLayout deterrenceScheduleToolbar, Guideline guideline1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deterrenceSchedule = deterrenceSchedule;
    this.deterrenceScheduleChannel = deterrenceScheduleChannel;
    this.deterrenceScheduleChannelCl = deterrenceScheduleChannelCl;
    this.deterrenceScheduleChannelSpinner = deterrenceScheduleChannelSpinner;
    this.deterrenceScheduleIvBack = deterrenceScheduleIvBack;
    this.deterrenceScheduleToolbar = deterrenceScheduleToolbar;
    this.guideline1 = guideline1;
  }

  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component registered through DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root as a child.
    return ViewDataBinding.<RemoteSettingActivityDeterrenceScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_activity_deterrence_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<RemoteSettingActivityDeterrenceScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_activity_deterrence_schedule, null, false, component);
  }

  public static RemoteSettingActivityDeterrenceScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivityDeterrenceScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this same layout, because the mapper looks
    // up the binder by this layout id and the cast assumes it returns this type.
    return (RemoteSettingActivityDeterrenceScheduleBinding)bind(component, view, R.layout.remote_setting_activity_deterrence_schedule);
  }
}
