/*
 * Base binding for the fragment_faceinfomodify layout. It exposes the container, recycler and
 * toolbar views and holds the bound FaceInfoModifyViewModel. Every static inflate and bind method
 * goes through ViewDataBinding with that layout id, and the overloads without a component use
 * DataBindingUtil's default component. setViewModel is left to the subclass, which decides what a
 * new view model refreshes.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FaceInfoModifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout faceinfomodifyContainer;

  @NonNull
  public final RecyclerView faceinfomodifyRecycler;

  @NonNull
  public final RSToolbar faceinfomodifyToolbar;

  /**
   * Read by getViewModel; written by the subclass's setViewModel.
   */
  @Bindable
  protected FaceInfoModifyViewModel mViewModel;

  /**
   * Stores the views the subclass found. _localFieldCount is how many observable fields the
   * binding tracks.
   */
  protected FaceInfoModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout faceinfomodifyContainer, RecyclerView faceinfomodifyRecycler,
      RSToolbar faceinfomodifyToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceinfomodifyContainer = faceinfomodifyContainer;
    this.faceinfomodifyRecycler = faceinfomodifyRecycler;
    this.faceinfomodifyToolbar = faceinfomodifyToolbar;
  }

  public abstract void setViewModel(@Nullable FaceInfoModifyViewModel viewModel);

  @Nullable
  public FaceInfoModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceInfoModifyBinding>inflateInternal(inflater, R.layout.fragment_faceinfomodify, root, attachToRoot, component);
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<FaceInfoModifyBinding>inflateInternal(inflater, R.layout.fragment_faceinfomodify, null, false, component);
  }

  public static FaceInfoModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceInfoModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for this layout id on the given view.
    return (FaceInfoModifyBinding)bind(component, view, R.layout.fragment_faceinfomodify);
  }
}
