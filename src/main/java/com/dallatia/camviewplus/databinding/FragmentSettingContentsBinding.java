/*
 * Exposes the list RecyclerView of fragment_setting_contents and offers static ways to inflate
 * that layout or bind a view already inflated from it. Every path ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and those return the concrete binding. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;

/**
 * Binding for R.layout.fragment_setting_contents.
 */
public abstract class FragmentSettingContentsBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView list;

  /**
   * Subclasses pass in the RecyclerView they looked up; the field is final, so it stays the same
   * view for the life of the binding.
   */
  protected FragmentSettingContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the inflating happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always binds fragment_setting_contents, whatever parent the
    // caller passes.
    return ViewDataBinding.<FragmentSettingContentsBinding>inflateInternal(inflater, R.layout.fragment_setting_contents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Only adds the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<FragmentSettingContentsBinding>inflateInternal(inflater, R.layout.fragment_setting_contents, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_setting_contents.
   */
  @NonNull
  public static FragmentSettingContentsBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_setting_contents, as the doc on the
    // one-argument bind requires.
    return (FragmentSettingContentsBinding)bind(component, view, R.layout.fragment_setting_contents);
  }
}
