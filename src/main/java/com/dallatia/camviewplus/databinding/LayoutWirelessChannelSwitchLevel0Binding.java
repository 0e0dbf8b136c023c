/*
 * Gives typed access to the views of the level-0 wireless channel switch layout: a
 * ConstraintLayout container, an image, and detail and name text views. It also holds the
 * Level0ItemViewModel stored through setData, which is left abstract for the subclass. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal with
 * layout_wireless_channel_switch_level_0, and bind hands off to the base bind with the same id. As
 * a result, the four public fields already reference views in the returned hierarchy.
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

/**
 * Binding for R.layout.layout_wireless_channel_switch_level_0. LayoutWirelessChannelSwitchLevel0BindingImpl holds the views and variables.
 */
public abstract class LayoutWirelessChannelSwitchLevel0Binding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout clLevel0Parent;
  /**
   * Image view of the level-0 row.
   */
  @NonNull
  public final ImageView ivLevel0;
  /**
   * Text view for the row's detail line.
   */
  @NonNull
  public final TextView tvLevel0Detail;
  /**
   * Text view for the row's name.
   */
  @NonNull
  public final TextView tvLevel0Name;

  // variables
  @Bindable
  protected Level0ItemViewModel mData;

  /**
   * Takes the four views already resolved by the subclass, in the order the layout's ids map them,
   * and the count of watched observables.
   */
  protected LayoutWirelessChannelSwitchLevel0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLevel0Parent,
      ImageView ivLevel0,
      TextView tvLevel0Detail,
      TextView tvLevel0Name) {
    // The base class keeps the component, the root and the observable count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel0Parent = clLevel0Parent;
    this.ivLevel0 = ivLevel0;
    this.tvLevel0Detail = tvLevel0Detail;
    this.tvLevel0Name = tvLevel0Name;
  }

  /**
   * Left to the subclass, which stores the data and requests a rebind; null is accepted.
   */
  public abstract void setData(@Nullable Level0ItemViewModel data);

  @Nullable
  public Level0ItemViewModel getData() {
    // Returns the data from the last setData call, or null before one has been made.
    return mData;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only provides layout parameters and does not
    // receive the view.
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel0Binding>inflateInternal(inflater, R.layout.layout_wireless_channel_switch_level_0, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the view and its layout parameters come from
    // that parent.
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel0Binding>inflateInternal(inflater, R.layout.layout_wireless_channel_switch_level_0, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.layout_wireless_channel_switch_level_0.
   */
  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, which lets the result be cast to this
    // type.
    return (LayoutWirelessChannelSwitchLevel0Binding)bind(component, view, R.layout.layout_wireless_channel_switch_level_0);
  }
}
