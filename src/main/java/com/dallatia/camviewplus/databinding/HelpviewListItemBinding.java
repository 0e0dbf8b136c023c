/*
 * Abstract binding for the helpview_list_item layout, exposing an image view and the root
 * LinearLayout; it declares no bindable variables. Static inflate and bind overloads go through
 * ViewDataBinding with R.layout.helpview_list_item, using DataBindingUtil's default component when
 * none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class HelpviewListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView helpImage;

  /**
   * The layout's root view, as the implementation passes binding index 0 here.
   */
  @NonNull
  public final LinearLayout llHelpview;

  /**
   * Receives the views already resolved by the subclass.
   */
  protected HelpviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView helpImage, LinearLayout llHelpview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpImage = helpImage;
    this.llHelpview = llHelpview;
  }

  @NonNull
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters for the new view.
    return ViewDataBinding.<HelpviewListItemBinding>inflateInternal(inflater, R.layout.helpview_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpviewListItemBinding>inflateInternal(inflater, R.layout.helpview_list_item, null, false, component);
  }

  public static HelpviewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated helpview_list_item view instead of inflating a new one.
    return (HelpviewListItemBinding)bind(component, view, R.layout.helpview_list_item);
  }
}
