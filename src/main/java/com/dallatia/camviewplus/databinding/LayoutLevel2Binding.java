/*
 * Exposes the check box and the name text view of the layout_level_2 layout, along with a bindable
 * Level2ItemViewModel named data. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_level_2. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). setData is abstract, so the
 * concrete subclass stores the model and refreshes the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;

public abstract class LayoutLevel2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel2Check;

  @NonNull
  public final TextView tvLevel2Name;

  /**
   * Holds the most recent model passed to setData; getData returns it and may return null.
   */
  @Bindable
  protected Level2ItemViewModel mData;

  /**
   * Only two views are exposed here; the root container has no field in this class, so callers
   * reach it through getRoot().
   */
  protected LayoutLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel2Check, TextView tvLevel2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel2Check = cbLevel2Check;
    this.tvLevel2Name = tvLevel2Name;
  }

  public abstract void setData(@Nullable Level2ItemViewModel data);

  @Nullable
  public Level2ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLevel2Binding>inflateInternal(inflater, R.layout.layout_level_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to add the root view to
   * a container.
   */
  @NonNull
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLevel2Binding>inflateInternal(inflater, R.layout.layout_level_2, null, false, component);
  }

  @Nullable
  public static LayoutLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutLevel2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLevel2Binding)bind(component, view, R.layout.layout_level_2);
  }
}
