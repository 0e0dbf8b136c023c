/*
 * Binds the activity's mRecyclerView field to the view with id rv_pair_channel, found under the
 * window's decor view when no root is passed. A missing view fails at bind time with an exception
 * naming the field. unbind clears the field and throws if called twice.
 */
package com.dallatia.camviewplus.remotesetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class RemoteSettingVideoCoverActivity_ViewBinding implements Unbinder {
  private RemoteSettingVideoCoverActivity target;

  public RemoteSettingVideoCoverActivity_ViewBinding(
      RemoteSettingVideoCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoteSettingVideoCoverActivity_ViewBinding(
      RemoteSettingVideoCoverActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pair_channel, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RemoteSettingVideoCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
