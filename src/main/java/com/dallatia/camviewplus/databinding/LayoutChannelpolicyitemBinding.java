/*
 * Gives typed access to the channel-policy row layout: four views held as final fields and one
 * bound ChannelPolicyItemModel, whose setter a subclass implements to push it into those views.
 * Instances come from the inflate overloads, which create R.layout.layout_channelpolicyitem, or
 * from bind, which wraps a view already inflated from that layout. Overloads without a component
 * argument forward to their deprecated twins with DataBindingUtil's default component.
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
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;

/**
 * Binding for R.layout.layout_channelpolicyitem. LayoutChannelpolicyitemBindingImpl holds the views and variables.
 */
public abstract class LayoutChannelpolicyitemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout itemParent;
  @NonNull
  public final ImageView ivCollapsed;
  @NonNull
  public final TextView tvLeft;
  @NonNull
  public final TextView tvRight;

  // variables
  @Bindable
  protected ChannelPolicyItemModel mData;

  /**
   * Only subclasses call this once the views are found; _localFieldCount sizes the base class's
   * table of observables the subclass may watch.
   */
  protected LayoutChannelpolicyitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemParent,
      ImageView ivCollapsed,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.ivCollapsed = ivCollapsed;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Abstract so the subclass can store the model and schedule a rebind, while getData only returns
   * the protected field.
   */
  public abstract void setData(@Nullable ChannelPolicyItemModel data);

  @Nullable
  public ChannelPolicyItemModel getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the layout and returns the binding made for it; with attachToRoot
    // false, root only lends its layout parameters to the new row.
    return ViewDataBinding.<LayoutChannelpolicyitemBinding>inflateInternal(inflater, R.layout.layout_channelpolicyitem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the row's root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<LayoutChannelpolicyitemBinding>inflateInternal(inflater, R.layout.layout_channelpolicyitem, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.layout_channelpolicyitem.
   */
  @NonNull
  public static LayoutChannelpolicyitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelpolicyitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this
    // class.
    return (LayoutChannelpolicyitemBinding)bind(component, view, R.layout.layout_channelpolicyitem);
  }
}
