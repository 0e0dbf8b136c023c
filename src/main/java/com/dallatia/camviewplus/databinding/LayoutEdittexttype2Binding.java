/*
 * Declares the views and the bindable item model for the layout_edittexttype2 layout, plus static
 * entry points that either inflate that layout or wrap a view that is already inflated. Every
 * entry point ends in ViewDataBinding.inflateInternal or the base bind method with
 * R.layout.layout_edittexttype2, so the object returned is the concrete subclass that implements
 * setData. The view fields are fixed at construction; only mData can change afterwards.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;

/**
 * Binding for R.layout.layout_edittexttype2. LayoutEdittexttype2BindingImpl holds the views and variables.
 */
public abstract class LayoutEdittexttype2Binding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout contentview;
  @NonNull
  public final EditText item1EtRightContent;
  @NonNull
  public final TextView item1TvLeftType;
  @NonNull
  public final RelativeLayout rightMenu;
  @NonNull
  public final ImageView swipDelete;

  // variables
  @Bindable
  protected EditTextType2ItemViewModel mData;

  /**
   * Receives views that are already located and passes _localFieldCount to the base class, which
   * uses it to size its slots for observed fields.
   */
  protected LayoutEdittexttype2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentview,
      EditText item1EtRightContent,
      TextView item1TvLeftType,
      RelativeLayout rightMenu,
      ImageView swipDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentview = contentview;
    this.item1EtRightContent = item1EtRightContent;
    this.item1TvLeftType = item1TvLeftType;
    this.rightMenu = rightMenu;
    this.swipDelete = swipDelete;
  }

  /**
   * Abstract here; getData returns whatever the implementing class keeps in mData, and the
   * annotation allows null.
   */
  public abstract void setData(@Nullable EditTextType2ItemViewModel data);

  @Nullable
  public EditTextType2ItemViewModel getData() {
    // Null while no model has been stored in mData.
    return mData;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both forms inflate the same layout id through
    // one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_edittexttype2 into root, attaching it only when attachToRoot
    // is true, and returns the binding tied to the new view, cast to this type.
    return ViewDataBinding.<LayoutEdittexttype2Binding>inflateInternal(inflater, R.layout.layout_edittexttype2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element are not resolved
    // against a container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the view is never attached here.
    return ViewDataBinding.<LayoutEdittexttype2Binding>inflateInternal(inflater, R.layout.layout_edittexttype2, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.layout_edittexttype2.
   */
  @NonNull
  public static LayoutEdittexttype2Binding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEdittexttype2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building the binding that belongs to layout_edittexttype2.
    return (LayoutEdittexttype2Binding)bind(component, view, R.layout.layout_edittexttype2);
  }
}
