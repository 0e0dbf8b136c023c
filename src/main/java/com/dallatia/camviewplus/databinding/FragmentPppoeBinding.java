/*
 * Holds the views of R.layout.fragment_pppoe (back, refresh and save ImageViews plus a
 * RecyclerView) and a RemoteSettingPppoeViewModel variable. The view field names match those in
 * the network binding, but they come from this layout. Factories without a component use
 * DataBindingUtil's default component and forward to deprecated overloads backed by
 * ViewDataBinding. A subclass implements setViewModel and supplies the located views to the
 * constructor.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel;

/**
 * Binding for R.layout.fragment_pppoe.
 */
public abstract class FragmentPppoeBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView networkNormalIvBack;
  /**
   * Each view field is final and assigned once by the constructor from the views the subclass
   * passes in.
   */
  @NonNull
  public final ImageView networkNormalIvRefresh;
  @NonNull
  public final ImageView networkNormalIvSave;
  @NonNull
  public final RecyclerView normalRv;

  // variables
  @Bindable
  protected RemoteSettingPppoeViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots. The four
   * views are kept in the order given.
   */
  protected FragmentPppoeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView networkNormalIvBack,
      ImageView networkNormalIvRefresh,
      ImageView networkNormalIvSave,
      RecyclerView normalRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkNormalIvBack = networkNormalIvBack;
    this.networkNormalIvRefresh = networkNormalIvRefresh;
    this.networkNormalIvSave = networkNormalIvSave;
    this.normalRv = normalRv;
  }

  /**
   * An implementation stores the model in mViewModel, which getViewModel returns, and that is null
   * before the first call.
   */
  public abstract void setViewModel(@Nullable RemoteSettingPppoeViewModel viewModel);

  @Nullable
  public RemoteSettingPppoeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and otherwise matches the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pppoe under the optional parent and returns its
    // binding.
    return ViewDataBinding.<FragmentPppoeBinding>inflateInternal(inflater, R.layout.fragment_pppoe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless path takes the default component, like the other non-deprecated factories.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentPppoeBinding>inflateInternal(inflater, R.layout.fragment_pppoe, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_pppoe.
   */
  @NonNull
  public static FragmentPppoeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPppoeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id, and the cast narrows it. It is correct
    // only for views from fragment_pppoe.
    return (FragmentPppoeBinding)bind(component, view, R.layout.fragment_pppoe);
  }
}
