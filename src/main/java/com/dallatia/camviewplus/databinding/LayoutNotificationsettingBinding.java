/*
 * Exposes the views of the layout_notificationsetting layout as public final fields: a
 * SwitchCompat, three ImageViews and a device-name TextView. It also declares two bindable
 * variables: data, of type NotificationSettingItemViewModel, and product, of type ProductUtil. The
 * static inflate and bind overloads resolve to R.layout.layout_notificationsetting through
 * ViewDataBinding, using the default binding component unless one is passed. Both setters are
 * abstract, so a concrete subclass keeps these fields and updates the views when either variable
 * changes.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationSettingItemViewModel;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

public abstract class LayoutNotificationsettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat alarmSettingSwitch;

  @NonNull
  public final ImageView ivAlarmTypeSetting;

  @NonNull
  public final ImageView ivAlarmsettingDevice;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final TextView tvAlarmsettingDevicename;

  /**
   * The current item model, written by the subclass's setData and returned unchanged by getData.
   */
  @Bindable
  protected NotificationSettingItemViewModel mData;

  /**
   * A second bindable variable, set through setProduct separately from data; it is null until set.
   */
  @Bindable
  protected ProductUtil mProduct;

  /**
   * The five views are assigned once here and, being final, stay the same for the life of the
   * binding.
   */
  protected LayoutNotificationsettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat alarmSettingSwitch, ImageView ivAlarmTypeSetting,
      ImageView ivAlarmsettingDevice, ImageView ivSchedule, TextView tvAlarmsettingDevicename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSettingSwitch = alarmSettingSwitch;
    this.ivAlarmTypeSetting = ivAlarmTypeSetting;
    this.ivAlarmsettingDevice = ivAlarmsettingDevice;
    this.ivSchedule = ivSchedule;
    this.tvAlarmsettingDevicename = tvAlarmsettingDevicename;
  }

  public abstract void setData(@Nullable NotificationSettingItemViewModel data);

  @Nullable
  public NotificationSettingItemViewModel getData() {
    return mData;
  }

  /**
   * Abstract like setData, so the subclass decides which views depend on product.
   */
  public abstract void setProduct(@Nullable ProductUtil product);

  @Nullable
  public ProductUtil getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationsettingBinding>inflateInternal(inflater, R.layout.layout_notificationsetting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the root; use the
   * three-argument form to supply one.
   */
  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationsettingBinding>inflateInternal(inflater, R.layout.layout_notificationsetting, null, false, component);
  }

  /**
   * For a view that is already inflated from layout_notificationsetting; the result is nullable.
   */
  @Nullable
  public static LayoutNotificationsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutNotificationsettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNotificationsettingBinding)bind(component, view, R.layout.layout_notificationsetting);
  }
}
