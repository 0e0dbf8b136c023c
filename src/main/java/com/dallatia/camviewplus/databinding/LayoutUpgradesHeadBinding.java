/*
 * Gives typed access to the two text views of the upgrades header layout and to the
 * UpgradesHeadItem shown there, while a concrete subclass in this package supplies setViewModel
 * and the actual binding work. Every static factory ends in either ViewDataBinding.inflateInternal
 * or the base bind call with this layout's id. That means the returned object's public fields
 * already point at the views of the inflated or given hierarchy.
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
import com.dallatia.camviewplus.adapter.entity.UpgradesHeadItem;

/**
 * Binding for R.layout.layout_upgrades_head.
 */
public abstract class LayoutUpgradesHeadBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView tvUpgrade;

  // variables
  @Bindable
  protected UpgradesHeadItem mViewModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable slots the subclass will watch for changes.
   */
  protected LayoutUpgradesHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind; a null item is accepted.
   */
  public abstract void setViewModel(@Nullable UpgradesHeadItem viewModel);

  @Nullable
  public UpgradesHeadItem getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static LayoutUpgradesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<LayoutUpgradesHeadBinding>inflateInternal(inflater, R.layout.layout_upgrades_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static LayoutUpgradesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view gets parent layout parameters only once the caller adds
    // it somewhere.
    return ViewDataBinding.<LayoutUpgradesHeadBinding>inflateInternal(inflater, R.layout.layout_upgrades_head, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.layout_upgrades_head.
   */
  @NonNull
  public static LayoutUpgradesHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this fixed layout id, which is why the cast to this
    // type holds.
    return (LayoutUpgradesHeadBinding)bind(component, view, R.layout.layout_upgrades_head);
  }
}
