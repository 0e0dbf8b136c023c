/*
 * Declares the binding type for the seek-bar list item. It exposes a label, the SeekBar, its
 * surrounding ConstraintLayout, min and max caption TextViews and a progress TextView, plus a
 * bindable RemoteSettingSeekBarItem. The abstract setViewmodel is filled in by the concrete
 * subclass. Every static inflate and bind overload resolves through ViewDataBinding against the
 * same seek-bar layout resource.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSeekBarItem;

public abstract class LayoutRemoteItemSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final SeekBar multiSeekbar;

  @NonNull
  public final ConstraintLayout multiSeekbarLayout;

  @NonNull
  public final TextView progressMax;

  @NonNull
  public final TextView progressMin;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected RemoteSettingSeekBarItem mViewmodel;

  /**
   * The views are handed in by the subclass after it maps the layout, and are stored once as final
   * fields.
   */
  protected LayoutRemoteItemSeekbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTv, SeekBar multiSeekbar,
      ConstraintLayout multiSeekbarLayout, TextView progressMax, TextView progressMin,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.multiSeekbar = multiSeekbar;
    this.multiSeekbarLayout = multiSeekbarLayout;
    this.progressMax = progressMax;
    this.progressMin = progressMin;
    this.tvProgress = tvProgress;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingSeekBarItem viewmodel);

  @Nullable
  public RemoteSettingSeekBarItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so ordinary callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSeekbarBinding>inflateInternal(inflater, R.layout.layout_remote_item_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view; the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutRemoteItemSeekbarBinding>inflateInternal(inflater, R.layout.layout_remote_item_seekbar, null, false, component);
  }

  public static LayoutRemoteItemSeekbarBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSeekbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from the seek-bar layout; the cast relies on that.
    return (LayoutRemoteItemSeekbarBinding)bind(component, view, R.layout.layout_remote_item_seekbar);
  }
}
