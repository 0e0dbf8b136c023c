/*
 * Declares the binding for the remote_setting_stream_fragment layout. It holds final references to
 * the layout's RecyclerView, back, refresh and save icons, toolbar and streamType text view, plus
 * two bindable variables, a BaseRemoteTitle and a RemoteSettingStreamModel. The setters are left
 * to a subclass. The static inflate and bind methods return an instance for that layout, either by
 * inflating it or by wrapping a view already inflated from it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel;

public abstract class RemoteSettingStreamFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView streamIvBack;

  @NonNull
  public final ImageView streamIvRefresh;

  @NonNull
  public final ImageView streamIvSave;

  @NonNull
  public final ConstraintLayout streamToolbar;

  @NonNull
  public final TextView streamType;

  @Bindable
  protected BaseRemoteTitle mTitle;

  @Bindable
  protected RemoteSettingStreamModel mViewModel;

  /**
   * The views arrive already found in the layout; _localFieldCount is the number of observable
   * slots the subclass will watch.
   */
  protected RemoteSettingStreamFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ImageView streamIvBack,
      ImageView streamIvRefresh, ImageView streamIvSave, ConstraintLayout streamToolbar,
      TextView streamType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.streamIvBack = streamIvBack;
    this.streamIvRefresh = streamIvRefresh;
    this.streamIvSave = streamIvSave;
    this.streamToolbar = streamToolbar;
    this.streamType = streamType;
  }

  public abstract void setTitle(@Nullable BaseRemoteTitle title);

  @Nullable
  public BaseRemoteTitle getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable RemoteSettingStreamModel viewModel);

  @Nullable
  public RemoteSettingStreamModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the new views are added to
   * root.
   */
  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.remote_setting_stream_fragment and returns the binding
    // typed as this class.
    return ViewDataBinding.<RemoteSettingStreamFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_stream_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached and the caller
    // attaches it later.
    return ViewDataBinding.<RemoteSettingStreamFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_stream_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RemoteSettingStreamFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingStreamFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RemoteSettingStreamFragmentBinding)bind(component, view, R.layout.remote_setting_stream_fragment);
  }
}
