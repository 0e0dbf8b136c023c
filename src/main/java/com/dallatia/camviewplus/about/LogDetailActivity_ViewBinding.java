/*
 * ButterKnife binding for LogDetailActivity. The constructor fills the activity's view fields from
 * a source view and routes title-menu icon clicks to onclick; unbind nulls those fields and
 * removes the listener.
 */
package com.dallatia.camviewplus.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class LogDetailActivity_ViewBinding implements Unbinder {
  private LogDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view7f09035a;

  public LogDetailActivity_ViewBinding(LogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogDetailActivity_ViewBinding(final LogDetailActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave a field null when its id is absent; only iv_title_menu is required
    // and makes binding fail when missing.
    target.logDetailTv = Utils.findOptionalViewAsType(source, R.id.tv_log_detail, "field 'logDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onclick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
    // ButterKnife's debouncing listener ignores taps that repeat in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LogDetailActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logDetailTv = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;

    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
  }
}
