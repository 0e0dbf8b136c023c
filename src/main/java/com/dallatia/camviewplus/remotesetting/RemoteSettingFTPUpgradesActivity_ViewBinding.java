/*
 * Butter Knife binding that fills the activity's channel RecyclerView field from the layout. By
 * default it searches under the window's decor view. unbind clears the field and drops the target,
 * so a second unbind throws IllegalStateException.
 */
package com.dallatia.camviewplus.remotesetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class RemoteSettingFTPUpgradesActivity_ViewBinding implements Unbinder {
  private RemoteSettingFTPUpgradesActivity target;

  public RemoteSettingFTPUpgradesActivity_ViewBinding(RemoteSettingFTPUpgradesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoteSettingFTPUpgradesActivity_ViewBinding(RemoteSettingFTPUpgradesActivity target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_upgrade_channel, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RemoteSettingFTPUpgradesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
