/*
 * Connects RecordPlayActivity's annotated fields and click handler to the views under a given
 * root. The constructor looks each id up in source and writes the result into the activity:
 * frame_record, ll_record_play, bottom_bar and sb_play are required, tv_title and
 * tv_play_current_time optional. iv_title_menu and iv_title_next, when present, get listeners that
 * call target.onClick, and unbind undoes all of this once.
 */
package com.dallatia.camviewplus.file;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class RecordPlayActivity_ViewBinding implements Unbinder {
  private RecordPlayActivity target;

  private View titleMenuView;
  private View nextView;

  /**
   * Uses the window's decor view as root, so any view in the activity's current content can be
   * found.
   */
  public RecordPlayActivity_ViewBinding(RecordPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordPlayActivity_ViewBinding(final RecordPlayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing; findOptionalViewAsType gives null instead.
    target.mRecordLayout = Utils.findRequiredViewAsType(source, R.id.frame_record, "field 'mRecordLayout'", FrameLayout.class);
    View view = source.findViewById(R.id.iv_title_menu);
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    // The click view is kept only when found, so unbind knows which listener to remove.
    if (view != null) {
      titleMenuView = view;
      // DebouncingOnClickListener ignores a click that arrives too soon after another debounced
      // click.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_record_play, "field 'mRootView'", RelativeLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    target.tvCurrentTime = Utils.findOptionalViewAsType(source, R.id.tv_play_current_time, "field 'tvCurrentTime'", TextView.class);
    target.sbPlay = Utils.findRequiredViewAsType(source, R.id.sb_play, "field 'sbPlay'", SeekBar.class);
    view = source.findViewById(R.id.iv_title_next);
    if (view != null) {
      nextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RecordPlayActivity target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordLayout = null;
    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.mRootView = null;
    target.bottomBar = null;
    target.tvCurrentTime = null;
    target.sbPlay = null;

    // Listeners are detached so the views no longer call back into the activity.
    if (titleMenuView != null) {
      titleMenuView.setOnClickListener(null);
      titleMenuView = null;
    }
    if (nextView != null) {
      nextView.setOnClickListener(null);
      nextView = null;
    }
  }
}
