/*
 * Abstract binding for the activity_facegroups layout, giving typed access to its recycler view
 * and toolbar and holding a bindable FaceGroupsViewModel. All static factories end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil's default one. The subclass supplies setViewModel, and
 * getViewModel returns the stored value.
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
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsViewModel;

public abstract class ActivityFacegroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView facegroupsRecycler;

  @NonNull
  public final RSToolbar facegroupsToolbar;

  @Bindable
  protected FaceGroupsViewModel mViewModel;

  /**
   * Receives views already located by the subclass; the base class tracks _localFieldCount
   * observable slots.
   */
  protected ActivityFacegroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView facegroupsRecycler, RSToolbar facegroupsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facegroupsRecycler = facegroupsRecycler;
    this.facegroupsToolbar = facegroupsToolbar;
  }

  public abstract void setViewModel(@Nullable FaceGroupsViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public FaceGroupsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFacegroupsBinding>inflateInternal(inflater, R.layout.activity_facegroups, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFacegroupsBinding>inflateInternal(inflater, R.layout.activity_facegroups, null, false, component);
  }

  public static ActivityFacegroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacegroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_facegroups layout for the cast to hold.
    return (ActivityFacegroupsBinding)bind(component, view, R.layout.activity_facegroups);
  }
}
