/*
 * Describes the log_item layout as a binding: it exposes the text view and its LinearLayout
 * container, plus a bindable LogItemModel slot. The inflate and bind overloads resolve
 * R.layout.log_item through ViewDataBinding. The shorter forms use DataBindingUtil's default
 * component. A subclass implements setLogItemModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.LogItemModel;

public abstract class LogItemBinding extends ViewDataBinding {

	// views
  @NonNull
  public final TextView aboutText;
  /**
   * The row's outer container, which is the root view of the layout.
   */
  @NonNull
  public final LinearLayout logTab;

  // variables
  @Bindable
  protected LogItemModel mLogItemModel;

  protected LogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, LinearLayout logTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.logTab = logTab;
  }

  /**
   * Left abstract so a subclass controls how the model is stored and when a rebind is requested.
   */
  public abstract void setLogItemModel(@Nullable LogItemModel logItemModel);

  @Nullable
  public LogItemModel getLogItemModel() {
    // Returns null until a model has been set.
    return mLogItemModel;
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, R.layout.log_item, root, attachToRoot, component);
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the row gets no layout parameters until it is
    // attached.
    return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, R.layout.log_item, null, false, component);
  }

  @NonNull
  public static LogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.log_item.
    return (LogItemBinding)bind(component, view, R.layout.log_item);
  }
}
