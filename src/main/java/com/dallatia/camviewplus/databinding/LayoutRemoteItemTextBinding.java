/*
 * Abstract binding for a plain text row with a label view and a text view, holding a
 * RemoteSettingTextItem. Every static inflate and bind overload hands layout_remote_item_text to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default one. Setting
 * the item and filling the two views is left to a concrete subclass through setViewmodel.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem;

public abstract class LayoutRemoteItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvText;

  /**
   * Only setViewmodel in a subclass assigns this. getViewmodel returns it unchanged, null until
   * set.
   */
  @Bindable
  protected RemoteSettingTextItem mViewmodel;

  /**
   * The two text views go straight into tvLabel and tvText, so they must be passed in that order.
   */
  protected LayoutRemoteItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvText = tvText;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingTextItem viewmodel);

  @Nullable
  public RemoteSettingTextItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot chooses whether the row is added
    // to root or only takes its layout params.
    return ViewDataBinding.<LayoutRemoteItemTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row is created with no parent and no inherited layout
    // params.
    return ViewDataBinding.<LayoutRemoteItemTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_text, null, false, component);
  }

  public static LayoutRemoteItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, so the cast holds only for a view inflated from
    // layout_remote_item_text.
    return (LayoutRemoteItemTextBinding)bind(component, view, R.layout.layout_remote_item_text);
  }
}
