/*
 * Connects a DatePickerPopupWindow to its inflated layout. The constructor looks up each required
 * view in source by resource ID, stores it in the matching target field, and gives seven of them a
 * debouncing click listener that forwards to target.onViewClicked. unbind undoes this: it clears
 * every target field and detaches those listeners, and it may run only once per binding.
 */
package com.dallatia.camviewplus.customwidget.popupwindow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

// Generated code from Butter Knife. Do not modify!
public class DatePickerPopupWindow_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the window; it is null after unbinding, which is how a second unbind
   * is detected.
   */
  private DatePickerPopupWindow target;

  /**
   * Each view that gets a click listener is kept so unbind can remove that listener; views bound
   * without a click handler get no such field.
   */
  private View view7f0904b5;

  private View view7f0904bd;

  private View view7f0904bb;

  private View view7f0904b9;

  private View view7f0904b7;

  private View view7f0900db;

  private View view7f0900f2;

  public DatePickerPopupWindow_ViewBinding(final DatePickerPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from source, and the quoted text names the
    // field and method for that error message. The same view then becomes both the field value and
    // the click target.
    view = Utils.findRequiredView(source, R.id.popupwindow_date_picker_cancel_tv, "field 'popupWindowDatePickerCancelTv' and method 'onViewClicked'");
    // castView throws if the view is not a TextView.
    target.popupWindowDatePickerCancelTv = Utils.castView(view, R.id.popupwindow_date_picker_cancel_tv, "field 'popupWindowDatePickerCancelTv'", TextView.class);
    view7f0904b5 = view;
    // DebouncingOnClickListener drops a second click until the first has been handled. Every
    // listener here passes the clicked view to the same onViewClicked, which has to tell them
    // apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popupwindow_date_picker_title_tv, "field 'popupWindowDatePickerTitleTv' and method 'onViewClicked'");
    target.popupWindowDatePickerTitleTv = Utils.castView(view, R.id.popupwindow_date_picker_title_tv, "field 'popupWindowDatePickerTitleTv'", TextView.class);
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popupwindow_date_picker_sure_tv, "field 'popupWindowDatePickerSureTv' and method 'onViewClicked'");
    target.popupWindowDatePickerSureTv = Utils.castView(view, R.id.popupwindow_date_picker_sure_tv, "field 'popupWindowDatePickerSureTv'", TextView.class);
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popupwindow_date_picker_now_tv, "field 'popupWindowDatePickerNowTv' and method 'onViewClicked'");
    target.popupWindowDatePickerNowTv = Utils.castView(view, R.id.popupwindow_date_picker_now_tv, "field 'popupWindowDatePickerNowTv'", TextView.class);
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four wheels get no listener, so each is found and cast in one call and not kept for
    // unbind.
    target.popupWindowDatePickerHourWv = Utils.findRequiredViewAsType(source, R.id.popupwindow_date_picker_hour_wv, "field 'popupWindowDatePickerHourWv'", WheelView.class);
    target.popupWindowDatePickerMinuteWv = Utils.findRequiredViewAsType(source, R.id.popupwindow_date_picker_minute_wv, "field 'popupWindowDatePickerMinuteWv'", WheelView.class);
    target.popupWindowDatePickerSecondWv = Utils.findRequiredViewAsType(source, R.id.popupwindow_date_picker_second_wv, "field 'popupWindowDatePickerSecondWv'", WheelView.class);
    target.popupWindowDatePickerTimeFormatWv = Utils.findRequiredViewAsType(source, R.id.popupwindow_date_picker_timeformat_wv, "field 'popupWindowDatePickerTimeFormatWv'", WheelView.class);
    // The container layout is clickable too and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.popupwindow_date_picker_ll, "field 'popupWindowDatePickerLl' and method 'onViewClicked'");
    target.popupWindowDatePickerLl = Utils.castView(view, R.id.popupwindow_date_picker_ll, "field 'popupWindowDatePickerLl'", LinearLayout.class);
    view7f0904b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date and time switch buttons also share onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'switchTheDate' and method 'onViewClicked'");
    target.switchTheDate = Utils.castView(view, R.id.btn_date, "field 'switchTheDate'", Button.class);
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'switchTheTime' and method 'onViewClicked'");
    target.switchTheTime = Utils.castView(view, R.id.btn_time, "field 'switchTheTime'", Button.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch row and the two picker layouts are plain references with no click handler.
    target.switchDateOrTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_switch_date_or_time, "field 'switchDateOrTimeLayout'", LinearLayout.class);
    target.datePickerLayout = Utils.findRequiredViewAsType(source, R.id.date_picker_layout, "field 'datePickerLayout'", LinearLayout.class);
    target.timePickerLayout = Utils.findRequiredViewAsType(source, R.id.time_picker_layout, "field 'timePickerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be nulled before the target fields are cleared.
    DatePickerPopupWindow target = this.target;
    // A second unbind fails here instead of reaching the listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the window's references to every bound view.
    target.popupWindowDatePickerCancelTv = null;
    target.popupWindowDatePickerTitleTv = null;
    target.popupWindowDatePickerSureTv = null;
    target.popupWindowDatePickerNowTv = null;
    target.popupWindowDatePickerHourWv = null;
    target.popupWindowDatePickerMinuteWv = null;
    target.popupWindowDatePickerSecondWv = null;
    target.popupWindowDatePickerTimeFormatWv = null;
    target.popupWindowDatePickerLl = null;
    target.switchTheDate = null;
    target.switchTheTime = null;
    target.switchDateOrTimeLayout = null;
    target.datePickerLayout = null;
    target.timePickerLayout = null;

    // Each listener captures target, so it is removed before its view field is cleared; otherwise
    // the view would still hold on to the window.
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
