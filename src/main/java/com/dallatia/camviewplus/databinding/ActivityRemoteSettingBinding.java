/*
 * Typed access to the activity_remote_setting layout: an included toolbar binding, a constraint
 * container, three text views, the settings RecyclerView and one bindable
 * RemoteSettingOptionViewModel. A concrete subclass passes the views to the protected constructor
 * and implements setViewModel; getViewModel only reads the stored field. The inflate and bind
 * overloads resolve to this layout id and substitute DataBindingUtil's default component when none
 * is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingOptionViewModel;

@SuppressWarnings("unused")
public abstract class ActivityRemoteSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final ConstraintLayout remoteRl;

  @NonNull
  public final TextView remoteSchedule;

  @NonNull
  public final TextView remoteUpgrade;

  @NonNull
  public final TextView remoteVersionStatus;
  /**
   * recyclerview settings
   */
  @NonNull
  public final RecyclerView rvSetting;

  @Bindable
  protected RemoteSettingOptionViewModel mViewModel;

  protected ActivityRemoteSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding include, ConstraintLayout remoteRl, TextView remoteSchedule,
      TextView remoteUpgrade, TextView remoteVersionStatus, RecyclerView rvSetting) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.remoteRl = remoteRl;
    this.remoteSchedule = remoteSchedule;
    this.remoteUpgrade = remoteUpgrade;
    this.remoteVersionStatus = remoteVersionStatus;
    this.rvSetting = rvSetting;
  }

  public abstract void setViewModel( @Nullable RemoteSettingOptionViewModel viewModel);

  @Nullable
  public RemoteSettingOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ActivityRemoteSettingBinding>inflateInternal(inflater, R.layout.activity_remote_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, layout parameters from a parent are not applied and the view
    // stays detached.
    return ViewDataBinding.<ActivityRemoteSettingBinding>inflateInternal(inflater, R.layout.activity_remote_setting, null, false, component);
  }

  public static ActivityRemoteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRemoteSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_remote_setting; another layout's binding would
    // fail this cast.
    return (ActivityRemoteSettingBinding)bind(component, view, R.layout.activity_remote_setting);
  }
}
