/*
 * ButterKnife binding for LoginOrRepairActivity. The constructor fills the toolbar icon, the title
 * and three link text views from a source view and routes title-menu clicks to onclick; unbind
 * nulls those fields and detaches the listener.
 */
package com.dallatia.camviewplus.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class LoginOrRepairActivity_ViewBinding implements Unbinder {
  private LoginOrRepairActivity target;

  /**
   * Holds the clicked view so unbind can clear its listener.
   */
  private View view7f09035a;

  public LoginOrRepairActivity_ViewBinding(LoginOrRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginOrRepairActivity_ViewBinding(final LoginOrRepairActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout lacking any of these ids makes binding throw an
    // IllegalStateException; the quoted text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onclick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
    // Debounced, so rapid repeated taps don't call onclick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.cdoubles_login_link, "field 'loginTextView'", TextView.class);
    target.repairTextView = Utils.findRequiredViewAsType(source, R.id.cdoubles_repair_link, "field 'repairTextView'", TextView.class);
    target.videoLinkTextView = Utils.findRequiredViewAsType(source, R.id.cdoubles_video_link, "field 'videoLinkTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginOrRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a second unbind hits the check above and throws.
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.loginTextView = null;
    target.repairTextView = null;
    target.videoLinkTextView = null;

    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
  }
}
