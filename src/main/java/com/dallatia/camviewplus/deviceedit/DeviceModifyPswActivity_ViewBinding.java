/*
 * Binds DeviceModifyPswActivity's annotated fields to views found under a root view, and routes
 * clicks on the back icon and the save text to onViewClicked. Each lookup fails immediately with
 * an error naming the field when its id is missing from the layout. unbind reverses everything: it
 * nulls the fields and detaches both click listeners. A second call to unbind throws.
 */
package com.dallatia.camviewplus.deviceedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

public class DeviceModifyPswActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private DeviceModifyPswActivity target;

    /**
     * Kept so that unbind can remove this view's click listener.
     */
    private View view2131297114;

    private View view2131298025;

    public DeviceModifyPswActivity_ViewBinding(DeviceModifyPswActivity target) {
        // Uses the window's decor view as the root, so all ids are searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceModifyPswActivity_ViewBinding(final DeviceModifyPswActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised when the id is not found.
        view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onViewClicked'");
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        view2131297114 = view;
        // The debouncing listener filters out rapid repeat taps before forwarding the click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        target.devOriginalPassword = Utils.findRequiredViewAsType(source, R.id.dev_original_password, "field 'devOriginalPassword'", PasswordView.class);
        target.devNewPassword = Utils.findRequiredViewAsType(source, R.id.dev_new_password, "field 'devNewPassword'", PasswordView.class);
        target.devVerifyPassword = Utils.findRequiredViewAsType(source, R.id.dev_verify_password, "field 'devVerifyPassword'", PasswordView.class);
        view = Utils.findRequiredView(source, R.id.tv_save_device, "field 'tvSaveDevice' and method 'onViewClicked'");
        target.tvSaveDevice = Utils.castView(view, R.id.tv_save_device, "field 'tvSaveDevice'", TextView.class);
        view2131298025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceModifyPswActivity target = this.target;
        // Bindings can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleMenuImg = null;
        target.titleNextImg = null;
        target.titleBarTv = null;
        target.devOriginalPassword = null;
        target.devNewPassword = null;
        target.devVerifyPassword = null;
        target.tvSaveDevice = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes.
        view2131297114.setOnClickListener(null);
        view2131297114 = null;
        view2131298025.setOnClickListener(null);
        view2131298025 = null;
    }
}
