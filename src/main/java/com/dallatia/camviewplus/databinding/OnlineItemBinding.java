/*
 * Binding base for the online_item layout: it exposes the row container and four text views for a
 * device's id, IP and port, name and type. It holds an OnlineSearchDeviceItemViewModel as the
 * bound variable. A concrete subclass implements setOnlineModel and fills the text views from the
 * model. Every static inflate and bind factory resolves that subclass through ViewDataBinding
 * using R.layout.online_item, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.OnlineSearchDeviceItemViewModel;

public abstract class OnlineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout onlineTab;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevIpPort;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevType;

  /**
   * Protected so the concrete setter can assign it before flagging the change. getOnlineModel
   * reads it back.
   */
  @Bindable
  protected OnlineSearchDeviceItemViewModel mOnlineModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass will watch.
   */
  protected OnlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout onlineTab, TextView tvDevId, TextView tvDevIpPort, TextView tvDevName,
      TextView tvDevType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineTab = onlineTab;
    this.tvDevId = tvDevId;
    this.tvDevIpPort = tvDevIpPort;
    this.tvDevName = tvDevName;
    this.tvDevType = tvDevType;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so the text views refresh on
   * the next binding pass.
   */
  public abstract void setOnlineModel(@Nullable OnlineSearchDeviceItemViewModel onlineModel);

  @Nullable
  public OnlineSearchDeviceItemViewModel getOnlineModel() {
    return mOnlineModel;
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a newly inflated online_item view. With attachToRoot true the view
    // is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<OnlineItemBinding>inflateInternal(inflater, R.layout.online_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<OnlineItemBinding>inflateInternal(inflater, R.layout.online_item, null, false, component);
  }

  public static OnlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from online_item, or the lookup cannot produce this binding type.
    return (OnlineItemBinding)bind(component, view, R.layout.online_item);
  }
}
