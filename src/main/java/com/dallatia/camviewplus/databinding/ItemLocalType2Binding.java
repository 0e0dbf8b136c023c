/*
 * Exposes the item_local_type2 row's container, switch and title views plus its LocalItemModel
 * variable, and gives static inflate and bind entry points that hand this layout id to
 * ViewDataBinding. The model is held in mModel but is set through the abstract setModel, which
 * ItemLocalType2BindingImpl implements to mark the binding dirty and request a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalItemModel;

/**
 * Binding for R.layout.item_local_type2.
 */
public abstract class ItemLocalType2Binding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout llTabType2;
  @NonNull
  public final SwitchCompat switchType2;
  @NonNull
  public final TextView tvTitle;

  // variables
  @Bindable
  protected LocalItemModel mModel;

  /**
   * Views come in the order container, switch, title, and a subclass must pass its looked-up views
   * in that order.
   */
  protected ItemLocalType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabType2,
      SwitchCompat switchType2,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabType2 = llTabType2;
    this.switchType2 = switchType2;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model in mModel, which getModel returns.
   */
  public abstract void setModel(@Nullable LocalItemModel model);

  @Nullable
  public LocalItemModel getModel() {
    // Returns the last model given to setModel, or null if none has been set.
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the work is in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_local_type2, whatever parent is passed.
    return ViewDataBinding.<ItemLocalType2Binding>inflateInternal(inflater, R.layout.item_local_type2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves attaching the root to the caller and adds the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot, so no parent layout params are applied.
    return ViewDataBinding.<ItemLocalType2Binding>inflateInternal(inflater, R.layout.item_local_type2, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_local_type2.
   */
  @NonNull
  public static ItemLocalType2Binding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_local_type2.
    return (ItemLocalType2Binding)bind(component, view, R.layout.item_local_type2);
  }
}
