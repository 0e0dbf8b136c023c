/*
 * Exposes the load-default screen's views plus three bindable variables: a LoadDefaultViewModel as
 * state, a BaseRemoteTitle as titleVm and a click listener. The setters are abstract, so the
 * subclass stores new values and reacts to them. The getters here just return the last value
 * stored in mState, mTitleVm and mClick. The inflate and bind overloads for
 * remote_setting_activity_system_default go through the library's binding mapper, which builds
 * that subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultViewModel;

public abstract class RemoteSettingActivitySystemDefaultBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final RecyclerView rvSelections;

  /**
   * This is the binding of an included layout, not a plain view. It has its own variables and
   * rebind cycle, which the outer binding drives.
   */
  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @NonNull
  public final TextView tvSelection;

  /**
   * Protected and written by the subclass setters. It stays null until setState runs, and getState
   * returns whatever was last set, including null.
   */
  @Bindable
  protected LoadDefaultViewModel mState;

  @Bindable
  protected BaseRemoteTitle mTitleVm;

  /**
   * The listener the subclass attaches to layoutSelectAll. Null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected RemoteSettingActivitySystemDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivSelection, LinearLayout layoutSelectAll,
      RecyclerView rvSelections, LayoutRemoteTitleBinding titleLayout, TextView tvSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivSelection = ivSelection;
    this.layoutSelectAll = layoutSelectAll;
    this.rvSelections = rvSelections;
    this.titleLayout = titleLayout;
    this.tvSelection = tvSelection;
  }

  /**
   * getState reads only mState, so an implementation must store the new value there for the two to
   * agree.
   */
  public abstract void setState(@Nullable LoadDefaultViewModel state);

  @Nullable
  public LoadDefaultViewModel getState() {
    return mState;
  }

  public abstract void setTitleVm(@Nullable BaseRemoteTitle titleVm);

  @Nullable
  public BaseRemoteTitle getTitleVm() {
    return mTitleVm;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static RemoteSettingActivitySystemDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivitySystemDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingActivitySystemDefaultBinding>inflateInternal(inflater, R.layout.remote_setting_activity_system_default, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingActivitySystemDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivitySystemDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until the caller adds it
    // to a container.
    return ViewDataBinding.<RemoteSettingActivitySystemDefaultBinding>inflateInternal(inflater, R.layout.remote_setting_activity_system_default, null, false, component);
  }

  public static RemoteSettingActivitySystemDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivitySystemDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from remote_setting_activity_system_default, since the mapper picks the
    // binder by that layout id before the cast.
    return (RemoteSettingActivitySystemDefaultBinding)bind(component, view, R.layout.remote_setting_activity_system_default);
  }
}
