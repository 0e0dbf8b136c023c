/*
 * Holds the typed views and the one bindable variable for the thumbnail_layout layout: a
 * RecyclerView, the included toolbar binding and a ThumbnailViewModel. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with the thumbnail_layout id. The
 * object that comes back is a concrete subclass, which implements setViewmodel. Callers inflate or
 * bind first, then set the view model so that a bind pass can run.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel;

/**
 * Binding for R.layout.thumbnail_layout.
 */
public abstract class ThumbnailLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView thumbnailList;
  /**
   * This is the binding of the included toolbar layout, not a plain view, so the parent binding
   * drives its variables and its rebinds.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  // variables
  @Bindable
  protected ThumbnailViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed slots to keep; the concrete subclass
   * passes 1, the slot that watches the toolbar binding.
   */
  protected ThumbnailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView thumbnailList,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailList = thumbnailList;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass implements this so that it can store into mViewmodel, mark its dirty bit and
   * request a rebind in one step.
   */
  public abstract void setViewmodel(@Nullable ThumbnailViewModel viewmodel);

  @Nullable
  public ThumbnailViewModel getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload delegates here.
   */
  @Deprecated
  @NonNull
  public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ThumbnailLayoutBinding>inflateInternal(inflater, R.layout.thumbnail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached.
    return ViewDataBinding.<ThumbnailLayoutBinding>inflateInternal(inflater, R.layout.thumbnail_layout, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.thumbnail_layout.
   */
  @NonNull
  public static ThumbnailLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ThumbnailLayoutBinding)bind(component, view, R.layout.thumbnail_layout);
  }
}
