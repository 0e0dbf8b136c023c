/*
 * Holds typed references to the seven views of the auto reboot layout and to the view model bound
 * to it. Static factories either inflate that layout or wrap an existing view. Instances come from
 * inflate or bind. setViewModel, implemented by the subclass, connects a view model whose state
 * the subclass turns into view changes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel;

public abstract class RemoteSettingFragmentAutoRebootBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoReboot;

  @NonNull
  public final ImageView autoRebootIvBack;

  @NonNull
  public final ImageView autoRebootIvRefresh;

  @NonNull
  public final ImageView autoRebootIvSave;

  @NonNull
  public final RecyclerView autoRebootRv;

  @NonNull
  public final TextView autoRebootTips;

  @NonNull
  public final ConstraintLayout autoRebootToolbar;

  @Bindable
  protected RemoteSettingAutoRebootViewModel mViewModel;

  /**
   * The subclass supplies views in this parameter order, and _localFieldCount tells the runtime
   * how many observable values it will watch.
   */
  protected RemoteSettingFragmentAutoRebootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoReboot, ImageView autoRebootIvBack,
      ImageView autoRebootIvRefresh, ImageView autoRebootIvSave, RecyclerView autoRebootRv,
      TextView autoRebootTips, ConstraintLayout autoRebootToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReboot = autoReboot;
    this.autoRebootIvBack = autoRebootIvBack;
    this.autoRebootIvRefresh = autoRebootIvRefresh;
    this.autoRebootIvSave = autoRebootIvSave;
    this.autoRebootRv = autoRebootRv;
    this.autoRebootTips = autoRebootTips;
    this.autoRebootToolbar = autoRebootToolbar;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind, so the views reflect the
   * new model.
   */
  public abstract void setViewModel(@Nullable RemoteSettingAutoRebootViewModel viewModel);

  @Nullable
  public RemoteSettingAutoRebootViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for the auto reboot layout; with attachToRoot true, the new tree becomes
    // a child of root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.remote_setting_fragment_auto_reboot, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view tree.
    return ViewDataBinding.<RemoteSettingFragmentAutoRebootBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_auto_reboot, null, false, component);
  }

  public static RemoteSettingFragmentAutoRebootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentAutoRebootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime match the view to this layout before the cast.
    return (RemoteSettingFragmentAutoRebootBinding)bind(component, view, R.layout.remote_setting_fragment_auto_reboot);
  }
}
