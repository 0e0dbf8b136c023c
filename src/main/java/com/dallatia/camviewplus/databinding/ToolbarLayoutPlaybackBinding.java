/*
 * Declares the typed view fields and bindable view model for the toolbar_layout_playback layout: a
 * toolbar with a menu slot, a title, and two action slots (next and sub-next), each a frame
 * holding a label and an icon. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, using
 * DataBindingUtil's default component when none is passed. Subclasses decide what setViewModel
 * does with the model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutPlaybackBinding extends ViewDataBinding {
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  public final FrameLayout flTitleMenu;

  public final FrameLayout flTitleNext;

  public final FrameLayout flTitleSubNext;

  public final ImageView ivTitleMenu;

  public final ImageView ivTitleNext;

  public final ImageView ivTitleSubNext;

  public final LinearLayout llTitle;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public final TextView tvTitleNext;

  public final TextView tvTitleSubNext;

  /**
   * Each view reference is stored once here and is final, so it is fixed for the life of the
   * binding.
   */
  protected ToolbarLayoutPlaybackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleMenu, FrameLayout flTitleNext,
      FrameLayout flTitleSubNext, ImageView ivTitleMenu, ImageView ivTitleNext,
      ImageView ivTitleSubNext, LinearLayout llTitle, Toolbar toolbar, TextView tvTitle,
      TextView tvTitleNext, TextView tvTitleSubNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.flTitleSubNext = flTitleSubNext;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.ivTitleSubNext = ivTitleSubNext;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
    this.tvTitleSubNext = tvTitleSubNext;
  }

  /**
   * Subclasses decide whether storing a model also schedules a view update.
   */
  public abstract void setViewModel(@Nullable AlarmInfoRepostiory ViewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ToolbarLayoutPlaybackBinding>inflateInternal(inflater, R.layout.toolbar_layout_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ToolbarLayoutPlaybackBinding>inflateInternal(inflater, R.layout.toolbar_layout_playback, null, false, component);
  }

  public static ToolbarLayoutPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of toolbar_layout_playback.
    return (ToolbarLayoutPlaybackBinding)bind(component, view, R.layout.toolbar_layout_playback);
  }
}
