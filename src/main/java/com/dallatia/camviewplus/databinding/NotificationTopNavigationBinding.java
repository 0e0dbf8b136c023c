/*
 * Binding base for the notification_top_navigation layout: it exposes the layout's TabLayout and
 * holds a NotificationViewModel variable, while a concrete subclass supplies setViewModel and the
 * rebinding logic. Every static inflate and bind factory goes through ViewDataBinding, which
 * returns the binding registered for R.layout.notification_top_navigation. The overloads without a
 * component pass DataBindingUtil's default component, which may be null.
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

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationTopNavigationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found in the inflated layout, so it refers to
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected NotificationViewModel mViewModel;

  protected NotificationTopNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract so the concrete binding decides whether assigning the model also marks the binding
   * dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<NotificationTopNavigationBinding>inflateInternal(inflater, R.layout.notification_top_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree with no parent layout
    // params.
    return ViewDataBinding.<NotificationTopNavigationBinding>inflateInternal(inflater, R.layout.notification_top_navigation, null, false, component);
  }

  public static NotificationTopNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationTopNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from notification_top_navigation, since the
    // lookup is keyed by that layout id.
    return (NotificationTopNavigationBinding)bind(component, view, R.layout.notification_top_navigation);
  }
}
