/*
 * Holds typed references to the views of the about_frag layout, to the binding of its included
 * toolbar, and to the AboutModel variable. It also provides the static inflate and bind factories
 * for that layout. Overloads without a component use DataBindingUtil's default component and
 * forward to overloads that pass R.layout.about_frag to ViewDataBinding. The concrete subclass
 * implements setAboutmodel and fills these fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutModel;

public abstract class AboutFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aboutRecycView;

  @NonNull
  public final ImageView ivAboutLogo;

  /**
   * Container around ivAboutLogo.
   */
  @NonNull
  public final RelativeLayout logoLayout;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so its own bindings
   * run through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * Model read by the concrete subclass for the version texts; null until setAboutmodel is called.
   */
  @Bindable
  protected AboutModel mAboutmodel;

  /**
   * The binding component and root are passed to ViewDataBinding before the view fields are
   * assigned.
   */
  protected AboutFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aboutRecycView, ImageView ivAboutLogo, RelativeLayout logoLayout,
      ToolbarLayoutBinding toolbar, TextView tvVersionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutRecycView = aboutRecycView;
    this.ivAboutLogo = ivAboutLogo;
    this.logoLayout = logoLayout;
    this.toolbar = toolbar;
    this.tvVersionInfo = tvVersionInfo;
  }

  /**
   * The implementation marks the model dirty and requests a rebind.
   */
  public abstract void setAboutmodel(@Nullable AboutModel aboutmodel);

  @Nullable
  public AboutModel getAboutmodel() {
    return mAboutmodel;
  }

  @NonNull
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so the matching concrete binding is created.
    return ViewDataBinding.<AboutFragBinding>inflateInternal(inflater, R.layout.about_frag, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller adds the returned root to a container.
    return ViewDataBinding.<AboutFragBinding>inflateInternal(inflater, R.layout.about_frag, null, false, component);
  }

  @NonNull
  public static AboutFragBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an about_frag layout for the cast to hold.
    return (AboutFragBinding)bind(component, view, R.layout.about_frag);
  }
}
