/*
 * Declares the binding for the channel-policy layout, exposing its RecyclerView and an RSToolbar
 * widget held directly as a view rather than as an included binding, alongside a bindable
 * ChannelPolicyViewModel. The inflate and bind helpers pass R.layout.activity_channelpolicy to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given. A subclass
 * implements setViewModel.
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
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelPolicyViewModel;

public abstract class ActivityChannelpolicyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelpolicyRecyclerview;

  /**
   * Typed as the RSToolbar widget itself, so callers configure it directly instead of through a
   * nested binding.
   */
  @NonNull
  public final RSToolbar channelpolicyToolbar;

  /**
   * Protected so the subclass setter can assign it; getViewModel returns whatever was last stored,
   * possibly null.
   */
  @Bindable
  protected ChannelPolicyViewModel mViewModel;

  protected ActivityChannelpolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView channelpolicyRecyclerview, RSToolbar channelpolicyToolbar) {
    // _localFieldCount sets how many observable slots the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelpolicyRecyclerview = channelpolicyRecyclerview;
    this.channelpolicyToolbar = channelpolicyToolbar;
  }

  public abstract void setViewModel(@Nullable ChannelPolicyViewModel viewModel);

  @Nullable
  public ChannelPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityChannelpolicyBinding>inflateInternal(inflater, R.layout.activity_channelpolicy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<ActivityChannelpolicyBinding>inflateInternal(inflater, R.layout.activity_channelpolicy, null, false, component);
  }

  @NonNull
  public static ActivityChannelpolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static ActivityChannelpolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the result to this type.
    return (ActivityChannelpolicyBinding)bind(component, view, R.layout.activity_channelpolicy);
  }
}
