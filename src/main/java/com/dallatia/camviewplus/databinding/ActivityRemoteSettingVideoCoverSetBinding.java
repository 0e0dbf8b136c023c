/*
 * Declares the typed view handles and the single bindable view model for the remote-setting video
 * cover layout, plus static factories that build the binding from that layout. The inflate
 * overloads inflate R.layout.activity_remote_setting_video_cover_set, and bind wraps a view
 * already inflated from it. Every factory ends in the ViewDataBinding base, which creates the
 * implementing subclass. That subclass fills these final view fields through the protected
 * constructor. The view model is held in mViewmodel and pushed in through the abstract
 * setViewmodel, which the subclass implements.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoCoverSetViewViewModel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

public abstract class ActivityRemoteSettingVideoCoverSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoCoverSetView videoCoverView;

  @NonNull
  public final RemoteSettingVideoView vvPreview;

  /**
   * Read by the implementing subclass each time it rebinds and when a click arrives. It is
   * assigned by setViewmodel and stays null until a view model is set.
   */
  @Bindable
  protected RemoteSettingVideoCoverSetViewViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base's table of observed objects. The implementing subclass passes
   * 2: one slot for the channel and one for its name field.
   */
  protected ActivityRemoteSettingVideoCoverSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Toolbar toolbar, TextView tvClearAll,
      TextView tvSelectAll, TextView tvTitle, VideoCoverSetView videoCoverView,
      RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.videoCoverView = videoCoverView;
    this.vvPreview = vvPreview;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingVideoCoverSetViewViewModel viewmodel);

  @Nullable
  public RemoteSettingVideoCoverSetViewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRemoteSettingVideoCoverSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityRemoteSettingVideoCoverSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityRemoteSettingVideoCoverSetBinding>inflateInternal(inflater, R.layout.activity_remote_setting_video_cover_set, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityRemoteSettingVideoCoverSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityRemoteSettingVideoCoverSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityRemoteSettingVideoCoverSetBinding>inflateInternal(inflater, R.layout.activity_remote_setting_video_cover_set, null, false, component);
  }
  @NonNull
  public static ActivityRemoteSettingVideoCoverSetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityRemoteSettingVideoCoverSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base pick the matching binding implementation for the view.
    return (ActivityRemoteSettingVideoCoverSetBinding)bind(component, view, R.layout.activity_remote_setting_video_cover_set);
  }
}
