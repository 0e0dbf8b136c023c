/*
 * Holds typed references to the views of the record-schedule screen and to the view model bound to
 * it, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind. The view
 * fields are assigned once in the constructor and never change, while mViewModel changes only
 * through the abstract setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordScheduleViewModel;

public abstract class RemoteSettingFragmentRecordScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ScrollSchedulesView recordSchedule;

  @NonNull
  public final TextView recordScheduleChannel;

  @NonNull
  public final ConstraintLayout recordScheduleChannelCl;

  @NonNull
  public final RSSpinner recordScheduleChannelSpinner;

  @NonNull
  public final ConstraintLayout recordScheduleCopy;

  @NonNull
  public final ImageView recordScheduleCopyIv;

  @NonNull
  public final TextView recordScheduleCopyTv;

  @NonNull
  public final ImageView recordScheduleIvBack;

  @NonNull
  public final ImageView recordScheduleIvRefresh;

  @NonNull
  public final ImageView recordScheduleIvSave;

  @NonNull
  public final TabLayout recordScheduleTab;

  @NonNull
  public final ConstraintLayout recordScheduleToolbar;

  @Bindable
  protected RemoteSettingRecordScheduleViewModel mViewModel;

  protected RemoteSettingFragmentRecordScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, ScrollSchedulesView recordSchedule,
      TextView recordScheduleChannel, ConstraintLayout recordScheduleChannelCl,
      RSSpinner recordScheduleChannelSpinner, ConstraintLayout recordScheduleCopy,
      ImageView recordScheduleCopyIv, TextView recordScheduleCopyTv, ImageView recordScheduleIvBack,
      ImageView recordScheduleIvRefresh, ImageView recordScheduleIvSave, TabLayout recordScheduleTab,
      ConstraintLayout recordScheduleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.recordSchedule = recordSchedule;
    this.recordScheduleChannel = recordScheduleChannel;
    this.recordScheduleChannelCl = recordScheduleChannelCl;
    this.recordScheduleChannelSpinner = recordScheduleChannelSpinner;
    this.recordScheduleCopy = recordScheduleCopy;
    this.recordScheduleCopyIv = recordScheduleCopyIv;
    this.recordScheduleCopyTv = recordScheduleCopyTv;
    this.recordScheduleIvBack = recordScheduleIvBack;
    this.recordScheduleIvRefresh = recordScheduleIvRefresh;
    this.recordScheduleIvSave = recordScheduleIvSave;
    this.recordScheduleTab = recordScheduleTab;
    this.recordScheduleToolbar = recordScheduleToolbar;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing the model also marks the
   * binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingRecordScheduleViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before any call.
   */
  @Nullable
  public RemoteSettingRecordScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params and the inflated view stays
    // detached; with true it is added to root at once.
    return ViewDataBinding.<RemoteSettingFragmentRecordScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_record_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields the component set app-wide through DataBindingUtil, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until
    // someone attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentRecordScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_record_schedule, null, false, component);
  }

  /**
   * For a view not inflated from this layout the call fails, in the library or at the cast,
   * instead of returning a usable binding.
   */
  public static RemoteSettingFragmentRecordScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentRecordScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RemoteSettingFragmentRecordScheduleBinding)bind(component, view, R.layout.remote_setting_fragment_record_schedule);
  }
}
