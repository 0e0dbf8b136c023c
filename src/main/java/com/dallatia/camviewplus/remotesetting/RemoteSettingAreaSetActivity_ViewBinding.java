package com.dallatia.camviewplus.remotesetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

/**
 * Connects RemoteSettingAreaSetActivity's preview field and back-arrow handler to views under a
 * given root, and unbind undoes both. The one-argument constructor uses the activity window's
 * decor view as the root. Required lookups fail as soon as the binding is built if an id is
 * missing from the layout.
 */
public class RemoteSettingAreaSetActivity_ViewBinding implements Unbinder {
  private RemoteSettingAreaSetActivity target;

  private View ivBackView;

  public RemoteSettingAreaSetActivity_ViewBinding(RemoteSettingAreaSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoteSettingAreaSetActivity_ViewBinding(final RemoteSettingAreaSetActivity target,
      View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.vv_preview, "field 'mVideoView'", RemoteSettingVideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener passes the click to the activity's onClick, which finishes on the
    // back arrow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemoteSettingAreaSetActivity target = this.target;
    // A second unbind throws, because the first one sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
