/*
 * Wires PassWordActivity's annotated fields and click handler to the views in its window. Each
 * view is looked up by id and cast to the field's type. Clicks on the change-password row and the
 * title-bar icon are routed through a DebouncingOnClickListener to target.onClick. The two
 * clickable views are kept in view7f090369 and view7f09035a so unbind can detach their listeners.
 * unbind nulls every bound field and may be called only once.
 */
package com.dallatia.camviewplus.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.SwitchCompat;

public class PassWordActivity_ViewBinding implements Unbinder {
  private PassWordActivity target;

  private View view7f090369;

  private View view7f09035a;

  public PassWordActivity_ViewBinding(PassWordActivity target) {
    // The one-argument form searches the activity's decor view, so the whole window is in scope.
    this(target, target.getWindow().getDecorView());
  }

  public PassWordActivity_ViewBinding(final PassWordActivity target, View source) {
    this.target = target;

    View view;
    // The title text is optional: a missing tv_title leaves titleBarTv null instead of throwing,
    // while every other lookup here is required and fails when its id is absent.
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // One lookup serves both the field and the click binding for the row.
    view = Utils.findRequiredView(source, R.id.layout_change_pwd, "field 'changePwdLayout' and method 'onClick'");
    target.changePwdLayout = Utils.castView(view, R.id.layout_change_pwd, "field 'changePwdLayout'", LinearLayout.class);
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.protectSwitch = Utils.findRequiredViewAsType(source, R.id.switch_protect, "field 'protectSwitch'", SwitchCompat.class);
    target.changeText = Utils.findRequiredViewAsType(source, R.id.change_text, "field 'changeText'", TextView.class);
    target.fingerSwitch = Utils.findRequiredViewAsType(source, R.id.finger_print, "field 'fingerSwitch'", SwitchCompat.class);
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
    PassWordActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTv = null;
    target.changePwdLayout = null;
    target.protectSwitch = null;
    target.changeText = null;
    target.fingerSwitch = null;
    target.titleMenuImg = null;

    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
  }
}
