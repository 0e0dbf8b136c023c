/*
 * Declares the typed binding for the notification_calendar_layout panel. It exposes the
 * CalendarView, the cancel ImageView, the calendar container and the date TextView, and holds the
 * panel's NotificationViewModel. The static factories inflate the layout or attach to an already
 * inflated view. Overloads without a component argument take DataBindingUtil's default component
 * and delegate, so all paths share one layout id. The subclass supplies setViewModel and the
 * refresh logic.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView cancelCalendar;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final TextView tvCalendarTime;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null before a model is
   * set.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * Stores views the subclass resolved from the layout; _localFieldCount is the number of
   * observable slots reserved for change tracking.
   */
  protected NotificationCalendarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendar, ImageView cancelCalendar,
      LinearLayout llCalendar, TextView tvCalendarTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.cancelCalendar = cancelCalendar;
    this.llCalendar = llCalendar;
    this.tvCalendarTime = tvCalendarTime;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id, so the returned object matches
    // the calendar view tree.
    return ViewDataBinding.<NotificationCalendarLayoutBinding>inflateInternal(inflater, R.layout.notification_calendar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the panel detached because the parent is null and attachToRoot is false; the caller
    // must add it to a container.
    return ViewDataBinding.<NotificationCalendarLayoutBinding>inflateInternal(inflater, R.layout.notification_calendar_layout, null, false, component);
  }

  public static NotificationCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCalendarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from notification_calendar_layout, since the cast relies on
    // the layout id lookup.
    return (NotificationCalendarLayoutBinding)bind(component, view, R.layout.notification_calendar_layout);
  }
}
