/*
 * Holds the eight views of the dev_channel_layout layout, namely image buttons, layouts, a
 * RecyclerView and a TextView, along with one bindable LiveViewModel variable. The static inflate
 * and bind factories pass this layout's id to ViewDataBinding, which builds the concrete subclass.
 * That subclass implements setViewmodel, and getViewmodel reads back the protected field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Binding for R.layout.dev_channel_layout. DevChannelLayoutBindingImpl holds the views and variables.
 */
public abstract class DevChannelLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final ImageView btnFaceIntelligence;
  @NonNull
  public final ImageView btnPlayback;
  @NonNull
  public final LinearLayout llDevStatus;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final RelativeLayout rlDev;
  @NonNull
  public final RelativeLayout rlDevLayout;
  @NonNull
  public final TextView tvSelDev;

  // variables
  @Bindable
  protected LiveViewModel mViewmodel;

  /**
   * The parameter order is a contract with the subclass, which must pass the mapped views in
   * exactly this sequence; swapping two views of the same type would still compile but bind the
   * wrong widget.
   */
  protected DevChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      ImageView btnFaceIntelligence,
      ImageView btnPlayback,
      LinearLayout llDevStatus,
      RecyclerView recycler,
      RelativeLayout rlDev,
      RelativeLayout rlDevLayout,
      TextView tvSelDev) {
    // _localFieldCount is the number of observable fields the subclass watches, fixed before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final and set only here, so the views cannot be replaced after
    // construction.
    this.btnClose = btnClose;
    this.btnFaceIntelligence = btnFaceIntelligence;
    this.btnPlayback = btnPlayback;
    this.llDevStatus = llDevStatus;
    this.recycler = recycler;
    this.rlDev = rlDev;
    this.rlDevLayout = rlDevLayout;
    this.tvSelDev = tvSelDev;
  }

  /**
   * Abstract; the subclass decides how a new view model reaches the views.
   */
  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    // Null until setViewmodel stores a model.
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dev_channel_layout and returns its binding; root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<DevChannelLayoutBinding>inflateInternal(inflater, R.layout.dev_channel_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DevChannelLayoutBinding>inflateInternal(inflater, R.layout.dev_channel_layout, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.dev_channel_layout.
   */
  @NonNull
  public static DevChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (DevChannelLayoutBinding)bind(component, view, R.layout.dev_channel_layout);
  }
}
