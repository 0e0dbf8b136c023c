/*
 * Holds typed references to the views of the about_feedback_device_item layout and to the
 * FeedbackDeviceModel variable, and offers static factories that inflate or bind that layout. Each
 * inflate and bind overload without a component passes DataBindingUtil's default component to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding, which builds the
 * concrete subclass, and the subclass supplies setViewModel.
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
import com.dallatia.camviewplus.about.FeedbackDeviceModel;

public abstract class AboutFeedbackDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout onlineTab;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Bound model for this row; getViewModel returns it as is, so it stays null until a model is
   * set.
   */
  @Bindable
  protected FeedbackDeviceModel mViewModel;

  /**
   * Assigns each view once; the final fields cannot be repointed later, so a different layout
   * needs a new binding.
   */
  protected AboutFeedbackDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, ConstraintLayout onlineTab, TextView tvAddress, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.onlineTab = onlineTab;
    this.tvAddress = tvAddress;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FeedbackDeviceModel viewModel);

  @Nullable
  public FeedbackDeviceModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutFeedbackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFeedbackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here fixes which views the subclass expects in its binding array.
    return ViewDataBinding.<AboutFeedbackDeviceItemBinding>inflateInternal(inflater, R.layout.about_feedback_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFeedbackDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFeedbackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<AboutFeedbackDeviceItemBinding>inflateInternal(inflater, R.layout.about_feedback_device_item, null, false, component);
  }

  @NonNull
  public static AboutFeedbackDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFeedbackDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of about_feedback_device_item, because the result is cast to this
    // type.
    return (AboutFeedbackDeviceItemBinding)bind(component, view, R.layout.about_feedback_device_item);
  }
}
