/*
 * Holds typed references to the face-camera screen's face detection view and toolbar, plus its
 * bindable view model, and offers static factories that inflate or bind the activity_facecamera
 * layout. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * the shorter overloads only fill in DataBindingUtil's default component. Subclasses implement
 * setViewModel, and getViewModel returns whatever was stored.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraViewModel;

public abstract class ActivityFacecameraBinding extends ViewDataBinding {
  @NonNull
  public final FaceDetectionView facecameraFacedetectionview;

  @NonNull
  public final RSToolbar facecameraToolbar;

  @Bindable
  protected FaceCameraViewModel mViewModel;

  /**
   * Takes views that a subclass has already located; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected ActivityFacecameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaceDetectionView facecameraFacedetectionview, RSToolbar facecameraToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facecameraFacedetectionview = facecameraFacedetectionview;
    this.facecameraToolbar = facecameraToolbar;
  }

  public abstract void setViewModel(@Nullable FaceCameraViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public FaceCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacecameraBinding>inflateInternal(inflater, R.layout.activity_facecamera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFacecameraBinding>inflateInternal(inflater, R.layout.activity_facecamera, null, false, component);
  }

  public static ActivityFacecameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacecameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_facecamera layout, because the result is cast to
    // this type.
    return (ActivityFacecameraBinding)bind(component, view, R.layout.activity_facecamera);
  }
}
