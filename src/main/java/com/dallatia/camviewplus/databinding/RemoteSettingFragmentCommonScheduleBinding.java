/*
 * Holds typed references to four views of the common schedule layout, among them a channel
 * spinner, the ConstraintLayout field beside it and a ScrollSchedulesView, with no bindable
 * variables. Each short inflate or bind overload passes DataBindingUtil's default component to its
 * longer form, which calls ViewDataBinding with this layout's resource id. A subclass locates the
 * views and supplies them through the protected constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;

/**
 * Binding for R.layout.remote_setting_fragment_common_schedule.
 */
public abstract class RemoteSettingFragmentCommonScheduleBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView layoutCopy;
  @NonNull
  public final ConstraintLayout scheduleChannelCl;
  @NonNull
  public final RSSpinner scheduleChannelSpinner;
  /**
   * Every view field is final and set once, so it keeps referring to the same view for the
   * binding's life.
   */
  @NonNull
  public final ScrollSchedulesView scheduleView;

  /**
   * A subclass passes the four views in this order, with _localFieldCount giving how many observed
   * fields the base class tracks.
   */
  protected RemoteSettingFragmentCommonScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutCopy,
      ConstraintLayout scheduleChannelCl,
      RSSpinner scheduleChannelSpinner,
      ScrollSchedulesView scheduleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCopy = layoutCopy;
    this.scheduleChannelCl = scheduleChannelCl;
    this.scheduleChannelSpinner = scheduleChannelSpinner;
    this.scheduleView = scheduleView;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new tree joins root; with false, root only lends layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentCommonScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_common_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false attach, so the tree comes back detached and without a parent's layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentCommonScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_common_schedule, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.remote_setting_fragment_common_schedule.
   */
  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base lookup which binding to build; its result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemoteSettingFragmentCommonScheduleBinding)bind(component, view, R.layout.remote_setting_fragment_common_schedule);
  }
}
