/*
 * Describes the menu_item layout as a binding: it exposes an alarm-count text view, an icon
 * ImageView and a title TextView, plus a bindable MenuItem slot named data. The inflate and bind
 * overloads resolve R.layout.menu_item through the ViewDataBinding helpers. The shorter forms use
 * DataBindingUtil's default component. A subclass implements setData.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.MenuItem;

public abstract class MenuItemBinding extends ViewDataBinding {

	// views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView alarmCountTv;
  @NonNull
  public final ImageView img;
  @NonNull
  public final TextView titleTv;

  // variables
  @Bindable
  protected MenuItem mData;

  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView alarmCountTv, ImageView img, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCountTv = alarmCountTv;
    this.img = img;
    this.titleTv = titleTv;
  }

  /**
   * Left abstract so a subclass decides how the item is stored and when a rebind is requested.
   */
  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    // Returns null until an item has been set.
    return mData;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the new row.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the row gets no layout parameters until it is
    // attached.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, null, false, component);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.menu_item.
    return (MenuItemBinding)bind(component, view, R.layout.menu_item);
  }
}
