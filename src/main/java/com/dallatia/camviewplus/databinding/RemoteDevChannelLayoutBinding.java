/*
 * Typed binding for the remote device channel layout, exposing a back ImageView, a RecyclerView
 * and a RemotePlayBackViewModel variable. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout's id, the shorter ones filling in
 * DataBindingUtil's default component. The concrete subclass supplies the setter.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Binding for R.layout.remote_dev_channel_layout.
 */
public abstract class RemoteDevChannelLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView btnGoback;
  /**
   * The list view found in the inflated layout.
   */
  @NonNull
  public final RecyclerView recyclerPlay;

  // variables
  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; both views come from the
   * subclass's bindings array.
   */
  protected RemoteDevChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGoback,
      RecyclerView recyclerPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoback = btnGoback;
    this.recyclerPlay = recyclerPlay;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind.
   */
  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    // Null until the setter has been called.
    return mPlaybackmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout id, attaching to root only if attachToRoot is true.
    return ViewDataBinding.<RemoteDevChannelLayoutBinding>inflateInternal(inflater, R.layout.remote_dev_channel_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<RemoteDevChannelLayoutBinding>inflateInternal(inflater, R.layout.remote_dev_channel_layout, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.remote_dev_channel_layout.
   */
  @NonNull
  public static RemoteDevChannelLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteDevChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from this layout.
    return (RemoteDevChannelLayoutBinding)bind(component, view, R.layout.remote_dev_channel_layout);
  }
}
