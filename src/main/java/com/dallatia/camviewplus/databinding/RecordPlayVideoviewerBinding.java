/*
 * Binding base for the record_play_videoviewer layout. It exposes no views, only a
 * RecordPlayVideoViewViewModel variable that the concrete subclass applies to the layout. Its
 * static inflate and bind factories resolve that subclass through ViewDataBinding from
 * R.layout.record_play_videoviewer, and the shorter overloads pass DataBindingUtil's default
 * component.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;

public abstract class RecordPlayVideoviewerBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter, which also marks it dirty. getViewModel reads it back.
   */
  @Bindable
  protected RecordPlayVideoViewViewModel mViewModel;

  /**
   * No views are passed up, because this layout exposes none as public fields.
   */
  protected RecordPlayVideoviewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation schedules a rebind, so the mode text and its visibility update on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable RecordPlayVideoViewViewModel viewModel);

  @Nullable
  public RecordPlayVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<RecordPlayVideoviewerBinding>inflateInternal(inflater, R.layout.record_play_videoviewer, root, attachToRoot, component);
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<RecordPlayVideoviewerBinding>inflateInternal(inflater, R.layout.record_play_videoviewer, null, false, component);
  }

  public static RecordPlayVideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordPlayVideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from record_play_videoviewer for the lookup to return this
    // type.
    return (RecordPlayVideoviewerBinding)bind(component, view, R.layout.record_play_videoviewer);
  }
}
