/*
 * Declares typed public references to the views of the cloud remote-setting layout and the
 * RemoteSettingCloudViewModel they show, plus static factories that inflate or bind that layout.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. setViewModel is left abstract
 * for the concrete binding to implement.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel;

public abstract class ActivityRemoteSettingCloudBinding extends ViewDataBinding {
  @NonNull
  public final TextView cloudActivate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel. It stays null until a view
   * model is assigned.
   */
  @Bindable
  protected RemoteSettingCloudViewModel mViewModel;

  /**
   * Receives each view already located in the inflated layout. _localFieldCount is the number of
   * observables the subclass can watch.
   */
  protected ActivityRemoteSettingCloudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloudActivate, ImageView ivBack, ImageView ivRefresh,
      ImageView ivSave, RecyclerView recyclerView, ConstraintLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudActivate = cloudActivate;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RemoteSettingCloudViewModel viewModel);

  @Nullable
  public RemoteSettingCloudViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteSettingCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingCloudBinding>inflateInternal(inflater, R.layout.activity_remote_setting_cloud, null, false, component);
  }

  @NonNull
  public static ActivityRemoteSettingCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingCloudBinding>inflateInternal(inflater, R.layout.activity_remote_setting_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingCloudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_remote_setting_cloud, since bind looks up
    // the binding by that layout id.
    return (ActivityRemoteSettingCloudBinding)bind(component, view, R.layout.activity_remote_setting_cloud);
  }
}
