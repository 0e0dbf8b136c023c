/*
 * Holds the typed views of toolbar_layout: the Toolbar, its title text and several image and text
 * action views, plus one bindable AlarmInfoRepostiory. The thumbnail and USB backup bindings embed
 * it as an included binding. It can also be inflated or bound on its own through the static
 * factories, each of which reaches ViewDataBinding with the toolbar_layout id. The concrete
 * subclass implements setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

/**
 * Binding for R.layout.toolbar_layout.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView ivExportDevice;
  @NonNull
  public final ImageView ivTitleMenu;
  @NonNull
  public final ImageView ivTitleNext;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTitleNext;
  @NonNull
  public final TextView tvTitleRefresh;
  @NonNull
  public final TextView tvTitleSave;

  // variables
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * Each view argument is one slot of the mapped array; the concrete subclass passes 0 local
   * fields because it observes nothing.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExportDevice,
      ImageView ivTitleMenu,
      ImageView ivTitleNext,
      Toolbar toolbar,
      TextView tvTitle,
      TextView tvTitleNext,
      TextView tvTitleRefresh,
      TextView tvTitleSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExportDevice = ivExportDevice;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
    this.tvTitleRefresh = tvTitleRefresh;
    this.tvTitleSave = tvTitleSave;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    // Returns null until setViewModel is called, including when the toolbar sits inside a parent
    // that never sets it.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload delegates here.
   */
  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the root detached.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.toolbar_layout.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
