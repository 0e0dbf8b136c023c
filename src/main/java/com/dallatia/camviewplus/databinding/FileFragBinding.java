/*
 * Exposes the views of the file_frag layout as typed fields, including the search EditText, the
 * file RecyclerView and the included toolbar's binding. It also holds two variables for the
 * layout's expressions: a FileViewModel and a View.OnClickListener. Subclasses implement
 * setViewmodel and setClick; the getters only return the stored fields, which stay null until set.
 * The static inflate and bind overloads all reach ViewDataBinding with R.layout.file_frag; those
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileViewModel;

public abstract class FileFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final ImageView ivSaveImg;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Read by getViewmodel; null until a model is supplied through setViewmodel.
   */
  @Bindable
  protected FileViewModel mViewmodel;

  /**
   * Read by getClick; null until a listener is supplied through setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores the views located by the subclass; toolbarLayout is the included layout's binding, not
   * a view.
   */
  protected FileFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView fileList, ImageView ivSaveImg, RelativeLayout rootView,
      ToolbarLayoutBinding toolbarLayout, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fileList = fileList;
    this.ivSaveImg = ivSaveImg;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
  }

  public abstract void setViewmodel(@Nullable FileViewModel viewmodel);

  @Nullable
  public FileViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileFragBinding>inflateInternal(inflater, R.layout.file_frag, root, attachToRoot, component);
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller adds the returned root view itself.
    return ViewDataBinding.<FileFragBinding>inflateInternal(inflater, R.layout.file_frag, null, false, component);
  }

  public static FileFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view already inflated from file_frag; the lookup is keyed by that
    // layout id.
    return (FileFragBinding)bind(component, view, R.layout.file_frag);
  }
}
