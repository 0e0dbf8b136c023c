/*
 * Holds typed references to the five views of the remoteplaybackvideoviewer layout: four
 * ImageViews and a ProgressBar. It also holds the RemotePlaybackVideoViewViewModel bound to that
 * layout. The model is exposed as viewModel, while the two other bindings call theirs
 * playbackmodel. Callers obtain an instance through the static inflate or bind methods, which all
 * use R.layout.remoteplaybackvideoviewer.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel;

/**
 * Abstract, because setViewModel has no body in this class.
 */
public abstract class RemoteplaybackvideoviewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playbackResolution;

  @NonNull
  public final ImageView videoFishEye;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final ImageView videoRecording;

  @NonNull
  public final ImageView videoStart;

  @Bindable
  protected RemotePlaybackVideoViewViewModel mViewModel;

  /**
   * Assigns each view argument to its matching final field after the base constructor receives the
   * component, the root and the local field count.
   */
  protected RemoteplaybackvideoviewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView playbackResolution, ImageView videoFishEye,
      ProgressBar videoProgress, ImageView videoRecording, ImageView videoStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playbackResolution = playbackResolution;
    this.videoFishEye = videoFishEye;
    this.videoProgress = videoProgress;
    this.videoRecording = videoRecording;
    this.videoStart = videoStart;
  }

  /**
   * Abstract, so binding the model is left to a subclass. A null value is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable RemotePlaybackVideoViewViewModel viewModel);

  @Nullable
  public RemotePlaybackVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated views to root only when attachToRoot is true.
    return ViewDataBinding.<RemoteplaybackvideoviewerBinding>inflateInternal(inflater, R.layout.remoteplaybackvideoviewer, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the views are returned detached.
    return ViewDataBinding.<RemoteplaybackvideoviewerBinding>inflateInternal(inflater, R.layout.remoteplaybackvideoviewer, null, false, component);
  }

  public static RemoteplaybackvideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteplaybackvideoviewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast. The view passed in should be
    // the root of remoteplaybackvideoviewer.
    return (RemoteplaybackvideoviewerBinding)bind(component, view, R.layout.remoteplaybackvideoviewer);
  }
}
