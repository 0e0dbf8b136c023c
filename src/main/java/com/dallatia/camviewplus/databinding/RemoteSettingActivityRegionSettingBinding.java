/*
 * Gives typed access to the region setting screen's views, inflated from
 * remote_setting_activity_region_setting. A caller either inflates the layout through one of the
 * static inflate overloads or attaches to an existing tree with bind. Both reach the library's
 * binding mapper, which builds the concrete subclass and passes the views it found to the
 * protected constructor. The overloads without a component add DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

public abstract class RemoteSettingActivityRegionSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * regionPreview and regionSetView are separate views in the tree. Nothing in this class links
   * them; any link is made by the code that uses the binding.
   */
  @NonNull
  public final RemoteSettingVideoView regionPreview;

  @NonNull
  public final AreaSetView regionSetView;

  /**
   * This is the appcompat Toolbar class, so passing it to setSupportActionBar requires an
   * AppCompatActivity.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given. The subclass casts each slot to the declared type before
   * calling this, so a mismatched layout fails there with a ClassCastException.
   */
  protected RemoteSettingActivityRegionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RemoteSettingVideoView regionPreview,
      AreaSetView regionSetView, Toolbar toolbar, TextView tvClearAll, TextView tvSelectAll,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.regionPreview = regionPreview;
    this.regionSetView = regionSetView;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RemoteSettingActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivityRegionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<RemoteSettingActivityRegionSettingBinding>inflateInternal(inflater, R.layout.remote_setting_activity_region_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<RemoteSettingActivityRegionSettingBinding>inflateInternal(inflater, R.layout.remote_setting_activity_region_setting, null, false, component);
  }

  public static RemoteSettingActivityRegionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivityRegionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from remote_setting_activity_region_setting, because the
    // mapper is asked for the binder of that layout id.
    return (RemoteSettingActivityRegionSettingBinding)bind(component, view, R.layout.remote_setting_activity_region_setting);
  }
}
