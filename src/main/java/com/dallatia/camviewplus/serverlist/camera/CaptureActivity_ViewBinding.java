/*
 * Builds the scanner's view bindings in two phases. The constructor finds each view by id under
 * source, stores it in the activity's field and gives each clickable view a debouncing listener
 * that forwards to CaptureActivity.onClick. unbind then clears those fields and listeners. The
 * constructor must run after the layout is set, and unbind may run only once after it.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

/**
 * Binds the scanner's toolbar and buttons and routes every click to the activity's onClick. The
 * clickable views are kept so unbind can detach their listeners.
 */
public class CaptureActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null in unbind, which is how a second unbind call is detected.
   */
  private CaptureActivity target;

  /**
   * These seven fields keep the clickable views apart from the activity's fields, because unbind
   * nulls the activity's fields first and still needs the views to remove their listeners.
   */
  private View viewTitleNextImg;

  private View viewTitleMenuImg;

  private View viewSearchOnlineBtn;

  private View viewAddDeviceBtn;

  private View viewOpenTorch;

  private View viewOpenThumbnail;

  private View viewExplain;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // The views are looked up under the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    // The title text has no click handler, so it is only found and cast; a missing id or a view of
    // another class fails here.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // findRequiredView throws when the id is not in the layout; the message names both the field
    // and the method, so the failure points at the binding that needs it.
    view = Utils.findRequiredView(source, R.id.iv_title_next, "field 'titleNextImg' and method 'onClick'");
    // castView checks the class, so a layout with a different view type fails at bind time instead
    // of at first use.
    target.titleNextImg = Utils.castView(view, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    viewTitleNextImg = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through, so onClick has to tell the seven views
        // apart from that argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewTitleMenuImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_online, "field 'searchOnlineBtn' and method 'onClick'");
    target.searchOnlineBtn = Utils.castView(view, R.id.search_online, "field 'searchOnlineBtn'", Button.class);
    viewSearchOnlineBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_device, "field 'addDeviceBtn' and method 'onClick'");
    target.addDeviceBtn = Utils.castView(view, R.id.add_device, "field 'addDeviceBtn'", Button.class);
    viewAddDeviceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_torch, "field 'openTorch' and method 'onClick'");
    target.openTorch = Utils.castView(view, R.id.open_torch, "field 'openTorch'", ImageView.class);
    viewOpenTorch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_thumbnail, "field 'openThumbnail' and method 'onClick'");
    target.openThumbnail = Utils.castView(view, R.id.open_thumbnail, "field 'openThumbnail'", ImageView.class);
    viewOpenThumbnail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.explain, "field 'explain' and method 'onClick'");
    target.explain = Utils.castView(view, R.id.explain, "field 'explain'", LinearLayout.class);
    viewExplain = view;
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
    CaptureActivity target = this.target;
    // unbind works once; a second call throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no views, and its code that still uses these fields sees
    // null.
    target.titleBarTv = null;
    target.titleNextImg = null;
    target.titleMenuImg = null;
    target.searchOnlineBtn = null;
    target.addDeviceBtn = null;
    target.openTorch = null;
    target.openThumbnail = null;
    target.explain = null;

    // Each listener captures target, so removing it drops the view's reference back to the
    // activity.
    viewTitleNextImg.setOnClickListener(null);
    viewTitleNextImg = null;
    viewTitleMenuImg.setOnClickListener(null);
    viewTitleMenuImg = null;
    viewSearchOnlineBtn.setOnClickListener(null);
    viewSearchOnlineBtn = null;
    viewAddDeviceBtn.setOnClickListener(null);
    viewAddDeviceBtn = null;
    viewOpenTorch.setOnClickListener(null);
    viewOpenTorch = null;
    viewOpenThumbnail.setOnClickListener(null);
    viewOpenThumbnail = null;
    viewExplain.setOnClickListener(null);
    viewExplain = null;
  }
}
