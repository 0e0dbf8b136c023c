/*
 * Gives typed access to the single channel-name text view of the new upgrades item layout and to
 * the UpgradeItem assigned to it, while a concrete subclass in this package implements
 * setViewModel. Each static factory resolves to ViewDataBinding.inflateInternal or the base bind
 * call with layout_upgrades_new_item. This means tvChannelName already refers to the view inside
 * the inflated or supplied hierarchy.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.entity.UpgradeItem;

/**
 * Binding for R.layout.layout_upgrades_new_item.
 */
public abstract class LayoutUpgradesNewItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView tvChannelName;

  // variables
  @Bindable
  protected UpgradeItem mViewModel;

  /**
   * Receives the view located by the subclass; _localFieldCount is how many observables the
   * subclass watches.
   */
  protected LayoutUpgradesNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChannelName = tvChannelName;
  }

  /**
   * The subclass stores the item, sets a dirty bit and requests a rebind; a null item is allowed.
   */
  public abstract void setViewModel(@Nullable UpgradeItem viewModel);

  @Nullable
  public UpgradeItem getViewModel() {
    // Returns the item from the most recent setViewModel call, or null if there was none.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static LayoutUpgradesNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root lends layout parameters only and does not receive
    // the view.
    return ViewDataBinding.<LayoutUpgradesNewItemBinding>inflateInternal(inflater, R.layout.layout_upgrades_new_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static LayoutUpgradesNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the view itself.
    return ViewDataBinding.<LayoutUpgradesNewItemBinding>inflateInternal(inflater, R.layout.layout_upgrades_new_item, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.layout_upgrades_new_item.
   */
  @NonNull
  public static LayoutUpgradesNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for this layout id, so the cast is sound.
    return (LayoutUpgradesNewItemBinding)bind(component, view, R.layout.layout_upgrades_new_item);
  }
}
