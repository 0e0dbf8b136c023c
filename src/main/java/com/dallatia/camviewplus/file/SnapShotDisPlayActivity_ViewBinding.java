/*
 * Binds the snapshot activity's title bar views and view pager from an inflated view tree, and
 * routes clicks on both title images to the activity's single onClick handler. The one-argument
 * constructor searches the window's decor view. unbind clears the activity's fields and detaches
 * both listeners, and it may run only once.
 */
package com.dallatia.camviewplus.file;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;

public class SnapShotDisPlayActivity_ViewBinding implements Unbinder {
  private SnapShotDisPlayActivity target;

  /**
   * Holds the menu image so unbind can detach its listener after the activity's field has been
   * nulled.
   */
  private View view884;

  private View view885;

  public SnapShotDisPlayActivity_ViewBinding(SnapShotDisPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SnapShotDisPlayActivity_ViewBinding(final SnapShotDisPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the tree, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view884 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double press calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_next, "field 'titleNextImg' and method 'onClick'");
    target.titleNextImg = Utils.castView(view, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    view885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.snapshot_viewpager, "field 'mViewPager'", ViewPagerFixed.class);
  }

  @Override
  public void unbind() {
    SnapShotDisPlayActivity target = this.target;
    // A null target marks a binding that has already been cleared, so a second unbind fails here
    // instead of touching freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.mViewPager = null;

    // The listeners are cleared after the activity's fields are nulled, using the views kept in
    // these two fields.
    view884.setOnClickListener(null);
    view884 = null;
    view885.setOnClickListener(null);
    view885 = null;
  }
}
