/*
 * Declares the typed binding for the layout_remote_item_edit_tips row. It holds the row's
 * EditText, label and tips TextViews as final fields, plus two bindable variables: an InputType
 * and a RemoteSettingEditTipsItem view model. Both setters are abstract, so storing values and
 * scheduling rebinds belong to the subclass, while the getters return the protected fields. The
 * inflate and bind overloads reach ViewDataBinding's inflateInternal or bind with this layout id,
 * using the default component when none is given.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

public abstract class LayoutRemoteItemEditTipsBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEt;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView tipsTv;

  /**
   * Typed as android.text.InputType, and null until the subclass's setInputType stores a value.
   */
  @Bindable
  protected InputType mInputType;

  @Bindable
  protected RemoteSettingEditTipsItem mViewmodel;

  /**
   * The views are resolved before this constructor runs and are stored unchanged, while
   * _localFieldCount goes to the base class.
   */
  protected LayoutRemoteItemEditTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText firstEt, TextView labelTv, TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEt = firstEt;
    this.labelTv = labelTv;
    this.tipsTv = tipsTv;
  }

  public abstract void setInputType(@Nullable InputType inputType);

  @Nullable
  public InputType getInputType() {
    return mInputType;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingEditTipsItem viewmodel);

  @Nullable
  public RemoteSettingEditTipsItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemEditTipsBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller adds the view itself.
    return ViewDataBinding.<LayoutRemoteItemEditTipsBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_tips, null, false, component);
  }

  public static LayoutRemoteItemEditTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemEditTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, so the view must come from layout_remote_item_edit_tips.
    return (LayoutRemoteItemEditTipsBinding)bind(component, view, R.layout.layout_remote_item_edit_tips);
  }
}
