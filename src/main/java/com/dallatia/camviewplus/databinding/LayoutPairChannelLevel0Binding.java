/*
 * Declares the views and the data slot of the level-0 pair-channel row layout, plus static
 * factories that inflate layout_pair_channel_level_0 or bind a view already inflated from it.
 * setData is abstract, so applying a model to the views is left to a subclass.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.leveldata.Level0ItemViewModel;

public abstract class LayoutPairChannelLevel0Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLevel0Parent;

  @NonNull
  public final ImageView ivLevel0;

  @NonNull
  public final TextView tvLevel0Detail;

  @NonNull
  public final TextView tvLevel0Name;

  /**
   * Holds the model last passed to setData; it may be null, in which case getData returns null.
   */
  @Bindable
  protected Level0ItemViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views are stored as final fields.
   */
  protected LayoutPairChannelLevel0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLevel0Parent, ImageView ivLevel0,
      TextView tvLevel0Detail, TextView tvLevel0Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel0Parent = clLevel0Parent;
    this.ivLevel0 = ivLevel0;
    this.tvLevel0Detail = tvLevel0Detail;
    this.tvLevel0Name = tvLevel0Name;
  }

  public abstract void setData(@Nullable Level0ItemViewModel data);

  @Nullable
  public Level0ItemViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPairChannelLevel0Binding>inflateInternal(inflater, R.layout.layout_pair_channel_level_0, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutPairChannelLevel0Binding>inflateInternal(inflater, R.layout.layout_pair_channel_level_0, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static LayoutPairChannelLevel0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPairChannelLevel0Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from layout_pair_channel_level_0; the result is cast to this binding
    // type.
    return (LayoutPairChannelLevel0Binding)bind(component, view, R.layout.layout_pair_channel_level_0);
  }
}
