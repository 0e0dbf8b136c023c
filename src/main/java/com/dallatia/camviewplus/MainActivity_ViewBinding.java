/*
 * Looks up the drawer list, the drawer panel and the content frame under a source view and stores
 * them in MainActivity's fields, and unbind sets those fields back to null. The one-argument
 * constructor searches the activity window's decor view, and each Butter Knife lookup throws if
 * its id is missing or the view has another type.
 */
package com.dallatia.camviewplus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Wires the drawer's menu list, the drawer panel and the content frame of activity_main to the
 * activity's fields, and clears them again on unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mNavListView = Utils.findRequiredViewAsType(source, R.id.nav_list, "field 'mNavListView'", ListView.class);
    target.mMenuLeftLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout_left, "field 'mMenuLeftLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw rather than
    // silently repeat.
    this.target = null;

    target.mNavListView = null;
    target.mMenuLeftLayout = null;
    target.mContentLayout = null;
  }
}
