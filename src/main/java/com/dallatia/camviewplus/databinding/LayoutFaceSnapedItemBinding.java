/*
 * Base binding type for the compact result row: it holds the root LinearLayout and three text
 * views, keeps the bound FaceSearchResultItemViewModel in mData, and offers static inflate and
 * bind factories. setData is abstract; LayoutFaceSnapedItemBindingImpl implements it along with
 * the view updates.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;

public abstract class LayoutFaceSnapedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Written by the subclass's setData and read back by getData. It is null until an item is set.
   */
  @Bindable
  protected FaceSearchResultItemViewModel mData;

  protected LayoutFaceSnapedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, TextView tvCenter, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public abstract void setData(@Nullable FaceSearchResultItemViewModel data);

  @Nullable
  public FaceSearchResultItemViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static LayoutFaceSnapedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceSnapedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceSnapedItemBinding>inflateInternal(inflater, R.layout.layout_face_snaped_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached anywhere.
   */
  @NonNull
  public static LayoutFaceSnapedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceSnapedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceSnapedItemBinding>inflateInternal(inflater, R.layout.layout_face_snaped_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutFaceSnapedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceSnapedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFaceSnapedItemBinding)bind(component, view, R.layout.layout_face_snaped_item);
  }
}
