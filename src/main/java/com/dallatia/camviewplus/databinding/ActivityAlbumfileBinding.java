/*
 * Declares the binding type for the album-file layout. It exposes the recycler and the included
 * toolbar binding as public fields, and holds an AlbumFileViewModel as a bindable variable set
 * through the abstract setViewModel. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_albumfile, using the default DataBindingComponent when the caller gives none.
 * The inflate forms without a root pass a null parent and attachToRoot false.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileViewModel;

/**
 * Binding for R.layout.activity_albumfile. ActivityAlbumfileBindingImpl holds the views and variables.
 */
public abstract class ActivityAlbumfileBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView albumfileRecycler;
  @NonNull
  public final ToolbarLayoutBinding albumfileToolbar;

  // variables
  @Bindable
  protected AlbumFileViewModel mViewModel;

  /**
   * Subclasses pass in the views found in the layout; _localFieldCount is how many fields they
   * observe.
   */
  protected ActivityAlbumfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumfileRecycler,
      ToolbarLayoutBinding albumfileToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumfileRecycler = albumfileRecycler;
    this.albumfileToolbar = albumfileToolbar;
  }

  public abstract void setViewModel(@Nullable AlbumFileViewModel viewModel);

  @Nullable
  public AlbumFileViewModel getViewModel() {
    // Null until a subclass stores a view model in mViewModel.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumfileBinding>inflateInternal(inflater, R.layout.activity_albumfile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityAlbumfileBinding>inflateInternal(inflater, R.layout.activity_albumfile, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_albumfile.
   */
  @NonNull
  public static ActivityAlbumfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_albumfile.
    return (ActivityAlbumfileBinding)bind(component, view, R.layout.activity_albumfile);
  }
}
