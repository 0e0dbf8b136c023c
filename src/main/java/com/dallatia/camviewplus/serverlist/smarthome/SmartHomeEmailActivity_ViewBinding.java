/*
 * Connects SmartHomeEmailActivity's annotated fields to views found in a source view, and routes
 * clicks on the back icon, cancel and confirm views to its onViewClicked. The one-argument
 * constructor uses the window's decor view as the source. unbind reverses this by clearing the
 * fields and listeners, and it can succeed only once.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class SmartHomeEmailActivity_ViewBinding implements Unbinder {
  private SmartHomeEmailActivity target;

  private View ivTitleMenuView;

  private View btnCancelView;

  private View btnNextView;

  public SmartHomeEmailActivity_ViewBinding(SmartHomeEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartHomeEmailActivity_ViewBinding(final SmartHomeEmailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error if the id is missing or has the wrong type; the description
    // string names the field and method in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'mIvTitleMenu' and method 'onViewClicked'");
    target.mIvTitleMenu = Utils.castView(view, R.id.iv_title_menu, "field 'mIvTitleMenu'", ImageView.class);
    // The clickable views are kept in their own fields so unbind can still remove their listeners
    // after the target's fields are cleared.
    ivTitleMenuView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity,
    // so a double tap on confirm does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_next, "field 'mBtnConfirm'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    SmartHomeEmailActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvTitleMenu = null;
    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mEtEmail = null;

    // Removing the listeners drops the references the views hold back to the activity through the
    // click callbacks.
    ivTitleMenuView.setOnClickListener(null);
    ivTitleMenuView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
