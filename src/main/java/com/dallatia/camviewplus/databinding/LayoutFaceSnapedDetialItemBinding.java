/*
 * Declares the abstract binding for the face search result item layout: it holds the twelve views
 * that the layout exposes and the FaceSearchResultItemViewModel bound to them. Every static
 * inflate and bind overload ends in inflateInternal or bind with layout_face_snaped_detial_item,
 * and the forms without a component fill in DataBindingUtil's default one. A concrete subclass
 * supplies setData and the binding logic.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;

public abstract class LayoutFaceSnapedDetialItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeText;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvSimilarityText;

  @NonNull
  public final TextView tvSnapedTime;

  @Bindable
  protected FaceSearchResultItemViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; each
   * view is assigned once here and stays final.
   */
  protected LayoutFaceSnapedDetialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, Guideline line, TextView tvAge, TextView tvAgeText, TextView tvChannel,
      TextView tvGroup, TextView tvGroupText, TextView tvName, TextView tvNameText,
      TextView tvSimilarity, TextView tvSimilarityText, TextView tvSnapedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.line = line;
    this.tvAge = tvAge;
    this.tvAgeText = tvAgeText;
    this.tvChannel = tvChannel;
    this.tvGroup = tvGroup;
    this.tvGroupText = tvGroupText;
    this.tvName = tvName;
    this.tvNameText = tvNameText;
    this.tvSimilarity = tvSimilarity;
    this.tvSimilarityText = tvSimilarityText;
    this.tvSnapedTime = tvSnapedTime;
  }

  public abstract void setData(@Nullable FaceSearchResultItemViewModel data);

  @Nullable
  public FaceSearchResultItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutFaceSnapedDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default component, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFaceSnapedDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutFaceSnapedDetialItemBinding>inflateInternal(inflater, R.layout.layout_face_snaped_detial_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaceSnapedDetialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFaceSnapedDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without attaching it and without
    // parent layout parameters.
    return ViewDataBinding.<LayoutFaceSnapedDetialItemBinding>inflateInternal(inflater, R.layout.layout_face_snaped_detial_item, null, false, component);
  }

  @NonNull
  public static LayoutFaceSnapedDetialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFaceSnapedDetialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one, casting the
    // base result to this type.
    return (LayoutFaceSnapedDetialItemBinding)bind(component, view, R.layout.layout_face_snaped_detial_item);
  }
}
