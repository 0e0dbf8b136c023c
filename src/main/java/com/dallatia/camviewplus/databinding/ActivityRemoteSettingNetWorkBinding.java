/*
 * Gives typed access to the activity_remote_setting_net_work layout, whose one named view is a
 * FrameLayout, and supplies static factories to inflate that layout or bind an existing view.
 * Calls without a component fall back to DataBindingUtil's default component and go through the
 * deprecated overloads, which use the ViewDataBinding base helpers.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class ActivityRemoteSettingNetWorkBinding
  extends ViewDataBinding
{
  /**
   * Assigned once by the constructor from the mapped views and never reassigned.
   */
  public final FrameLayout frameLayout;
  
  protected ActivityRemoteSettingNetWorkBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
  }
  
  public static ActivityRemoteSettingNetWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRemoteSettingNetWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    // When attachToParent is true the inflated root is added to parent.
    return (ActivityRemoteSettingNetWorkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_remote_setting_net_work, parent, attachToParent, component);
  }
  
  public static ActivityRemoteSettingNetWorkBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRemoteSettingNetWorkBinding inflate(LayoutInflater inflater, Object component)
  {
    // No parent is given, so the root is returned unattached.
    return (ActivityRemoteSettingNetWorkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_remote_setting_net_work, null, false, component);
  }
  
  public static ActivityRemoteSettingNetWorkBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRemoteSettingNetWorkBinding bind(View view, Object component)
  {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityRemoteSettingNetWorkBinding)bind(component, view, R.layout.activity_remote_setting_net_work);
  }
}
