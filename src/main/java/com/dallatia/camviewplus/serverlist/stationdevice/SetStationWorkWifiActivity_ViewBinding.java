/*
 * Connects the views of SetStationWorkWifiActivity's layout to that activity's fields. It also
 * routes clicks on the title menu icon, the next button and the swap-wifi text to the activity's
 * single onClick method. The constructor finds each view under a root view, casts it to the
 * field's type and stores it in the activity. The three clickable views are also kept in fields of
 * this object so that unbind can detach their listeners. unbind may be called only once;
 * afterwards neither the activity fields nor these references hold any view.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class SetStationWorkWifiActivity_ViewBinding implements Unbinder {
  private SetStationWorkWifiActivity target;

  private View view7f09035a;

  private View view7f090611;

  private View view7f09060a;

  @UiThread
  public SetStationWorkWifiActivity_ViewBinding(SetStationWorkWifiActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetStationWorkWifiActivity_ViewBinding(final SetStationWorkWifiActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
    // DebouncingOnClickListener ignores further clicks briefly after one is delivered, so a quick
    // double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // wifi_name_edit is bound as a plain TextView, while the password field is an EditText; the
    // class passed to each lookup must match the view type in the layout, or the cast fails.
    target.wifiNameText = Utils.findRequiredViewAsType(source, R.id.wifi_name_edit, "field 'wifiNameText'", TextView.class);
    target.wifiPwdText = Utils.findRequiredViewAsType(source, R.id.wifi_pwd_edit, "field 'wifiPwdText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sww_next_button, "field 'nextButton' and method 'onClick'");
    target.nextButton = Utils.castView(view, R.id.sww_next_button, "field 'nextButton'", Button.class);
    view7f090611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.swap_wifi, "field 'swapWifi' and method 'onClick'");
    target.swapWifi = Utils.castView(view, R.id.swap_wifi, "field 'swapWifi'", TextView.class);
    view7f09060a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetStationWorkWifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting the fields makes a second unbind call hit the exception
    // above instead of touching the views again.
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.wifiNameText = null;
    target.wifiPwdText = null;
    target.nextButton = null;
    target.swapWifi = null;

    // Removing each listener drops the anonymous classes that hold the activity, so the views no
    // longer lead back to it.
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f090611.setOnClickListener(null);
    view7f090611 = null;
    view7f09060a.setOnClickListener(null);
    view7f09060a = null;
  }
}
