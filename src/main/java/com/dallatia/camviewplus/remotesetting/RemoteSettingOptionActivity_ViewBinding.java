/*
 * Binds the activity's title text, back icon and settings list and sends taps on both title icons
 * to its onClick. The one-argument constructor uses the window's decor view as the root, so the
 * content view must already be set when it runs. unbind clears the fields and both listeners and
 * throws if called a second time.
 */
package com.dallatia.camviewplus.remotesetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class RemoteSettingOptionActivity_ViewBinding implements Unbinder {
  private RemoteSettingOptionActivity target;

  private View viewTitleMenu;

  private View viewTitleNext;

  @UiThread
  public RemoteSettingOptionActivity_ViewBinding(RemoteSettingOptionActivity target) {
    // Looks views up from the whole window, which covers the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoteSettingOptionActivity_ViewBinding(final RemoteSettingOptionActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without this id makes binding throw, with the description naming
    // the field and method.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewTitleMenu = view;
    // Debounced listener: a second tap arriving before the first one's frame finishes is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // Required as well: the list must exist in the layout or binding fails.
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'rvSetting'", RecyclerView.class);
    // The next icon has no field here, only a click route, yet it is still required, so the layout
    // must contain it.
    view = Utils.findRequiredView(source, R.id.iv_title_next, "method 'onClick'");
    viewTitleNext = view;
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
    RemoteSettingOptionActivity target = this.target;
    // The target is cleared right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.rvSetting = null;

    viewTitleMenu.setOnClickListener(null);
    viewTitleMenu = null;
    // Both saved views have their listeners removed so neither keeps a reference back to the
    // activity.
    viewTitleNext.setOnClickListener(null);
    viewTitleNext = null;
  }
}
