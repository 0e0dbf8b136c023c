/*
 * Exposes the views of the alarm_motion_setting_activity layout, a RecyclerView and the binding of
 * an included title layout, together with one bindable BaseRemoteTitle variable. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout's id. The concrete
 * subclass built there implements setTitle, and getTitle reads back the same protected field.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;

/**
 * Binding for R.layout.alarm_motion_setting_activity.
 */
public abstract class AlarmMotionSettingActivityBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Typed as the included layout's binding rather than as a view, so the title layout's own
   * variables are set through this object.
   */
  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  // variables
  @Bindable
  protected BaseRemoteTitle mTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks;
   * AlarmMotionSettingActivityBindingImpl passes 1, for titleLayout.
   */
  protected AlarmMotionSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable BaseRemoteTitle title);

  @Nullable
  public BaseRemoteTitle getTitle() {
    // Returns whatever setTitle last stored, or null before any call.
    return mTitle;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static AlarmMotionSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmMotionSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; with a non-null root and attachToRoot false, the
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<AlarmMotionSettingActivityBinding>inflateInternal(inflater, R.layout.alarm_motion_setting_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static AlarmMotionSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmMotionSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<AlarmMotionSettingActivityBinding>inflateInternal(inflater, R.layout.alarm_motion_setting_activity, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.alarm_motion_setting_activity.
   */
  @NonNull
  public static AlarmMotionSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmMotionSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and narrows the result to this type.
    return (AlarmMotionSettingActivityBinding)bind(component, view, R.layout.alarm_motion_setting_activity);
  }
}
