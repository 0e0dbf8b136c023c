/*
 * Describes the livevideoviewer layout as a binding: it holds final references to the layout's
 * image controls, its progress bar and its top function row, plus one bindable view-model slot.
 * The static inflate overloads build the view tree from R.layout.livevideoviewer through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated forms that take an explicit
 * component. getViewModel returns whatever mViewModel holds, and assigning that field is left to a
 * subclass's setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

/**
 * Each public view field is final and set once in the constructor, so it points at the same view
 * for the whole life of the binding.
 */
public abstract class LivevideoviewerBinding extends ViewDataBinding {

	// views
  @NonNull
  public final ImageView channelCastBtn;
  @NonNull
  public final ImageView channelFlingBtn;
  @NonNull
  public final ImageView ivSleep;
  @NonNull
  public final LinearLayout layoutTopFunction;
  @NonNull
  public final ImageView videoAlert;
  @NonNull
  public final ImageView videoFishEye;
  @NonNull
  public final ImageView videoLight;
  @NonNull
  public final ProgressBar videoProgress;
  @NonNull
  public final ImageView videoPtz;
  @NonNull
  public final ImageView videoRblight;
  @NonNull
  public final ImageView videoRecording;
  @NonNull
  public final ImageView videoResolution;
  @NonNull
  public final ImageView videoStart;
  @NonNull
  public final ImageView videoTalk;
  @NonNull
  public final ImageView videoTalkOn;

  // variables
  @Bindable
  protected LiveVideoViewViewModel mViewModel;

  /**
   * A subclass passes in views it has already found in the inflated tree, in this parameter order.
   * _localFieldCount tells the ViewDataBinding base how many observable slots to reserve for
   * change listeners.
   */
  protected LivevideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelCastBtn, ImageView channelFlingBtn, ImageView ivSleep,
      LinearLayout layoutTopFunction, ImageView videoAlert, ImageView videoFishEye,
      ImageView videoLight, ProgressBar videoProgress, ImageView videoPtz,
      ImageView videoRblight, ImageView videoRecording, ImageView videoResolution,
      ImageView videoStart, ImageView videoTalk, ImageView videoTalkOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelCastBtn = channelCastBtn;
    this.channelFlingBtn = channelFlingBtn;
    this.ivSleep = ivSleep;
    this.layoutTopFunction = layoutTopFunction;
    this.videoAlert = videoAlert;
    this.videoFishEye = videoFishEye;
    this.videoLight = videoLight;
    this.videoProgress = videoProgress;
    this.videoPtz = videoPtz;
    this.videoRblight = videoRblight;
    this.videoRecording = videoRecording;
    this.videoResolution = videoResolution;
    this.videoStart = videoStart;
    this.videoTalk = videoTalk;
    this.videoTalkOn = videoTalkOn;
  }

  /**
   * Left abstract so a subclass decides how a new model is stored and whether storing it triggers
   * a rebind.
   */
  public abstract void setViewModel(@Nullable LiveVideoViewViewModel viewModel);

  @Nullable
  public LiveVideoViewViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so no custom adapter component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new view is not added to it, which is standard LayoutInflater behaviour.
    return ViewDataBinding.<LivevideoviewerBinding>inflateInternal(inflater, R.layout.livevideoviewer, root, attachToRoot, component);
  }

  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until a
    // caller adds it to one.
    return ViewDataBinding.<LivevideoviewerBinding>inflateInternal(inflater, R.layout.livevideoviewer, null, false, component);
  }

  @NonNull
  public static LivevideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivevideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.livevideoviewer.
    return (LivevideoviewerBinding)bind(component, view, R.layout.livevideoviewer);
  }
}
