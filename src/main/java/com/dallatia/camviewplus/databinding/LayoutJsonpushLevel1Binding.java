/*
 * Declares the check box, the parent container and the name text of the level-1 push list item
 * layout, together with the Level1JsonPushItemViewModel it displays. Each static inflate and bind
 * overload resolves to R.layout.layout_jsonpush_level_1 and returns the concrete binding that
 * implements setData.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;

public abstract class LayoutJsonpushLevel1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel1Check;

  @NonNull
  public final ConstraintLayout clLevel1Parent;

  @NonNull
  public final TextView tvLevel1Name;

  @Bindable
  protected Level1JsonPushItemViewModel mData;

  /**
   * Takes views that are already located; the base class receives _localFieldCount and sizes its
   * observer slots from it.
   */
  protected LayoutJsonpushLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel1Check, ConstraintLayout clLevel1Parent, TextView tvLevel1Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel1Check = cbLevel1Check;
    this.clLevel1Parent = clLevel1Parent;
    this.tvLevel1Name = tvLevel1Name;
  }

  /**
   * LayoutJsonpushLevel1BindingImpl stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable Level1JsonPushItemViewModel data);

  @Nullable
  public Level1JsonPushItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated four-argument form, so there is a
    // single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutJsonpushLevel1Binding>inflateInternal(inflater, R.layout.layout_jsonpush_level_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for adding the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutJsonpushLevel1Binding>inflateInternal(inflater, R.layout.layout_jsonpush_level_1, null, false, component);
  }

  public static LayoutJsonpushLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJsonpushLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from layout_jsonpush_level_1.
    return (LayoutJsonpushLevel1Binding)bind(component, view, R.layout.layout_jsonpush_level_1);
  }
}
