/*
 * Declares the typed view fields and bindable view model for the toolbar_layout_channel_pair
 * layout, with static factories that inflate that layout or bind an existing view. Every factory
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind, filling in the default
 * component when none is given. Subclasses supply setViewModel and decide how the model reaches
 * the views.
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
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutChannelPairBinding extends ViewDataBinding {
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  public final FrameLayout flTitleMenu;

  public final FrameLayout flTitleNext;

  public final ImageView ivTitle;

  public final ImageView ivTitleMenu;

  public final LinearLayout llTitle;

  public final Toolbar toolbar;

  public final MarqueeTextView tvTitle;

  public final TextView tvTitleSave;

  /**
   * Each view reference is assigned once here and is final, so callers can read the fields
   * directly without null checks after construction.
   */
  protected ToolbarLayoutChannelPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleMenu, FrameLayout flTitleNext, ImageView ivTitle, ImageView ivTitleMenu,
      LinearLayout llTitle, Toolbar toolbar, MarqueeTextView tvTitle, TextView tvTitleSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivTitle = ivTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleSave = tvTitleSave;
  }

  /**
   * Subclasses must store the model in mViewModel and mark whatever views depend on it for
   * rebinding.
   */
  public abstract void setViewModel(@Nullable AlarmInfoRepostiory ViewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ToolbarLayoutChannelPairBinding>inflateInternal(inflater, R.layout.toolbar_layout_channel_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ToolbarLayoutChannelPairBinding>inflateInternal(inflater, R.layout.toolbar_layout_channel_pair, null, false, component);
  }

  public static ToolbarLayoutChannelPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutChannelPairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of toolbar_layout_channel_pair.
    return (ToolbarLayoutChannelPairBinding)bind(component, view, R.layout.toolbar_layout_channel_pair);
  }
}
