/*
 * Gives typed access to the views of the landscape record-playback layout and to its bound
 * RecordPlayViewModel. The inflate overloads and bind all end in ViewDataBinding calls for
 * R.layout.activity_record_play_land, and the shorter forms just pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass created there receives the views
 * through the constructor and must implement setViewmodel, which stores into mViewmodel for
 * getViewmodel to return.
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

public abstract class ActivityRecordPlayLandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView fast;

  @NonNull
  public final FrameLayout frameRecord;

  @NonNull
  public final LinearLayout llPlayControl;

  @NonNull
  public final RelativeLayout llRecordPlay;

  @NonNull
  public final ImageView nextFrame;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final ImageView slow;

  @NonNull
  public final TextView tvPlayCurrentTime;

  /**
   * Written by the subclass's setViewmodel; it stays null until a view model is set, so
   * getViewmodel can return null.
   */
  @Bindable
  protected RecordPlayViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each view argument
   * is stored once in a final field, so these references cannot change after construction.
   */
  protected ActivityRecordPlayLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, LinearLayout bottomLayout, ImageView fast, FrameLayout frameRecord,
      LinearLayout llPlayControl, RelativeLayout llRecordPlay, ImageView nextFrame,
      ImageView playOrPause, SeekBar sbPlay, ImageView slow, TextView tvPlayCurrentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomLayout = bottomLayout;
    this.fast = fast;
    this.frameRecord = frameRecord;
    this.llPlayControl = llPlayControl;
    this.llRecordPlay = llRecordPlay;
    this.nextFrame = nextFrame;
    this.playOrPause = playOrPause;
    this.sbPlay = sbPlay;
    this.slow = slow;
    this.tvPlayCurrentTime = tvPlayCurrentTime;
  }

  public abstract void setViewmodel(@Nullable RecordPlayViewModel viewmodel);

  @Nullable
  public RecordPlayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; as with LayoutInflater, attachToRoot decides whether
    // the inflated tree is added to root or only takes its layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordPlayLandBinding>inflateInternal(inflater, R.layout.activity_record_play_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // must be added to a container by the caller.
    return ViewDataBinding.<ActivityRecordPlayLandBinding>inflateInternal(inflater, R.layout.activity_record_play_land, null, false, component);
  }

  public static ActivityRecordPlayLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordPlayLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_record_play_land tree; the base
    // bind result is cast to this type.
    return (ActivityRecordPlayLandBinding)bind(component, view, R.layout.activity_record_play_land);
  }
}
