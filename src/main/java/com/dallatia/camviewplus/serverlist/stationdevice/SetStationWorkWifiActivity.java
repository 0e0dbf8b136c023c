/*
 * Guides the phone through joining a station device's own access point and passing it the user's
 * work Wi-Fi. Each resume re-reads the Wi-Fi and location state, prompts when either is off, shows
 * the currently joined SSID and fills in a password saved earlier for that SSID. Pressing next
 * asks the phone to join the AP "CARD_" plus the device id and starts an RxTimerUtil timer. When
 * the timer fires, the entered password is saved and the result is checked. If joined,
 * ConnectStationDeviceActivity opens with the work Wi-Fi details; if not, a dialog sends them to
 * StationDeviceWifiActivity instead. The disposable field ties these steps together and is
 * cancelled on pause and before each new timer.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog.MessageDialogBuilder;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.disposables.Disposable;

/**
 * 设置Station设备 wifi
 */
public class SetStationWorkWifiActivity extends AppCompatActivity {


    private final static String TAG = SetStationWorkWifiActivity.class.getSimpleName();

    @BindView(R.id.wifi_name_edit)
    TextView wifiNameText;//配网的wifi名字
    @BindView(R.id.wifi_pwd_edit)
    EditText wifiPwdText;//配网的wifi密码
    @BindView(R.id.swap_wifi)
    TextView swapWifi;//切换wifi
    @BindView(R.id.sww_next_button)
    Button nextButton;

    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    private ProgressDialog mProgressDialog;//dialog
    private String workWifiName;//输入的wifi名字
    private String workWifiPassword;//输入的wifi密码

    /**
     * Holds the pending connection check; it is cancelled in onPause and before each new check, so
     * at most one is pending.
     */
    private Disposable disposable;//时间管理类
    private String deviceId;//设备id

    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    private WifiManager mWifiManager;
    /**
     * Set in onResume; the next button refreshes only isOpenWifi, so isConnectedWifiSuccess keeps
     * its value from the last resume.
     */
    private boolean isOpenWifi = false;
    private boolean isConnectedWifiSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_work_wifi);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Re-read on every resume, so coming back from system settings updates the state.
        isOpenWifi = mWifiManager.isWifiEnabled();
        isConnectedWifiSuccess = WifiManagerUtil.isConnectedWifi(this);
        // The location-service prompt is offered only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            isOpenGPSSetting();
        }

        // initData runs on every resume, so the Wi-Fi prompt and the field prefill repeat each
        // time the screen returns.
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops a pending connection check so its callback does not run while the screen is
        // paused.
        dispose();
    }

    private void initData() {
        checkWifiEnable();//检测 Wifi
        // Editor and reader both use the private "data" preferences file, where each saved
        // password is keyed by its SSID.
        editor = getSharedPreferences("data", MODE_PRIVATE).edit();
        sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);

        swapWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        String wifiName = WifiManagerUtil.getConnectedSsid(this);
        wifiNameText.setText(wifiName);

        deviceId = getIntent().getStringExtra("deviceId");

        // Read back from the text view so the key matches what is shown, e.g. SSID "Home" looks up
        // the password stored under "Home".
        workWifiName = wifiNameText.getText().toString();
        workWifiPassword = sharedPreferences.getString(workWifiName, "");

        // With no saved password the field keeps whatever text it already had.
        if ("".equals(workWifiPassword) || workWifiPassword == null) {
            // 不进行处理
        } else {
            wifiPwdText.setText(workWifiPassword);
        }
    }



    private void setUpToolBar() {
        Toolbar bar = findViewById(R.id.toolbar);
        setSupportActionBar(bar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TITLE), R.drawable.ic_back, -1);
    }

    private void changeToolbar(String title, int menuResid, int nextResid) {
        titleBarTv.setText(title);

        if (menuResid > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResid, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextResid > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextResid, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_title_menu, R.id.swap_wifi,R.id.sww_next_button})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.swap_wifi:
                // Opens system Wi-Fi settings; the new state is picked up when onResume runs
                // again.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case R.id.sww_next_button:
                // Wi-Fi on/off is re-read at press time because the user may have toggled it since
                // the last resume.
                mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                isOpenWifi = mWifiManager.isWifiEnabled();

                if (isOpenWifi) {
                    connectAPWifi();
                } else {
                    // With Wi-Fi off this shows the open-Wi-Fi dialog, since isOpenWifi is now
                    // false.
                    checkWifiEnable();
                }
                break;
        }
    }


    private void connectAPWifiFailed() {
        MessageDialogBuilder messageDialog = new MessageDialogBuilder(this, 1);
        // Not cancelable, so the confirm button is the only way out; it hands the work Wi-Fi
        // details to StationDeviceWifiActivity and closes this screen.
        messageDialog.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_JOIN_FAIL) + " CARD_" + deviceId)
                .setCancelable(false)
                .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int position) {
                                Intent intent = new Intent(SetStationWorkWifiActivity.this, StationDeviceWifiActivity.class);
                                intent.putExtra("deviceId", deviceId);
                                intent.putExtra("workWifiName", workWifiName);
                                // The password comes from the field at click time, not from the
                                // saved preference.
                                intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
                                startActivity(intent);
                                dialog.dismiss();
                                finish();
                            }
                        });
        messageDialog.show();
    }


    private void dispose() {
        // Only a live disposable is cancelled and released; an already disposed one stays
        // referenced.
        if (disposable != null && !disposable.isDisposed() ) {
            disposable.dispose();
            disposable = null;
        }
    }


    /**
     * 连接设备自身的AP wifi
     */
    public void connectAPWifi() {

        showLoading();

        // The device's access point name is CARD_ followed by the device id, e.g. id "1234" gives
        // "CARD_1234".
        final String ssid = "CARD_" + deviceId;
        final String pwd = "00000000";
        // The join request is fired without waiting; success is judged later in the timer
        // callback.
        WifiManagerUtil.connectSpecifyWifi(this, ssid, pwd);//连接特定WIFI

        // Cancels any earlier check so repeated presses do not stack callbacks.
        dispose();

        disposable = RxTimerUtil.time(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                dismissLoading();

                // The work Wi-Fi password is saved under its SSID before the result check, so it
                // is kept on success and failure alike.
                editor.putString(workWifiName, wifiPwdText.getText().toString());
                editor.commit();
                editor.apply();
                // Compares the current connection with the device AP name; on a match the
                // configuration screen opens, otherwise the failure dialog offers the other route.
                if (WifiManagerUtil.isConnectedSpecifyWifi(getBaseContext(), ssid)) {
                    //配网
                    intent2Connect();
                } else {
                    connectAPWifiFailed();
                }
            }
        });
    }


    private void intent2Connect() {
        Intent intent = new Intent(this, ConnectStationDeviceActivity.class);
        // The device login pair, the work Wi-Fi credentials and the device id travel as extras,
        // with isP2POnline set to false.
        intent.putExtra("deviceUserName", "admin");
        intent.putExtra("devicePassword", "admin");
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("isP2POnline", false);
        startActivity(intent);
    }



    private void showLoading() {
        // The dialog is created once and reused on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * 获取位置服务是否在运行
     */
    public static boolean isGPSServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either provider being on counts as enabled; false comes back only when both are off.
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * 跳转到GPS设置界面
     */
    public static void openLocation(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started from the passed context, so the caller must be able to start activities.
        context.startActivity(intent);
    }

    /**
     * 检测手机GPS设置
     */
    public void isOpenGPSSetting() {
        // Offers a button to location settings and a cancel action; cancelling leaves the rest of
        // the flow as it is.
        if (!isGPSServiceEnable(this)) {
            MessageDialogBuilder messageDialog = new MessageDialogBuilder(this);
            messageDialog.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_SETTING, 0,
                            new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int position) {
                                    SetStationWorkWifiActivity.openLocation(SetStationWorkWifiActivity.this);
                                    dialog.dismiss();
                                }
                            })
                    .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2
                            , new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int position) {
                                    dialog.dismiss();
                                }
                            });
            messageDialog.show();
        }
    }


    /**
     * 检测WIFI设置
     */
    private void checkWifiEnable() {
        // Prompts when Wi-Fi is off or the phone is not joined to a network, e.g. Wi-Fi on but
        // unconnected still shows the dialog.
        if (!isOpenWifi || !isConnectedWifiSuccess) {
            MessageDialogBuilder messageDialog = new MessageDialogBuilder(this);
            messageDialog.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS_SETTING, 0,
                            new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int position) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    startActivity(intent);
                                }
                            })
                    .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2
                            , new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int position) {
                                    dialog.dismiss();
                                }
                            });
            messageDialog.show();
        }
    }
}
