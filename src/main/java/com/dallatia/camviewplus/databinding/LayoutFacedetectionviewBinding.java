/*
 * Base binding type for the face-detection view: it exposes a SurfaceView and three image views
 * (change face, light, take photo) and holds a FaceDetectionViewModel in mViewModel. The static
 * inflate and bind factories build an instance from the layout. setViewModel is abstract, so how
 * the model reaches the views is left to the concrete subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel;

public abstract class LayoutFacedetectionviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView facedetectionviewChangeface;

  @NonNull
  public final ImageView facedetectionviewLight;

  @NonNull
  public final SurfaceView facedetectionviewSurface;

  @NonNull
  public final ImageView facedetectionviewTakephoto;

  /**
   * Returned by getViewModel. It is null until a subclass assigns it.
   */
  @Bindable
  protected FaceDetectionViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class and sets how many observables the
   * subclass can register.
   */
  protected LayoutFacedetectionviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView facedetectionviewChangeface, ImageView facedetectionviewLight,
      SurfaceView facedetectionviewSurface, ImageView facedetectionviewTakephoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facedetectionviewChangeface = facedetectionviewChangeface;
    this.facedetectionviewLight = facedetectionviewLight;
    this.facedetectionviewSurface = facedetectionviewSurface;
    this.facedetectionviewTakephoto = facedetectionviewTakephoto;
  }

  public abstract void setViewModel(@Nullable FaceDetectionViewModel viewModel);

  @Nullable
  public FaceDetectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFacedetectionviewBinding>inflateInternal(inflater, R.layout.layout_facedetectionview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached anywhere.
   */
  @NonNull
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFacedetectionviewBinding>inflateInternal(inflater, R.layout.layout_facedetectionview, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutFacedetectionviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFacedetectionviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFacedetectionviewBinding)bind(component, view, R.layout.layout_facedetectionview);
  }
}
