/*
 * Gives typed access to the QR screen's views and its ShowQRViewModel variable, and creates itself
 * from R.layout.activity_show_qr. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding.inflateInternal or to the base bind. A subclass supplies
 * setViewModel, which stores mViewModel and schedules the rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.ShowQRViewModel;

/**
 * Binding for R.layout.activity_show_qr. ActivityShowQrBindingImpl holds the views and variables.
 */
public abstract class ActivityShowQrBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView aboutIvQr;
  @NonNull
  public final TextView aboutTvSharePicTips;
  @NonNull
  public final TextView aboutTvVersionInfo;
  @NonNull
  public final Guideline guideline1;
  @NonNull
  public final Guideline guideline2;
  @NonNull
  public final View includeToolbar;

  // variables
  @Bindable
  protected ShowQRViewModel mViewModel;

  /**
   * Each view field is final and is set exactly once here, from views the subclass has already
   * located; _localFieldCount tells the base class how many observable slots it must track.
   */
  protected ActivityShowQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutIvQr,
      TextView aboutTvSharePicTips,
      TextView aboutTvVersionInfo,
      Guideline guideline1,
      Guideline guideline2,
      View includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIvQr = aboutIvQr;
    this.aboutTvSharePicTips = aboutTvSharePicTips;
    this.aboutTvVersionInfo = aboutTvVersionInfo;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Abstract so that the subclass can both store the model and mark its own dirty state;
   * getViewModel reads back the same mViewModel field.
   */
  public abstract void setViewModel(@Nullable ShowQRViewModel viewModel);

  @Nullable
  public ShowQRViewModel getViewModel() {
    // Null until setViewModel runs, or after setViewModel is passed null.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it; the type argument fixes the type of the returned binding.
    return ViewDataBinding.<ActivityShowQrBinding>inflateInternal(inflater, R.layout.activity_show_qr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root view gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityShowQrBinding>inflateInternal(inflater, R.layout.activity_show_qr, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_show_qr.
   */
  @NonNull
  public static ActivityShowQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the layout id and casts the base result to this type.
    return (ActivityShowQrBinding)bind(component, view, R.layout.activity_show_qr);
  }
}
