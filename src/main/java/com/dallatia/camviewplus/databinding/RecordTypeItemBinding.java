/*
 * Binding base for the record_type_item layout: it exposes a LinearLayout container and a channel
 * TextView and holds a RecordTypeItemViewModel as its bound variable, which a concrete subclass
 * applies through setViewModel. The static inflate and bind factories resolve that subclass
 * through ViewDataBinding from R.layout.record_type_item, and the shorter overloads use
 * DataBindingUtil's default component.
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
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;

public abstract class RecordTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvChannel;

  /**
   * Protected so the subclass setter can store it directly. getViewModel returns it, and it is
   * null until a model is set.
   */
  @Bindable
  protected RecordTypeItemViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree and stay fixed for the binding's lifetime.
   */
  protected RecordTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlChannel, TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
  }

  /**
   * Subclasses decide whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable RecordTypeItemViewModel viewModel);

  @Nullable
  public RecordTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout params.
    return ViewDataBinding.<RecordTypeItemBinding>inflateInternal(inflater, R.layout.record_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<RecordTypeItemBinding>inflateInternal(inflater, R.layout.record_type_item, null, false, component);
  }

  public static RecordTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from record_type_item.
    return (RecordTypeItemBinding)bind(component, view, R.layout.record_type_item);
  }
}
