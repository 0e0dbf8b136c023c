/*
 * Connects SetWorkWifiActivity's views and click handling for ButterKnife. The constructor finds
 * each required view by id in the source view (the decor view by default), casts it, and stores it
 * in the activity's field. It gives the title menu, Next button and swap link debouncing listeners
 * that all call the activity's onClick. unbind undoes this, clearing the fields and listeners, and
 * may be called only once.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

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

public class SetWorkWifiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private SetWorkWifiActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View titleMenuView;

  private View nextButtonView;

  private View swapWifiView;

  @UiThread
  public SetWorkWifiActivity_ViewBinding(SetWorkWifiActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWorkWifiActivity_ViewBinding(final SetWorkWifiActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error ButterKnife raises when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    titleMenuView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onClick does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.wifiNameText = Utils.findRequiredViewAsType(source, R.id.wifi_name_edit, "field 'wifiNameText'", TextView.class);
    target.wifiPwdText = Utils.findRequiredViewAsType(source, R.id.wifi_pwd_edit, "field 'wifiPwdText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sww_next_button, "field 'nextButton' and method 'onClick'");
    target.nextButton = Utils.castView(view, R.id.sww_next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swap_wifi, "field 'swapWifi' and method 'onClick'");
    target.swapWifi = Utils.castView(view, R.id.swap_wifi, "field 'swapWifi'", TextView.class);
    swapWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWorkWifiActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.wifiNameText = null;
    target.wifiPwdText = null;
    target.nextButton = null;
    target.swapWifi = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    swapWifiView.setOnClickListener(null);
    swapWifiView = null;
  }
}
