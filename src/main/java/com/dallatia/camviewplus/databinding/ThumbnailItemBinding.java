/*
 * Holds the thumbnail image view of the thumbnail_item layout and the ThumbnailItemViewModel bound
 * to it. It offers static factories that inflate that layout or bind a view that is already
 * inflated. Every overload without a component argument passes DataBindingUtil's default
 * component, so all paths reach the base class with R.layout.thumbnail_item. setViewmodel is left
 * to the subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;

public abstract class ThumbnailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Set only through the subclass's setViewmodel; it may be null.
   */
  @Bindable
  protected ThumbnailItemViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; ivThumbnail
   * arrives already located in the hierarchy.
   */
  protected ThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * Implementations store the model and schedule a refresh of the item's views.
   */
  public abstract void setViewmodel(@Nullable ThumbnailItemViewModel viewmodel);

  @Nullable
  public ThumbnailItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ThumbnailItemBinding>inflateInternal(inflater, R.layout.thumbnail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ThumbnailItemBinding>inflateInternal(inflater, R.layout.thumbnail_item, null, false, component);
  }

  public static ThumbnailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbnailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from thumbnail_item.
    return (ThumbnailItemBinding)bind(component, view, R.layout.thumbnail_item);
  }
}
