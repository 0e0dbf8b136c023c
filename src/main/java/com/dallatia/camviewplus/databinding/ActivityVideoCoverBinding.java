/*
 * Gives typed access to the FrameLayout of activity_video_cover and offers factories that inflate
 * that layout or bind an existing view to it. Each short factory passes DataBindingUtil's default
 * component to its deprecated twin. That twin asks the base class for
 * R.layout.activity_video_cover and returns a binding of this type. There is no bindable variable,
 * so the binding only provides the frame reference.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class ActivityVideoCoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Subclasses pass the frame found while mapping the layout; it stays in a final field for the
   * binding's lifetime.
   */
  protected ActivityVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * root must not be null in this overload; the default component is supplied automatically.
   */
  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCoverBinding>inflateInternal(inflater, R.layout.activity_video_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the returned root detached.
    return ViewDataBinding.<ActivityVideoCoverBinding>inflateInternal(inflater, R.layout.activity_video_cover, null, false, component);
  }

  public static ActivityVideoCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_video_cover, cast to this
    // type.
    return (ActivityVideoCoverBinding)bind(component, view, R.layout.activity_video_cover);
  }
}
