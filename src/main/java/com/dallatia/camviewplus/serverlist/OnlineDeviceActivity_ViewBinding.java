/*
 * Looks up the four views the activity declares with @BindView, casts each to its field's type,
 * and sends clicks on the title menu image and on the update text to the activity's onClick.
 * unbind detaches everything again and may run only once.
 */
package com.dallatia.camviewplus.serverlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class OnlineDeviceActivity_ViewBinding implements Unbinder {
  private OnlineDeviceActivity target;

  private View view7f09035a;

  private View view7f090715;

  public OnlineDeviceActivity_ViewBinding(OnlineDeviceActivity target) {
    // The window's decor view is the root searched for all bound views.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineDeviceActivity_ViewBinding(final OnlineDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description text naming the
    // field and method goes into that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    // The clickable views are kept in their own fields so that unbind can still remove their
    // listeners after the target's fields are nulled.
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_next, "field 'titleNextText' and method 'onClick'");
    target.titleNextText = Utils.castView(view, R.id.tv_title_next, "field 'titleNextText'", TextView.class);
    view7f090715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.online_recycview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlineDeviceActivity target = this.target;
    // Clearing target first makes a second call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextText = null;
    target.titleBarTv = null;
    target.recyclerView = null;

    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f090715.setOnClickListener(null);
    view7f090715 = null;
  }
}
