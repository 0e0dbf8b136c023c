/*
 * Declares the check box, container and name view of the level-1 pair-channel row layout, along
 * with its Level1ItemViewModel slot. Static factories inflate layout_pair_channel_level_1 or bind
 * a view already inflated from it, and setData is left abstract for a subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel;

public abstract class LayoutPairChannelLevel1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel1Check;

  @NonNull
  public final ConstraintLayout clLevel1Parent;

  @NonNull
  public final TextView tvLevel1Name;

  /**
   * Holds the model last handed to setData; it may be null, in which case getData returns null.
   */
  @Bindable
  protected Level1ItemViewModel mData;

  /**
   * _localFieldCount is how many observable slots the subclass will register; the view arguments
   * are kept as final fields.
   */
  protected LayoutPairChannelLevel1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbLevel1Check, ConstraintLayout clLevel1Parent,
      TextView tvLevel1Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel1Check = cbLevel1Check;
    this.clLevel1Parent = clLevel1Parent;
    this.tvLevel1Name = tvLevel1Name;
  }

  public abstract void setData(@Nullable Level1ItemViewModel data);

  @Nullable
  public Level1ItemViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPairChannelLevel1Binding>inflateInternal(inflater, R.layout.layout_pair_channel_level_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<LayoutPairChannelLevel1Binding>inflateInternal(inflater, R.layout.layout_pair_channel_level_1, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_pair_channel_level_1, using the default binding
   * component.
   */
  public static LayoutPairChannelLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPairChannelLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPairChannelLevel1Binding)bind(component, view, R.layout.layout_pair_channel_level_1);
  }
}
