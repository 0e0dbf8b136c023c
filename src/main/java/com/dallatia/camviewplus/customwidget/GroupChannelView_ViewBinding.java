/*
 * Binds GroupChannelView's fields by id and clears them again on unbind. The one-argument
 * constructor uses the view itself as the search root. The list and bottom bar are looked up as
 * optional, so they stay null if absent, while the status layout and channel label are required.
 */
package com.dallatia.camviewplus.customwidget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class GroupChannelView_ViewBinding implements Unbinder {
  private GroupChannelView target;

  @UiThread
  public GroupChannelView_ViewBinding(GroupChannelView target) {
    this(target, target);
  }

  @UiThread
  public GroupChannelView_ViewBinding(GroupChannelView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.rv_channel_group, "field 'recyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findOptionalViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.channelStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_channel_status, "field 'channelStatusLayout'", LinearLayout.class);
    target.selChannelTv = Utils.findRequiredViewAsType(source, R.id.tv_sel_channel, "field 'selChannelTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChannelView target = this.target;
    // Unbind works once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bottomLayout = null;
    target.channelStatusLayout = null;
    target.selChannelTv = null;
  }
}
