/*
 * Exposes the container layout's FrameLayout and the binding of its included title layout, and
 * declares one bindable variable, a BaseRemoteTitle. The subclass's setTitle stores that title in
 * mTitle, and getTitle reads it back. The inflate and bind overloads forward from short to long
 * forms with DataBindingUtil's default component, and the long forms call ViewDataBinding with
 * this layout's id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;

/**
 * Binding for R.layout.remote_setting_fragment_container.
 */
public abstract class RemoteSettingFragmentContainerBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout frameLayout;
  /**
   * A nested binding rather than a view: the subclass forwards the title, lifecycle owner and
   * invalidation to it.
   */
  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  // variables
  @Bindable
  protected BaseRemoteTitle mTitle;

  /**
   * The subclass passes the FrameLayout and the already-built title binding; _localFieldCount
   * counts the observed fields, and in the subclass the nested binding is one of them.
   */
  protected RemoteSettingFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass stores the title, which may be null, and schedules a rebind that pushes it into
   * titleLayout.
   */
  public abstract void setTitle(@Nullable BaseRemoteTitle title);

  /**
   * Null until setTitle is first called.
   */
  @Nullable
  public BaseRemoteTitle getTitle() {
    return mTitle;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static RemoteSettingFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentContainerBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static RemoteSettingFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false attach, so the tree is returned detached.
   */
  @Deprecated
  @NonNull
  public static RemoteSettingFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentContainerBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_container, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.remote_setting_fragment_container.
   */
  @NonNull
  public static RemoteSettingFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemoteSettingFragmentContainerBinding)bind(component, view, R.layout.remote_setting_fragment_container);
  }
}
