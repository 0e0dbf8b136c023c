package com.dallatia.camviewplus.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

/**
 * Binding for activity_about_feedback_device. It exposes the views that have ids or bindings, plus
 * the single viewModel variable.
 */
public abstract class FeedbackDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedbackRecyclerview;

  @NonNull
  public final RSToolbar feedbackToolbar;

  @NonNull
  public final TextView tvFeedbackDeviceText;

  @NonNull
  public final TextView tvNext;

  /**
   * Stored here but only read by the subclass. The click callback fetches it when the click
   * happens, not when it is bound.
   */
  @Bindable
  protected FeedbackDeviceModel mViewModel;

  protected FeedbackDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedbackRecyclerview, RSToolbar feedbackToolbar, TextView tvFeedbackDeviceText,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackRecyclerview = feedbackRecyclerview;
    this.feedbackToolbar = feedbackToolbar;
    this.tvFeedbackDeviceText = tvFeedbackDeviceText;
    this.tvNext = tvNext;
  }

  /**
   * Implemented in FeedbackDeviceActivityBindingImpl. Passing null leaves Next clickable but with
   * no effect.
   */
  public abstract void setViewModel(@Nullable FeedbackDeviceModel viewModel);

  @Nullable
  public FeedbackDeviceModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. This is the same as calling the deprecated
    // overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_about_feedback_device, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout. The instance created is whatever the layout maps to, cast to this
    // type.
    return ViewDataBinding.<FeedbackDeviceActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback_device, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_about_feedback_device, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackDeviceActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback_device, null, false, component);
  }

  /**
   * Binds an already inflated view. The view must come from activity_about_feedback_device, or the
   * cast on the result fails.
   */
  public static FeedbackDeviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FeedbackDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackDeviceActivityBinding)bind(component, view, R.layout.activity_about_feedback_device);
  }
}
