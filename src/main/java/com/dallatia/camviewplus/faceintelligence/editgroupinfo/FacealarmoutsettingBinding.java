/*
 * Binding for the fragment_facealarmoutsetting layout, holding its recycler view and toolbar and a
 * bindable FaceAlarmOutSettingViewModel variable. A concrete subclass provides setViewModel; the
 * static inflate and bind methods create or attach an instance, using the default binding
 * component unless one is given.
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
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FacealarmoutsettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView facealarmoutsettingRecycler;

  @NonNull
  public final RSToolbar facealarmoutsettingToolbar;

  /**
   * Null until setViewModel stores a view model; getViewModel returns whatever is held.
   */
  @Bindable
  protected FaceAlarmOutSettingViewModel mViewModel;

  protected FacealarmoutsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView facealarmoutsettingRecycler, RSToolbar facealarmoutsettingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facealarmoutsettingRecycler = facealarmoutsettingRecycler;
    this.facealarmoutsettingToolbar = facealarmoutsettingToolbar;
  }

  public abstract void setViewModel(@Nullable FaceAlarmOutSettingViewModel viewModel);

  @Nullable
  public FaceAlarmOutSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FacealarmoutsettingBinding>inflateInternal(inflater, R.layout.fragment_facealarmoutsetting, root, attachToRoot, component);
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FacealarmoutsettingBinding>inflateInternal(inflater, R.layout.fragment_facealarmoutsetting, null, false, component);
  }

  /**
   * For a view already inflated from fragment_facealarmoutsetting, wires its children to a new
   * binding.
   */
  public static FacealarmoutsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacealarmoutsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the result is cast
    // to this type.
    return (FacealarmoutsettingBinding)bind(component, view, R.layout.fragment_facealarmoutsetting);
  }
}
