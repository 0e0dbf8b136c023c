/*
 * Abstract binding for the fragment_email layout. It exposes the email RecyclerView, the back,
 * refresh and save icons, and a RemoteSettingEmailViewModel variable that the Impl subclass binds.
 * inflate creates a fresh view tree and its binding, and bind wraps a view already inflated from
 * this layout. Each overload without a component passes the default DataBindingComponent on to the
 * deprecated overload.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel;

/**
 * Binding for R.layout.fragment_email.
 */
public abstract class FragmentEmailBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView emailRv;
  @NonNull
  public final ImageView networkEmailIvBack;
  @NonNull
  public final ImageView networkEmailIvRefresh;
  @NonNull
  public final ImageView networkEmailIvSave;

  // variables
  @Bindable
  protected RemoteSettingEmailViewModel mViewModel;

  /**
   * The RecyclerView comes first here, so the Impl must pass its binding slots in this parameter
   * order and not in slot order.
   */
  protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emailRv,
      ImageView networkEmailIvBack,
      ImageView networkEmailIvRefresh,
      ImageView networkEmailIvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailRv = emailRv;
    this.networkEmailIvBack = networkEmailIvBack;
    this.networkEmailIvRefresh = networkEmailIvRefresh;
    this.networkEmailIvSave = networkEmailIvSave;
  }

  /**
   * The Impl stores the model in mViewModel and sets the bit that makes the save icon recompute.
   */
  public abstract void setViewModel(@Nullable RemoteSettingEmailViewModel viewModel);

  @Nullable
  public RemoteSettingEmailViewModel getViewModel() {
    // Can be null, and the Impl treats a null model as save disabled.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always produces the fragment_email binding, whatever parent
    // is given.
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_email.
   */
  @NonNull
  public static FragmentEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from fragment_email.
    return (FragmentEmailBinding)bind(component, view, R.layout.fragment_email);
  }
}
