/*
 * Connects SetPasswordActivity's annotated fields to views found under a source view and sends
 * clicks on the menu icon and done button to the activity's onClick through debouncing listeners.
 * The one-argument constructor uses the activity window's decor view as that source. unbind nulls
 * the view fields and removes both click listeners, and it can succeed only once.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SetPasswordActivity target;

  /**
   * Kept so unbind can detach the done button's click listener; the next field does the same for
   * the menu icon.
   */
  private View view2131296702;

  private View view2131297114;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, for the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.originalPasswordEdiText = Utils.findRequiredViewAsType(source, R.id.card_dev_original_password, "field 'originalPasswordEdiText'", PasswordView.class);
    target.newPasswordEdiText = Utils.findRequiredViewAsType(source, R.id.card_dev_new_password, "field 'newPasswordEdiText'", PasswordView.class);
    target.verifyPasswordEdiText = Utils.findRequiredViewAsType(source, R.id.card_dev_verify_password, "field 'verifyPasswordEdiText'", PasswordView.class);
    view = Utils.findRequiredView(source, R.id.done_login_device, "field 'done' and method 'onClick'");
    target.done = Utils.castView(view, R.id.done_login_device, "field 'done'", Button.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.set_psw_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind fails here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.originalPasswordEdiText = null;
    target.newPasswordEdiText = null;
    target.verifyPasswordEdiText = null;
    target.done = null;
    target.tvTips = null;

    // Removing the listeners stops them from calling into the activity after unbind.
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
