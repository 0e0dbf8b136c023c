/*
 * Abstract binding for the activity_facegroupselection layout. It exposes a container, image and
 * text view named for a check-all control, plus a recycler view and a toolbar, and holds a
 * bindable FaceGroupSelectionViewModel. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil's default. The subclass implements setViewModel, and getViewModel
 * only returns the stored field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel;

public abstract class ActivityFacegroupselectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout facegroupselectionCheckall;

  @NonNull
  public final ImageView facegroupselectionIvCheckall;

  @NonNull
  public final RecyclerView facegroupselectionRecycler;

  /**
   * The toolbar is held as its own binding object rather than as a view, so its child views are
   * reached through that object.
   */
  @NonNull
  public final ToolbarLayoutBinding facegroupselectionToolbar;

  @NonNull
  public final TextView facegroupselectionTvCheckall;

  @Bindable
  protected FaceGroupSelectionViewModel mViewModel;

  /**
   * Stores each view reference handed over by the subclass, and passes _localFieldCount on so the
   * base class can size its observable tracking.
   */
  protected ActivityFacegroupselectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout facegroupselectionCheckall,
      ImageView facegroupselectionIvCheckall, RecyclerView facegroupselectionRecycler,
      ToolbarLayoutBinding facegroupselectionToolbar, TextView facegroupselectionTvCheckall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facegroupselectionCheckall = facegroupselectionCheckall;
    this.facegroupselectionIvCheckall = facegroupselectionIvCheckall;
    this.facegroupselectionRecycler = facegroupselectionRecycler;
    this.facegroupselectionToolbar = facegroupselectionToolbar;
    this.facegroupselectionTvCheckall = facegroupselectionTvCheckall;
  }

  public abstract void setViewModel(@Nullable FaceGroupSelectionViewModel viewModel);

  /**
   * Null until setViewModel stores a value.
   */
  @Nullable
  public FaceGroupSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityFacegroupselectionBinding>inflateInternal(inflater, R.layout.activity_facegroupselection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ActivityFacegroupselectionBinding>inflateInternal(inflater, R.layout.activity_facegroupselection, null, false, component);
  }

  public static ActivityFacegroupselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacegroupselectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, so the view must be the root of an activity_facegroupselection
    // layout.
    return (ActivityFacegroupselectionBinding)bind(component, view, R.layout.activity_facegroupselection);
  }
}
