/*
 * Gives typed access to the item_local layout: a LinearLayout root (llTab) holding a help
 * TextView, plus the LocalItemModel bound to it. The inflate and bind factories pass
 * R.layout.item_local to ViewDataBinding, using DataBindingUtil's default component when none is
 * given. setModel and the view updates live in the subclass.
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
import com.dallatia.camviewplus.model.LocalItemModel;

public abstract class ItemLocalBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpText;

  @NonNull
  public final LinearLayout llTab;

  @Bindable
  protected LocalItemModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * views are already found in the layout.
   */
  protected ItemLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpText, LinearLayout llTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.llTab = llTab;
  }

  public abstract void setModel(@Nullable LocalItemModel model);

  @Nullable
  public LocalItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the row to that parent; false only uses root to
    // build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalBinding>inflateInternal(inflater, R.layout.item_local, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemLocalBinding>inflateInternal(inflater, R.layout.item_local, null, false, component);
  }

  public static ItemLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_local layout, because the layout id chooses the binding
    // class that is built.
    return (ItemLocalBinding)bind(component, view, R.layout.item_local);
  }
}
