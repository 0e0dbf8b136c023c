/*
 * Typed binding for the remote_setting_fragment_user_list layout, exposing the recycler view and
 * the included title bar binding and holding the title and view-model variables.
 * UserListFragmentBindingImpl implements the abstract setters. The static inflate and bind methods
 * build an instance through the data binding library, either from a LayoutInflater or from a view
 * that already exists.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;

public abstract class UserListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @Bindable
  protected BaseRemoteTitle mTitle;

  @Bindable
  protected UserListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the subclass
   * passes 1, for the included title binding.
   */
  protected UserListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable BaseRemoteTitle title);

  public abstract void setViewModel(@Nullable UserListViewModel viewModel);

  @Nullable
  public UserListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BaseRemoteTitle getTitle() {
    return mTitle;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true, the layout's root view
   * is added to root.
   */
  @NonNull
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserListFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no container is involved.
   */
  @NonNull
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserListFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast in the overload below assumes the
   * view came from remote_setting_fragment_user_list.
   */
  public static UserListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserListFragmentBinding)bind(component, view, R.layout.remote_setting_fragment_user_list);
  }
}
