/*
 * Declares the binding type for the layout_jsonpush_level_2 row. It exposes the row's checkbox and
 * name text view as public final fields and holds the Level2JsonPushItemViewModel last passed to
 * setData. All the static inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id. The shorter overloads fill in the default component and, when no parent is given, a
 * null root with attachToRoot false. bind wraps a view that is already inflated instead of
 * creating one. LayoutJsonpushLevel2BindingImpl supplies setData, which stores mData and schedules
 * the refresh of the views.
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
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;

public abstract class LayoutJsonpushLevel2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel2Check;

  @NonNull
  public final TextView tvLevel2Name;

  /**
   * Written only through setData in the subclass, and getData returns it unchanged, so it stays
   * null until a model is set.
   */
  @Bindable
  protected Level2JsonPushItemViewModel mData;

  protected LayoutJsonpushLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel2Check, TextView tvLevel2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel2Check = cbLevel2Check;
    this.tvLevel2Name = tvLevel2Name;
  }

  public abstract void setData(@Nullable Level2JsonPushItemViewModel data);

  @Nullable
  public Level2JsonPushItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same result as the
    // deprecated overload with null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJsonpushLevel2Binding>inflateInternal(inflater, R.layout.layout_jsonpush_level_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to anything and
    // the caller must add it to a container.
    return ViewDataBinding.<LayoutJsonpushLevel2Binding>inflateInternal(inflater, R.layout.layout_jsonpush_level_2, null, false, component);
  }

  public static LayoutJsonpushLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJsonpushLevel2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout_jsonpush_level_2, so the view must come from that layout for
    // the cast to match.
    return (LayoutJsonpushLevel2Binding)bind(component, view, R.layout.layout_jsonpush_level_2);
  }
}
