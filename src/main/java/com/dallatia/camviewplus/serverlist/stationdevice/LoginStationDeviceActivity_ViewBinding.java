/*
 * Binds LoginStationDeviceActivity's title views, credential fields and done button to its layout,
 * and forwards clicks on the back icon and the done button to its onClick. Lookups use the view
 * ids and fail immediately when a view is missing or is not the declared widget type. unbind
 * clears every field and both listeners and may be called only once.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class LoginStationDeviceActivity_ViewBinding implements Unbinder {
  private LoginStationDeviceActivity target;

  private View view2131297114;

  private View view2131296701;

  public LoginStationDeviceActivity_ViewBinding(LoginStationDeviceActivity target) {
    // The lookup root is the decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginStationDeviceActivity_ViewBinding(final LoginStationDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // The two EditText fields are bound without listeners; the activity reads their text only when
    // done is tapped.
    target.userName = Utils.findRequiredViewAsType(source, R.id.carddevice_user_name, "field 'userName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.carddevice_password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.done_login, "field 'btnDone' and method 'onClick'");
    target.btnDone = Utils.castView(view, R.id.done_login, "field 'btnDone'", Button.class);
    view2131296701 = view;
    // Debounced, so a second tap that arrives right after the first is dropped before it reaches
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginStationDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.userName = null;
    target.password = null;
    target.btnDone = null;

    // Listeners are removed from the stored views so they no longer hold a reference to the
    // activity.
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
