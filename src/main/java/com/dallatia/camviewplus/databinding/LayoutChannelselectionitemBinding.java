/*
 * Declares the typed view binding for the channel-selection row layout. It holds the root
 * ConstraintLayout as itemParent and the bound ChannelSelectionItemModel, and leaves setData to a
 * subclass. Every static inflate and bind method resolves to the library's inflateInternal or bind
 * with R.layout.layout_channelselectionitem; they differ only in parent, attach flag and binding
 * component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel;

public abstract class LayoutChannelselectionitemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemParent;

  @Bindable
  protected ChannelSelectionItemModel mData;

  protected LayoutChannelselectionitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable ChannelSelectionItemModel Data);

  @Nullable
  public ChannelSelectionItemModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelselectionitemBinding>inflateInternal(inflater, R.layout.layout_channelselectionitem, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutChannelselectionitemBinding>inflateInternal(inflater, R.layout.layout_channelselectionitem, null, false, component);
  }

  public static LayoutChannelselectionitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelselectionitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (LayoutChannelselectionitemBinding)bind(component, view, R.layout.layout_channelselectionitem);
  }
}
