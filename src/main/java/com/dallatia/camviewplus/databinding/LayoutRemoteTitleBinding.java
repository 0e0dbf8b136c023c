/*
 * Declares the binding for the remote-settings title bar: it exposes the toolbar container, three
 * image views and a MarqueeTextView title, and holds a bindable BaseRemoteTitle. It also offers
 * inflate and bind factories for layout_remote_title. The subclass that implements setTitleVm
 * decides how the title model reaches the views.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;

public abstract class LayoutRemoteTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ConstraintLayout remoteSettingToolbar;

  @NonNull
  public final MarqueeTextView tvTitle;

  /**
   * Only subclasses assign this field; getTitleVm returns null until a subclass stores a model
   * through setTitleVm.
   */
  @Bindable
  protected BaseRemoteTitle mTitleVm;

  /**
   * The child views arrive already resolved from the inflated layout; the constructor only stores
   * them in final fields, so they cannot be swapped later.
   */
  protected LayoutRemoteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRefresh, ImageView ivSave,
      ConstraintLayout remoteSettingToolbar, MarqueeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.remoteSettingToolbar = remoteSettingToolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleVm(@Nullable BaseRemoteTitle titleVm);

  @Nullable
  public BaseRemoteTitle getTitleVm() {
    return mTitleVm;
  }

  @NonNull
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the plain ones pass
    // DataBindingUtil's default.
    return ViewDataBinding.<LayoutRemoteTitleBinding>inflateInternal(inflater, R.layout.layout_remote_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteTitleBinding>inflateInternal(inflater, R.layout.layout_remote_title, null, false, component);
  }

  /**
   * Wraps an already inflated title view instead of inflating; the cast assumes that view came
   * from layout_remote_title.
   */
  public static LayoutRemoteTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteTitleBinding)bind(component, view, R.layout.layout_remote_title);
  }
}
