/*
 * Holds typed references to the views of the activity_subscription layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it, returning a
 * binding of this type. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin calls the base class with
 * R.layout.activity_subscription. The view references sit in final fields that the constructor
 * sets once. The concrete subclass supplies setViewModel, and this class stores the view model in
 * mViewModel for getViewModel to return.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RSSpinner intervalTimeSpinner;

  @NonNull
  public final SwitchCompat intervalTimeSwitch;

  @NonNull
  public final TextView intervalTimeSwitchTv;

  @NonNull
  public final TextView intervalTimeTv;

  @NonNull
  public final View notificationLine;

  @NonNull
  public final RecyclerView notificationtypesettingRecycer;

  /**
   * Starts null and stays null until a subclass's setViewModel stores a value; getViewModel
   * returns it unchanged, so callers must allow for null.
   */
  @Bindable
  protected NotificationSubscriptionViewModel mViewModel;

  /**
   * Only subclasses call this; _localFieldCount sizes the base class's table of observed fields,
   * and each view argument is stored once in a final field so the references never change for the
   * binding's life.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RSSpinner intervalTimeSpinner, SwitchCompat intervalTimeSwitch,
      TextView intervalTimeSwitchTv, TextView intervalTimeTv, View notificationLine,
      RecyclerView notificationtypesettingRecycer,
      ToolbarLayoutBinding notificationtypesettingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalTimeSpinner = intervalTimeSpinner;
    this.intervalTimeSwitch = intervalTimeSwitch;
    this.intervalTimeSwitchTv = intervalTimeSwitchTv;
    this.intervalTimeTv = intervalTimeTv;
    this.notificationLine = notificationLine;
    this.notificationtypesettingRecycer = notificationtypesettingRecycer;
    // The toolbar is the included layout's own binding rather than a plain view; Java allows this
    // final field to be assigned here even though it is declared further down.
    this.notificationtypesettingToolbar = notificationtypesettingToolbar;
  }

  @NonNull
  public final ToolbarLayoutBinding notificationtypesettingToolbar;

  public abstract void setViewModel(@Nullable NotificationSubscriptionViewModel viewModel);

  @Nullable
  public NotificationSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root must not be null in this overload; with attachToRoot true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and its root gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_subscription, using the default binding component.
   */
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup keyed on R.layout.activity_subscription and casts the
    // result to this type.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
