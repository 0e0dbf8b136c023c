/*
 * Holds the select checkbox and the stream text view of an item_intelligence_type_0 row, together
 * with the Intelligence0ItemViewModel bound to the row. The inflate methods build the row from
 * that layout, and bind attaches to a row that is already inflated. The subclass's setData
 * connects the model's observables and click handler to the two views.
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
import com.dallatia.camviewplus.playback.level.Intelligence0ItemViewModel;

public abstract class ItemIntelligenceType0Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvStreamItem;

  @Bindable
  protected Intelligence0ItemViewModel mData;

  /**
   * The views arrive already looked up. _localFieldCount is the number of observables the subclass
   * watches.
   */
  protected ItemIntelligenceType0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, TextView tvStreamItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvStreamItem = tvStreamItem;
  }

  public abstract void setData(@Nullable Intelligence0ItemViewModel data);

  @Nullable
  public Intelligence0ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result can be returned as this type.
    return ViewDataBinding.<ItemIntelligenceType0Binding>inflateInternal(inflater, R.layout.item_intelligence_type_0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without container layout parameters.
    return ViewDataBinding.<ItemIntelligenceType0Binding>inflateInternal(inflater, R.layout.item_intelligence_type_0, null, false, component);
  }

  public static ItemIntelligenceType0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligenceType0Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_intelligence_type_0 layout on view and casts it to this
    // type.
    return (ItemIntelligenceType0Binding)bind(component, view, R.layout.item_intelligence_type_0);
  }
}
