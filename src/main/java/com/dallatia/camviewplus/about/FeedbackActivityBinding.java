/*
 * Gives typed access to the views of the activity_about_feedback layout and holds the bound
 * FeedbackModel. Each view is stored once by the constructor in a final, non-null field. The
 * concrete subclass supplies setViewModel, which FeedbackActivity calls in onCreate. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout
 * id; the overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.dallatia.camviewplus.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileCarrier;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final EditText etPurchase;

  @NonNull
  public final RSToolbar feedbackToolbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFeedbackMsg;

  @NonNull
  public final TextView tvReportMsg;

  @NonNull
  public final TextView tvSelectDevice;

  @NonNull
  public final TextView tvSend;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel; marked bindable so
   * layout expressions can observe it.
   */
  @Bindable
  protected FeedbackModel mViewModel;

  /**
   * Views arrive in the same order as the fields. _localFieldCount is passed to the base class,
   * which uses it to track observable fields in the layout.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etMobileCarrier, EditText etName, EditText etPhoneNumber,
      EditText etProblem, EditText etPurchase, RSToolbar feedbackToolbar, Guideline guideline,
      TextView tvDone, TextView tvFeedbackMsg, TextView tvReportMsg, TextView tvSelectDevice,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etMobileCarrier = etMobileCarrier;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etProblem = etProblem;
    this.etPurchase = etPurchase;
    this.feedbackToolbar = feedbackToolbar;
    this.guideline = guideline;
    this.tvDone = tvDone;
    this.tvFeedbackMsg = tvFeedbackMsg;
    this.tvReportMsg = tvReportMsg;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSend = tvSend;
  }

  public abstract void setViewModel(@Nullable FeedbackModel viewModel);

  @Nullable
  public FeedbackModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new layout instance with the default component; attachToRoot decides whether the
   * view is added to root.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields this layout typed as this binding.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a view tree.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout id, and its result is cast to this binding type.
    return (FeedbackActivityBinding)bind(component, view, R.layout.activity_about_feedback);
  }
}
