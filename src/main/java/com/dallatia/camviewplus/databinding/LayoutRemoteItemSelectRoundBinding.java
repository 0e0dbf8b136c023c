/*
 * Declares the abstract binding for the round selection row layout, holding typed references to
 * its image, label, select-all container, nested RecyclerView and selection text, plus the bound
 * RemoteSettingSelectionItem. Callers create it through the static inflate overloads or wrap an
 * already inflated view with bind. Each of these overloads reaches ViewDataBinding with the layout
 * id layout_remote_item_select_round, and the ones without a component argument pass
 * DataBindingUtil's default component. The concrete subclass supplies setViewmodel and all
 * rebinding; this class only stores the views and exposes the viewmodel getter.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSelectionItem;

public abstract class LayoutRemoteItemSelectRoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final RecyclerView rvSelections;

  @NonNull
  public final TextView tvSelection;

  @Bindable
  protected RemoteSettingSelectionItem mViewmodel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable fields this binding may register.
   */
  protected LayoutRemoteItemSelectRoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelection, TextView labelTv, LinearLayout layoutSelectAll,
      RecyclerView rvSelections, TextView tvSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelection = ivSelection;
    this.labelTv = labelTv;
    this.layoutSelectAll = layoutSelectAll;
    this.rvSelections = rvSelections;
    this.tvSelection = tvSelection;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable RemoteSettingSelectionItem viewmodel);

  @Nullable
  public RemoteSettingSelectionItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSelectRoundBinding>inflateInternal(inflater, R.layout.layout_remote_item_select_round, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutRemoteItemSelectRoundBinding>inflateInternal(inflater, R.layout.layout_remote_item_select_round, null, false, component);
  }

  public static LayoutRemoteItemSelectRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSelectRoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding to build for this view, and the cast narrows
    // the result to this type.
    return (LayoutRemoteItemSelectRoundBinding)bind(component, view, R.layout.layout_remote_item_select_round);
  }
}
