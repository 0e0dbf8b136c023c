/*
 * Gives typed access to the item_intelligence_type_1 layout: its check box, its text view, and the
 * Intelligence1ItemViewModel bound to it. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When the caller gives no component,
 * DataBindingUtil's default component is used. The subclass supplies setData and decides how the
 * views follow the model.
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
import com.dallatia.camviewplus.playback.level.Intelligence1ItemViewModel;

public abstract class ItemIntelligenceType1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvStreamItem;

  @Bindable
  protected Intelligence1ItemViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views arrive
   * already found in the inflated layout.
   */
  protected ItemIntelligenceType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, TextView tvStreamItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvStreamItem = tvStreamItem;
  }

  public abstract void setData(@Nullable Intelligence1ItemViewModel data);

  @Nullable
  public Intelligence1ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemIntelligenceType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true and a non-null root, the row is added
    // to root, otherwise root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligenceType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligenceType1Binding>inflateInternal(inflater, R.layout.item_intelligence_type_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligenceType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligenceType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemIntelligenceType1Binding>inflateInternal(inflater, R.layout.item_intelligence_type_1, null, false, component);
  }

  public static ItemIntelligenceType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligenceType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, because the layout id decides which binding
    // class is built for it.
    return (ItemIntelligenceType1Binding)bind(component, view, R.layout.item_intelligence_type_1);
  }
}
