/*
 * Holds the views of the remote_setting_fragment_user_policy layout and its two binding variables,
 * the policy view model and the title. The static inflate and bind methods all build the binding
 * for that same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract, so pushing values into
 * the views is left to a concrete subclass.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;

public abstract class UserPolicyFragmentBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivCleanAll;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerPolicy;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @NonNull
  public final TextView tvCleanAll;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Backing fields for the two layout variables; the getters return whatever is stored here.
   */
  @Bindable
  protected UserPolicyViewModel mViewModel;

  @Bindable
  protected BaseRemoteTitle mTitle;

  /**
   * Each view reference is stored once and never reassigned; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected UserPolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, ImageView ivCleanAll, ImageView ivSelectAll, View line,
      RecyclerView recyclerPolicy, LayoutRemoteTitleBinding titleLayout, TextView tvCleanAll,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.ivCleanAll = ivCleanAll;
    this.ivSelectAll = ivSelectAll;
    this.line = line;
    this.recyclerPolicy = recyclerPolicy;
    this.titleLayout = titleLayout;
    this.tvCleanAll = tvCleanAll;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setViewModel(@Nullable UserPolicyViewModel viewModel);

  @Nullable
  public UserPolicyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable BaseRemoteTitle title);

  @Nullable
  public BaseRemoteTitle getTitle() {
    return mTitle;
  }

  /**
   * Inflates a new view tree from the layout; root and attachToRoot behave as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component; the non-deprecated methods forward to
   * them with the default component.
   */
  @NonNull
  @Deprecated
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserPolicyFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_policy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached to anything.
   */
  @NonNull
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserPolicyFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_policy, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from this same layout.
   */
  @NonNull
  public static UserPolicyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPolicyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserPolicyFragmentBinding)bind(component, view, R.layout.remote_setting_fragment_user_policy);
  }
}
