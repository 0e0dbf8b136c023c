/*
 * Connects SmartHomeOptionActivity's annotated fields to views in its layout and routes clicks on
 * the two title icons to its onClick. The constructor looks up each view by id and fails if one is
 * missing. unbind reverses this by clearing the fields and listeners.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class SmartHomeOptionActivity_ViewBinding implements Unbinder {
  private SmartHomeOptionActivity target;

  private View view2131297114;

  private View view2131297115;

  public SmartHomeOptionActivity_ViewBinding(SmartHomeOptionActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SmartHomeOptionActivity_ViewBinding(final SmartHomeOptionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131297114 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.rvSamrtHome = Utils.findRequiredViewAsType(source, R.id.rv_smarthome, "field 'rvSamrtHome'", RecyclerView.class);
    // This view is kept only so its listener can be removed; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_title_next, "method 'onClick'");
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartHomeOptionActivity target = this.target;
    // A second unbind call throws here instead of running against a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.rvSamrtHome = null;

    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
  }
}
