/*
 * Guides a device onto a work Wi-Fi network and then logs in to it over P2P, showing progress and
 * failure on one screen. Unless the device is already P2P-online, the phone is held on the
 * device's own access point while the device is searched for, with a few retries. The device is
 * then logged in by IP, its network parameters are read, and the work SSID and password are
 * written to it. After a good write the device is logged out, the phone moves to the work Wi-Fi,
 * and 20 seconds later a P2P login starts with a 90 second timeout. Search results go through a
 * main-looper Handler, and login state arrives through property-changed callbacks on the device.
 * onPause tears down timers, listeners and callbacks, and onResume rebuilds them from the
 * isP2POnline and isWorkWifiSet flags.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets search results through the OnlineSearchModel callback interface. The current RSDevice is
 * kept in mRSDevice, which the IP login sets up first and the P2P login replaces later.
 */
public class ConnectStationDeviceActivity extends DialogBaseActivity implements OnlineSearchModel.OnlineSearchDeviceCallback {

    /**
     * The device's access point is expected to be named this prefix plus deviceId. For example,
     * deviceId "X1" gives "CARD_X1", which the network observer reconnects to.
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";
    private static final String TAG = "ConnectStationDeviceActivity";

    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.card_device_avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.connecting_dev_explain)
    TextView connectingDevExplain;
    @BindView(R.id.done_retry)
    Button btnRetry;
    @BindView(R.id.connecting_device)
    TextView connectingDevice;
    @BindView(R.id.connect_device_status)
    ImageView connectDeviceStatus;

    /**
     * Null until a search succeeds or loginDeviceForP2P runs, so onPause checks it before removing
     * callbacks.
     */
    private RSDevice mRSDevice;
    private DeviceModel deviceModel;
    /**
     * Counts the search retries already made after a failure. Only searchOnlineDeviceFail
     * increments it, and it is never reset here.
     */
    private int searchCount = 0;
    /**
     * Set when an IP login starts, and cleared by the first credential or permission error. This
     * lets that error toast and redirect happen at most once per login.
     */
    private boolean isToast = false;

    /**
     * Message codes for mHandler, sent from the search callbacks.
     */
    private final int ONLINE_SEARCH_DEVICE_SUCCESS = 1;
    private final int ONLINE_SEARCH_DEVICE_FINISH = 2;
    private final int ONLINE_SEARCH_DEVICE_FAIL = 3;
    /**
     * Once true, searchOnlineDevice schedules no further searches.
     */
    private boolean isSearchSuccess = false;

    private String deviceUserName;
    private String devicePassword;
    private String workWifiName;
    private String workWifiPassword;
    /**
     * Starts as the id passed in the intent, which also names the access point.
     * loginDeviceToSetWifi replaces it with the P2P id from the search result, and that id is the
     * address used by the P2P login.
     */
    private String deviceId;
    /**
     * Port for the P2P login. It is 9000 when the device arrives P2P-online; otherwise it takes
     * the port found by the search.
     */
    private int devicePort;
    private boolean isP2POnline;
    private OnlineDeviceDetail mOnlineDeviceDetail;
    /**
     * Each of these disposables holds one pending timer. onPause disposes all three so that no
     * stale timeout fires after the screen is left.
     */
    private Disposable ipLoginDisposable;
    private Disposable searchDisposable;
    private Disposable p2pLoginDisposable;
    /**
     * Set after the work Wi-Fi is written to the device, so a resume goes straight to the P2P
     * login. It is cleared again once the P2P login succeeds.
     */
    private boolean isWorkWifiSet = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setUpToolBar();
        // Paints the status bar with the same drawable that the toolbar area uses.
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));

        // Only reads the extras here; the connection work itself starts in onResume.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause cancels the timers and listeners, so each resume starts its path again; once the
        // work Wi-Fi has been set, that path is the P2P login.
        if (isP2POnline || isWorkWifiSet) {
            loginDeviceForP2P();
        } else {
            addNetworkListener();
            getOnlineDeviceDetail();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels timers started through RxTimerUtil.timer, such as the 20 second delay before the
        // P2P login. The time() timers are held by the disposables below.
        RxTimerUtil.cancel();
        dispose(ipLoginDisposable);
        dispose(p2pLoginDisposable);
        dispose(searchDisposable);
        removeNetworkListener();

        if (mRSDevice == null){
            return;
        }
        // Both callbacks are removed from both observables, because it is not known which login
        // was in progress when the pause happened.
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued search messages, so none reaches a view after the activity is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Bound to the main looper, so the search results posted from deviceCallback and
     * searchOnlineDeviceFail update views on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ONLINE_SEARCH_DEVICE_SUCCESS:
                    searchOnlineDeviceSuccess();
                    break;
                case ONLINE_SEARCH_DEVICE_FINISH:
                    // A search that finished without a device found is treated as "try again
                    // shortly", not as a failure.
                    searchOnlineDevice();
                    break;
                // Reached only after searchOnlineDeviceFail has run out of retries.
                case ONLINE_SEARCH_DEVICE_FAIL:
                    stopAnim();
                    connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                    connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                    connectingDevExplain.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_SEARCH_ONLINE_DEVICE_FAILED);
                    break;
                default:
                    break;
            }
        }
    };

    private Observer<NetworkStateUtil.NetworkState> mNetworkStateObserver;

    /**
     * Created lazily and then reused, so that addNetworkListener and removeNetworkListener refer
     * to the same observer instance.
     */
    private Observer<NetworkStateUtil.NetworkState> getNetworkObserver() {
        if (mNetworkStateObserver == null) {
            // Runs on every network state change. If the phone is not on the device's access
            // point, it asks to join it, using deviceId as the password argument.
            mNetworkStateObserver = networkState -> {

                if (!WifiManagerUtil.isConnectedSpecifyWifi(ConnectStationDeviceActivity.this, AP_WIFI_SSID_PREFIX + deviceId)) {
                    RSLog.d(TAG, "connecting isConnected2APWifi false");
                    WifiManagerUtil.connectSpecifyWifi(ConnectStationDeviceActivity.this, AP_WIFI_SSID_PREFIX + deviceId, deviceId);
                } else {
                    RSLog.d(TAG, "connecting isConnected2APWifi true");
                }
            };
        }
        return mNetworkStateObserver;
    }

    private void addNetworkListener() {
        RSLog.d(TAG, "addNetworkListener: ");
        // Removes first, so repeated resumes do not stack duplicate observers.
        removeNetworkListener();
        NetworkStateUtil.INSTANCE.getNetState().observe(this, getNetworkObserver());
    }

    private void removeNetworkListener() {
        RSLog.d(TAG, "removeNetworkListener: ");
        // Removes both by lifecycle owner and by observer instance, so the observer is detached
        // however it was registered.
        NetworkStateUtil.INSTANCE.getNetState().removeObservers(this);
        NetworkStateUtil.INSTANCE.getNetState().removeObserver(getNetworkObserver());
    }

    private void initData() {
        Intent intent = getIntent();
        deviceUserName = intent.getStringExtra("deviceUserName");
        devicePassword = intent.getStringExtra("devicePassword");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
        isP2POnline = intent.getBooleanExtra("isP2POnline", false);
        //p2p在线
        if (isP2POnline){
            devicePort = 9000;
        }
        RSLog.d(TAG, "initData isP2POnline: " + isP2POnline);
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // Passing -1 as the next icon hides it, because changeToolbar only shows an icon for a
        // resource id greater than zero.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_TITLE), R.drawable.ic_back, -1);
    }

    private void changeToolbar(CharSequence charSequence, int menuResId, int nextResId) {
        titleBarTv.setText(charSequence);
        // A resource id of zero or less hides the icon.
        if (menuResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResId, this.getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextResId, this.getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu, R.id.done_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.done_retry:
                // Retry restarts the flow from StationDeviceActivity with the current deviceId,
                // which may already be the P2P id from the search, and closes this screen.
                Intent intent = new Intent(this, StationDeviceActivity.class);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
                finish();
                break;
        }
    }

    //连接设备超时
    private void connectTimeout() {
        RSLog.d(TAG, "connectTimeout");
        // Called from the 90 second P2P timer. It detaches the P2P callbacks and deletes the
        // repository entry that loginDeviceForP2P inserted or updated.
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
        stopAnim();
        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
        connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
        connectingDevExplain.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_TIME_OUT);
    }

    private void startAnim() {
        avi.show();
        avi.getLayoutParams();
    }

    private void stopAnim() {
        avi.hide();
    }

    /**
     * Each call creates a new OnlineSearchModel and registers this activity as its callback, which
     * then receives deviceCallback or searchOnlineDeviceFail.
     */
    public void getOnlineDeviceDetail() {
        startAnim();
        new OnlineSearchModel().setOnlineDeviceCallback(this);
    }

    @Override
    public void deviceCallback(OnlineDeviceDetail onlineDeviceDetail) {
        mOnlineDeviceDetail = onlineDeviceDetail;
        if (onlineDeviceDetail != null) {
            isSearchSuccess = true;
            Message message = mHandler.obtainMessage();
            message.what = ONLINE_SEARCH_DEVICE_SUCCESS;
            mHandler.sendMessage(message);
        } else {
            Message message = mHandler.obtainMessage();
            message.what = ONLINE_SEARCH_DEVICE_FINISH;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void searchOnlineDeviceFail() {
        // Retries while searchCount is 0, 1 or 2, so three retries are scheduled. The fourth
        // failure sends ONLINE_SEARCH_DEVICE_FAIL and shows the failure screen.
        if (searchCount < 3) {
            searchOnlineDevice();
            searchCount++;
        } else {
            Message message = new Message();
            message.what = ONLINE_SEARCH_DEVICE_FAIL;
            mHandler.sendMessage(message);
        }
    }

    private void dispose(Disposable disposable) {
        // Skips null or already-disposed handles, so it can be called on timers that never
        // started.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void searchOnlineDeviceSuccess() {
        RSLog.d(TAG, "searchOnlineDeviceSuccess");
        // Starts a 15 second guard before the IP login begins. connectSuccess disposes it; if it
        // fires first, the failure UI is shown and the IP callbacks are detached.
        ipLoginDisposable = RxTimerUtil.time(15 * 1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                connectingDevExplain.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
                stopAnim();

                mRSDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
            }
        });
        loginDeviceToSetWifi(mOnlineDeviceDetail);
    }

    private void searchOnlineDevice() {
        // Once a search has succeeded, a late search result that finishes empty does not restart
        // searching.
        if (!isSearchSuccess) {
            // Only one 1 second retry is kept pending, because the previous one is disposed first.
            dispose(searchDisposable);
            searchDisposable = RxTimerUtil.time(1000, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    getOnlineDeviceDetail();
                }
            });
        }
    }

    private void loginDeviceToSetWifi(OnlineDeviceDetail onlineDeviceDetail) {
        deviceModel = new DeviceModel();
        deviceModel.setUserName(deviceUserName);
        deviceModel.setPassword(devicePassword);
        // The port comes back as a string. A value that is not numeric makes Integer.parseInt
        // throw here.
        deviceModel.setPort(Integer.parseInt(onlineDeviceDetail.getDevicePort()));
        deviceModel.setAddress(onlineDeviceDetail.getDeviceIp());

        devicePort = Integer.parseInt(onlineDeviceDetail.getDevicePort());
        // From now on deviceId holds the P2P id. The P2P login, the retry button and the login
        // screen all use this value.
        deviceId = onlineDeviceDetail.getDeviceP2P();

        mRSDevice = new RSDevice(deviceModel);
        mRSDevice.setAddCardDev(true);
        mRSDevice.login();
        // Arms the one-time error handling in ipLoginChangedCallback for this login.
        isToast = true;

        // Callbacks are added after login() is called. Any state change that is delivered before
        // this point is not seen by them.
        mRSDevice.mConnectState.addOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.isConnected.addOnPropertyChangedCallback(ipLoginChangedCallback);

    }

    //设备登录状态监听回调
    Observable.OnPropertyChangedCallback ipLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The connect state is matched by exact text, so only these two strings lead to the
            // login screen; other states are ignored here.
            if (sender == mRSDevice.mConnectState) {
                String sendStr = mRSDevice.mConnectState.get();
                if ("user or password error".equals(sendStr)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(R.string.SERVERLIST_CONNECT_USER_ERROR);
                        intent2LoginStationDeviceActivity();
                    }
                } else if ("user no right".equals(sendStr)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(R.string.SERVERLIST_CONNECT_NO_PERMISSION);
                        intent2LoginStationDeviceActivity();
                    }
                }
            }

            if (sender == mRSDevice.isConnected){
                // Reacts only to the change to connected. A change back to disconnected is
                // ignored.
                if (mRSDevice.isConnected.get()) {
                    connectSuccess(mRSDevice);
                }
            }
        }
    };

    /**
     * Passes on the flow state, including the possibly replaced deviceId and the work Wi-Fi
     * credentials, so that new credentials can be entered, and closes this screen.
     */
    private void intent2LoginStationDeviceActivity() {
        Intent intent = new Intent(ConnectStationDeviceActivity.this, LoginStationDeviceActivity.class);
        intent.putExtra("isP2POnline", isP2POnline);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", workWifiPassword);
        startActivity(intent);
        finish();
    }

    public void connectSuccess(RSDevice rsDevice) {
        dispose(ipLoginDisposable);
        // The query result is a string. Both an empty string and "err" count as failure; any other
        // text is treated as the network parameters.
        String result = RSRemoteSetting.getParameter(rsDevice, SDKDefine.MessageType.MsgParamNetworkBase, SDKDefine.QUERY_ALL);
        RSLog.e(TAG, "getParameter====result=== " + result);
        if (!"".equals(result) && !"err".equals(result)) {
            // The queried parameters are passed along, but the write below builds its own JSON and
            // does not read them.
            setParam(rsDevice, result);
        } else {
            rsDevice.logout();
            ToastUtils.showShort(R.string.IDS_CARD_DEVICE_CONNECTING_DEVICE_GET_PARAMETERS_FAILED);
        }
    }

    private void setParam(RSDevice rsDevice, String networkData) {
        // Runs the blocking setParameter call on an io thread and delivers a single 0 (success) or
        // 1 (failure) to the main thread.
        io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                JSONObject jsonObject = new JSONObject();
                JSONObject networkObject = new JSONObject();
                networkObject.put("ssid", workWifiName);
                networkObject.put("pwd", workWifiPassword);
                // An empty or null password sends an empty security type, that is, an open
                // network; otherwise WPAPSK is sent.
                networkObject.put("security", TextUtils.isEmpty(workWifiPassword) ? "" : "WPAPSK");

                // The payload has the form
                // {"msgType":"setWifiInfo","data":{"ssid":...,"pwd":...,"security":...}}.
                jsonObject.put("msgType", "setWifiInfo");
                jsonObject.put("data", networkObject);

                // the wifi password is left out of the log
                RSLog.d(TAG, "setParameter=====networkData=== ssid=" + workWifiName);
                RSDefine.RSErrorCode code = RSRemoteSetting.setParameter(rsDevice, SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.SAVE_ALL, jsonObject.toString());
                RSLog.e(TAG, "setParameter=====code=== " + code);

                if (code == RSDefine.RSErrorCode.rs_success) {
                    emitter.onNext(0);
                } else {
                    emitter.onNext(1);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new io.reactivex.Observer<Integer>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                if (integer == 0) {
                    // The access-point observer must stop first; otherwise it would pull the phone
                    // back to the device's access point while it joins the work Wi-Fi.
                    removeNetworkListener();
                    // Setting this before the timer means a pause during the 20 second wait still
                    // leads to a P2P login on the next resume.
                    isWorkWifiSet = true;

                    rsDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                    rsDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                    rsDevice.logout();
                    WifiManagerUtil.connectSpecifyWifi(ConnectStationDeviceActivity.this, workWifiName, workWifiPassword);
                    RSLog.d(TAG, "20秒后执行loginDeviceForP2P");
                    // Cancels any earlier RxTimerUtil.timer task, so only this 20 second delay
                    // stays pending.
                    RxTimerUtil.cancel();
                    RxTimerUtil.timer(20 * 1000, new RxTimerUtil.IRxNext() {
                        @Override
                        public void doNext(long number) {
                            RSLog.d(TAG, "开始执行loginDeviceForP2P");
                            loginDeviceForP2P();
                        }
                    });
                } else {
                    // On a failed write, the IP login is ended and the retry button is shown.
                    rsDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                    rsDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                    rsDevice.logout();
                    stopAnim();
                    connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                    connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                    connectingDevExplain.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_SET_PARAMETERS_FAILED);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Parses result as a JSON object, which throws JSONException if it is not one. It then adds
     * the work Wi-Fi name and password with the mode and flag fields, and returns the merged text.
     */
    private String handleNetWorkData(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        jsonObject.put("NetworkMode", 4);
        jsonObject.put("WirelessPwd", workWifiPassword);
        jsonObject.put("WirelessUser", workWifiName);
        jsonObject.put("IsSetWifi", 1);
        return jsonObject.toString();
    }

    //p2p连接
    private void loginDeviceForP2P() {
        // The P2P model uses the P2P id as its address, together with devicePort and the
        // credentials from the intent.
        deviceModel = new DeviceModel();
        deviceModel.setUserName(deviceUserName);
        deviceModel.setPassword(devicePassword);
        deviceModel.setPort(devicePort);
        deviceModel.setAddress(deviceId);

        // If a matching device is already stored, its password is refreshed and the stored
        // instance is reused. Otherwise a new device is inserted. In both cases mRSDevice ends up
        // being the stored instance.
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByDeviceModel(deviceModel);
        if (rsDevice != null) {
            rsDevice.getModel().setPassword(devicePassword);
            DeviceRepostiory.INSTANCE.updateDevice(rsDevice);
            mRSDevice = rsDevice;
        } else {
            mRSDevice = new RSDevice(deviceModel);
            mRSDevice.setAddCardDev(true);
            DeviceRepostiory.INSTANCE.insertDevice(mRSDevice);
        }

        // A 90 second limit for the P2P login. Reaching it calls connectTimeout, which deletes the
        // stored device again.
        p2pLoginDisposable = RxTimerUtil.time(90 * 1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                connectTimeout();
            }
        });

        if (mRSDevice != null) {
            mRSDevice.isConnected.addOnPropertyChangedCallback(p2pLoginChangedCallback);
            mRSDevice.mConnectState.addOnPropertyChangedCallback(p2pLoginChangedCallback);
        }
    }

    //p2p设备登录状态监听回调
    Observable.OnPropertyChangedCallback p2pLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // On connect, the timeout is stopped and both callbacks are detached first, so that
            // the dialog or navigation runs only once.
            if (sender == mRSDevice.isConnected) {
                RSLog.i(TAG, "p2pLoginChangedCallback device isConnected");
                if (mRSDevice.isConnected.get()) {
                    dispose(p2pLoginDisposable);
                    stopAnim();
                    // The work Wi-Fi path is done: a later resume does not wait for this login again.
                    isWorkWifiSet = false;
                    mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                    mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                    // A device whose password is still "admin" must get a new password through the
                    // dialog before the main screen opens.
                    if ("admin".equals(mRSDevice.getPassword())) {
                        showDialog();
                    } else {
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                }
            }

            if (sender == mRSDevice.mConnectState){
                String sendStr = mRSDevice.mConnectState.get();
                // Only the credential error is handled on the P2P path. Other states wait for a
                // connect or for the 90 second timeout.
                if ("user or password error".equals(sendStr)) {
                    dispose(p2pLoginDisposable);
                    stopAnim();
                    mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                    mRSDevice.logout();
                    ToastUtils.showShort(R.string.SERVERLIST_CONNECT_USER_ERROR);
                    intent2LoginStationDeviceActivity();
                }
            }
        }
    };
    //弹框输入密码
    private void showDialog() {
        // The dialog cannot be cancelled, so the user must either set a password or exit.
        final CustomDialog.PasswordEditTextDialogBuilder builder = new CustomDialog.PasswordEditTextDialogBuilder(this);
        builder.setTitle(R.string.SERVERLIST_INPUT_PASSWORD)
                .setCancelable(false)
                .setInputType(1)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM,
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {

                                String newPassword = builder.getNewPasswordView().getText().toString();
                                String affirmPassword = builder.getVerifyPasswordView().getText().toString();
                                // Both fields must be filled in, each must be 6 to 16 characters
                                // long, and they must match. For example, "abc12" (5 characters)
                                // triggers the length toast and the dialog stays open.
                                if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(affirmPassword)) {
                                    if (newPassword.length() >= 6 && newPassword.length() <= 16
                                            && affirmPassword.length() >= 6 && affirmPassword.length() <= 16) {
                                        if (newPassword.equals(affirmPassword)) {
                                            // The dialog is dismissed only after a valid entry.
                                            // After an invalid one it stays open, so the user can
                                            // correct it.
                                            modifyPasswordSuccess(mRSDevice, newPassword);
                                            dialog.dismiss();
                                        } else {
                                            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                                        }
                                    } else {
                                        ToastUtils.showShort(R.string.SERVERLIST_DEVICE_PWD_LIMIT_6_16);
                                    }

                                } else {
                                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP);
                                }
                            }
                        }).setLeftAction(R.string.BASESTATION_EXIT,
                2,
                new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();

                        // Exiting removes the stored device, so it is not kept with the default
                        // password.
                        DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                });
        builder.show();
    }

    private void modifyPasswordSuccess(RSDevice rsDevice, String newPassword) {
        // Sends the new password to the device. The stored model and repository entry are updated
        // only if the device reports rs_success; on failure the dialog is already closed and only
        // a toast is shown.
        RSDefine.RSErrorCode errorCode = RSRemoteSetting.setParameter(rsDevice, SDKDefine.MessageType.MsgParamUser, SDKDefine.MODIFY_PSW, newPassword);
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            rsDevice.getModel().setPassword(newPassword);
            DeviceRepostiory.INSTANCE.updateDevice(rsDevice);

            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_connect_device;
    }
}
