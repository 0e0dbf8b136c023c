/*
 * Looks up PrivacyPolicyActivity's annotated views and assigns them to its fields, then clears
 * them again in unbind. The three toolbar views are fetched as optional, so a layout without them
 * leaves those fields null. The two buttons, both layouts and the refresh button are required, and
 * the lookup throws if any is absent.
 */
package com.dallatia.camviewplus.about;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // With no explicit root view, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.disagreeBtn = Utils.findRequiredViewAsType(source, R.id.btn_disagree, "field 'disagreeBtn'", Button.class);
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'agreeBtn'", Button.class);
    target.agreeLayout = Utils.findRequiredViewAsType(source, R.id.agree_layout, "field 'agreeLayout'", LinearLayout.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'noInternetLayout'", LinearLayout.class);
    target.refreshNet = Utils.findRequiredViewAsType(source, R.id.refresh_internet, "field 'refreshNet'", Button.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // unbind may run only once: target is nulled on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.disagreeBtn = null;
    target.agreeBtn = null;
    target.agreeLayout = null;
    target.noInternetLayout = null;
    target.refreshNet = null;
  }
}
