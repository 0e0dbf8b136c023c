/*
 * Typed access to the activity_remote_setting_area_set layout: a toolbar, an image, three text
 * views, an AreaSetView and a RemoteSettingVideoView, plus one bindable view model. The protected
 * constructor receives each view from a concrete subclass. The view model reaches the layout only
 * through the abstract setViewmodel, while getViewmodel just reads the stored field. The static
 * inflate and bind overloads resolve to this layout id and fill in DataBindingUtil's default
 * component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewViewModel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

@SuppressWarnings("unused")
public abstract class ActivityRemoteSettingAreaSetBinding extends ViewDataBinding {
  @NonNull
  public final AreaSetView areasetView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RemoteSettingVideoView vvPreview;

  @Bindable
  protected RemoteSettingAreaSetViewViewModel mViewmodel;

  protected ActivityRemoteSettingAreaSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AreaSetView areasetView, ImageView ivBack, Toolbar toolbar,
      TextView tvClearAll, TextView tvSelectAll, TextView tvTitle, RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areasetView = areasetView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.vvPreview = vvPreview;
  }

  /**
   * Implementations store the model and schedule a rebind; assigning mViewmodel directly skips
   * both.
   */
  public abstract void setViewmodel( @Nullable RemoteSettingAreaSetViewViewModel viewmodel);

  @Nullable
  public RemoteSettingAreaSetViewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through inflateInternal with this layout id; the returned object is the layout's
    // concrete binding, typed as this class.
    return ViewDataBinding.<ActivityRemoteSettingAreaSetBinding>inflateInternal(inflater, R.layout.activity_remote_setting_area_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingAreaSetBinding>inflateInternal(inflater, R.layout.activity_remote_setting_area_set, null, false, component);
  }

  public static ActivityRemoteSettingAreaSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRemoteSettingAreaSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view came from another layout, since bind returns whatever binding
    // matches that layout id.
    return (ActivityRemoteSettingAreaSetBinding)bind(component, view, R.layout.activity_remote_setting_area_set);
  }
}
