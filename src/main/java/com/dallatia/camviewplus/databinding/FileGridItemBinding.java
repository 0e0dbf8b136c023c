/*
 * Declares the typed binding for the file_grid_item layout: public references to the cover image,
 * the select image and the message text, two bindable variables, and static factories that inflate
 * or bind that layout and return this type.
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
import com.dallatia.camviewplus.file.FileItemViewModel;

public abstract class FileGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvFileMessage;

  /**
   * Returned by getViewmodel; the concrete binding's setter assigns it.
   */
  @Bindable
  protected FileItemViewModel mViewmodel;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding will
   * watch.
   */
  protected FileGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivSelect, TextView tvFileMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvFileMessage = tvFileMessage;
  }

  public abstract void setViewmodel(@Nullable FileItemViewModel viewmodel);

  @Nullable
  public FileItemViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileGridItemBinding>inflateInternal(inflater, R.layout.file_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root view.
    return ViewDataBinding.<FileGridItemBinding>inflateInternal(inflater, R.layout.file_grid_item, null, false, component);
  }

  @NonNull
  public static FileGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view being the root of
    // file_grid_item.
    return (FileGridItemBinding)bind(component, view, R.layout.file_grid_item);
  }
}
