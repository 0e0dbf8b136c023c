/*
 * Typed handle for the stream type layout: a RecyclerView and five text views, plus the bindable
 * StreamTypeViewModel. The static inflate and bind factories pass R.layout.stream_type to the data
 * binding runtime, which builds the concrete subclass. That subclass supplies the views through
 * the protected constructor and implements setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;

public abstract class StreamTypeBinding extends ViewDataBinding {

    @NonNull
  public final RecyclerView recyclerStream;

    @NonNull
  public final TextView tvConfirm;

    @NonNull
  public final TextView tvCustomStream;

    @NonNull
  public final TextView tvMainStream;

    @NonNull
  public final TextView tvMobileStream;

    @NonNull
  public final TextView tvSubStream;

  /**
   * Written through the subclass's setViewmodel; getViewmodel returns the last value, or null if
   * none was set.
   */
  @Bindable
  protected StreamTypeViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected StreamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerStream, TextView tvConfirm, TextView tvCustomStream,
      TextView tvMainStream, TextView tvMobileStream, TextView tvSubStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStream = recyclerStream;
    this.tvConfirm = tvConfirm;
    this.tvCustomStream = tvCustomStream;
    this.tvMainStream = tvMainStream;
    this.tvMobileStream = tvMobileStream;
    this.tvSubStream = tvSubStream;
  }

  public abstract void setViewmodel(@Nullable StreamTypeViewModel Viewmodel);

  @Nullable
  public StreamTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // caller adds the view itself.
    return ViewDataBinding.<StreamTypeBinding>inflateInternal(inflater, R.layout.stream_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<StreamTypeBinding>inflateInternal(inflater, R.layout.stream_type, null, false, component);
  }

  public static StreamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the implementation from the stream_type layout id, so the view must be the
    // root of that layout.
    return (StreamTypeBinding)bind(component, view, R.layout.stream_type);
  }
}
