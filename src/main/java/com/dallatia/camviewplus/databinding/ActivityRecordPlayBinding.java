/*
 * Holds typed references to the views of the activity_record_play layout, plus a bindable
 * RecordPlayViewModel. Instances come from the static inflate or bind methods, and the view model
 * is then supplied through setViewmodel. Every overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_record_play. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

/**
 * Abstract because setViewmodel has no body here, so a subclass must implement it.
 */
public abstract class ActivityRecordPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView fast;

  @NonNull
  public final FrameLayout frameRecord;

  @NonNull
  public final FrameLayout frameThumb;

  @NonNull
  public final RelativeLayout llRecordPlay;

  @NonNull
  public final LinearLayout localplaybackPlaybar;

  @NonNull
  public final ImageView nextFrame;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final ImageView slow;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvPlayCurrentTime;

  /**
   * Protected so a subclass's setViewmodel can store the model that getViewmodel returns; it stays
   * null until a model is assigned.
   */
  @Bindable
  protected RecordPlayViewModel mViewmodel;

  protected ActivityRecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, ImageView fast, FrameLayout frameRecord, FrameLayout frameThumb,
      RelativeLayout llRecordPlay, LinearLayout localplaybackPlaybar, ImageView nextFrame,
      ImageView playOrPause, SeekBar sbPlay, ImageView slow, ImageView thumbnail,
      ToolbarLayoutBinding toolbarLayout, TextView tvPlayCurrentTime) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.fast = fast;
    this.frameRecord = frameRecord;
    this.frameThumb = frameThumb;
    this.llRecordPlay = llRecordPlay;
    this.localplaybackPlaybar = localplaybackPlaybar;
    this.nextFrame = nextFrame;
    this.playOrPause = playOrPause;
    this.sbPlay = sbPlay;
    this.slow = slow;
    this.thumbnail = thumbnail;
    // A nested binding object rather than a single view.
    this.toolbarLayout = toolbarLayout;
    this.tvPlayCurrentTime = tvPlayCurrentTime;
  }

  public abstract void setViewmodel(@Nullable RecordPlayViewModel viewmodel);

  @Nullable
  public RecordPlayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false, root only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordPlayBinding>inflateInternal(inflater, R.layout.activity_record_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and attachToRoot false,
    // so the resulting view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordPlayBinding>inflateInternal(inflater, R.layout.activity_record_play, null, false, component);
  }

  public static ActivityRecordPlayBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, without creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (ActivityRecordPlayBinding)bind(component, view, R.layout.activity_record_play);
  }
}
