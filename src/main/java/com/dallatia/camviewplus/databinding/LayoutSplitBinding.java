/*
 * Abstract binding for the layout_split layout that holds final references to its split-count
 * buttons (portrait and "Land" variants), their containers, rows and plain views, plus a bindable
 * SplitViewModel. The generated subclass fills these fields through the constructor and implements
 * setViewmodel. Every static factory passes R.layout.layout_split to ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;

public abstract class LayoutSplitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSplit1;

  @NonNull
  public final ImageView btnSplit16;

  @NonNull
  public final ImageView btnSplit16Land;

  @NonNull
  public final ImageView btnSplit1Land;

  @NonNull
  public final ImageView btnSplit4;

  @NonNull
  public final ImageView btnSplit4Land;

  @NonNull
  public final ImageView btnSplit6;

  @NonNull
  public final ImageView btnSplit6Land;

  @NonNull
  public final ImageView btnSplit8;

  @NonNull
  public final ImageView btnSplit8Land;

  @NonNull
  public final ImageView btnSplit9;

  @NonNull
  public final ImageView btnSplit9Land;

  @NonNull
  public final LinearLayout layoutSplit1;

  @NonNull
  public final LinearLayout layoutSplit16;

  @NonNull
  public final LinearLayout layoutSplit16Land;

  @NonNull
  public final LinearLayout layoutSplit1Land;

  @NonNull
  public final LinearLayout layoutSplit4;

  @NonNull
  public final LinearLayout layoutSplit4Land;

  @NonNull
  public final LinearLayout layoutSplit6;

  @NonNull
  public final LinearLayout layoutSplit6Land;

  @NonNull
  public final LinearLayout layoutSplit8;

  @NonNull
  public final LinearLayout layoutSplit8Land;

  @NonNull
  public final LinearLayout layoutSplit9;

  @NonNull
  public final LinearLayout layoutSplit9Land;

  @NonNull
  public final LinearLayout llSplit;

  @NonNull
  public final LinearLayout llSplit1;

  @NonNull
  public final LinearLayout llSplit2;

  @NonNull
  public final LinearLayout llSplitLand;

  @NonNull
  public final LinearLayout llSplitLand1;

  @NonNull
  public final LinearLayout llSplitLand2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Set only by the subclass's setViewmodel; getViewmodel returns null until a model has been
   * assigned.
   */
  @Bindable
  protected SplitViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * must come in this exact order because each is stored in the field of the same name.
   */
  protected LayoutSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSplit1, ImageView btnSplit16, ImageView btnSplit16Land, ImageView btnSplit1Land,
      ImageView btnSplit4, ImageView btnSplit4Land, ImageView btnSplit6, ImageView btnSplit6Land,
      ImageView btnSplit8, ImageView btnSplit8Land, ImageView btnSplit9, ImageView btnSplit9Land,
      LinearLayout layoutSplit1, LinearLayout layoutSplit16, LinearLayout layoutSplit16Land,
      LinearLayout layoutSplit1Land, LinearLayout layoutSplit4, LinearLayout layoutSplit4Land,
      LinearLayout layoutSplit6, LinearLayout layoutSplit6Land, LinearLayout layoutSplit8,
      LinearLayout layoutSplit8Land, LinearLayout layoutSplit9, LinearLayout layoutSplit9Land,
      LinearLayout llSplit, LinearLayout llSplit1, LinearLayout llSplit2, LinearLayout llSplitLand,
      LinearLayout llSplitLand1, LinearLayout llSplitLand2, View view1, View view3, View view5,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSplit1 = btnSplit1;
    this.btnSplit16 = btnSplit16;
    this.btnSplit16Land = btnSplit16Land;
    this.btnSplit1Land = btnSplit1Land;
    this.btnSplit4 = btnSplit4;
    this.btnSplit4Land = btnSplit4Land;
    this.btnSplit6 = btnSplit6;
    this.btnSplit6Land = btnSplit6Land;
    this.btnSplit8 = btnSplit8;
    this.btnSplit8Land = btnSplit8Land;
    this.btnSplit9 = btnSplit9;
    this.btnSplit9Land = btnSplit9Land;
    this.layoutSplit1 = layoutSplit1;
    this.layoutSplit16 = layoutSplit16;
    this.layoutSplit16Land = layoutSplit16Land;
    this.layoutSplit1Land = layoutSplit1Land;
    this.layoutSplit4 = layoutSplit4;
    this.layoutSplit4Land = layoutSplit4Land;
    this.layoutSplit6 = layoutSplit6;
    this.layoutSplit6Land = layoutSplit6Land;
    this.layoutSplit8 = layoutSplit8;
    this.layoutSplit8Land = layoutSplit8Land;
    this.layoutSplit9 = layoutSplit9;
    this.layoutSplit9Land = layoutSplit9Land;
    this.llSplit = llSplit;
    this.llSplit1 = llSplit1;
    this.llSplit2 = llSplit2;
    this.llSplitLand = llSplitLand;
    this.llSplitLand1 = llSplitLand1;
    this.llSplitLand2 = llSplitLand2;
    this.view1 = view1;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
  }

  public abstract void setViewmodel(@Nullable SplitViewModel viewmodel);

  @Nullable
  public SplitViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_split with the given parent; when attachToRoot is true the inflated view is
    // also added to root, as in LayoutInflater.
    return ViewDataBinding.<LayoutSplitBinding>inflateInternal(inflater, R.layout.layout_split, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutSplitBinding>inflateInternal(inflater, R.layout.layout_split, null, false, component);
  }

  public static LayoutSplitBinding bind(@NonNull View view) {
    // For a view that was already inflated from layout_split; it binds that view with the default
    // component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to LayoutSplitBinding because the layout id fixes
    // which binding class is produced.
    return (LayoutSplitBinding)bind(component, view, R.layout.layout_split);
  }
}
