/*
 * Declares the typed binding for the notification_alarm_type_layout panel. It exposes the close
 * ImageView, the RecyclerView of alarm types, the root RelativeLayout and the panel's
 * NotificationViewModel. The static factories either inflate that layout or attach to a view
 * already inflated from it. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate, so every path uses the same layout id. setViewModel is abstract and is
 * provided by the subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationAlarmTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmTypeBtnClose;

  @NonNull
  public final RecyclerView alarmTypeList;

  @NonNull
  public final RelativeLayout rlAlarmType;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * Receives the views the subclass has already looked up; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected NotificationAlarmTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alarmTypeBtnClose, RecyclerView alarmTypeList,
      RelativeLayout rlAlarmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTypeBtnClose = alarmTypeBtnClose;
    this.alarmTypeList = alarmTypeList;
    this.rlAlarmType = rlAlarmType;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with this layout id, so the returned object
    // matches the panel's view tree.
    return ViewDataBinding.<NotificationAlarmTypeLayoutBinding>inflateInternal(inflater, R.layout.notification_alarm_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the panel detached; the caller must add it to
    // a container.
    return ViewDataBinding.<NotificationAlarmTypeLayoutBinding>inflateInternal(inflater, R.layout.notification_alarm_type_layout, null, false, component);
  }

  public static NotificationAlarmTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationAlarmTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid on a view inflated from notification_alarm_type_layout, because the cast depends
    // on the layout id lookup.
    return (NotificationAlarmTypeLayoutBinding)bind(component, view, R.layout.notification_alarm_type_layout);
  }
}
