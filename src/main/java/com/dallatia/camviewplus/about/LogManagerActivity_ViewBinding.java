/*
 * ButterKnife binding for LogManagerActivity. It fills the RecyclerView and toolbar fields from a
 * source view and routes title-menu icon clicks to onclick; unbind nulls those fields and removes
 * the listener.
 */
package com.dallatia.camviewplus.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class LogManagerActivity_ViewBinding implements Unbinder {
  private LogManagerActivity target;

  private View view7f09035a;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public LogManagerActivity_ViewBinding(LogManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogManagerActivity_ViewBinding(final LogManagerActivity target, View source) {
    this.target = target;

    View view;
    // The RecyclerView and the title-menu icon are required, and binding throws if either is
    // missing; the title text and next icon are optional and may stay null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.log_recyc_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onclick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view7f09035a = view;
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
    LogManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;

    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
  }
}
