/*
 * Declares the binding for layout_facesearchresultitem, which holds a
 * FaceSearchResultItemViewModel in mData. Its static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given, then delegate to
 * inflateInternal or ViewDataBinding.bind.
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
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;

public abstract class LayoutFacesearchresultitemBinding extends ViewDataBinding {
  @Bindable
  protected FaceSearchResultItemViewModel mData;

  protected LayoutFacesearchresultitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here; getData returns whatever the implementation keeps in mData.
   */
  public abstract void setData(@Nullable FaceSearchResultItemViewModel data);

  @Nullable
  public FaceSearchResultItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<LayoutFacesearchresultitemBinding>inflateInternal(inflater, R.layout.layout_facesearchresultitem, null, false, component);
  }

  @NonNull
  public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<LayoutFacesearchresultitemBinding>inflateInternal(inflater, R.layout.layout_facesearchresultitem, root, attachToRoot, component);
  }

  public static LayoutFacesearchresultitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFacesearchresultitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated layout_facesearchresultitem.
    return (LayoutFacesearchresultitemBinding)bind(component, view, R.layout.layout_facesearchresultitem);
  }
}
