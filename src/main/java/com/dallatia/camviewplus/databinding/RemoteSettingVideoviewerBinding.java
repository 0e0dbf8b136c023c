/*
 * Declares the binding for the remote_setting_videoviewer layout, exposing its ProgressBar and a
 * bindable RemoteSettingVideoViewViewModel whose setter a subclass supplies. The static inflate
 * and bind methods build an instance for that layout, either inflating it fresh or wrapping a view
 * already inflated from it. They use DataBindingUtil's default component unless one is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

public abstract class RemoteSettingVideoviewerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar videoProgress;

  @Bindable
  protected RemoteSettingVideoViewViewModel mViewModel;

  /**
   * videoProgress is the view already found in the layout; _localFieldCount is how many observable
   * slots the subclass watches.
   */
  protected RemoteSettingVideoviewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar videoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoProgress = videoProgress;
  }

  public abstract void setViewModel(@Nullable RemoteSettingVideoViewViewModel viewModel);

  @Nullable
  public RemoteSettingVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingVideoviewerBinding>inflateInternal(inflater, R.layout.remote_setting_videoviewer, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<RemoteSettingVideoviewerBinding>inflateInternal(inflater, R.layout.remote_setting_videoviewer, null, false, component);
  }

  public static RemoteSettingVideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingVideoviewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating R.layout.remote_setting_videoviewer again.
    return (RemoteSettingVideoviewerBinding)bind(component, view, R.layout.remote_setting_videoviewer);
  }
}
