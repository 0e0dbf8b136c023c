/*
 * Connects ConnectDeviceActivity's fields to views found under a root view. These are the title
 * bar views, the retry button, a status image, two text views and a loading indicator. Clicks on
 * the back icon and the retry button go to the activity's onClick. The one-argument constructor
 * uses the window's decor view, so the layout must already be set. unbind clears every field and
 * both listeners, and may be called only once.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;

public class ConnectDeviceActivity_ViewBinding implements Unbinder {
  private ConnectDeviceActivity target;

  /**
   * These two fields hold the clickable views so unbind can remove their listeners later.
   */
  private View view7f09035a;

  private View view7f0901bf;

  @UiThread
  public ConnectDeviceActivity_ViewBinding(ConnectDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectDeviceActivity_ViewBinding(final ConnectDeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
    // Skips rapid repeat clicks; the retry listener below calls the same onClick, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done_retry, "field 'btnRetry' and method 'onClick'");
    target.btnRetry = Utils.castView(view, R.id.done_retry, "field 'btnRetry'", Button.class);
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener. Each must exist and match the given class, or the lookup
    // fails with the text naming its field.
    target.connectDeviceStatus = Utils.findRequiredViewAsType(source, R.id.connect_device_status, "field 'connectDeviceStatus'", ImageView.class);
    target.connectingDevice = Utils.findRequiredViewAsType(source, R.id.connecting_device, "field 'connectingDevice'", TextView.class);
    target.connectingDevExplain = Utils.findRequiredViewAsType(source, R.id.connecting_dev_explain, "field 'connectingDevExplain'", TextView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.card_device_avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectDeviceActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy, since this.target is already null.
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.btnRetry = null;
    target.connectDeviceStatus = null;
    target.connectingDevice = null;
    target.connectingDevExplain = null;
    target.avi = null;

    // Removing the listeners drops the anonymous classes that refer to the activity.
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
  }
}
