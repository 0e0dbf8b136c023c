/*
 * Abstract binding for the fragment_general layout. It keeps the back, refresh and save icons, the
 * settings RecyclerView, and a GeneralViewModel variable that is filled in by the generated Impl.
 * The static inflate methods build the layout and its binding in one step, and bind attaches a
 * binding to a view inflated from the same layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;

/**
 * Binding for R.layout.fragment_general.
 */
public abstract class FragmentGeneralBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView generalIvBack;
  @NonNull
  public final ImageView generalIvRefresh;
  @NonNull
  public final ImageView generalIvSave;
  @NonNull
  public final RecyclerView remoteSettingGeneralRv;

  // variables
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * The views arrive already located by the Impl's mapBindings call; the base constructor needs
   * the local field count to size its observer slots.
   */
  protected FragmentGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView generalIvBack,
      ImageView generalIvRefresh,
      ImageView generalIvSave,
      RecyclerView remoteSettingGeneralRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalIvBack = generalIvBack;
    this.generalIvRefresh = generalIvRefresh;
    this.generalIvSave = generalIvSave;
    this.remoteSettingGeneralRv = remoteSettingGeneralRv;
  }

  /**
   * The Impl sets mViewModel, marks it dirty and schedules a pass.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    // Holds the last value given to setViewModel, so it may be null.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and each binds to the fragment_general layout id.
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach leaves adding the root view to the caller.
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_general.
   */
  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_general.
    return (FragmentGeneralBinding)bind(component, view, R.layout.fragment_general);
  }
}
