/*
 * Lets the user confirm the work Wi-Fi network and password, then join the card device's access
 * point and look the device up online. onStart reads the Wi-Fi and location state, prompts for
 * settings when needed and fills the form from the connected SSID and the saved password. The Next
 * button runs connectToAPWifi on an io thread and handles the result on the main thread. A match
 * on the connected SSID starts an OnlineSearchModel lookup, whose callbacks post messages to
 * mHandler. Success opens ConnectDeviceActivity, a null result retries a limited number of times,
 * and failure to join leads to DeviceWifiActivity.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetWorkWifiActivity extends AppCompatActivity implements OnlineSearchModel.OnlineSearchDeviceCallback {
    /**
     * Filled in by ButterKnife.bind in onCreate; the fields stay non-private because
     * SetWorkWifiActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.iv_title_menu) ImageView titleMenuImg;
    @BindView(R.id.iv_title_next) ImageView titleNextImg;
    @BindView(R.id.tv_title) TextView titleBarTv;
    @BindView(R.id.wifi_name_edit) TextView wifiNameText;
    @BindView(R.id.wifi_pwd_edit) EditText wifiPwdText;
    @BindView(R.id.sww_next_button) Button nextButton;
    @BindView(R.id.swap_wifi) TextView swapWifi;

    private String deviceId;
    private String workWifiName;
    private String workWifiPassword;
    private WifiManager mWifiManager;

    /**
     * Both flags are refreshed on every onStart, and isOpenWifi reads them both, so it prompts
     * when Wi-Fi is off or not connected.
     */
    private boolean openedWifi = false;
    private boolean connectedWifi = false;

    /**
     * Message codes for mHandler; deviceCallback and searchOnlineDeviceFail post them so the
     * follow-up runs on the main looper.
     */
    private final int ONLINE_SEARCH_DEVICE_SUCCESS = 1;
    private final int ONLINE_SEARCH_DEVICE_FINISH = 2;
    private final int ONLINE_SEARCH_DEVICE_FAIL = 3;
    /**
     * Set once a device detail arrives; afterwards searchOnlineDevice schedules no further retries
     * and the failure toast is suppressed.
     */
    private boolean isSearchSuccess = false;
    private SharedPreferences.Editor editor;
    private static final String TAG = "SetWorkWifiActivity";
    private OnlineDeviceDetail mOnlineDeviceDetail;

    private Disposable searchDisposable;
    /**
     * Retries already scheduled by searchOnlineDeviceFail, compared against RECONNECT_COUNT.
     */
    private int searchCount = 0;
    private final static int REQUEST_CODE = 100;
    private final static int RECONNECT_COUNT = 3;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case ONLINE_SEARCH_DEVICE_SUCCESS:
                    searchOnlineDeviceSuccess();
                    break;
                // An empty search result counts as a failed attempt, so it goes through
                // searchOnlineDeviceFail, which limits the retries and reports failure.
                case ONLINE_SEARCH_DEVICE_FINISH:
                    searchOnlineDeviceFail();
                    break;
                case ONLINE_SEARCH_DEVICE_FAIL:
                    ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_SEARCH_ONLINE_DEVICE_FAILED);
                    break;
            }
        }
    };

    /**
     * The device's access point SSID is this prefix plus deviceId, e.g. deviceId "ABC" gives
     * "CARD_ABC"; both the join and the SSID check build it this way.
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";
    private SharedPreferences sharedPreferences;
    private String mSsid;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_work_wifi);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-read on every start so that coming back from the Wi-Fi or location settings screens
        // shows the current state.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        openedWifi = mWifiManager.isWifiEnabled();
        connectedWifi = WifiManagerUtil.isConnectedWifi(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isOpenLocationSourceSetting();
        }

        // Runs after the flags above are set, because initData's isOpenWifi prompt depends on
        // them; it also refills the SSID and password each time the screen returns.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the loading dialog from staying on screen while another activity is in front.
        dismissLoading();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * init data for activity
     */
    private void initData() {
        isOpenWifi();
        // Editor and reader share the "data" preferences file, where passwords are stored under
        // the SSID as key.
        editor = getSharedPreferences("data", MODE_PRIVATE).edit();
        sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
        swapWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        String connectWifiSSID = WifiManagerUtil.getConnectedSsid(this);
        wifiNameText.setText(connectWifiSSID);
        deviceId = getIntent().getStringExtra("deviceId");
        workWifiName = wifiNameText.getText().toString();
        // Looks up the password under the same key that saveWorkWifi writes, so a network used
        // before comes back pre-filled.
        workWifiPassword = sharedPreferences.getString(workWifiName, "");
        if (!"".equals(workWifiPassword) || (workWifiPassword != null)) {
            wifiPwdText.setText(workWifiPassword);
        }
    }

    /**
     * set up tool bar for activity
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // The -1 mode hides the right-hand image, so only the back icon and the title are shown.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * change tool bar for setUpToolBar
     */
    private void changeToolbar(String title, int rightButtonMenuId, int mode) {
        titleBarTv.setText(title);

        // Ids greater than zero are treated as drawable resources to show; anything else hides the
        // view.
        if (rightButtonMenuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(rightButtonMenuId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (mode > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(mode, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu, R.id.swap_wifi, R.id.sww_next_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.swap_wifi:
                Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(wifiSettingsIntent);
                break;
            case R.id.sww_next_button:
                // The Wi-Fi state is read again at click time, because the user may have changed
                // it since onStart.
                mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                openedWifi = mWifiManager.isWifiEnabled();
                if (openedWifi) {
                    tryConnectCardWifi();
                } else {
                    // The prompt also depends on connectedWifi, which was last read in onStart.
                    isOpenWifi();
                }
                break;
        }
    }

    private void failJoinDeviceWifi() {
        // The dialog cannot be cancelled, so the user leaves this path only through the confirm
        // action.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder
                .setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_JOIN_FAIL) + " " + AP_WIFI_SSID_PREFIX + deviceId)
                .setCancelable(false)
                .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            // Hands the device id, network name and current password text to
                            // DeviceWifiActivity, then closes this screen.
                            Intent intent = new Intent(SetWorkWifiActivity.this, DeviceWifiActivity.class);
                            intent.putExtra("deviceId", deviceId);
                            intent.putExtra("workWifiName", workWifiName);
                            intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
                            startActivity(intent);
                            dialog.dismiss();
                            finish();
                        }
                        });
        // only show while the activity is still alive
        if (!isFinishing() && !isDestroyed()) {
            builder.show();
        }
    }

    /**
     * @methodsName tryConnectCardWifi
     * @description 接入设备wifi进行联网操作
     */
    @SuppressLint("CheckResult")
    public void tryConnectCardWifi() {
        // The join work runs on the io scheduler and the observer runs on the main thread, so the
        // dialogs and views below are touched from the UI thread.
        WifiManagerUtil.connectToAPWifi(this, AP_WIFI_SSID_PREFIX + deviceId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The emitted Boolean is not consulted; the branch depends only on whether
                        // the connected SSID equals the device's access point SSID.
                        dismissLoading();
                        // The password is saved before branching, so it is kept whether or not the
                        // join succeeded.
                        saveWorkWifi();
                        mSsid = WifiManagerUtil.getConnectedSsid(SetWorkWifiActivity.this);
                        if (mSsid.equals(AP_WIFI_SSID_PREFIX + deviceId) || mSsid == AP_WIFI_SSID_PREFIX + deviceId) {
                            getOnlineDeviceDetail();
                        } else {
                            failJoinDeviceWifi();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // An error takes the same route as joining the wrong network: save the
                        // password, then offer the device Wi-Fi screen.
                        saveWorkWifi();
                        failJoinDeviceWifi();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void saveWorkWifi() {
        if (editor != null) {
            // Stored under workWifiName as read in initData, with the value taken from the
            // password field at the time of saving.
            editor.putString(workWifiName, wifiPwdText.getText().toString());
            editor.commit();
            editor.apply();
        }
    }

    private void searchOnlineDeviceSuccess() {
        intent2LoginCardDevice();
    }

    private void intent2LoginCardDevice() {
        // Reached only through the SUCCESS message, which deviceCallback sends only when
        // mOnlineDeviceDetail is non-null, so the detail can be read below.
        Intent intent = new Intent(SetWorkWifiActivity.this, ConnectDeviceActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
        // The serialized online detail and API version are added only when the product config
        // enables API-based card device connection.
        if (ProductUtil.appConfig.isCardDeviceApiConnect()) {
            intent.putExtra("onlineInfo", GsonUtil.toJson(mOnlineDeviceDetail));
            intent.putExtra("ApiVersion", mOnlineDeviceDetail.getApiVersion());
        }
        startActivity(intent);
    }

    private void showLoading() {
        // A single dialog instance is created lazily and reused for later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
    * @description 判断定位服务是否开启
    */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Returns true if either the GPS or the network provider is enabled; both off gives false.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;

    }

    public static void openLocation(Context context){
        //转到手机设置界面，用户设置GPS
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }

    /**
    * @description 弹窗，判断手机是否开启定位
    */
    public void isOpenLocationSourceSetting(){
        // Called from onStart only on Android P and later; it prompts only when both location
        // providers are off.
        if(!isLocServiceEnable(this)){
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
            builder.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE)
                   .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_DETAILS)
                   .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_SETTING, 0, new CustomDialogAction.ActionListener() {
                   @Override
                   public void onClick(CustomDialog dialog, int which) {
                       openLocation(SetWorkWifiActivity.this);
                       dialog.dismiss();
                   }
                   })
                   .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new  CustomDialogAction.ActionListener() {
                   @Override
                   public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                   }
                   });
           builder.show();
        }
    }

    private void isOpenWifi() {
        if (!openedWifi|| !connectedWifi) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
            builder.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                        }
                    })
                    .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    /**
     * 获取在线设备详细信息
     */
    public void getOnlineDeviceDetail() {
        RSLog.i(TAG, "online search connect2APWifi success");
        // A new model is created for each attempt with this activity as its callback, and results
        // come back through deviceCallback or searchOnlineDeviceFail.
        new OnlineSearchModel().setOnlineDeviceCallback(this);
    }

    @Override
    public void deviceCallback(OnlineDeviceDetail mOnlineDeviceDetail) {
        // Stored before the check, because intent2LoginCardDevice reads this field once the
        // SUCCESS message is handled.
        this.mOnlineDeviceDetail = mOnlineDeviceDetail;
        RSLog.i(TAG, "deviceCallback, model.p2p: %s", mOnlineDeviceDetail != null ? mOnlineDeviceDetail.getDeviceP2P() : null);


        if (SetWorkWifiActivity.this.mOnlineDeviceDetail != null) {
            isSearchSuccess = true;
            Message message = mHandler.obtainMessage();
            message.what = ONLINE_SEARCH_DEVICE_SUCCESS;
            RSLog.i(TAG, "deviceCallback, mOnlineDeviceDetail is NOT null, send msg [ONLINE_SEARCH_DEVICE_SUCCESS]");
            mHandler.sendMessage(message);
        } else {
            Message message = mHandler.obtainMessage();
            message.what = ONLINE_SEARCH_DEVICE_FINISH;
            RSLog.i(TAG, "deviceCallback, mOnlineDeviceDetail is null, send msg [ONLINE_SEARCH_DEVICE_FINISH]");
            mHandler.sendMessage(message);
        }
    }

    /**
     * 搜索失败时调用
     */
    @Override
    public void searchOnlineDeviceFail() {
        // Starting from 0, failures at counts 0, 1 and 2 each schedule a retry, giving three
        // retries; the next failure, at count 3, posts the FAIL toast.
        if (searchCount < RECONNECT_COUNT) {
            searchOnlineDevice();
            searchCount++;
        } else {
            if (!isSearchSuccess) {
                Message message = new Message();
                message.what = ONLINE_SEARCH_DEVICE_FAIL;
                mHandler.sendMessage(message);
            }
        }
    }

    private void searchOnlineDevice() {
        if (!isSearchSuccess) {
            // Cancels any pending retry timer first, so at most one delayed lookup is waiting.
            dispose(searchDisposable);

            // After RxTimerUtil's delay of 1000, the timer starts a fresh getOnlineDeviceDetail
            // attempt.
            searchDisposable = RxTimerUtil.time(1000, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    getOnlineDeviceDetail();
                }
            });
        }
    }

    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages and the retry timer, so no navigation or toast fires after the
        // activity is destroyed.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        dispose(searchDisposable);
    }
}
