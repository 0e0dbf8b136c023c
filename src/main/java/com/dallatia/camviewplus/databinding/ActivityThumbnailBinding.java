/*
 * Gives typed access to the views of the activity_thumbnail layout and to its included toolbar's
 * binding, together with static factories that inflate the layout or bind an existing view to it.
 * Each short factory passes DataBindingUtil's default component to its deprecated twin, which
 * calls the base class with R.layout.activity_thumbnail. A subclass implements setViewmodel, while
 * getViewmodel returns whatever mViewmodel holds.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel;

public abstract class ActivityThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Starts null; getViewmodel returns it unchanged, so callers must allow for null.
   */
  @Bindable
  protected ThumbnailViewModel mViewmodel;

  /**
   * The toolbarLayout argument is the included layout's binding rather than a view; every
   * reference is set once here and never reassigned.
   */
  protected ActivityThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView fileList, RelativeLayout rootView,
      ToolbarLayoutBinding toolbarLayout, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fileList = fileList;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
  }

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  public abstract void setViewmodel(@Nullable ThumbnailViewModel viewmodel);

  @Nullable
  public ThumbnailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false the caller gets root's layout parameters applied but must add the view
   * to a parent itself.
   */
  @NonNull
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThumbnailBinding>inflateInternal(inflater, R.layout.activity_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree stays detached, and its root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityThumbnailBinding>inflateInternal(inflater, R.layout.activity_thumbnail, null, false, component);
  }

  public static ActivityThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_thumbnail and casts it to
    // this type.
    return (ActivityThumbnailBinding)bind(component, view, R.layout.activity_thumbnail);
  }
}
