/*
 * Abstract binding for rv_item_saveswitch that exposes the row's SwitchCompat, holds its
 * SaveSwitchItemViewModel and offers static inflate and bind factories; the concrete subclass
 * applies the data to the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;

public abstract class RvItemSaveswitchBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the switch directly; the subclass passes in the view found at
   * index 2 of the mapped views.
   */
  public final SwitchCompat switchcompat;

  /**
   * Marks data as bindable so the notifyPropertyChanged(BR.data) call made when it is set reaches
   * observers of this binding.
   */
  @Bindable
  protected SaveSwitchItemViewModel mData;

  protected RvItemSaveswitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchcompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchcompat = switchcompat;
  }

  public abstract void setData(SaveSwitchItemViewModel data);

  public SaveSwitchItemViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, the row is
   * returned without being added to root.
   */
  public static RvItemSaveswitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSaveswitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RvItemSaveswitchBinding>inflateInternal(inflater, R.layout.rv_item_saveswitch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached. Without a parent, the inflater does not turn the
   * root's layout_ attributes into layout params.
   */
  public static RvItemSaveswitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSaveswitchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RvItemSaveswitchBinding>inflateInternal(inflater, R.layout.rv_item_saveswitch, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from the rv_item_saveswitch layout.
   */
  public static RvItemSaveswitchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSaveswitchBinding bind(View view, Object component) {
    return (RvItemSaveswitchBinding)bind(component, view, R.layout.rv_item_saveswitch);
  }
}
