/*
 * Declares the typed binding for layout_remote_item_edit. It exposes the row's EditText and label
 * TextView and holds two bindable variables, an InputType and the RemoteSettingEditItem. Static
 * factories inflate the layout or attach to an existing view. The overloads without a component
 * forward DataBindingUtil's default component to their deprecated twins. Both setters are
 * abstract, so the concrete binding keeps its own dirty state and schedules its own rebind when
 * either variable is set.
 */
package com.dallatia.camviewplus.databinding;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;

public abstract class LayoutRemoteItemEditBinding extends ViewDataBinding {
  /**
   * Captured once at construction into a final field, so callers reach the edit field without a
   * lookup.
   */
  @NonNull
  public final EditText firstEt;

  @NonNull
  public final TextView labelTv;

  /**
   * Bindable variable kept apart from the item. getInputType returns this field as is.
   */
  @Bindable
  protected InputType mInputType;

  @Bindable
  protected RemoteSettingEditItem mViewmodel;

  protected LayoutRemoteItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEt, TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEt = firstEt;
    this.labelTv = labelTv;
  }

  /**
   * Abstract, so the implementation can mark its own dirty state when this variable changes.
   */
  public abstract void setInputType(@Nullable InputType inputType);

  @Nullable
  public InputType getInputType() {
    return mInputType;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingEditItem viewmodel);

  @Nullable
  public RemoteSettingEditItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<LayoutRemoteItemEditBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view stays detached and gets no container layout params.
    return ViewDataBinding.<LayoutRemoteItemEditBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit, null, false, component);
  }

  @NonNull
  public static LayoutRemoteItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type, so view must be the root
    // of this layout.
    return (LayoutRemoteItemEditBinding)bind(component, view, R.layout.layout_remote_item_edit);
  }
}
