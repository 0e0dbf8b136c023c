/*
 * Declares the binding for a face-thumbnail item, layout_facethumbnailsitem. It exposes the item's
 * CheckBox, CardView and thumbnail ImageView as final fields and holds a
 * FaceThumbnailsItemViewModel in mData. Every inflate overload and bind resolves to this one
 * layout and fills in the default binding component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel;

public abstract class LayoutFacethumbnailsitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CardView contentview;

  @NonNull
  public final ImageView ivThumbnail;

  @Bindable
  protected FaceThumbnailsItemViewModel mData;

  protected LayoutFacethumbnailsitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, CardView contentview, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentview = contentview;
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * Abstract here; getData returns whatever the implementation keeps in mData.
   */
  public abstract void setData(@Nullable FaceThumbnailsItemViewModel data);

  @Nullable
  public FaceThumbnailsItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is not attached to any view group.
    return ViewDataBinding.<LayoutFacethumbnailsitemBinding>inflateInternal(inflater, R.layout.layout_facethumbnailsitem, null, false, component);
  }

  @NonNull
  public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<LayoutFacethumbnailsitemBinding>inflateInternal(inflater, R.layout.layout_facethumbnailsitem, root, attachToRoot, component);
  }

  public static LayoutFacethumbnailsitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFacethumbnailsitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated layout_facethumbnailsitem.
    return (LayoutFacethumbnailsitemBinding)bind(component, view, R.layout.layout_facethumbnailsitem);
  }
}
