/*
 * Wires the activity's mRecyclerView field to the view with id rv_upgrade and clears the field
 * again on unbind. The view is looked up under the window's decor view unless another root is
 * given.
 */
package com.dallatia.camviewplus.remotesetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class RemoteSettingUpgradesActivity_ViewBinding implements Unbinder {
  private RemoteSettingUpgradesActivity target;

  public RemoteSettingUpgradesActivity_ViewBinding(
      RemoteSettingUpgradesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoteSettingUpgradesActivity_ViewBinding(
      RemoteSettingUpgradesActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_upgrade, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RemoteSettingUpgradesActivity target = this.target;
    // A second unbind throws instead of doing nothing, since target was already set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
