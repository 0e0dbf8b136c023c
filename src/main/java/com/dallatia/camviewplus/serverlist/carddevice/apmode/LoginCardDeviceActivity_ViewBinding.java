/*
 * Binds LoginCardDeviceActivity's annotated fields to views in its layout and sends clicks on the
 * back icon and the done button to its onClick. Views are found under the source view and cast to
 * each field's type; the two clickable ones are kept so unbind can remove their listeners. unbind
 * clears every field and throws IllegalStateException if called a second time.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class LoginCardDeviceActivity_ViewBinding implements Unbinder {
    private LoginCardDeviceActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View viewTitleMenu;
    private View viewDoneLogin;

    @UiThread
    public LoginCardDeviceActivity_ViewBinding(LoginCardDeviceActivity target) {
        // Searches from the window's decor view, so every bound id must exist in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginCardDeviceActivity_ViewBinding(final LoginCardDeviceActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, with this text naming the field and method.
        view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        viewTitleMenu = view;
        // Debounced clicks forward the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        // The two inputs that onClick reads when done is pressed.
        target.userName = Utils.findRequiredViewAsType(source, R.id.carddevice_user_name, "field 'userName'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.carddevice_password, "field 'password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.done_login, "field 'doLogin' and method 'onClick'");
        target.doLogin = Utils.castView(view, R.id.done_login, "field 'doLogin'", Button.class);
        viewDoneLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.login_card_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginCardDeviceActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleMenuImg = null;
        target.titleNextImg = null;
        target.titleBarTv = null;
        target.userName = null;
        target.password = null;
        target.doLogin = null;
        target.tvTips = null;

        // Removing the listeners ensures no later click reaches the released activity.
        viewTitleMenu.setOnClickListener(null);
        viewTitleMenu = null;
        viewDoneLogin.setOnClickListener(null);
        viewDoneLogin = null;
    }
}
