/*
 * Data-binding class for the fragment_facegroupmodify layout. It exposes the layout's RecyclerView
 * and its included toolbar binding, and holds a FaceGroupModifyViewModel as a bindable variable.
 * The static inflate and bind methods create or attach the layout through ViewDataBinding. The
 * non-deprecated forms pass the default binding component to the forms that take one. Subclasses
 * supply setViewModel.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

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
import com.dallatia.camviewplus.databinding.ToolbarLayoutBinding;

/**
 * A wrapper-over-ViewDataBinding for R.layout.fragment_facegroupmodify.
 */
public abstract class FaceGroupModifyBinding extends ViewDataBinding {
  /** @NonNull */
  public final RecyclerView facegroupmodifyRecycler;

  /** @NonNull */
  public final ToolbarLayoutBinding facegroupmodifyToolbar;

  /**
   * Set only by a subclass's setViewModel; getViewModel returns null until that call.
   */
  @Bindable
  protected FaceGroupModifyViewModel mViewModel;

  /**
   * Stores the view references passed in by the subclass; localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FaceGroupModifyBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull RecyclerView facegroupmodifyRecycler,
      @NonNull ToolbarLayoutBinding facegroupmodifyToolbar) {
    super(bindingComponent, root, localFieldCount);
    this.facegroupmodifyRecycler = facegroupmodifyRecycler;
    this.facegroupmodifyToolbar = facegroupmodifyToolbar;
  }

  public abstract void setViewModel(@Nullable FaceGroupModifyViewModel viewModel);

  @Nullable
  public FaceGroupModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FaceGroupModifyBinding>inflateInternal(inflater, R.layout.fragment_facegroupmodify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FaceGroupModifyBinding>inflateInternal(inflater, R.layout.fragment_facegroupmodify, null, false, bindingComponent);
  }

  @NonNull
  public static FaceGroupModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FaceGroupModifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view through the layout id and casts the result to this type.
    return (FaceGroupModifyBinding)bind(bindingComponent, view, R.layout.fragment_facegroupmodify);
  }
}
