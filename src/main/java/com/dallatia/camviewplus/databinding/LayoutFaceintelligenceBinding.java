/*
 * Declares the binding type for layout_faceintelligence: three view references (an arrow image, an
 * icon image and a text view) plus the bindable FaceIntelligenceItemViewModel. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_faceintelligence. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). How setData marks the views for refresh is left to the
 * concrete subclass.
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
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;

public abstract class LayoutFaceintelligenceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  /**
   * Written by the subclass's setData and returned as-is by getData; it may be null until a model
   * is set.
   */
  @Bindable
  protected FaceIntelligenceItemViewModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   */
  protected LayoutFaceintelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowRight, ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  public abstract void setData(@Nullable FaceIntelligenceItemViewModel Data);

  @Nullable
  public FaceIntelligenceItemViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceintelligenceBinding>inflateInternal(inflater, R.layout.layout_faceintelligence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceintelligenceBinding>inflateInternal(inflater, R.layout.layout_faceintelligence, null, false, component);
  }

  /**
   * The view must be the root of a layout_faceintelligence layout, because the result is cast to
   * this type.
   */
  public static LayoutFaceintelligenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceintelligenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFaceintelligenceBinding)bind(component, view, R.layout.layout_faceintelligence);
  }
}
