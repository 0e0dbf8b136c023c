/*
 * Declares the binding for the channel-selection layout: a RecyclerView, an included toolbar
 * layout exposed as its own ToolbarLayoutBinding, and a bindable ChannelSelectionViewModel. The
 * inflate and bind helpers all pass R.layout.activity_channelselection to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. A subclass implements setViewModel and
 * the binding work.
 */
package com.dallatia.camviewplus.databinding;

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
import com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionViewModel;

public abstract class ActivityChannelselectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelselectionRecycler;

  /**
   * A nested binding, not a view, so the toolbar's own views are reached through this field's
   * members.
   */
  @NonNull
  public final ToolbarLayoutBinding channelselectionToolbar;

  /**
   * Protected so the subclass setter can assign it; getViewModel may return null before one is
   * set.
   */
  @Bindable
  protected ChannelSelectionViewModel mViewModel;

  protected ActivityChannelselectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView channelselectionRecycler,
      ToolbarLayoutBinding channelselectionToolbar) {
    // _localFieldCount sets how many observable slots the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelselectionRecycler = channelselectionRecycler;
    this.channelselectionToolbar = channelselectionToolbar;
  }

  /**
   * Implementations decide whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ChannelSelectionViewModel viewModel);

  @Nullable
  public ChannelSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not attached.
    return ViewDataBinding.<ActivityChannelselectionBinding>inflateInternal(inflater, R.layout.activity_channelselection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityChannelselectionBinding>inflateInternal(inflater, R.layout.activity_channelselection, null, false, component);
  }

  @NonNull
  public static ActivityChannelselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static ActivityChannelselectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the result to this type.
    return (ActivityChannelselectionBinding)bind(component, view, R.layout.activity_channelselection);
  }
}
