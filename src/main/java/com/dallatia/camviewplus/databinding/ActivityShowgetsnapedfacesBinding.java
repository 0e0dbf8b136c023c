/*
 * Declares the typed view handles and view-model slot for the face-snapshot results layout, plus
 * static ways to obtain a binding: inflating activity_showgetsnapedfaces or attaching to an
 * already inflated view. Subclasses fill the final view fields once through the constructor and
 * implement setViewModel. The inflate and bind helpers all go through ViewDataBinding and use the
 * default binding component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceShowGetSnapedFacesViewModel;

public abstract class ActivityShowgetsnapedfacesBinding extends ViewDataBinding {
  @NonNull
  public final TextView showgetsnapedfacesCameraname;

  @NonNull
  public final LinearLayout showgetsnapedfacesLl;

  @NonNull
  public final RecyclerView showgetsnapedfacesRecycler;

  @NonNull
  public final TextView showgetsnapedfacesSimilarity;

  @NonNull
  public final TextView showgetsnapedfacesSnapshottime;

  /**
   * The included toolbar is exposed as its own binding rather than a plain view, so its views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding showgetsnapedfacesToolbar;

  @Bindable
  protected FaceShowGetSnapedFacesViewModel mViewModel;

  protected ActivityShowgetsnapedfacesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView showgetsnapedfacesCameraname,
      LinearLayout showgetsnapedfacesLl, RecyclerView showgetsnapedfacesRecycler,
      TextView showgetsnapedfacesSimilarity, TextView showgetsnapedfacesSnapshottime,
      ToolbarLayoutBinding showgetsnapedfacesToolbar) {
    // _localFieldCount sizes the table of observables the subclass can register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.showgetsnapedfacesCameraname = showgetsnapedfacesCameraname;
    this.showgetsnapedfacesLl = showgetsnapedfacesLl;
    this.showgetsnapedfacesRecycler = showgetsnapedfacesRecycler;
    this.showgetsnapedfacesSimilarity = showgetsnapedfacesSimilarity;
    this.showgetsnapedfacesSnapshottime = showgetsnapedfacesSnapshottime;
    this.showgetsnapedfacesToolbar = showgetsnapedfacesToolbar;
  }

  public abstract void setViewModel(@Nullable FaceShowGetSnapedFacesViewModel viewModel);

  @Nullable
  public FaceShowGetSnapedFacesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overloads below let callers pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityShowgetsnapedfacesBinding>inflateInternal(inflater, R.layout.activity_showgetsnapedfaces, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, using a null root and attachToRoot false.
    return ViewDataBinding.<ActivityShowgetsnapedfacesBinding>inflateInternal(inflater, R.layout.activity_showgetsnapedfaces, null, false, component);
  }

  public static ActivityShowgetsnapedfacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowgetsnapedfacesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for activity_showgetsnapedfaces;
    // the result is then cast to this type.
    return (ActivityShowgetsnapedfacesBinding)bind(component, view, R.layout.activity_showgetsnapedfaces);
  }
}
