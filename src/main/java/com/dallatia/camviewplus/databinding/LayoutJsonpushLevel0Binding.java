/*
 * Declares the check box, the parent container and the name text of the level-0 push list item
 * layout, plus the Level0JsonPushItemViewModel that the layout shows. The static inflate and bind
 * overloads all resolve to R.layout.layout_jsonpush_level_0 and return the concrete binding, which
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
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;

public abstract class LayoutJsonpushLevel0Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel0Check;

  @NonNull
  public final ConstraintLayout clLevel0Parent;

  @NonNull
  public final TextView tvLevel0Name;

  @Bindable
  protected Level0JsonPushItemViewModel mData;

  /**
   * The views arrive already located; _localFieldCount goes to the base class, which uses it to
   * size its observer slots.
   */
  protected LayoutJsonpushLevel0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel0Check, ConstraintLayout clLevel0Parent, TextView tvLevel0Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel0Check = cbLevel0Check;
    this.clLevel0Parent = clLevel0Parent;
    this.tvLevel0Name = tvLevel0Name;
  }

  /**
   * LayoutJsonpushLevel0BindingImpl implements this: it stores the model, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setData(@Nullable Level0JsonPushItemViewModel data);

  @Nullable
  public Level0JsonPushItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload with the default component; it forwards to the deprecated four-argument form so
    // both share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutJsonpushLevel0Binding>inflateInternal(inflater, R.layout.layout_jsonpush_level_0, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutJsonpushLevel0Binding>inflateInternal(inflater, R.layout.layout_jsonpush_level_0, null, false, component);
  }

  public static LayoutJsonpushLevel0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJsonpushLevel0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_jsonpush_level_0.
    return (LayoutJsonpushLevel0Binding)bind(component, view, R.layout.layout_jsonpush_level_0);
  }
}
