/*
 * Holds typed references to the views of the activity_addextfaceinfos screen, namely the add and
 * delete text views, a RecyclerView and an RSToolbar, along with the AIAddExtFaceInfosViewModel
 * variable. Static inflate and bind overloads without a component use DataBindingUtil's default
 * component. They forward to overloads that pass R.layout.activity_addextfaceinfos to
 * ViewDataBinding, which creates the concrete subclass that implements setViewModel.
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
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel;

public abstract class ActivityAddextfaceinfosBinding extends ViewDataBinding {
  @NonNull
  public final TextView addextfaceinfoAdd;

  @NonNull
  public final TextView addextfaceinfoDelete;

  @NonNull
  public final RecyclerView addextfaceinfoRecyclerview;

  /**
   * Typed as the custom RSToolbar, so the layout must declare that class for this field to be
   * filled.
   */
  @NonNull
  public final RSToolbar addextfaceinfoToolbar;

  /**
   * Model bound to this screen; getViewModel returns it unchanged and it stays null until set.
   */
  @Bindable
  protected AIAddExtFaceInfosViewModel mViewModel;

  /**
   * Stores each view once; the fields are final, so the binding always refers to the views of the
   * layout it was built from.
   */
  protected ActivityAddextfaceinfosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addextfaceinfoAdd, TextView addextfaceinfoDelete,
      RecyclerView addextfaceinfoRecyclerview, RSToolbar addextfaceinfoToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addextfaceinfoAdd = addextfaceinfoAdd;
    this.addextfaceinfoDelete = addextfaceinfoDelete;
    this.addextfaceinfoRecyclerview = addextfaceinfoRecyclerview;
    this.addextfaceinfoToolbar = addextfaceinfoToolbar;
  }

  /**
   * Abstract; the concrete subclass decides how storing the model affects rebinding.
   */
  public abstract void setViewModel(@Nullable AIAddExtFaceInfosViewModel viewModel);

  @Nullable
  public AIAddExtFaceInfosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id makes ViewDataBinding create the binding matching
    // activity_addextfaceinfos.
    return ViewDataBinding.<ActivityAddextfaceinfosBinding>inflateInternal(inflater, R.layout.activity_addextfaceinfos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root must be set as content or added by the
    // caller.
    return ViewDataBinding.<ActivityAddextfaceinfosBinding>inflateInternal(inflater, R.layout.activity_addextfaceinfos, null, false, component);
  }

  @NonNull
  public static ActivityAddextfaceinfosBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddextfaceinfosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_addextfaceinfos for the cast to this type to hold.
    return (ActivityAddextfaceinfosBinding)bind(component, view, R.layout.activity_addextfaceinfos);
  }
}
