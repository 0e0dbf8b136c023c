/*
 * Binds ShowQRActivity's toolbar views and forwards clicks on iv_title_menu to its onclick method
 * through a debouncing listener. The menu icon is required, so the lookup throws if it is absent,
 * while the title text is optional and may stay null.
 */
package com.dallatia.camviewplus.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class ShowQRActivity_ViewBinding implements Unbinder {
  private ShowQRActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View view7f09035a;

  public ShowQRActivity_ViewBinding(ShowQRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowQRActivity_ViewBinding(final ShowQRActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onclick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowQRActivity target = this.target;
    // A second unbind throws because target is already null. Removing the listener below stops the
    // view from calling into a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;

    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
  }
}
