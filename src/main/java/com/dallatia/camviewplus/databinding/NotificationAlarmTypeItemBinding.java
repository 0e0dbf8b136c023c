/*
 * Declares the typed binding for the notification_alarm_type_item layout. It holds the row's
 * LinearLayout, its TextView and the item view model, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The factories without a
 * component argument fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, so every path ends in inflateInternal or ViewDataBinding.bind with the same layout
 * id. setViewModel is abstract; the subclass stores the model and schedules the views' refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel;

public abstract class NotificationAlarmTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecordType;

  @NonNull
  public final TextView tvRecordType;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected NotificationAlarmTypeItemViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable slots the base class reserves for change tracking.
   */
  protected NotificationAlarmTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecordType, TextView tvRecordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecordType = llRecordType;
    this.tvRecordType = tvRecordType;
  }

  public abstract void setViewModel(@Nullable NotificationAlarmTypeItemViewModel viewModel);

  @Nullable
  public NotificationAlarmTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters; with attachToRoot false the row is returned
    // unattached, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationAlarmTypeItemBinding>inflateInternal(inflater, R.layout.notification_alarm_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and the caller must add it to
    // a container.
    return ViewDataBinding.<NotificationAlarmTypeItemBinding>inflateInternal(inflater, R.layout.notification_alarm_type_item, null, false, component);
  }

  public static NotificationAlarmTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationAlarmTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from notification_alarm_type_item, since the cast relies on
    // the layout id matching this binding type.
    return (NotificationAlarmTypeItemBinding)bind(component, view, R.layout.notification_alarm_type_item);
  }
}
