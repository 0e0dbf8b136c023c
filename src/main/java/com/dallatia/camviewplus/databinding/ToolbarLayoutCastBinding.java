/*
 * Holds the typed views of toolbar_layout_cast: a MediaRouteButton, FrameLayout containers with
 * their ImageView icons, a title row with text views, and two bindable variables, a
 * LiveToolClickListener and an AlarmInfoRepostiory. The static inflate and bind factories reach
 * ViewDataBinding with the toolbar_layout_cast id and return the concrete subclass, which
 * implements both setters. Unlike the plain toolbar binding, it carries a click-listener variable
 * next to the view model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveToolClickListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

/**
 * Binding for R.layout.toolbar_layout_cast. ToolbarLayoutCastBindingImpl holds the views and variables.
 */
public abstract class ToolbarLayoutCastBinding extends ViewDataBinding {

  // views
  @NonNull
  public final MediaRouteButton castBtn;
  /**
   * Each FrameLayout field has a matching ImageView or TextView among the fields below, for
   * example flStream and ivStream.
   */
  @NonNull
  public final FrameLayout flCast;
  @NonNull
  public final FrameLayout flFling;
  @NonNull
  public final FrameLayout flProportion;
  @NonNull
  public final FrameLayout flStore;
  @NonNull
  public final FrameLayout flStream;
  @NonNull
  public final FrameLayout flTitleMenu;
  @NonNull
  public final FrameLayout flTitleNext;
  @NonNull
  public final ImageView icStore;
  @NonNull
  public final ImageView ivProportion;
  @NonNull
  public final ImageView ivStream;
  @NonNull
  public final ImageView ivTitleMenu;
  @NonNull
  public final ImageView ivTitleNext;
  @NonNull
  public final LinearLayout llTitle;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTitleNext;

  // variables
  @Bindable
  protected LiveToolClickListener mClickListener;
  /**
   * Same AlarmInfoRepostiory type as the view model of the plain toolbar binding.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * Takes sixteen views in a fixed order; swapping two arguments of the same type would still
   * compile but would bind the wrong view.
   */
  protected ToolbarLayoutCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaRouteButton castBtn,
      FrameLayout flCast,
      FrameLayout flFling,
      FrameLayout flProportion,
      FrameLayout flStore,
      FrameLayout flStream,
      FrameLayout flTitleMenu,
      FrameLayout flTitleNext,
      ImageView icStore,
      ImageView ivProportion,
      ImageView ivStream,
      ImageView ivTitleMenu,
      ImageView ivTitleNext,
      LinearLayout llTitle,
      TextView tvTitle,
      TextView tvTitleNext) {
    // The base class receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.castBtn = castBtn;
    this.flCast = flCast;
    this.flFling = flFling;
    this.flProportion = flProportion;
    this.flStore = flStore;
    this.flStream = flStream;
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.icStore = icStore;
    this.ivProportion = ivProportion;
    this.ivStream = ivStream;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
  }

  /**
   * Implemented by the concrete subclass; getClickListener only returns mClickListener, so the
   * stored value must go there.
   */
  public abstract void setClickListener(@Nullable LiveToolClickListener clickListener);

  @Nullable
  public LiveToolClickListener getClickListener() {
    // Returns null until setClickListener has been called.
    return mClickListener;
  }

  /**
   * Implemented by the concrete subclass; getViewModel only returns mViewModel.
   */
  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload delegates here.
   */
  @Deprecated
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_layout_cast, not toolbar_layout, so the result is the cast variant with its
    // own fields.
    return ViewDataBinding.<ToolbarLayoutCastBinding>inflateInternal(inflater, R.layout.toolbar_layout_cast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached.
    return ViewDataBinding.<ToolbarLayoutCastBinding>inflateInternal(inflater, R.layout.toolbar_layout_cast, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.toolbar_layout_cast.
   */
  @NonNull
  public static ToolbarLayoutCastBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (ToolbarLayoutCastBinding)bind(component, view, R.layout.toolbar_layout_cast);
  }
}
