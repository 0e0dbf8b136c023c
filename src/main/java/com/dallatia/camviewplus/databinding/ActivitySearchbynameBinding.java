/*
 * Declares view handles for the search-by-name layout, including a nested ToolbarLayoutBinding for
 * its included toolbar, and a bindable SearchByNameViewModel. The static inflate and bind
 * factories all delegate to the ViewDataBinding base with R.layout.activity_searchbyname, which
 * creates the implementing subclass. That subclass fills these final fields through the protected
 * constructor and reacts to setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel;

public abstract class ActivitySearchbynameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchbynameArrowRight;

  @NonNull
  public final TextView searchbynameClose;

  @NonNull
  public final RelativeLayout searchbynameGroup;

  @NonNull
  public final LinearLayout searchbynameLl;

  @NonNull
  public final TextView searchbynameOptiaml;

  @NonNull
  public final RecyclerView searchbynameRecycler;

  @NonNull
  public final SearchView searchbynameSearchview;

  /**
   * Holds the binding of the included toolbar layout rather than a raw view. The implementing
   * subclass forwards invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarLayoutBinding searchbynameToolbar;

  @NonNull
  public final View viewLine1;

  /**
   * Read by the implementing subclass when it rebinds; it stays null until setViewModel is called.
   */
  @Bindable
  protected SearchByNameViewModel mViewModel;

  /**
   * _localFieldCount is 3 in the implementing subclass: the show-group flag, the group text field
   * and the toolbar binding.
   */
  protected ActivitySearchbynameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchbynameArrowRight, TextView searchbynameClose,
      RelativeLayout searchbynameGroup, LinearLayout searchbynameLl, TextView searchbynameOptiaml,
      RecyclerView searchbynameRecycler, SearchView searchbynameSearchview,
      ToolbarLayoutBinding searchbynameToolbar, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchbynameArrowRight = searchbynameArrowRight;
    this.searchbynameClose = searchbynameClose;
    this.searchbynameGroup = searchbynameGroup;
    this.searchbynameLl = searchbynameLl;
    this.searchbynameOptiaml = searchbynameOptiaml;
    this.searchbynameRecycler = searchbynameRecycler;
    this.searchbynameSearchview = searchbynameSearchview;
    this.searchbynameToolbar = searchbynameToolbar;
    this.viewLine1 = viewLine1;
  }

  public abstract void setViewModel(@Nullable SearchByNameViewModel viewModel);

  @Nullable
  public SearchByNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. root may be null when no
    // parent is known.
    return ViewDataBinding.<ActivitySearchbynameBinding>inflateInternal(inflater, R.layout.activity_searchbyname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated without container layout parameters.
    return ViewDataBinding.<ActivitySearchbynameBinding>inflateInternal(inflater, R.layout.activity_searchbyname, null, false, component);
  }

  @NonNull
  public static ActivitySearchbynameBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchbynameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the matching binding implementation for the view.
    return (ActivitySearchbynameBinding)bind(component, view, R.layout.activity_searchbyname);
  }
}
