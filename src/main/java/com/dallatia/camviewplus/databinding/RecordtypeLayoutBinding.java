/*
 * Typed binding for the record type layout, exposing its RecyclerView and a
 * RemotePlayBackViewModel variable. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout's id, the shorter ones filling in
 * DataBindingUtil's default component. Storing the variable and scheduling a rebind is left to the
 * concrete subclass.
 */
package com.dallatia.camviewplus.databinding;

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
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Binding for R.layout.recordtype_layout.
 */
public abstract class RecordtypeLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView recordtypeList;

  // variables
  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; recordtypeList is the list
   * view the subclass found in the inflated layout.
   */
  protected RecordtypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordtypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordtypeList = recordtypeList;
  }

  /**
   * The concrete binding stores the model in mPlaybackmodel and decides how the views react to it.
   */
  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    // Returns the last value passed to the setter, or null before any set.
    return mPlaybackmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only types the result; the layout id chooses which binding is
    // built.
    return ViewDataBinding.<RecordtypeLayoutBinding>inflateInternal(inflater, R.layout.recordtype_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot mean the returned root view has no parent yet.
    return ViewDataBinding.<RecordtypeLayoutBinding>inflateInternal(inflater, R.layout.recordtype_layout, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.recordtype_layout.
   */
  @NonNull
  public static RecordtypeLayoutBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordtypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (RecordtypeLayoutBinding)bind(component, view, R.layout.recordtype_layout);
  }
}
