/*
 * Abstract binding for the rv_item_check layout that holds its CheckItemViewModel and offers
 * static inflate and bind factories; the concrete subclass supplies setData and the view updates.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;

public abstract class RvItemCheckBinding extends ViewDataBinding {
  /**
   * Marks data as bindable so the notifyPropertyChanged(BR.data) call made when it is set reaches
   * observers of this binding.
   */
  @Bindable
  protected CheckItemViewModel mData;

  protected RvItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(CheckItemViewModel data);

  public CheckItemViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component set through DataBindingUtil. With attachToRoot false, the
   * row is returned without being added to root.
   */
  public static RvItemCheckBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCheckBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RvItemCheckBinding>inflateInternal(inflater, R.layout.rv_item_check, root, attachToRoot, component);
  }

  public static RvItemCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCheckBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RvItemCheckBinding>inflateInternal(inflater, R.layout.rv_item_check, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from the rv_item_check layout.
   */
  public static RvItemCheckBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCheckBinding bind(View view, Object component) {
    return (RvItemCheckBinding)bind(component, view, R.layout.rv_item_check);
  }
}
