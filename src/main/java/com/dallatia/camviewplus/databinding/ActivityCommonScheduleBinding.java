/*
 * Declares the typed handle for the common schedule layout: a schedule view, a tab layout, and the
 * binding of an included remote-title layout. It also holds a bindable title variable. The static
 * inflate and bind methods create or attach the binding by layout resource. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones that take it. The
 * concrete subclass supplies setTitle and all rebinding logic.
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
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_common_schedule.
 */
public abstract class ActivityCommonScheduleBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ScrollSchedulesView scheduleView;
  @NonNull
  public final TabLayout tabLayout;
  /**
   * This is a nested binding, not a view. Its own variables, such as the title view model, are set
   * through it.
   */
  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  // variables
  @Bindable
  protected BaseRemoteTitle mTitle;

  /**
   * The views come already found by the subclass. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityCommonScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollSchedulesView scheduleView,
      TabLayout tabLayout,
      LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleView = scheduleView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * ActivityCommonScheduleBindingImpl stores the value, sets its dirty bit and requests a rebind
   * that passes it to titleLayout.
   */
  public abstract void setTitle(@Nullable BaseRemoteTitle title);

  @Nullable
  public BaseRemoteTitle getTitle() {
    // Returns the last value given to setTitle. It is null until one is set.
    return mTitle;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_common_schedule and returns the binding for that
    // layout. The component is passed untyped.
    return ViewDataBinding.<ActivityCommonScheduleBinding>inflateInternal(inflater, R.layout.activity_common_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root has no parent, and
    // LayoutInflater does not apply the root's layout parameters from a parent.
    return ViewDataBinding.<ActivityCommonScheduleBinding>inflateInternal(inflater, R.layout.activity_common_schedule, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_common_schedule.
   */
  @NonNull
  public static ActivityCommonScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout on the given view. Its result is cast to
    // this type.
    return (ActivityCommonScheduleBinding)bind(component, view, R.layout.activity_common_schedule);
  }
}
