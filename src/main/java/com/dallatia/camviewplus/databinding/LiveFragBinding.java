/*
 * Declares the views of the live screen as final fields, together with two bindable variables, a
 * LiveToolClickListener and a LiveViewModel, which a concrete subclass stores and pushes into
 * those views. The static inflate and bind methods create a binding for R.layout.live_frag or
 * attach one to an existing view. The overloads without a component pass DataBindingUtil's default
 * component, while the deprecated ones take the component explicitly.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveToolClickListener;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout frameLive;

  /**
   * Child binding for the toolbar_layout_cast layout; its setters receive values from this
   * binding.
   */
  @NonNull
  public final ToolbarLayoutCastBinding include;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ImageView ivTalk;

  /**
   * Child binding for the device channel layout, which receives the whole view model.
   */
  @NonNull
  public final DevChannelLayoutBinding rlDevChannelLayout;

  /**
   * Written only through the subclass setter, which also marks the value dirty and requests a
   * rebind; the getter returns the last value set.
   */
  @Bindable
  protected LiveToolClickListener mClickListener;

  @Bindable
  protected LiveViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive already looked up from the inflated layout.
   */
  protected LiveFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomToolbar, ConstraintLayout constraint, FrameLayout frameLive,
      ToolbarLayoutCastBinding include, ImageView ivAlarm, ImageView ivRecord,
      ImageView ivSnapshot, ImageView ivSound, ImageView ivSplit, ImageView ivTalk,
      DevChannelLayoutBinding rlDevChannelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.constraint = constraint;
    this.frameLive = frameLive;
    this.include = include;
    this.ivAlarm = ivAlarm;
    this.ivRecord = ivRecord;
    this.ivSnapshot = ivSnapshot;
    this.ivSound = ivSound;
    this.ivSplit = ivSplit;
    this.ivTalk = ivTalk;
    this.rlDevChannelLayout = rlDevChannelLayout;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind; getClickListener below
   * returns the stored field.
   */
  public abstract void setClickListener(@Nullable LiveToolClickListener clickListener);

  @Nullable
  public LiveToolClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component. When root is given it supplies layout params, and with
   * attachToRoot true the view is also added to it.
   */
  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragBinding>inflateInternal(inflater, R.layout.live_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view takes no layout params from a
   * container.
   */
  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveFragBinding>inflateInternal(inflater, R.layout.live_frag, null, false, component);
  }

  /**
   * Wraps a view already inflated from live_frag, using the default component.
   */
  public static LiveFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveFragBinding)bind(component, view, R.layout.live_frag);
  }
}
