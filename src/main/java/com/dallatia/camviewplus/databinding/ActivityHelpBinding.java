/*
 * Gives typed access to the help screen's views: a toolbar with a back button and a title text,
 * and a recycler view. It also holds a bindable HelpItemModel. A concrete subclass implements
 * setHelpitemmodel, and the getter returns the stored field. The static inflate and bind overloads
 * create or wrap the activity_help layout, using DataBindingUtil's default component when none is
 * passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpItemModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleGoback;

  @NonNull
  public final FrameLayout llTitleGoback;

  @NonNull
  public final RecyclerView rvImageviewWall;

  @NonNull
  public final Toolbar showHelp;

  @NonNull
  public final TextView tvShowHelp;

  /**
   * Written through setHelpitemmodel, whose implementation also schedules the rebind that shows
   * it.
   */
  @Bindable
  protected HelpItemModel mHelpitemmodel;

  /**
   * The parameter order matches the slot casts the subclass makes from its mapped bindings array.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleGoback, FrameLayout llTitleGoback, RecyclerView rvImageviewWall,
      Toolbar showHelp, TextView tvShowHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleGoback = ivTitleGoback;
    this.llTitleGoback = llTitleGoback;
    this.rvImageviewWall = rvImageviewWall;
    this.showHelp = showHelp;
    this.tvShowHelp = tvShowHelp;
  }

  /**
   * An implementation must store the model and request a rebind, or the title will not update.
   */
  public abstract void setHelpitemmodel(@Nullable HelpItemModel helpitemmodel);

  @Nullable
  public HelpItemModel getHelpitemmodel() {
    return mHelpitemmodel;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, the same as every non-deprecated overload
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_help.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
