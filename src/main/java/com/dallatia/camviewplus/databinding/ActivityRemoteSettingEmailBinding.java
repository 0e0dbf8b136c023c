/*
 * Gives typed access to the activity_remote_setting_email layout, whose only named view is a
 * FrameLayout, and offers static factories that inflate that layout or bind an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated variants, which do the work through the ViewDataBinding base.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class ActivityRemoteSettingEmailBinding
  extends ViewDataBinding
{
  /**
   * The layout's FrameLayout, assigned once by the constructor from the mapped views.
   */
  public final FrameLayout frameLayout;
  
  protected ActivityRemoteSettingEmailBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
  }
  
  public static ActivityRemoteSettingEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRemoteSettingEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    // When attachToParent is true the inflated root is added to parent, as with LayoutInflater.
    return (ActivityRemoteSettingEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_remote_setting_email, parent, attachToParent, component);
  }
  
  public static ActivityRemoteSettingEmailBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRemoteSettingEmailBinding inflate(LayoutInflater inflater, Object component)
  {
    // Inflates with no parent, so the root comes back unattached and without parent layout params.
    return (ActivityRemoteSettingEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_remote_setting_email, null, false, component);
  }
  
  public static ActivityRemoteSettingEmailBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRemoteSettingEmailBinding bind(View view, Object component)
  {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityRemoteSettingEmailBinding)bind(component, view, R.layout.activity_remote_setting_email);
  }
}
