/*
 * Declares the typed view binding for an edit-text row layout backed by
 * EditTextType1ItemViewModel. It exposes seven views from that layout as final fields, set once in
 * the constructor, plus the bound model, whose setter a subclass supplies. Every static inflate
 * and bind overload passes R.layout.layout_edittexttype1 to the library and uses the default
 * binding component unless one is given.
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
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;

public abstract class LayoutEdittexttype1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentview;

  @NonNull
  public final EditText item1EtRightContent;

  @NonNull
  public final ImageView item1IvRight;

  @NonNull
  public final TextView item1TvLeftType;

  @NonNull
  public final TextView item1TvRight;

  @NonNull
  public final RelativeLayout rightMenu;

  @NonNull
  public final ImageView swipDelete;

  /**
   * Protected so the implementing subclass can read it during binding; getData returns it as it
   * is, and it may be null.
   */
  @Bindable
  protected EditTextType1ItemViewModel mData;

  /**
   * The subclass passes the views after the library maps the inflated tree, and _localFieldCount
   * sets how many observables it can watch.
   */
  protected LayoutEdittexttype1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentview, EditText item1EtRightContent, ImageView item1IvRight,
      TextView item1TvLeftType, TextView item1TvRight, RelativeLayout rightMenu,
      ImageView swipDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentview = contentview;
    this.item1EtRightContent = item1EtRightContent;
    this.item1IvRight = item1IvRight;
    this.item1TvLeftType = item1TvLeftType;
    this.item1TvRight = item1TvRight;
    this.rightMenu = rightMenu;
    this.swipDelete = swipDelete;
  }

  /**
   * Null is allowed.
   */
  public abstract void setData(@Nullable EditTextType1ItemViewModel Data);

  @Nullable
  public EditTextType1ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout params.
    return ViewDataBinding.<LayoutEdittexttype1Binding>inflateInternal(inflater, R.layout.layout_edittexttype1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEdittexttype1Binding>inflateInternal(inflater, R.layout.layout_edittexttype1, null, false, component);
  }

  public static LayoutEdittexttype1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEdittexttype1Binding bind(@NonNull View view, @Nullable Object component) {
    // bind expects view to be the root inflated from this layout, and the cast relies on the
    // library returning this binding type.
    return (LayoutEdittexttype1Binding)bind(component, view, R.layout.layout_edittexttype1);
  }
}
