/*
 * Binds UserPlanActivity's views for ButterKnife. The constructor looks up three views under the
 * given root, stores them in the activity's fields, and routes debounced clicks on the menu icon
 * to the activity's onClick. unbind clears those fields and the listener, and can run only once.
 */
package com.dallatia.camviewplus.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.SwitchCompat;

public class UserPlanActivity_ViewBinding implements Unbinder {
  private UserPlanActivity target;

  /**
   * Kept so unbind can detach the menu icon's listener.
   */
  private View view7f09035a;

  public UserPlanActivity_ViewBinding(UserPlanActivity target) {
    // Searches the window's decor view, which holds the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserPlanActivity_ViewBinding(final UserPlanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title text is optional, so a layout without tv_title leaves the field null instead of
    // throwing; the icon and switch are required.
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.userPlanSwitch = Utils.findRequiredViewAsType(source, R.id.switch_user_plan, "field 'userPlanSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    UserPlanActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.userPlanSwitch = null;

    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
  }
}
