/*
 * Exposes the views of the activity_remote_setting_hdd layout as public fields and holds the
 * RemoteSettingHddViewModel the layout binds to. Static inflate and bind factories create an
 * instance from the layout or from an existing view; the forms without a component use
 * DataBindingUtil's default and delegate to the deprecated ones. setViewModel is left to the
 * subclass, which stores the model and schedules a rebind, while getViewModel returns whatever was
 * last stored.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddViewModel;

public abstract class ActivityRemoteSettingHddBinding
  extends ViewDataBinding
{
  /**
   * Views are assigned once by the constructor from the mapped layout and never reassigned.
   */
  public final RSSpinner hddSpinner;
  public final ImageView ivBack;
  public final ImageView ivRefresh;
  public final ImageView ivSave;
  public final Group layoutRewrite;
  public final RecyclerView rvHdd;
  public final Toolbar toolbar;
  public final TextView tvRewrite;
  public final TextView tvTitle;
  @Bindable
  protected RemoteSettingHddViewModel mViewModel;
  
  protected ActivityRemoteSettingHddBinding(Object bindingComponent, View root, int localFieldCount, RSSpinner hddSpinner, ImageView ivBack, ImageView ivRefresh, ImageView ivSave, Group layoutRewrite, RecyclerView rvHdd, Toolbar toolbar, TextView tvRewrite, TextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.hddSpinner = hddSpinner;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.layoutRewrite = layoutRewrite;
    this.rvHdd = rvHdd;
    this.toolbar = toolbar;
    this.tvRewrite = tvRewrite;
    this.tvTitle = tvTitle;
  }
  
  public static ActivityRemoteSettingHddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRemoteSettingHddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    // attachToParent true adds the new root to parent.
    return (ActivityRemoteSettingHddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_remote_setting_hdd, parent, attachToParent, component);
  }
  
  public static ActivityRemoteSettingHddBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRemoteSettingHddBinding inflate(LayoutInflater inflater, Object component)
  {
    // Inflates without a parent, so the root is left unattached.
    return (ActivityRemoteSettingHddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_remote_setting_hdd, null, false, component);
  }
  
  public static ActivityRemoteSettingHddBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRemoteSettingHddBinding bind(View view, Object component)
  {
    // Binds an already inflated view of this layout instead of inflating anew.
    return (ActivityRemoteSettingHddBinding)bind(component, view, R.layout.activity_remote_setting_hdd);
  }
  
  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(RemoteSettingHddViewModel viewModel);
  
  /**
   * Returns null before the first setViewModel call.
   */
  public RemoteSettingHddViewModel getViewModel()
  {
    return this.mViewModel;
  }
}
