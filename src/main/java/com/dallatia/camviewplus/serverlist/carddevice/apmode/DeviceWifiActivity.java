/*
 * Guides the user to join a card device's own Wi-Fi access point and, once joined, passes the
 * device and work Wi-Fi details on to ConnectDeviceActivity. onCreate binds views, styles the
 * toolbar, reads the connected SSID and fills the name and password fields from the "deviceId"
 * extra. The finish button compares the current SSID with "CARD_" plus that id. On a mismatch it
 * opens system Wi-Fi settings through startActivityForResult, whose override starts a delayed
 * recheck that offers a retry dialog if the phone is still not on the device network. The ssid and
 * deviceId fields are shared by these steps.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class DeviceWifiActivity extends AppCompatActivity {
    private static final String TAG = "DeviceWifiActivity";
    /**
     * Prefix of the device's access-point SSID: the expected network name is this prefix plus
     * deviceId, used both for the displayed name and for every connection check.
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";
    private String ssid;
    private String workWifiName;
    private String workWifiPassword;
    private String deviceId;
    /**
     * Request code for startActivityForResult; the override below starts the recheck only for this
     * code.
     */
    static final int REQUEST_CODE = 1;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.connect_device_wifi)
    TextView connectDeviceWifi;
    @BindView(R.id.finish_connect_device_wifi)
    Button finishConnectDeviceWifi;
    @BindView(R.id.coppy_password)
    ImageView copyPassword;
    @BindView(R.id.device_wifi_name)
    EditText deviceWifiName;
    @BindView(R.id.device_wifi_password)
    EditText deviceWifiPassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_wifi);
        // Binding must come before setUpToolBar and initData, since both write into the bound
        // views.
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources()
                .getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initWifi();
        initData();
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_TITLE), R.drawable.ic_back, -1);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops, through RxTimerUtil, the delayed recheck that checkDeviceWifiIsConnected may have
        // started.
        RxTimerUtil.cancel();
    }

    private void initWifi() {
        ssid = WifiManagerUtil.getConnectedSsid(this);
    }

    private void initData() {
        // Underlines the connect link by setting the paint flags to UNDERLINE_TEXT_FLAG.
        connectDeviceWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Intent intent = getIntent();
        // Any of these extras may be missing and so null; with a null deviceId the name field
        // reads "CARD_null" through string concatenation.
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");

        // Example: deviceId "A1B2" gives the name "CARD_A1B2" and the password "A1B2", so the
        // access-point password shown is the device id itself.
        deviceWifiName.setText(AP_WIFI_SSID_PREFIX + deviceId);
        deviceWifiPassword.setText(deviceId);


    }

    /**
     * Sets the title and shows each icon only for a positive drawable id; setUpToolBar passes -1
     * to hide the right icon.
     */
    private void changeToolbar(String title, int leftImg, int rightImg) {
        titleBarTv.setText(title);
        if (leftImg > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftImg, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (rightImg > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightImg, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }


    }

    /**
     * Single handler for the four bound clickable views; the binding class forwards each click
     * here, so a new clickable view needs its id in this list and a case below.
     */
    @OnClick({R.id.iv_title_menu, R.id.connect_device_wifi, R.id.coppy_password, R.id.finish_connect_device_wifi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.connect_device_wifi:
                // Opens system Wi-Fi settings without a request code, so, unlike the finish-button
                // path, no recheck is started.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.coppy_password:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the field's current text, so a user edit, not deviceId, is what lands on
                // the clipboard.
                cmb.setPrimaryClip(ClipData.newPlainText("text", deviceWifiPassword.getText()));
                ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_COPY_SUCCESS);

                break;
            case R.id.finish_connect_device_wifi:
                intent2LoginCardDeviceActivity();
                break;
        }
    }


    /**
     * Re-reads the SSID at click time because the user may have switched networks in settings
     * since the screen opened.
     */
    private void intent2LoginCardDeviceActivity() {
        ssid = WifiManagerUtil.getConnectedSsid(this);
        // When the SSID differs from "CARD_"+deviceId, e.g. "HomeNet" against "CARD_A1B2",
        // settings open with REQUEST_CODE, which also arms the recheck; only a match moves on.
        if (!ssid.equals(AP_WIFI_SSID_PREFIX + deviceId)
                && ssid != (AP_WIFI_SSID_PREFIX + deviceId)
        ) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivityForResult(intent,REQUEST_CODE);
        } else {
            // Forwards the work Wi-Fi name, its password and the device id; no device user name or
            // password is passed on this path.
            Intent intent2LoginCardDeviceActivity = new Intent(this, ConnectDeviceActivity.class);
            intent2LoginCardDeviceActivity.putExtra("workWifiName", workWifiName);
            intent2LoginCardDeviceActivity.putExtra("workWifiPassword",workWifiPassword);
            intent2LoginCardDeviceActivity.putExtra("deviceId", deviceId);
            startActivity(intent2LoginCardDeviceActivity);
        }
    }

    /**
     * Each call with REQUEST_CODE, from the finish button or the dialog's join action, starts a
     * fresh recheck right after the launch, without waiting for a result to come back.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (requestCode == REQUEST_CODE){
            checkDeviceWifiIsConnected();
        }

    }

    /**
     * Asks RxTimerUtil to call doNext after 15000; the callback reads the SSID again and, if it is
     * still not "CARD_"+deviceId, offers a dialog to reopen settings or cancel. On a match nothing
     * happens.
     */
    private void checkDeviceWifiIsConnected() {
        RxTimerUtil.timer(15000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                ssid = WifiManagerUtil.getConnectedSsid(DeviceWifiActivity.this);
                if (!ssid.equals(AP_WIFI_SSID_PREFIX + deviceId)
                        && ssid != (AP_WIFI_SSID_PREFIX + deviceId)
                ) {
                    CustomDialog.MessageDialogBuilder messageDialogBuilder =
                            new CustomDialog.MessageDialogBuilder(DeviceWifiActivity.this);
                    messageDialogBuilder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                            .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED) + " " + AP_WIFI_SSID_PREFIX + deviceId)
                            .addAction(0, R.string.SERVERLIST_CARD_DEVICE_AP_MODE_JOIN_DEVICE_WIFI,
                                    0, new CustomDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(CustomDialog dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                            // Goes through the overridden startActivityForResult,
                                            // so choosing join arms another 15000 recheck,
                                            // repeating until the SSID matches or the user
                                            // cancels.
                                            startActivityForResult(intent,REQUEST_CODE);
                                            dialog.dismiss();

                                        }
                                    })
                            .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    // The timer can fire after the user has left this screen; the dialog is shown
                    // only while the activity is neither finishing nor destroyed.
                    if (isLiving(DeviceWifiActivity.this)){
                        messageDialogBuilder.show();
                    }

                }
            }
        });

    }

    /**
     * Returns false for a null, finishing or destroyed activity and true otherwise.
     */
    private boolean isLiving(Activity activity) {
        if (activity == null) return false;
        if (activity.isFinishing()) {
            return false;
        }
        if (activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
