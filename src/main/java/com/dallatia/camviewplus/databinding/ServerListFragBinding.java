/*
 * Abstract binding for the server list screen: it exposes the search box, a nested
 * ToolbarLayoutBinding for the included toolbar and the RecyclerView, and holds a
 * ServerListViewModel that the subclass binds. Callers create it through inflate from
 * server_list_frag, or through bind over views already inflated. The overloads without a component
 * pass DataBindingUtil's default into the deprecated ones.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ServerListViewModel;

/**
 * Binding for R.layout.server_list_frag.
 */
public abstract class ServerListFragBinding extends ViewDataBinding {

  // views
  @NonNull
  public final EditText etSearch;
  /**
   * This is a child binding, not a view: it owns the toolbar's views and is rebound along with
   * this one.
   */
  @NonNull
  public final ToolbarLayoutBinding include;
  @NonNull
  public final RecyclerView recycler;

  // variables
  @Bindable
  protected ServerListViewModel mViewmodel;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount sizes the
   * observable slots that ViewDataBinding keeps.
   */
  protected ServerListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ToolbarLayoutBinding include,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.include = include;
    this.recycler = recycler;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable ServerListViewModel viewmodel);

  @Nullable
  public ServerListViewModel getViewmodel() {
    // Null until setViewmodel stores a model.
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServerListFragBinding>inflateInternal(inflater, R.layout.server_list_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ServerListFragBinding>inflateInternal(inflater, R.layout.server_list_frag, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.server_list_frag.
   */
  @NonNull
  public static ServerListFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerListFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding builds; the result is narrowed
    // to this type.
    return (ServerListFragBinding)bind(component, view, R.layout.server_list_frag);
  }
}
