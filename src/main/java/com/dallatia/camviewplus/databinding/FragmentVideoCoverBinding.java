/*
 * Gives typed access to the views of the fragment_video_cover layout (a RecyclerView, three
 * ImageViews and a ConstraintLayout toolbar) and holds a bindable VideoCoverViewModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_video_cover, and
 * every bind overload ends in ViewDataBinding.bind. The data binding library then builds the
 * concrete subclass, which passes the located views to the protected constructor. How setting the
 * model affects the views is left to that subclass through the abstract setViewModel, and
 * getViewModel only returns the stored field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel;

public abstract class FragmentVideoCoverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView remoteSettingVideoCoverRv;

  @NonNull
  public final ImageView videoCoverIvBack;

  @NonNull
  public final ImageView videoCoverIvRefresh;

  @NonNull
  public final ImageView videoCoverIvSave;

  @NonNull
  public final ConstraintLayout videoCoverToolbar;

  @Bindable
  protected VideoCoverViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected FragmentVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView remoteSettingVideoCoverRv, ImageView videoCoverIvBack,
      ImageView videoCoverIvRefresh, ImageView videoCoverIvSave,
      ConstraintLayout videoCoverToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteSettingVideoCoverRv = remoteSettingVideoCoverRv;
    this.videoCoverIvBack = videoCoverIvBack;
    this.videoCoverIvRefresh = videoCoverIvRefresh;
    this.videoCoverIvSave = videoCoverIvSave;
    this.videoCoverToolbar = videoCoverToolbar;
  }

  public abstract void setViewModel(@Nullable VideoCoverViewModel viewModel);

  @Nullable
  public VideoCoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCoverBinding>inflateInternal(inflater, R.layout.fragment_video_cover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentVideoCoverBinding>inflateInternal(inflater, R.layout.fragment_video_cover, null, false, component);
  }

  public static FragmentVideoCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_video_cover, because bind picks the
    // binding class by that layout id.
    return (FragmentVideoCoverBinding)bind(component, view, R.layout.fragment_video_cover);
  }
}
