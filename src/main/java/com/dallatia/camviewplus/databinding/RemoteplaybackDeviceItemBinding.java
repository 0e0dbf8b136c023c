/*
 * Ties the remoteplayback_device_item layout to a PlaybackDeviceItem model. The class holds the
 * five views of that layout and the bound model. Its static inflate and bind methods pass layout
 * inflation, or an already inflated view, to ViewDataBinding, which returns the concrete binding
 * for that layout id. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. setViewModel is abstract,
 * so the subclass decides how storing a model schedules the view refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.PlaybackDeviceItem;

public abstract class RemoteplaybackDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDev;

  @NonNull
  public final ImageView ivDeviceStatus;

  /**
   * Root row of the layout, and the view that receives device clicks.
   */
  @NonNull
  public final LinearLayout rlChannel;

  /**
   * Exposed to callers but never written by the binding pass.
   */
  @NonNull
  public final RelativeLayout rlDevArrow;

  @NonNull
  public final TextView tvDevice;

  @Bindable
  protected PlaybackDeviceItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 4.
   */
  protected RemoteplaybackDeviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDev, ImageView ivDeviceStatus, LinearLayout rlChannel,
      RelativeLayout rlDevArrow, TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDev = ivDev;
    this.ivDeviceStatus = ivDeviceStatus;
    this.rlChannel = rlChannel;
    this.rlDevArrow = rlDevArrow;
    this.tvDevice = tvDevice;
  }

  public abstract void setViewModel(@Nullable PlaybackDeviceItem viewModel);

  @Nullable
  public PlaybackDeviceItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteplaybackDeviceItemBinding>inflateInternal(inflater, R.layout.remoteplayback_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the row has no parent layout params
    // until the caller adds it.
    return ViewDataBinding.<RemoteplaybackDeviceItemBinding>inflateInternal(inflater, R.layout.remoteplayback_device_item, null, false, component);
  }

  public static RemoteplaybackDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteplaybackDeviceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from remoteplayback_device_item. The cast
    // holds only for views inflated from that layout.
    return (RemoteplaybackDeviceItemBinding)bind(component, view, R.layout.remoteplayback_device_item);
  }
}
