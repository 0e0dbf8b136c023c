/*
 * Connects SetStationDevicePasswordActivity's view fields to layout views and routes clicks on the
 * menu image and the done button to its onClick. The constructor looks up each required view,
 * casts it to the field's type and attaches a DebouncingOnClickListener to the two clickable ones.
 * unbind undoes this by nulling the fields and detaching the listeners, and it works only once per
 * binding.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

public class SetStationDevicePasswordActivity_ViewBinding implements Unbinder {
  private SetStationDevicePasswordActivity target;

  private View view2131296702;

  private View view2131297114;

  public SetStationDevicePasswordActivity_ViewBinding(SetStationDevicePasswordActivity target) {
    // Without an explicit source view, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetStationDevicePasswordActivity_ViewBinding(final SetStationDevicePasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method to report if the view is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    // Kept so unbind can later detach the listener from this view.
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so onClick tells the two buttons apart by id.
        target.onClick(clicked);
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
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetStationDevicePasswordActivity target = this.target;
    // A second unbind call throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.originalPasswordEdiText = null;
    target.newPasswordEdiText = null;
    target.verifyPasswordEdiText = null;
    target.done = null;

    // Listeners are removed so the views stop calling into the released activity.
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
