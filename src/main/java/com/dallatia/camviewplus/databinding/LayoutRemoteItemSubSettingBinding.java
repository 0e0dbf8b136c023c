/*
 * Abstract binding for the sub-setting row layout. It exposes the row's arrow image, its label and
 * value text views, and a spacer view, and it holds the RemoteSettingSubItem shown in the row.
 * Every static inflate and bind overload ends in ViewDataBinding with the
 * layout_remote_item_sub_setting resource. The overloads that take no component pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewmodel and moves the
 * item's values into the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSubItem;

public abstract class LayoutRemoteItemSubSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemNext;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final View recycleItemSpace;

  @NonNull
  public final TextView valueTv;

  /**
   * Only the subclass's setViewmodel writes this field. getViewmodel returns it as is, so it stays
   * null until a viewmodel is set.
   */
  @Bindable
  protected RemoteSettingSubItem mViewmodel;

  /**
   * _localFieldCount is the number of observable sources the subclass watches. The four views must
   * arrive in the order of the parameters, because each one is stored straight into its public
   * field.
   */
  protected LayoutRemoteItemSubSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemNext, TextView labelTv, View recycleItemSpace,
      TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemNext = ivItemNext;
    this.labelTv = labelTv;
    this.recycleItemSpace = recycleItemSpace;
    this.valueTv = valueTv;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingSubItem viewmodel);

  @Nullable
  public RemoteSettingSubItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it. attachToRoot
    // decides whether the new view is added to root or only takes its layout params from it.
    return ViewDataBinding.<LayoutRemoteItemSubSettingBinding>inflateInternal(inflater, R.layout.layout_remote_item_sub_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row is inflated detached, with no parent to supply layout
    // params.
    return ViewDataBinding.<LayoutRemoteItemSubSettingBinding>inflateInternal(inflater, R.layout.layout_remote_item_sub_setting, null, false, component);
  }

  public static LayoutRemoteItemSubSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSubSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by the layout id, so the view must come from layout_remote_item_sub_setting
    // for the cast to hold.
    return (LayoutRemoteItemSubSettingBinding)bind(component, view, R.layout.layout_remote_item_sub_setting);
  }
}
