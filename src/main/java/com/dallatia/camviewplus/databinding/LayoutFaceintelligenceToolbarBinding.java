/*
 * Declares the binding type for layout_faceintelligence_toolbar. It exposes no view fields, only
 * the bindable FaceIntelligenceToolbarItemViewModel and the usual inflate and bind factories. Each
 * factory resolves to R.layout.layout_faceintelligence_toolbar through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;

public abstract class LayoutFaceintelligenceToolbarBinding extends ViewDataBinding {

  /**
   * Set by the subclass's setData and returned by getData; it may be null before a model is set.
   */
  @Bindable
  protected FaceIntelligenceToolbarItemViewModel mData;

  /**
   * With no view fields to store, the constructor only passes the component, root and observable
   * slot count up to ViewDataBinding.
   */
  protected LayoutFaceintelligenceToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the model and marks its bindings dirty.
   */
  public abstract void setData(@Nullable FaceIntelligenceToolbarItemViewModel Data);

  @Nullable
  public FaceIntelligenceToolbarItemViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceintelligenceToolbarBinding>inflateInternal(inflater, R.layout.layout_faceintelligence_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the new toolbar view.
   */
  @NonNull
  @Deprecated
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceintelligenceToolbarBinding>inflateInternal(inflater, R.layout.layout_faceintelligence_toolbar, null, false, component);
  }

  /**
   * The view must be the root of a layout_faceintelligence_toolbar layout, since the result is
   * cast to this type.
   */
  public static LayoutFaceintelligenceToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceintelligenceToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFaceintelligenceToolbarBinding)bind(component, view, R.layout.layout_faceintelligence_toolbar);
  }
}
