/*
 * Holds typed references to the views of the remoteplayback_frag_land layout and the same
 * RemotePlayBackViewModel type that RemoteplaybackFragBinding uses. Its 18 view fields are fewer
 * than that class's 29. Fourteen names match, but ivDeviceLand, llCalendarAndProgressbar,
 * llRemoteplayTool and llRightOpenedCanlendar are unique to this class, so code shared between the
 * two bindings can rely only on the common names. Instances come from the static inflate or bind
 * methods, which all use R.layout.remoteplayback_frag_land.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Abstract, because setPlaybackmodel is left to a subclass.
 */
public abstract class RemoteplaybackFragLandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttomToolLayout;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView cancelSelect;

  @NonNull
  public final FrameLayout frameRemoteplay;

  @NonNull
  public final ImageView ivDeviceLand;

  @NonNull
  public final LinearLayout llCalendarAndProgressbar;

  @NonNull
  public final LinearLayout llOpenedCanlendar;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final LinearLayout llRemoteplayTool;

  /**
   * Typed RelativeLayout even though its name starts with ll.
   */
  @NonNull
  public final RelativeLayout llRightOpenedCanlendar;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RelativeLayout remotePlaybackLayoutContainer;

  /**
   * Both this field and the next hold nested bindings, not Views.
   */
  @NonNull
  public final RecordtypeLayoutBinding rlRecordTypeLayout;

  @NonNull
  public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;

  @NonNull
  public final ImageView snapShoots;

  @NonNull
  public final ScalableTimebarView timebar;

  @NonNull
  public final TextView tvOpenedTime;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Stays null until a model is bound, so getPlaybackmodel can return null.
   */
  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  /**
   * Stores each view argument in the field of the same name. The first three arguments go to the
   * ViewDataBinding constructor.
   */
  protected RemoteplaybackFragLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttomToolLayout, CalendarView calendar,
      ImageView cancelSelect, FrameLayout frameRemoteplay, ImageView ivDeviceLand,
      LinearLayout llCalendarAndProgressbar, LinearLayout llOpenedCanlendar,
      LinearLayout llProgressBar, LinearLayout llRemoteplayTool,
      RelativeLayout llRightOpenedCanlendar, ImageView record,
      RelativeLayout remotePlaybackLayoutContainer, RecordtypeLayoutBinding rlRecordTypeLayout,
      RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout, ImageView snapShoots,
      ScalableTimebarView timebar, TextView tvOpenedTime, TextView tvShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttomToolLayout = buttomToolLayout;
    this.calendar = calendar;
    this.cancelSelect = cancelSelect;
    this.frameRemoteplay = frameRemoteplay;
    this.ivDeviceLand = ivDeviceLand;
    this.llCalendarAndProgressbar = llCalendarAndProgressbar;
    this.llOpenedCanlendar = llOpenedCanlendar;
    this.llProgressBar = llProgressBar;
    this.llRemoteplayTool = llRemoteplayTool;
    this.llRightOpenedCanlendar = llRightOpenedCanlendar;
    this.record = record;
    this.remotePlaybackLayoutContainer = remotePlaybackLayoutContainer;
    this.rlRecordTypeLayout = rlRecordTypeLayout;
    this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
    this.snapShoots = snapShoots;
    this.timebar = timebar;
    this.tvOpenedTime = tvOpenedTime;
    this.tvShowTime = tvShowTime;
  }

  /**
   * Abstract and nullable, with the same signature as in RemoteplaybackFragBinding. The two
   * classes share no supertype of their own, so callers handle each binding separately.
   */
  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    return mPlaybackmodel;
  }

  @NonNull
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, or null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates remoteplayback_frag_land. It attaches the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<RemoteplaybackFragLandBinding>inflateInternal(inflater, R.layout.remoteplayback_frag_land, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root has no parent layout
    // parameters.
    return ViewDataBinding.<RemoteplaybackFragLandBinding>inflateInternal(inflater, R.layout.remoteplayback_frag_land, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of remoteplayback_frag_land.
   */
  public static RemoteplaybackFragLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteplaybackFragLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind method returns ViewDataBinding.
    return (RemoteplaybackFragLandBinding)bind(component, view, R.layout.remoteplayback_frag_land);
  }
}
