/*
 * Connects DeviceAddActivity's annotated fields and click handler to the views under a given root.
 * The constructor finds each required view by id, casts it to the field's type and assigns it on
 * the target. The title menu, title next and save views also get a click listener that forwards to
 * target.onClick, and those three views are kept so that unbind can detach their listeners. unbind
 * clears every field and listener and can run only once.
 */
package com.dallatia.camviewplus.deviceedit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

public class DeviceAddActivity_ViewBinding implements Unbinder {
  private DeviceAddActivity target;

  private View view7f09035a;

  private View view7f09035b;

  private View view7f0906e9;

  /**
   * Uses the activity window's decor view as the root, so the content view must already be set, as
   * onCreate does before binding.
   */
  public DeviceAddActivity_ViewBinding(DeviceAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceAddActivity_ViewBinding(final DeviceAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is not in the layout, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so a fast double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_next, "field 'titleNextImg' and method 'onClick'");
    target.titleNextImg = Utils.castView(view, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_device, "field 'saveDeviceTv' and method 'onClick'");
    target.saveDeviceTv = Utils.castView(view, R.id.tv_save_device, "field 'saveDeviceTv'", TextView.class);
    view7f0906e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.devPassword = Utils.findRequiredViewAsType(source, R.id.dev_password, "field 'devPassword'", PasswordView.class);
    target.mPortEt = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'mPortEt'", EditText.class);
  }

  @Override
  public void unbind() {
    DeviceAddActivity target = this.target;
    // The first call nulls target, so a second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.saveDeviceTv = null;
    target.ivTitle = null;
    target.llTitle = null;
    target.devPassword = null;
    target.mPortEt = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f0906e9.setOnClickListener(null);
    view7f0906e9 = null;
  }
}
