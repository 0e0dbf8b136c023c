/*
 * Ties the remoteplayback_channel_item layout to a PlaybackChannelItem model. The class holds the
 * three views of that layout and the bound model. Its static inflate and bind methods pass layout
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.PlaybackChannelItem;

public abstract class RemoteplaybackChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final ImageView tvChannelStatus;

  @Bindable
  protected PlaybackChannelItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * subclass passes 5, one for each observable it watches in the model.
   */
  protected RemoteplaybackChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlChannel, TextView tvChannel, ImageView tvChannelStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
    this.tvChannelStatus = tvChannelStatus;
  }

  public abstract void setViewModel(@Nullable PlaybackChannelItem viewModel);

  @Nullable
  public PlaybackChannelItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteplaybackChannelItemBinding>inflateInternal(inflater, R.layout.remoteplayback_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the row gets no parent layout params
    // and stays detached until the caller adds it.
    return ViewDataBinding.<RemoteplaybackChannelItemBinding>inflateInternal(inflater, R.layout.remoteplayback_channel_item, null, false, component);
  }

  public static RemoteplaybackChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteplaybackChannelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from remoteplayback_channel_item.
    // The cast holds only for views inflated from that layout.
    return (RemoteplaybackChannelItemBinding)bind(component, view, R.layout.remoteplayback_channel_item);
  }
}
