/*
 * Binds the preview view to mVideoView and routes clicks on the back icon to the activity's
 * onClick. Clicks pass through a debouncing listener, which drops repeated clicks that arrive too
 * close together. The root defaults to the window's decor view. unbind clears the field, removes
 * the click listener so the view no longer calls into the activity, and throws if run twice.
 */
package com.dallatia.camviewplus.remotesetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class RemoteSettingVideoCoverSetActivity_ViewBinding implements Unbinder {
  private RemoteSettingVideoCoverSetActivity target;

  private View ivBackView;

  public RemoteSettingVideoCoverSetActivity_ViewBinding(
      RemoteSettingVideoCoverSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoteSettingVideoCoverSetActivity_ViewBinding(
      final RemoteSettingVideoCoverSetActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.vv_preview, "field 'mVideoView'", RemoteSettingVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Kept so unbind can detach the listener from this exact view.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RemoteSettingVideoCoverSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
