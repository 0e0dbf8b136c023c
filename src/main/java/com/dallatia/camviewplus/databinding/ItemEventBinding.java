/*
 * Holds the views of one item_event row, a LinearLayout and two text views, together with the
 * EventItemViewModel bound to the row in mData. The static inflate methods create the row from
 * that layout, and bind attaches to a row that is already inflated. The subclass's setData writes
 * the model's values into the text views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.EventItemViewModel;

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @Bindable
  protected EventItemViewModel mData;

  /**
   * The views arrive already looked up. _localFieldCount is the number of observable objects the
   * subclass watches.
   */
  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, TextView tvCenter, TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
  }

  public abstract void setData(@Nullable EventItemViewModel data);

  @Nullable
  public EventItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the cast to this type holds.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_event layout on view and casts it to this type.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
