/*
 * Declares the typed handle for the snapshot display layout. It holds public final references to
 * the image buttons, the menu container, the pager and the nested toolbar binding, plus the
 * bindable view model. Instances come from the static inflate and bind factories, which pass the
 * layout id to the data binding runtime. The concrete subclass fills the fields through the
 * protected constructor and implements setViewModel.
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
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.file.SnapShotDisPlayViewModel;

public abstract class SnapshotdisplayBinding extends ViewDataBinding {

  @NonNull
  public final ImageView fileToGallery;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout snapshotMenuLayout;

  @NonNull
  public final ViewPagerFixed snapshotViewpager;

  /**
   * This is the binding of the included toolbar layout, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Written by the subclass's setViewModel; the getter returns the last value set, or null.
   */
  @Bindable
  protected SnapShotDisPlayViewModel mViewModel;

  protected SnapshotdisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileToGallery, ImageView ivLeft, ImageView ivRight, ImageView ivShare,
      ConstraintLayout snapshotMenuLayout, ViewPagerFixed snapshotViewpager,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileToGallery = fileToGallery;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.snapshotMenuLayout = snapshotMenuLayout;
    this.snapshotViewpager = snapshotViewpager;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable SnapShotDisPlayViewModel viewModel);

  @Nullable
  public SnapShotDisPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that takes a component, passing the process-wide default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnapshotdisplayBinding>inflateInternal(inflater, R.layout.snapshotdisplay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<SnapshotdisplayBinding>inflateInternal(inflater, R.layout.snapshotdisplay, null, false, component);
  }

  public static SnapshotdisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnapshotdisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the implementation from the snapshotdisplay layout id, so the view must be
    // the root of that layout.
    return (SnapshotdisplayBinding)bind(component, view, R.layout.snapshotdisplay);
  }
}
