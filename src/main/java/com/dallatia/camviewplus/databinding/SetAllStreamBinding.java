/*
 * Abstract binding for the set_all_stream layout: it exposes the main-stream and sub-stream text
 * views and holds a SetAllStreamTypeViewModel for a subclass to bind into them. Callers get an
 * instance through inflate, which builds the views from the layout, or through bind, which wraps
 * views already inflated. Each overload without a component passes DataBindingUtil's default to a
 * deprecated one that takes it.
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
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;

/**
 * Binding for R.layout.set_all_stream. SetAllStreamBindingImpl holds the views and variables.
 */
public abstract class SetAllStreamBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView tvMainStream;
  @NonNull
  public final TextView tvSubStream;

  // variables
  @Bindable
  protected SetAllStreamTypeViewModel mViewmodel;

  /**
   * Only subclasses call this, passing the two text views found in the inflated tree;
   * _localFieldCount sizes ViewDataBinding's observable slots.
   */
  protected SetAllStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMainStream,
      TextView tvSubStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainStream = tvMainStream;
    this.tvSubStream = tvSubStream;
  }

  /**
   * Implemented by the subclass; getViewmodel returns whatever is stored in mViewmodel, and null
   * until then.
   */
  public abstract void setViewmodel(@Nullable SetAllStreamTypeViewModel viewmodel);

  @Nullable
  public SetAllStreamTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetAllStreamBinding>inflateInternal(inflater, R.layout.set_all_stream, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<SetAllStreamBinding>inflateInternal(inflater, R.layout.set_all_stream, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.set_all_stream.
   */
  @NonNull
  public static SetAllStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetAllStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding builds, and the cast narrows it to
    // this type.
    return (SetAllStreamBinding)bind(component, view, R.layout.set_all_stream);
  }
}
