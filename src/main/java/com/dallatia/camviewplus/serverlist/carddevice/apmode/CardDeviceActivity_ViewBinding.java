/*
 * Connects CardDeviceActivity's view fields and its onClick method to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the root, so the activity's content view must already be set. Each lookup carries a text naming
 * the field or method it serves, and a missing or wrongly typed view fails with that text.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class CardDeviceActivity_ViewBinding implements Unbinder {
  private CardDeviceActivity target;

  /**
   * Both clickable views are kept in these fields so unbind can detach their listeners.
   */
  private View view7f090174;

  private View view7f09035a;

  @UiThread
  public CardDeviceActivity_ViewBinding(CardDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDeviceActivity_ViewBinding(final CardDeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
    // Skips rapid repeat clicks. Both listeners call the same target.onClick, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cube_check, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cube_next, "field 'cubeBtn' and method 'onClick'");
    target.cubeBtn = Utils.castView(view, R.id.cube_next, "field 'cubeBtn'", Button.class);
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDeviceActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.cb = null;
    target.cubeBtn = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity.
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
