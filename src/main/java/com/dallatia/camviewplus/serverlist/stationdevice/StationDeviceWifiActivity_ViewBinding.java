/*
 * Connects StationDeviceWifiActivity to its layout. The constructor finds each view by id, stores
 * it in the activity's fields, and routes taps on the title menu, connect, finish and
 * copy-password views to the activity's onClick. unbind reverses this by nulling the activity's
 * fields and removing the listeners, and it may run only once per binding.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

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

public class StationDeviceWifiActivity_ViewBinding implements Unbinder {
    private StationDeviceWifiActivity target;

    /**
     * The four clickable views are kept here only so that unbind can take their listeners off
     * again.
     */
    private View viewTitleMenu;
    private View viewConnectDeviceWifi;
    private View viewFinishConnectDeviceWifi;
    private View viewCopyPassword;

    @UiThread
    public StationDeviceWifiActivity_ViewBinding(StationDeviceWifiActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StationDeviceWifiActivity_ViewBinding(final StationDeviceWifiActivity target, View source) {
        this.target = target;

        View view;
        // The text names the field and method bound to this id and goes into the error raised when
        // the view is missing or of another type.
        view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        viewTitleMenu = view;
        // The debouncing listener ignores further taps until the main thread has moved past the
        // current one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler need no kept reference, so they are only found, cast and
        // stored.
        target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.connect_device_wifi, "field 'connectDeivceWifi' and method 'onClick'");
        target.connectDeivceWifi = Utils.castView(view, R.id.connect_device_wifi, "field 'connectDeivceWifi'", TextView.class);
        viewConnectDeviceWifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_connect_device_wifi, "field 'finishConnectDeivceWifi' and method 'onClick'");
        target.finishConnectDeivceWifi = Utils.castView(view, R.id.finish_connect_device_wifi, "field 'finishConnectDeivceWifi'", Button.class);
        viewFinishConnectDeviceWifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.coppy_password, "field 'coppyPassword' and method 'onClick'");
        target.coppyPassword = Utils.castView(view, R.id.coppy_password, "field 'coppyPassword'", ImageView.class);
        viewCopyPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.deviceWifiPassword = Utils.findRequiredViewAsType(source, R.id.device_wifi_password, "field 'deviceWifiPassword'", EditText.class);
        target.deviceWifiName = Utils.findRequiredViewAsType(source, R.id.device_wifi_name, "field 'deviceWifiName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StationDeviceWifiActivity target = this.target;
        // target is set to null just below, so a second unbind throws here instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleMenuImg = null;
        target.titleNextImg = null;
        target.titleBarTv = null;
        target.connectDeivceWifi = null;
        target.finishConnectDeivceWifi = null;
        target.coppyPassword = null;
        target.deviceWifiPassword = null;
        target.deviceWifiName = null;

        // Each anonymous listener captures the activity, so removing the listeners drops the
        // views' hold on it.
        viewTitleMenu.setOnClickListener(null);
        viewTitleMenu = null;
        viewConnectDeviceWifi.setOnClickListener(null);
        viewConnectDeviceWifi = null;
        viewFinishConnectDeviceWifi.setOnClickListener(null);
        viewFinishConnectDeviceWifi = null;
        viewCopyPassword.setOnClickListener(null);
        viewCopyPassword = null;
    }
}
