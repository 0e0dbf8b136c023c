/*
 * ButterKnife view binding for SmartHomeContentActivity. The constructor looks up iv_title_menu
 * and tv_title under a root view (the window's decor view by default) and assigns them to the
 * activity's fields. It also routes taps on the menu icon to onViewClicked through a debouncing
 * listener. unbind clears those fields and the listener, and may run only once per binding.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class SmartHomeContentActivity_ViewBinding implements Unbinder {
  private SmartHomeContentActivity target;

  private View titleMenuView;

  @UiThread
  public SmartHomeContentActivity_ViewBinding(SmartHomeContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartHomeContentActivity_ViewBinding(final SmartHomeContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onViewClicked'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    // Kept so unbind can detach the click listener even after the activity field is cleared.
    titleMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SmartHomeContentActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;

    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
  }
}
