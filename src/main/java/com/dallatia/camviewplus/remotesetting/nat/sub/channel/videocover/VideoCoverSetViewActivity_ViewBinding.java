/*
 * Connects VideoCoverSetViewActivity to its views. It looks up the preview view into the
 * mVideoView field and attaches a debounced click listener to the back icon that calls the
 * activity's onClick. unbind releases both, so the views are not held afterwards.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

public class VideoCoverSetViewActivity_ViewBinding implements Unbinder {
  private VideoCoverSetViewActivity target;

  private View ivBackView;

  public VideoCoverSetViewActivity_ViewBinding(VideoCoverSetViewActivity target) {
    // The window's decor view serves as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCoverSetViewActivity_ViewBinding(final VideoCoverSetViewActivity target, View source) {
    this.target = target;

    // Throws, with a message naming the field, if the id is missing or the view has another type.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.vv_preview, "field 'mVideoView'", RemoteSettingVideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCoverSetViewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;

    // The listener is removed because it captures the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
