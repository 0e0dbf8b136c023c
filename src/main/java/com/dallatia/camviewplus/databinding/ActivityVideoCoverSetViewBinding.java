/*
 * Gives typed access to the views of activity_video_cover_set_view, including a VideoCoverSetView
 * editor and a RemoteSettingVideoView preview. It also offers static factories that inflate that
 * layout or attach to a view already inflated from it. The short factories pass DataBindingUtil's
 * default component to the deprecated overloads, which ask the base class for
 * R.layout.activity_video_cover_set_view. A subclass must implement setViewmodel, while this class
 * keeps the view model in mViewmodel and returns it from getViewmodel.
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
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverSetViewViewModel;

public abstract class ActivityVideoCoverSetViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoCoverSetView videoCoverView;

  @NonNull
  public final RemoteSettingVideoView vvPreview;

  /**
   * Holds the view model stored through a subclass's setViewmodel; it is null until then, and
   * getViewmodel returns it as is.
   */
  @Bindable
  protected VideoCoverSetViewViewModel mViewmodel;

  /**
   * Subclasses pass the views found while mapping the layout. The toolbar here is a plain Toolbar
   * view rather than an included binding, and each reference is assigned once.
   */
  protected ActivityVideoCoverSetViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Toolbar toolbar, TextView tvSelectAll,
      TextView tvTitle, VideoCoverSetView videoCoverView,
      RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.videoCoverView = videoCoverView;
    this.vvPreview = vvPreview;
  }

  /**
   * Implementations decide how storing the view model leads to a rebind; the annotation permits
   * null.
   */
  public abstract void setViewmodel(@Nullable VideoCoverSetViewViewModel viewmodel);

  @Nullable
  public VideoCoverSetViewViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * root is required here; the single-argument inflate covers the case with no parent.
   */
  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCoverSetViewBinding>inflateInternal(inflater, R.layout.activity_video_cover_set_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the returned root view detached.
    return ViewDataBinding.<ActivityVideoCoverSetViewBinding>inflateInternal(inflater, R.layout.activity_video_cover_set_view, null, false, component);
  }

  public static ActivityVideoCoverSetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCoverSetViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view inflated from activity_video_cover_set_view and casts it to this
    // type.
    return (ActivityVideoCoverSetViewBinding)bind(component, view, R.layout.activity_video_cover_set_view);
  }
}
