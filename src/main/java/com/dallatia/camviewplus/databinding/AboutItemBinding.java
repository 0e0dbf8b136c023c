/*
 * Holds typed references to the about_item row views and to the AboutItemModel variable, plus
 * static inflate and bind factories for that layout. Overloads without a component use
 * DataBindingUtil's default component and forward to overloads that pass R.layout.about_item to
 * ViewDataBinding.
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
import com.dallatia.camviewplus.about.AboutItemModel;

public abstract class AboutItemBinding extends ViewDataBinding {
  /**
   * Row container; the concrete subclass sets a click listener on it.
   */
  @NonNull
  public final LinearLayout aboutTab;

  @NonNull
  public final TextView aboutText;

  /**
   * Model for this row; getViewmodel returns it unchanged, null until set.
   */
  @Bindable
  protected AboutItemModel mViewmodel;

  /**
   * Fields are final and assigned once from the views the subclass passes in.
   */
  protected AboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutTab, TextView aboutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTab = aboutTab;
    this.aboutText = aboutText;
  }

  /**
   * Implemented to mark the row dirty and request a rebind.
   */
  public abstract void setViewmodel(@Nullable AboutItemModel viewmodel);

  @Nullable
  public AboutItemModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id selects the matching concrete binding.
    return ViewDataBinding.<AboutItemBinding>inflateInternal(inflater, R.layout.about_item, root, attachToRoot, component);
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach; the caller places the root.
    return ViewDataBinding.<AboutItemBinding>inflateInternal(inflater, R.layout.about_item, null, false, component);
  }

  @NonNull
  public static AboutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an about_item root for the cast to succeed.
    return (AboutItemBinding)bind(component, view, R.layout.about_item);
  }
}
