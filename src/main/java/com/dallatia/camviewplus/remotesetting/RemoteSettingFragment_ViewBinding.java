/*
 * Connects the fragment's annotated fields to views under the given root and sends taps on the
 * back icon to the fragment's onClick. The constructor does every lookup and unbind undoes them,
 * clearing the fields and the click listener; unbind may be called only once.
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

public class RemoteSettingFragment_ViewBinding implements Unbinder {
  private RemoteSettingFragment target;

  private View viewTitleMenu;

  @UiThread
  public RemoteSettingFragment_ViewBinding(final RemoteSettingFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: if the root has no such id it throws, and the description string names the
    // field and method for the message.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewTitleMenu = view;
    // DebouncingOnClickListener ignores a second tap delivered before the first one's frame has
    // finished, so one quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // Optional lookup: a layout without R.id.recycler leaves the field null instead of throwing.
    target.mDeviceRecycler = Utils.findOptionalViewAsType(source, R.id.recycler, "field 'mDeviceRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteSettingFragment target = this.target;
    // The target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.mDeviceRecycler = null;

    // The saved view reference lets the listener be removed, so the view no longer points back to
    // the fragment.
    viewTitleMenu.setOnClickListener(null);
    viewTitleMenu = null;
  }
}
