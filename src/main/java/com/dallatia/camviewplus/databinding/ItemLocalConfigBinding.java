/*
 * Gives typed access to the item_local_config layout: a RelativeLayout root (rlTab), a title and a
 * value TextView, a LinearLayout (llConfigHaveSub) and an arrow ImageView, plus the
 * LocalConfigItemModel bound to them. The inflate and bind factories hand
 * R.layout.item_local_config to ViewDataBinding, using DataBindingUtil's default component when
 * none is given. The subclass implements setModel and the rules that drive these views from the
 * model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalConfigItemModel;

public abstract class ItemLocalConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfigArrow;

  @NonNull
  public final LinearLayout llConfigHaveSub;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvConfigText;

  @NonNull
  public final TextView tvConfigValue;

  @Bindable
  protected LocalConfigItemModel mModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; all five views come
   * already found in the inflated layout.
   */
  protected ItemLocalConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConfigArrow, LinearLayout llConfigHaveSub, RelativeLayout rlTab,
      TextView tvConfigText, TextView tvConfigValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConfigArrow = ivConfigArrow;
    this.llConfigHaveSub = llConfigHaveSub;
    this.rlTab = rlTab;
    this.tvConfigText = tvConfigText;
    this.tvConfigValue = tvConfigValue;
  }

  public abstract void setModel(@Nullable LocalConfigItemModel model);

  @Nullable
  public LocalConfigItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the row to that parent; false only uses root for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalConfigBinding>inflateInternal(inflater, R.layout.item_local_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemLocalConfigBinding>inflateInternal(inflater, R.layout.item_local_config, null, false, component);
  }

  public static ItemLocalConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_local_config layout, since the layout id picks the
    // binding class that is built.
    return (ItemLocalConfigBinding)bind(component, view, R.layout.item_local_config);
  }
}
