/*
 * Abstract binding for the pager thumbnail layout that exposes its CardView and a bindable
 * FaceThumbnailsPagerViewModel. Its static inflate and bind helpers all route to
 * layout_pager_thumbnails through ViewDataBinding. getPagerViewModel returns the protected
 * mPagerViewModel field, while setPagerViewModel is left abstract.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;

public abstract class LayoutPagerThumbnailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemParent;

  @Bindable
  protected FaceThumbnailsPagerViewModel mPagerViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding uses; it is passed
   * straight through.
   */
  protected LayoutPagerThumbnailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
  }

  public abstract void setPagerViewModel(FaceThumbnailsPagerViewModel pagerViewModel);

  public FaceThumbnailsPagerViewModel getPagerViewModel() {
    return mPagerViewModel;
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the view is added to root, and
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPagerThumbnailsBinding>inflateInternal(inflater, R.layout.layout_pager_thumbnails, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPagerThumbnailsBinding>inflateInternal(inflater, R.layout.layout_pager_thumbnails, null, false, component);
  }

  public static LayoutPagerThumbnailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPagerThumbnailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects a view inflated from
    // layout_pager_thumbnails.
    return (LayoutPagerThumbnailsBinding)bind(component, view, R.layout.layout_pager_thumbnails);
  }
}
