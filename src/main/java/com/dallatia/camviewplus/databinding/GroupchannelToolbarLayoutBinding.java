/*
 * Abstract binding for the groupchannel_toolbar_layout layout: it holds final references to the
 * toolbar's views and two bindable variables, a click listener and an edit-group view model, whose
 * setters a subclass must supply. The static inflate and bind methods go through ViewDataBinding,
 * which creates the concrete binding registered for this layout id. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that take one,
 * so every path ends in inflateInternal or bind with R.layout.groupchannel_toolbar_layout.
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
import com.dallatia.camviewplus.base.OnToolbarListener;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class GroupchannelToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnToolbarListener mClickListener;

  @Bindable
  protected EditGroupViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable slots the subclass tracks, two in the implementation shown.
   */
  protected GroupchannelToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleMenu, FrameLayout flTitleNext, ImageView ivTitle, ImageView ivTitleMenu,
      ImageView ivTitleNext, LinearLayout llTitle, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivTitle = ivTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and schedule a rebind, which a
   * plain field write would not do.
   */
  public abstract void setClickListener(@Nullable OnToolbarListener clickListener);

  @Nullable
  public OnToolbarListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable EditGroupViewModel viewModel);

  @Nullable
  public EditGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; the type argument fixes
    // the returned binding type.
    return ViewDataBinding.<GroupchannelToolbarLayoutBinding>inflateInternal(inflater, R.layout.groupchannel_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<GroupchannelToolbarLayoutBinding>inflateInternal(inflater, R.layout.groupchannel_toolbar_layout, null, false, component);
  }

  public static GroupchannelToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupchannelToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one; the
    // cast relies on the layout id selecting this binding type.
    return (GroupchannelToolbarLayoutBinding)bind(component, view, R.layout.groupchannel_toolbar_layout);
  }
}
