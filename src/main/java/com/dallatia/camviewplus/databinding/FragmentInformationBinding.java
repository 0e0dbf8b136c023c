/*
 * Holds the views of R.layout.fragment_information (a back ImageView, a refresh ImageView and a
 * RecyclerView) plus an InformationViewModel variable. Static factories either inflate that layout
 * or wrap a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, and that twin hands the work to
 * ViewDataBinding. A subclass implements setViewModel and finds the views before calling this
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.viewmodel.InformationViewModel;

/**
 * Binding for R.layout.fragment_information.
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView informationIvBack;
  /**
   * Each view field is final and is assigned once, in the constructor, from views the subclass has
   * already located.
   */
  @NonNull
  public final ImageView informationIvRefresh;
  @NonNull
  public final RecyclerView remoteSettingInformationRv;

  // variables
  @Bindable
  protected InformationViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register. The three views are stored exactly as passed.
   */
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView informationIvBack,
      ImageView informationIvRefresh,
      RecyclerView remoteSettingInformationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationIvBack = informationIvBack;
    this.informationIvRefresh = informationIvRefresh;
    this.remoteSettingInformationRv = remoteSettingInformationRv;
  }

  /**
   * An implementation must store the model in mViewModel, because getViewModel reads only that
   * field and returns null until a model is set.
   */
  public abstract void setViewModel(@Nullable InformationViewModel viewModel);

  @Nullable
  public InformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only fills in the default component, so it inflates exactly as the
    // four-argument overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate paths lead here or to the parentless overload. inflateInternal inflates
    // the layout id and builds the binding with the given component.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_information.
   */
  @NonNull
  public static FragmentInformationBinding bind(@NonNull View view) {
    // This uses the same default component as the inflate factories, so bound and inflated
    // instances match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type. This holds only when the view came from fragment_information.
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}
