/*
 * Holds the thirteen views of the layout_alarm layout as final fields, plus an RSAlarmInfo data
 * variable. The static inflate and bind methods build a concrete binding for that layout through
 * ViewDataBinding. setData is left to a subclass, which decides which views the data updates.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;

public abstract class LayoutAlarmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout alarmFlPlay;

  @NonNull
  public final FrameLayout alarmFlPlayback;

  @NonNull
  public final ConstraintLayout clAlarmContent;

  @NonNull
  public final EasySwipeMenuLayout easylayoutAlarm;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivAlarmDeleted;

  @NonNull
  public final ImageView ivAlarmLive;

  @NonNull
  public final ImageView ivAlarmPlayback;

  @NonNull
  public final RelativeLayout rlAlarmRight;

  @NonNull
  public final AppCompatTextView tvAlarmContent;

  @NonNull
  public final AppCompatTextView tvAlarmContent2;

  @NonNull
  public final TextView tvAlarmEventtime;

  @NonNull
  public final TextView tvAlarmType;

  /**
   * Stored by the subclass's setData; getData returns it as stored.
   */
  @Bindable
  protected RSAlarmInfo mData;

  /**
   * Each view is passed in once and kept in a final field, so these references do not change for
   * the life of the binding.
   */
  protected LayoutAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout alarmFlPlay, FrameLayout alarmFlPlayback, ConstraintLayout clAlarmContent,
      EasySwipeMenuLayout easylayoutAlarm, Guideline guideline1, ImageView ivAlarmDeleted,
      ImageView ivAlarmLive, ImageView ivAlarmPlayback, RelativeLayout rlAlarmRight,
      AppCompatTextView tvAlarmContent, AppCompatTextView tvAlarmContent2, TextView tvAlarmEventtime,
      TextView tvAlarmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmFlPlay = alarmFlPlay;
    this.alarmFlPlayback = alarmFlPlayback;
    this.clAlarmContent = clAlarmContent;
    this.easylayoutAlarm = easylayoutAlarm;
    this.guideline1 = guideline1;
    this.ivAlarmDeleted = ivAlarmDeleted;
    this.ivAlarmLive = ivAlarmLive;
    this.ivAlarmPlayback = ivAlarmPlayback;
    this.rlAlarmRight = rlAlarmRight;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmContent2 = tvAlarmContent2;
    this.tvAlarmEventtime = tvAlarmEventtime;
    this.tvAlarmType = tvAlarmType;
  }

  /**
   * The subclass stores the value and is expected to schedule a rebind.
   */
  public abstract void setData(@Nullable RSAlarmInfo data);

  @Nullable
  public RSAlarmInfo getData() {
    return mData;
  }

  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments act as they do for LayoutInflater.inflate.
    return ViewDataBinding.<LayoutAlarmBinding>inflateInternal(inflater, R.layout.layout_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached to any view.
    return ViewDataBinding.<LayoutAlarmBinding>inflateInternal(inflater, R.layout.layout_alarm, null, false, component);
  }

  public static LayoutAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated layout_alarm view and casts the result to this type.
    return (LayoutAlarmBinding)bind(component, view, R.layout.layout_alarm);
  }
}
