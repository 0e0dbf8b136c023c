/*
 * Declares typed handles for the smart-home content layout, plus a slot for a
 * SmartHomeContentViewModel. The handles are three buttons, a frame, five text views and the
 * included toolbar's binding. Subclasses supply the views once through the constructor and
 * implement setViewModel. The static inflate and bind helpers obtain an instance by inflating
 * activity_smarthome_content or by attaching to an already inflated view, using the default
 * binding component unless one is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel;

public abstract class ActivitySmarthomeContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btSmarthomeMain;

  @NonNull
  public final Button btSmarthomeSettting;

  @NonNull
  public final Button btSmarthomeSub;

  @NonNull
  public final FrameLayout frameBind;

  /**
   * The included toolbar is exposed as its own binding rather than a plain view, so its views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvSmarthomeBind;

  @NonNull
  public final TextView tvSmarthomeContent;

  @NonNull
  public final TextView tvSmarthomeUnbind;

  @Bindable
  protected SmartHomeContentViewModel mViewModel;

  protected ActivitySmarthomeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSmarthomeMain, Button btSmarthomeSettting,
      Button btSmarthomeSub, FrameLayout frameBind, ToolbarLayoutBinding include, TextView tvEmail,
      TextView tvEmailText, TextView tvSmarthomeBind, TextView tvSmarthomeContent,
      TextView tvSmarthomeUnbind) {
    // _localFieldCount sizes the table of observables a subclass may register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSmarthomeMain = btSmarthomeMain;
    this.btSmarthomeSettting = btSmarthomeSettting;
    this.btSmarthomeSub = btSmarthomeSub;
    this.frameBind = frameBind;
    this.include = include;
    this.tvEmail = tvEmail;
    this.tvEmailText = tvEmailText;
    this.tvSmarthomeBind = tvSmarthomeBind;
    this.tvSmarthomeContent = tvSmarthomeContent;
    this.tvSmarthomeUnbind = tvSmarthomeUnbind;
  }

  public abstract void setViewModel(@Nullable SmartHomeContentViewModel viewModel);

  @Nullable
  public SmartHomeContentViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySmarthomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmarthomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySmarthomeContentBinding>inflateInternal(inflater, R.layout.activity_smarthome_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmarthomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmarthomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, using a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySmarthomeContentBinding>inflateInternal(inflater, R.layout.activity_smarthome_content, null, false, component);
  }

  public static ActivitySmarthomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmarthomeContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for activity_smarthome_content;
    // the result is then cast to this type.
    return (ActivitySmarthomeContentBinding)bind(component, view, R.layout.activity_smarthome_content);
  }
}
