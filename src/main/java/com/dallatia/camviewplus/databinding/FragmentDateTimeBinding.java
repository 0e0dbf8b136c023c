/*
 * Abstract binding for the fragment_date_time layout. It holds that layout's five views and a
 * DateTimeViewModel variable, and a generated Impl subclass fills these in and runs the binding.
 * The static inflate methods build a new view tree together with its binding, and bind wraps a
 * view that was already inflated from this layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;

/**
 * Binding for R.layout.fragment_date_time.
 */
public abstract class FragmentDateTimeBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView dateTimeIvBack;
  @NonNull
  public final ImageView dateTimeIvRefresh;
  @NonNull
  public final ImageView dateTimeIvSave;
  @NonNull
  public final RecyclerView remoteSettingDateTimeRv;
  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMask;

  // variables
  @Bindable
  protected DateTimeViewModel mViewModel;

  /**
   * The Impl passes these views from its mapBindings array; _localFieldCount tells the base class
   * how many observable fields will be watched.
   */
  protected FragmentDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dateTimeIvBack,
      ImageView dateTimeIvRefresh,
      ImageView dateTimeIvSave,
      RecyclerView remoteSettingDateTimeRv,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeIvBack = dateTimeIvBack;
    this.dateTimeIvRefresh = dateTimeIvRefresh;
    this.dateTimeIvSave = dateTimeIvSave;
    this.remoteSettingDateTimeRv = remoteSettingDateTimeRv;
    this.viewMask = viewMask;
  }

  /**
   * Implemented by the Impl, which stores the value in mViewModel, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DateTimeViewModel viewModel);

  @Nullable
  public DateTimeViewModel getViewModel() {
    // Returns null until setViewModel is called, and again after null is passed to it.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout params, but the view is
    // not added to it.
    return ViewDataBinding.<FragmentDateTimeBinding>inflateInternal(inflater, R.layout.fragment_date_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view has no layout params from a parent until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentDateTimeBinding>inflateInternal(inflater, R.layout.fragment_date_time, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_date_time.
   */
  @NonNull
  public static FragmentDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_date_time.
    return (FragmentDateTimeBinding)bind(component, view, R.layout.fragment_date_time);
  }
}
