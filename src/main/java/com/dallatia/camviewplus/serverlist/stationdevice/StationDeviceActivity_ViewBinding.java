/*
 * Binds StationDeviceActivity's title bar views, check box and next button to the activity's
 * fields. Clicks on the title menu icon and the next button go to the activity's onClick. The two
 * clickable views are kept here so that unbind can remove their listeners. unbind clears every
 * bound field and may be called only once.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class StationDeviceActivity_ViewBinding implements Unbinder {
  private StationDeviceActivity target;

  private View view7f09035a;

  private View view7f090174;

  @UiThread
  public StationDeviceActivity_ViewBinding(StationDeviceActivity target) {
    // Searches the whole decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDeviceActivity_ViewBinding(final StationDeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
    // The debouncing listener lets a quick double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // cube_check is found and cast to CheckBox; the lookup fails if the layout lacks that id or
    // uses another view type.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cube_check, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cube_next, "field 'cubeBtn' and method 'onClick'");
    target.cubeBtn = Utils.castView(view, R.id.cube_next, "field 'cubeBtn'", Button.class);
    view7f090174 = view;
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
    StationDeviceActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.cb = null;
    target.cubeBtn = null;

    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
