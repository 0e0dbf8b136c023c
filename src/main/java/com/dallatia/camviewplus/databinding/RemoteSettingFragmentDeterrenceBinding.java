/*
 * Abstract binding for the deterrence settings layout. It exposes the back, refresh and save image
 * views and the list view as final fields, and holds one bindable view model. Its static inflate
 * and bind factories all pass this layout's resource id to the ViewDataBinding helpers. The
 * overloads without a component argument use the default DataBindingComponent. A subclass supplies
 * setViewModel and the actual binding pass.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceViewModel;

/**
 * Binding for R.layout.remote_setting_fragment_deterrence.
 */
public abstract class RemoteSettingFragmentDeterrenceBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView deterrenceIvBack;
  @NonNull
  public final ImageView deterrenceIvRefresh;
  @NonNull
  public final ImageView deterrenceIvSave;
  @NonNull
  public final RecyclerView remoteSettingDeterrenceRv;

  // variables
  @Bindable
  protected RemoteSettingDeterrenceViewModel mViewModel;

  /**
   * The subclass calls this after mapping the inflated tree, so the four views passed in are
   * already resolved. _localFieldCount is the number of observable slots that subclass may
   * register.
   */
  protected RemoteSettingFragmentDeterrenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deterrenceIvBack,
      ImageView deterrenceIvRefresh,
      ImageView deterrenceIvSave,
      RecyclerView remoteSettingDeterrenceRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deterrenceIvBack = deterrenceIvBack;
    this.deterrenceIvRefresh = deterrenceIvRefresh;
    this.deterrenceIvSave = deterrenceIvSave;
    this.remoteSettingDeterrenceRv = remoteSettingDeterrenceRv;
  }

  /**
   * The implementation stores the value in mViewModel so getViewModel returns it, then flags the
   * change and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingDeterrenceViewModel viewModel);

  @Nullable
  public RemoteSettingDeterrenceViewModel getViewModel() {
    // Null until setViewModel has been called, and null again after it is called with null.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root view is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<RemoteSettingFragmentDeterrenceBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_deterrence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and has no
    // parent layout parameters applied.
    return ViewDataBinding.<RemoteSettingFragmentDeterrenceBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_deterrence, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.remote_setting_fragment_deterrence.
   */
  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, so that the returned
    // binding is this layout's subclass.
    return (RemoteSettingFragmentDeterrenceBinding)bind(component, view, R.layout.remote_setting_fragment_deterrence);
  }
}
