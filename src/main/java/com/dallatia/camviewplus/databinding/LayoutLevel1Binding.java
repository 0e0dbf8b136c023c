/*
 * Gives typed access to the views of the layout_level_1 layout and to one bindable variable, data,
 * of type Level1ItemViewModel. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_level_1, which return the concrete
 * subclass for that layout. That subclass implements setData and performs the view updates.
 * Callers keep the returned binding, read its view fields and call setData to attach a model.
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
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;

public abstract class LayoutLevel1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel1Check;

  @NonNull
  public final ConstraintLayout clLevel1Parent;

  @NonNull
  public final TextView tvLevel1Name;

  /**
   * Holds the last model passed to setData, which the subclass writes; getData returns it as is,
   * so it is null until a model is set or after null is set.
   */
  @Bindable
  protected Level1ItemViewModel mData;

  /**
   * _localFieldCount is how many observables the subclass may register; the three views are passed
   * in by the subclass after it has located them in the inflated hierarchy.
   */
  protected LayoutLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel1Check, ConstraintLayout clLevel1Parent, TextView tvLevel1Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel1Check = cbLevel1Check;
    this.clLevel1Parent = clLevel1Parent;
    this.tvLevel1Name = tvLevel1Name;
  }

  public abstract void setData(@Nullable Level1ItemViewModel data);

  @Nullable
  public Level1ItemViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with a null root it is never
   * attached, whatever the flag.
   */
  @NonNull
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLevel1Binding>inflateInternal(inflater, R.layout.layout_level_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLevel1Binding>inflateInternal(inflater, R.layout.layout_level_1, null, false, component);
  }

  @Nullable
  public static LayoutLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLevel1Binding)bind(component, view, R.layout.layout_level_1);
  }
}
