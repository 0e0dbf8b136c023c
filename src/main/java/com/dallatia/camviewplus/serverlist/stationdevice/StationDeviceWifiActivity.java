/*
 * Guides the user to join the device's own access-point Wi-Fi before continuing to
 * ConnectStationDeviceActivity. That network is named CARD_ followed by the device id, and its
 * default password is shown for copying. The device id and the work Wi-Fi name and password come
 * in through the launching intent and are only passed forward. If the finish button is tapped
 * while the phone is on another network, the system Wi-Fi settings open through
 * startActivityForResult. The override of that method then starts a delayed SSID check that shows
 * a dialog if the SSID still does not match, and each time the dialog's join action reopens
 * settings, the same check is scheduled again.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextPaint;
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class StationDeviceWifiActivity extends AppCompatActivity {
    private static final String TAG = "StationDeviceActivity";
    /**
     * Separates the settings launches that need the delayed SSID check from any other
     * startActivityForResult call.
     */
    static final int REQUEST_CODE = 1;


    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    @BindView(R.id.connect_device_wifi)
    TextView connectDeivceWifi;
    @BindView(R.id.device_wifi_name)
    EditText deviceWifiName;
    @BindView(R.id.device_wifi_password)
    EditText deviceWifiPassword;
    @BindView(R.id.finish_connect_device_wifi)
    Button finishConnectDeivceWifi;
    @BindView(R.id.coppy_password)
    ImageView coppyPassword;

    private String deviceId;
    private String workWifiName;
    private String workWifiPassword;
    private String defaultDeviceWifiPassword = "00000000";//默认AP模式wifi密码
    private String ssid;
    /**
     * Prefix of the device's access-point SSID; with deviceId "1234", the expected network name is
     * CARD_1234.
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_wifi);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // initWifi records the SSID connected when the screen opens. initData then fills both
        // fields, which needs the views bound above.
        initWifi();
        initData();
    }

    private void setUpToolBar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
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
        // Calls RxTimerUtil.cancel when the screen is destroyed, since checkDeviceWifiIsConnected
        // may have started a timer through the same utility.
        RxTimerUtil.cancel();
    }

    private void initWifi(){
        ssid = WifiManagerUtil.getConnectedSsid(this);
    }

    private void initData(){
        connectDeivceWifi.getPaint().setFlags(TextPaint.UNDERLINE_TEXT_FLAG);
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        // The SSID shown is CARD_ plus deviceId; with no deviceId extra, the string concatenation
        // gives CARD_null.
        deviceWifiName.setText(AP_WIFI_SSID_PREFIX + deviceId);
        deviceWifiPassword.setText(defaultDeviceWifiPassword);
    }

    private void changeToolbar(String title, int menuIcon, int nextIcon) {
        titleBarTv.setText(title);
        if (menuIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIcon, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (nextIcon > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextIcon, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.iv_title_menu,R.id.connect_device_wifi,R.id.finish_connect_device_wifi,R.id.coppy_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.connect_device_wifi:
                // Opened with plain startActivity, so unlike the finish button path this does not
                // schedule the delayed SSID check.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.coppy_password:
                ((ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text",deviceWifiPassword.getText()));
                break;
            case R.id.finish_connect_device_wifi:
                intent2LoginStationDeviceActivity();
                break;
        }
    }

    private void intent2LoginStationDeviceActivity(){
        ssid = WifiManagerUtil.getConnectedSsid(this);
        // Continues only when the connected SSID equals CARD_ plus deviceId. The work Wi-Fi name
        // and password from the launching intent go along, so the next screen receives them.
        if((ssid.equals(AP_WIFI_SSID_PREFIX + deviceId))||ssid == AP_WIFI_SSID_PREFIX + deviceId){
            Intent intent = new Intent(StationDeviceWifiActivity.this, ConnectStationDeviceActivity.class);
            intent.putExtra("deviceUserName","admin");
            intent.putExtra("devicePassword","admin");
            intent.putExtra("workWifiName",workWifiName);
            intent.putExtra("workWifiPassword",workWifiPassword);
            intent.putExtra("deviceId",deviceId);
            startActivity(intent);
        }else{
            //跳入手机设置连接设备的wifi
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // REQUEST_CODE makes the override below schedule the connection check after the
            // settings screen is launched.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The super call launches the activity first. The check is then scheduled only for
        // REQUEST_CODE, so other request codes pass through unchanged.
        super.startActivityForResult(intent, requestCode);
        if (requestCode == REQUEST_CODE) {
            checkDeviceWifiIsConnected();
        }
    }

    //15s后检测是否连接到了设备AP模式下的wifi，如果没有，弹窗提示
    private void checkDeviceWifiIsConnected(){
        RxTimerUtil.timer(15000L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                // Reads the SSID again when the timer callback runs, since the user may have
                // switched networks in settings meanwhile. A match does nothing; any other SSID
                // builds a failure dialog that names the expected network.
                ssid = WifiManagerUtil.getConnectedSsid(StationDeviceWifiActivity.this);
                if((ssid.equals(AP_WIFI_SSID_PREFIX + deviceId))||ssid == AP_WIFI_SSID_PREFIX + deviceId){
                }else {
                    CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(StationDeviceWifiActivity.this);
                    builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                            .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED) + " " + AP_WIFI_SSID_PREFIX + deviceId)
                            .addAction(0, R.string.SERVERLIST_CARD_DEVICE_AP_MODE_JOIN_DEVICE_WIFI, 0, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    // Reopening settings through the override schedules another
                                    // check, so the cycle repeats after each join until the phone
                                    // is on the device network or the user cancels.
                                    startActivityForResult(intent, REQUEST_CODE);
                                    dialog.dismiss();
                                }
                            }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    // The timer can fire after the user has left the screen, and a dialog on a
                    // finished or destroyed activity's window cannot be shown. So the dialog
                    // appears only while this activity is still alive.
                    if (StationDeviceWifiActivity.this.isLiving(StationDeviceWifiActivity.this))
                        builder.show();
                }
            }
        });
    }

    /**
     * Returns false for null, a finishing activity or a destroyed one, and true otherwise.
     */
    private boolean isLiving(Activity context) {
        if (context == null)
            return false;
        if (context.isFinishing())
            return false;
        if (context.isDestroyed())
            return false;
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
