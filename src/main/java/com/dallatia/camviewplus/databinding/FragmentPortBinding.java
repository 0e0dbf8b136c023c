/*
 * Holds the views of R.layout.fragment_port (two RecyclerViews and back, refresh and save
 * ImageViews) plus a RemoteSettingPortViewModel variable. Static factories inflate that layout or
 * wrap a view already inflated from it. The factories without a component use DataBindingUtil's
 * default component and delegate to deprecated overloads backed by ViewDataBinding. A subclass
 * implements setViewModel and passes the located views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel;

/**
 * Binding for R.layout.fragment_port.
 */
public abstract class FragmentPortBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView detailRv;
  /**
   * All five view fields are final and set once in the constructor. detailRv and simpleRv are
   * separate lists.
   */
  @NonNull
  public final ImageView networkPortIvBack;
  @NonNull
  public final ImageView networkPortIvRefresh;
  @NonNull
  public final ImageView networkPortIvSave;
  @NonNull
  public final RecyclerView simpleRv;

  // variables
  @Bindable
  protected RemoteSettingPortViewModel mViewModel;

  /**
   * The constructor's parameter order, with detailRv first, is the order the subclass must follow
   * when it passes views. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentPortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailRv,
      ImageView networkPortIvBack,
      ImageView networkPortIvRefresh,
      ImageView networkPortIvSave,
      RecyclerView simpleRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailRv = detailRv;
    this.networkPortIvBack = networkPortIvBack;
    this.networkPortIvRefresh = networkPortIvRefresh;
    this.networkPortIvSave = networkPortIvSave;
    this.simpleRv = simpleRv;
  }

  /**
   * The implementation must store the model in mViewModel, because getViewModel returns that
   * field, which is null until the model is set.
   */
  public abstract void setViewModel(@Nullable RemoteSettingPortViewModel viewModel);

  @Nullable
  public RemoteSettingPortViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_port and returns the binding created with the
    // given component.
    return ViewDataBinding.<FragmentPortBinding>inflateInternal(inflater, R.layout.fragment_port, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless path uses the same default component as the other factories.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentPortBinding>inflateInternal(inflater, R.layout.fragment_port, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_port.
   */
  @NonNull
  public static FragmentPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPortBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the cast narrows it. It is valid
    // only for views from fragment_port.
    return (FragmentPortBinding)bind(component, view, R.layout.fragment_port);
  }
}
