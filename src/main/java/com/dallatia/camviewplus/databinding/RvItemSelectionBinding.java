/*
 * Abstract binding for the rv_item_selection row: it exposes no view fields and carries one
 * variable, data, which a subclass binds into the row. The static inflate and bind overloads
 * without a component fall through to the deprecated ones that take one, passing DataBindingUtil's
 * default.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel;

/**
 * Typed binding for R.layout.rv_item_selection, which holds a SelectionItemViewModel as the variable
 * `data`.
 */
public abstract class RvItemSelectionBinding extends ViewDataBinding {
  @Bindable
  protected SelectionItemViewModel mData;

  /**
   * Takes no view arguments, so this class exposes no view fields and callers reach the row only
   * through its bound variable.
   */
  protected RvItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(SelectionItemViewModel data);

  /**
   * Returns the last model passed to setData, or null before one is set.
   */
  public SelectionItemViewModel getData() {
    return mData;
  }

  /**
   * Inflates rv_item_selection using the default binding component.
   */
  public static RvItemSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RvItemSelectionBinding>inflateInternal(inflater, R.layout.rv_item_selection, root, attachToRoot, component);
  }

  public static RvItemSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSelectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<RvItemSelectionBinding>inflateInternal(inflater, R.layout.rv_item_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from rv_item_selection; a view from another layout is rejected.
   */
  public static RvItemSelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSelectionBinding bind(View view, Object component) {
    // Hands the layout id to ViewDataBinding, which returns the binding for the view, and the
    // result is narrowed to this type.
    return (RvItemSelectionBinding)bind(component, view, R.layout.rv_item_selection);
  }
}
