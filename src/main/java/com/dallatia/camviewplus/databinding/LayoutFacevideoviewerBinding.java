/*
 * Abstract data-binding class for the video viewer layout. It exposes the progress bar and
 * resolution image views as fields and holds a bindable FaceVideoViewerViewModel that a concrete
 * subclass sets through setViewModel. The static inflate and bind helpers create an instance for
 * R.layout.layout_facevideoviewer, using the default binding component unless one is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;

public abstract class LayoutFacevideoviewerBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar facevideoviewerProgressbar;

  @NonNull
  public final ImageView facevideoviewerResolution;

  @Bindable
  protected FaceVideoViewerViewModel mViewModel;

  protected LayoutFacevideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar facevideoviewerProgressbar, ImageView facevideoviewerResolution) {
    // The local field count is how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.facevideoviewerProgressbar = facevideoviewerProgressbar;
    this.facevideoviewerResolution = facevideoviewerResolution;
  }

  public abstract void setViewModel(@Nullable FaceVideoViewerViewModel viewModel);

  @Nullable
  public FaceVideoViewerViewModel getViewModel() {
    // Returns whatever a subclass last stored in mViewModel; it is null until one is stored.
    return mViewModel;
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutFacevideoviewerBinding>inflateInternal(inflater, R.layout.layout_facevideoviewer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutFacevideoviewerBinding>inflateInternal(inflater, R.layout.layout_facevideoviewer, null, false, bindingComponent);
  }

  public static LayoutFacevideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFacevideoviewerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view by layout id rather than inflating a new one.
    return (LayoutFacevideoviewerBinding)bind(bindingComponent, view, R.layout.layout_facevideoviewer);
  }
}
