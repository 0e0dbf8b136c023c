/*
 * Attaches ConnectStationDeviceActivity's view fields to its layout and forwards clicks on the
 * back icon and the retry button to the activity's onClick. Each required view is found by id and
 * cast to the field type, so a missing id or a wrong widget type fails at bind time rather than
 * later. Only the two views with listeners are kept in private fields, because unbind needs them
 * to remove those listeners.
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
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;

public class ConnectStationDeviceActivity_ViewBinding implements Unbinder {
  private ConnectStationDeviceActivity target;

  private View view2131297114;

  private View view2131296703;

  public ConnectStationDeviceActivity_ViewBinding(ConnectStationDeviceActivity target) {
    // Binds against the window's decor view, which contains the layout once the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectStationDeviceActivity_ViewBinding(final ConnectStationDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next icon is bound only as a field and gets no click listener here, so the activity can
    // show or hide it, but taps on it are not forwarded.
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done_retry, "field 'btnRetry' and method 'onClick'");
    target.btnRetry = Utils.castView(view, R.id.done_retry, "field 'btnRetry'", Button.class);
    view2131296703 = view;
    // Retry clicks go through the same onClick as the back icon; the activity tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.connectDeviceStatus = Utils.findRequiredViewAsType(source, R.id.connect_device_status, "field 'connectDeviceStatus'", ImageView.class);
    target.connectingDevice = Utils.findRequiredViewAsType(source, R.id.connecting_device, "field 'connectingDevice'", TextView.class);
    target.connectingDevExplain = Utils.findRequiredViewAsType(source, R.id.connecting_dev_explain, "field 'connectingDevExplain'", TextView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.card_device_avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ConnectStationDeviceActivity target = this.target;
    // The target is cleared before anything else, so a later call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.btnRetry = null;
    target.connectDeviceStatus = null;
    target.connectingDevice = null;
    target.connectingDevExplain = null;
    target.avi = null;

    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
  }
}
