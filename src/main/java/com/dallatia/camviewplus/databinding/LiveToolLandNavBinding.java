/*
 * Provides the abstract binding for the live_tool_land_nav layout, holding its four ImageViews,
 * the llLiveTool container and a bindable LiveViewModel. LiveFragLandBindingImpl includes this
 * layout as bottomToolbar. It passes its own LiveViewModel here through setViewmodel and sets this
 * root's visibility from isShowLandToolNav. The inflate and bind overloads resolve to
 * R.layout.live_tool_land_nav, using DataBindingUtil's default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveToolLandNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceLand;

  @NonNull
  public final ImageView ivProportion;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final LinearLayout llLiveTool;

  @Bindable
  protected LiveViewModel mViewmodel;

  /**
   * The views arrive from the subclass's binding array in this fixed order and are copied one to
   * one.
   */
  protected LiveToolLandNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceLand, ImageView ivProportion, ImageView ivRecord, ImageView ivSnapshot,
      LinearLayout llLiveTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceLand = ivDeviceLand;
    this.ivProportion = ivProportion;
    this.ivRecord = ivRecord;
    this.ivSnapshot = ivSnapshot;
    this.llLiveTool = llLiveTool;
  }

  /**
   * The parent landscape binding calls this from executeBindings whenever its bit 0x8 or 0x20 is
   * set.
   */
  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveToolLandNavBinding>inflateInternal(inflater, R.layout.live_tool_land_nav, root, attachToRoot, component);
  }

  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<LiveToolLandNavBinding>inflateInternal(inflater, R.layout.live_tool_land_nav, null, false, component);
  }

  @NonNull
  public static LiveToolLandNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveToolLandNavBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a live_tool_land_nav layout for this cast to succeed.
    return (LiveToolLandNavBinding)bind(component, view, R.layout.live_tool_land_nav);
  }
}
