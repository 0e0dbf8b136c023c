/*
 * Gives typed access to the record-settings screen: a toolbar ConstraintLayout with back, refresh
 * and save icons, a RecyclerView, and the RemoteSettingRecordSettingViewModel bound to the layout.
 * The static inflate and bind overloads all target remote_setting_fragment_record_setting; the
 * ones without a component argument substitute DataBindingUtil's default component, and the two
 * that take a component are marked deprecated. A concrete subclass supplies the views and
 * implements setViewModel.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingViewModel;

public abstract class RemoteSettingFragmentRecordSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recordSettingIvBack;

  @NonNull
  public final ImageView recordSettingIvRefresh;

  @NonNull
  public final ImageView recordSettingIvSave;

  @NonNull
  public final ConstraintLayout recordSettingToolbar;

  @NonNull
  public final RecyclerView remoteSettingRecordSettingRv;

  @Bindable
  protected RemoteSettingRecordSettingViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass; they are stored once and the final fields never
   * change afterwards.
   */
  protected RemoteSettingFragmentRecordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView recordSettingIvBack, ImageView recordSettingIvRefresh,
      ImageView recordSettingIvSave, ConstraintLayout recordSettingToolbar,
      RecyclerView remoteSettingRecordSettingRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordSettingIvBack = recordSettingIvBack;
    this.recordSettingIvRefresh = recordSettingIvRefresh;
    this.recordSettingIvSave = recordSettingIvSave;
    this.recordSettingToolbar = recordSettingToolbar;
    this.remoteSettingRecordSettingRv = remoteSettingRecordSettingRv;
  }

  /**
   * Left to the subclass, which decides whether setting the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingRecordSettingViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null if none was set.
   */
  @Nullable
  public RemoteSettingRecordSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the inflated view is
    // returned detached.
    return ViewDataBinding.<RemoteSettingFragmentRecordSettingBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_record_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view starts without layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentRecordSettingBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_record_setting, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; a view from any other layout makes the
   * call fail.
   */
  public static RemoteSettingFragmentRecordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentRecordSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RemoteSettingFragmentRecordSettingBinding)bind(component, view, R.layout.remote_setting_fragment_record_setting);
  }
}
