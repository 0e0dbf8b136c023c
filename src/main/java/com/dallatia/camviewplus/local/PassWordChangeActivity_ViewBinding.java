/*
 * Connects PassWordChangeActivity's title views. titleBarTv is looked up as optional and stays
 * null when tv_title is absent. iv_title_menu is required, and its clicks go through a
 * DebouncingOnClickListener to target.onClick, which finishes the activity. view7f09035a keeps the
 * clickable view so unbind can remove its listener; unbind clears both fields and throws if called
 * a second time.
 */
package com.dallatia.camviewplus.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class PassWordChangeActivity_ViewBinding implements Unbinder {
  private PassWordChangeActivity target;

  private View view7f09035a;

  public PassWordChangeActivity_ViewBinding(PassWordChangeActivity target) {
    // Searches the whole window through the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PassWordChangeActivity_ViewBinding(final PassWordChangeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PassWordChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTv = null;
    target.titleMenuImg = null;

    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
  }
}
