/*
 * Holds typed references to the views of the remoteplayback_frag layout, including the calendar,
 * the timebar and the row of playback buttons, together with the RemotePlayBackViewModel bound to
 * that layout. Callers get an instance only through the static inflate or bind methods, which all
 * pass R.layout.remoteplayback_frag to ViewDataBinding along with either a given binding component
 * or the default one. The 29 view fields are final and set once in the constructor. The model
 * field is reached through the abstract setter and read back with getPlaybackmodel.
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
 * Abstract, because setPlaybackmodel has no body here, so every instance is a concrete subclass
 * returned typed as this class.
 */
public abstract class RemoteplaybackFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttomToolLayout;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView cancelSelect;

  @NonNull
  public final ImageView deviceList;

  @NonNull
  public final ImageView fast;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final FrameLayout frameRemoteplay;

  /**
   * A nested binding for the toolbar layout rather than a View, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ToolbarLayoutPlaybackBinding includeToolbar;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llOpenedCanlendar;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final LinearLayout llShowCanlendar;

  @NonNull
  public final RelativeLayout lllOpenedCanlendar;

  @NonNull
  public final ImageView nextFrame;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView recordType;

  @NonNull
  public final RelativeLayout remotePlaybackLayoutContainer;

  @NonNull
  public final LinearLayout remoteplaybackPlaybar;

  /**
   * Also a nested binding, as is rlRemoteDevChannelLayout below; their inner views are not fields
   * of this class.
   */
  @NonNull
  public final RecordtypeLayoutBinding rlRecordTypeLayout;

  @NonNull
  public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;

  @NonNull
  public final ImageView slow;

  @NonNull
  public final ImageView snapShoots;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final ImageView stopAll;

  @NonNull
  public final ScalableTimebarView timebar;

  @NonNull
  public final TextView tvOpenedTime;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final ImageView usbBackup;

  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  /**
   * Each view argument is stored unchanged in the field of the same name, and nothing here checks
   * for null. The base constructor takes the binding component, the root view and the count of
   * observed local fields.
   */
  protected RemoteplaybackFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttomToolLayout, CalendarView calendar, ImageView cancelSelect,
      ImageView deviceList, ImageView fast, FrameLayout flCalendar, FrameLayout frameRemoteplay,
      ToolbarLayoutPlaybackBinding includeToolbar, LinearLayout llLayout,
      LinearLayout llOpenedCanlendar, LinearLayout llProgressBar, LinearLayout llShowCanlendar,
      RelativeLayout lllOpenedCanlendar, ImageView nextFrame, ImageView playOrPause,
      ImageView record, ImageView recordType, RelativeLayout remotePlaybackLayoutContainer,
      LinearLayout remoteplaybackPlaybar, RecordtypeLayoutBinding rlRecordTypeLayout,
      RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout, ImageView slow, ImageView snapShoots,
      ImageView sound, ImageView stopAll, ScalableTimebarView timebar, TextView tvOpenedTime,
      TextView tvShowTime, ImageView usbBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttomToolLayout = buttomToolLayout;
    this.calendar = calendar;
    this.cancelSelect = cancelSelect;
    this.deviceList = deviceList;
    this.fast = fast;
    this.flCalendar = flCalendar;
    this.frameRemoteplay = frameRemoteplay;
    this.includeToolbar = includeToolbar;
    this.llLayout = llLayout;
    this.llOpenedCanlendar = llOpenedCanlendar;
    this.llProgressBar = llProgressBar;
    this.llShowCanlendar = llShowCanlendar;
    this.lllOpenedCanlendar = lllOpenedCanlendar;
    this.nextFrame = nextFrame;
    this.playOrPause = playOrPause;
    this.record = record;
    this.recordType = recordType;
    this.remotePlaybackLayoutContainer = remotePlaybackLayoutContainer;
    this.remoteplaybackPlaybar = remoteplaybackPlaybar;
    this.rlRecordTypeLayout = rlRecordTypeLayout;
    this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
    this.slow = slow;
    this.snapShoots = snapShoots;
    this.sound = sound;
    this.stopAll = stopAll;
    this.timebar = timebar;
    this.tvOpenedTime = tvOpenedTime;
    this.tvShowTime = tvShowTime;
    this.usbBackup = usbBackup;
  }

  /**
   * Abstract, so setting the model goes through the subclass. Passing null is allowed by the
   * annotation.
   */
  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    // Returns null when no model has been set.
    return mPlaybackmodel;
  }

  @NonNull
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<RemoteplaybackFragBinding>inflateInternal(inflater, R.layout.remoteplayback_frag, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<RemoteplaybackFragBinding>inflateInternal(inflater, R.layout.remoteplayback_frag, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view must be the
   * root of remoteplayback_frag for the fields to match.
   */
  public static RemoteplaybackFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteplaybackFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (RemoteplaybackFragBinding)bind(component, view, R.layout.remoteplayback_frag);
  }
}
