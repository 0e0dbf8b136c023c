/*
 * Adds a card device by joining its access-point Wi-Fi and sending it the working Wi-Fi settings.
 * It reads credentials and Wi-Fi details from the launching intent. It then gets the device's
 * network details, either from the passed JSON or by repeated online searches on the AP network.
 * The settings reach the device in one of two ways: through the HTTP API, with a transport key and
 * an encrypted password, or through an SDK login followed by a network-parameter write. After the
 * device accepts them, the phone leaves the AP Wi-Fi, rejoins the working Wi-Fi and logs in to the
 * device by its P2P address, then opens a password page. Timers of 15 s, 10 s and 90 s and a
 * main-thread Handler turn failures into a failure view with a retry button, and onDestroy
 * releases the timers and the device callbacks.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncrypt;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseEncPassword;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.StaParameterBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.function.NetWorkFunction;
import com.dallatia.network.dallatia.function.TransKeyFunction;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page："Connect device"
 */
public class ConnectDeviceActivity extends AppCompatActivity implements OnlineSearchModel.OnlineSearchDeviceCallback {
    /**
     * Besides logging, TAG is sent as the "activityid" extra to DeviceModifyPswActivity, so
     * renaming this class changes that extra's value.
     */
    private final static String TAG = ConnectDeviceActivity.class.getSimpleName();
    /**
     * searchOnlineDeviceFail retries while searchCount is 0, 1 or 2, so three extra searches run
     * and the fourth failure posts ONLINE_SEARCH_DEVICE_FAIL.
     */
    private static final int RECONNECT_COUNT = 3; // Retry count for a failed online device search
    private static final int REQUEST_CODE = 100; // REQUEST_CODE for [LoginCardDeviceActivity]
    /**
     * onActivityResult checks only this result code, together with non-null data; the request code
     * itself is not compared.
     */
    private static final int RESULT_CODE = 200; // RESULT_CODE from [LoginCardDeviceActivity]
    /**
     * The device's AP SSID is this prefix followed by deviceId; for example, deviceId "A1" gives
     * "CARD_A1".
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";

    /**
     * connectSuccess treats both an empty string and this value as a failed read and logs the
     * device out.
     */
    private static final String ERR = "err"; // error result of getParameter in [connectSuccess]
    /**
     * Compared with the result field of the setWIFINetwork response; any other value fails the API
     * chain.
     */
    private static final String SUCCESS = "success"; // success result for [setApiDeviceWifi]

    /**
     * ButterKnife.bind in onCreate fills these views, so no method that touches them may run
     * before that call.
     */
    @BindView(R.id.card_device_avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.connecting_dev_explain)
    TextView connectingDevExplain;
    @BindView(R.id.connect_device_status)
    ImageView connectDeviceStatus;
    @BindView(R.id.connecting_device)
    TextView connectingDevice;
    @BindView(R.id.done_retry)
    Button btnRetry;

    private String deviceUserName;
    private String devicePassword;
    private String workWifiName;
    private String workWifiPassword;
    private String deviceId;
    private String mSsid;
    /**
     * Set either from the "onlineInfo" extra or by deviceCallback. loginDeviceForP2P reads its P2P
     * address and port, so it must be non-null by the time a login succeeds.
     */
    private OnlineDeviceDetail mOnlineDeviceDetail;
    /**
     * Replaced by each login, first the IP login and then the P2P login. Callbacks attach to the
     * instance current at that moment, and onDestroy detaches them only from the last one stored.
     */
    private RSDevice mRSDevice;
    private Observer<NetworkStateUtil.NetworkState> mNetworkStateObserver;
    private boolean networkListenerWanted = false; // whether the network listener should be registered while started
    /**
     * Read once in initData, while the phone is still on the working Wi-Fi. It is later sent as
     * the encryption type in the API path.
     */
    private String connectedEncryptionType; // encryption type of the working wifi which connected to at the beginning.
    /**
     * Chosen in loginDeviceToSetWifi and reused by the non-API P2P login, so that path must run
     * the IP login first.
     */
    private int devicePort;
    private int searchCount = 0; // number of retried online device searches
    /**
     * Armed by each IP login so that a credential error toasts and redirects only once, even if
     * the connect state reports it again.
     */
    private boolean isToast = false;
    /**
     * What codes for mHandler. SUCCESS goes on to configure the device, FINISH searches again, and
     * FAIL shows the failure view.
     */
    private final int ONLINE_SEARCH_DEVICE_SUCCESS = 1;
    private final int ONLINE_SEARCH_DEVICE_FINISH = 2;
    private final int ONLINE_SEARCH_DEVICE_FAIL = 3;
    /**
     * Once true, searchOnlineDevice stops scheduling searches, so a late callback cannot restart
     * the flow.
     */
    private boolean isSearchSuccess = false;
    private ProgressDialog mProgressDialog;
    private Disposable ipLoginDisposable; // disposable observer for ip login
    private Disposable p2pLoginDisposable; // disposable observer for p2p login
    private Disposable searchDisposable; // disposable observer for search device
    private Disposable waitLoginDisposable; // disposable observer for wait 10s to login for P2P.
    /**
     * Bound to the main looper, so search callbacks can post from any thread while the view
     * changes below run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ONLINE_SEARCH_DEVICE_SUCCESS:
                    // A device was found; this starts the 15 s timeout and then picks the API path
                    // or the credential page.
                    searchOnlineDeviceSuccess();
                    break;
                case ONLINE_SEARCH_DEVICE_FINISH:
                    // A search finished without a device, so another search is scheduled 1 s
                    // later; this does not count toward RECONNECT_COUNT.
                    searchOnlineDevice();
                    break;
                case ONLINE_SEARCH_DEVICE_FAIL:
                    // Reached only after the retries are used up. It stops the spinner and swaps
                    // the explanation text for the retry button.
                    stopAnim();
                    connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                    connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                    connectingDevExplain.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_SEARCH_ONLINE_DEVICE_FAILED);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_device);
        // Must come before setUpToolBar and initData, because both use the bound views (the title
        // views and the loading indicator).
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtil.setDrawable(this, this.getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        initData();
        // The LiveData observer gets values only once the activity is started, and deviceId is
        // already set by initData at that point.
        addNetworkListener();
        initProgressDialog();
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
    protected void onStart() {
        super.onStart();
        // Registers the listener again only if it was active before onStop; once the Wi-Fi
        // settings are sent, it stays off.
        if (networkListenerWanted) {
            addNetworkListener();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is removed while stopped and registered again in onStart, unless the
        // Wi-Fi settings were handed over in the meantime.
        boolean wasWanted = networkListenerWanted;
        removeNetworkListener();
        networkListenerWanted = wasWanted;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxTimerUtil.cancel();
        dispose(ipLoginDisposable);
        dispose(p2pLoginDisposable);
        dispose(searchDisposable);
        dispose(waitLoginDisposable);
        // Drops any queued search messages so the handler does not update views after the activity
        // is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // The device callbacks are cleared only once a device has been created.
        if (mRSDevice == null) return;
        // Both callbacks are removed from both observables; removing a callback that was never
        // added has no effect.
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    /**
     * Created lazily and kept, so every add and remove refers to the same observer instance.
     */
    private Observer<NetworkStateUtil.NetworkState> getNetworkObserver() {
        if (mNetworkStateObserver == null) {
            mNetworkStateObserver = new Observer<NetworkStateUtil.NetworkState>() {
                @Override
                public void onChanged(NetworkStateUtil.NetworkState networkState) {
                    RSLog.d(TAG, "connecting  wifi: " + deviceId);
                    if (deviceId == null) {
                        return;
                    }
                    // Android 10 (API 29) and above: don't reconnect to the AP Wi-Fi here
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        return;
                    }
                    // Before Android 10, any network change while listening makes the phone rejoin
                    // the AP Wi-Fi, keeping it on the device's network during setup. The set-Wi-Fi
                    // chains remove this listener before switching back to the working Wi-Fi, so
                    // it does not pull the phone back to the AP.
                    connect2APWifi();
                }
            };
        }
        return mNetworkStateObserver;
    }

    private void addNetworkListener() {
        // Removing first keeps this activity to a single registered observer on the network-state
        // LiveData.
        removeNetworkListener();
        NetworkStateUtil.INSTANCE.getNetState().observe(ConnectDeviceActivity.this, getNetworkObserver());
        networkListenerWanted = true;
    }

    private void removeNetworkListener() {
        // removeObservers with this owner detaches every observer this activity registered on that
        // LiveData, not just the cached one.
        NetworkStateUtil.INSTANCE.getNetState().removeObservers(ConnectDeviceActivity.this);
        networkListenerWanted = false;
    }

    private void connect2APWifi() {
        RSLog.i(TAG, "connect2APWifi");
        // first check if already connect to the wifi,
        // if already connected, do nothing
        boolean isConnected = WifiManagerUtil.isConnectedSpecifyWifi(this, AP_WIFI_SSID_PREFIX + deviceId);
        if (isConnected) {
            RSLog.i(TAG, "already connect2APWifi");
            return;
        }
        // The result is only logged; a failed join does not stop or alter the setup flow.
        WifiManagerUtil.connectToAPWifi(ConnectDeviceActivity.this, AP_WIFI_SSID_PREFIX + deviceId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        RSLog.i(TAG, "connect2APWifi success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        RSLog.i(TAG, "connect2APWifi failed");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initData() {
        Intent intent = getIntent();
        deviceUserName = intent.getStringExtra("deviceUserName");
        devicePassword = intent.getStringExtra("devicePassword");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
        connectedEncryptionType = WifiManagerUtil.getConnectedEncryptionType(this);
        String onlineInfo = intent.getStringExtra("onlineInfo");
        String IApiVersion = intent.getStringExtra("ApiVersion");
        mOnlineDeviceDetail = GsonUtil.fromJson(onlineInfo, OnlineDeviceDetail.class);
        // With a detail and a non-empty ApiVersion, the API configuration starts right away. With
        // a detail but no ApiVersion, the credential page opens and its result comes back to
        // onActivityResult. Without either, the online search starts.
        if (mOnlineDeviceDetail != null) {
            startAnim();
            if (!"".equals(IApiVersion) && IApiVersion != null) {
                getDeviceNetworkConfig(mOnlineDeviceDetail);
            } else {
                intent = new Intent(this, LoginCardDeviceActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else {
            if (IApiVersion == null || "".equals(IApiVersion)) {
                getOnlineDeviceDetail();
            }
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // The default title and home button are hidden so that the custom title text and back
        // image in the toolbar layout are used instead.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // A next value of -1 hides the right-hand icon, because changeToolbar only shows ids
        // greater than zero.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_TITLE),
                R.drawable.ic_back, -1);
    }

    /**
     * Values greater than zero are treated as drawable ids; zero or negative values hide the
     * matching image.
     */
    private void changeToolbar(String title, int menu, int next) {
        titleBarTv.setText(title);
        if (menu > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menu, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (next > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(next, getTheme()));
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
                // Retry restarts setup from CardDeviceActivity with the same deviceId and closes
                // this page.
                Intent intent = new Intent(ConnectDeviceActivity.this, CardDeviceActivity.class);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Runs when the 90 s P2P timer fires. It detaches the P2P callbacks and deletes the device
     * that loginDeviceForP2P inserted, so a failed device is not left in the repository.
     */
    private void connectTimeout() {
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
        stopAnim();
        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
        connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
        connectingDevExplain.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
        // This replaces the listener ButterKnife set on the retry button, because a view keeps
        // only one click listener; after a timeout, retry opens MainActivity instead.
        btnRetry.setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
        });
        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_TIME_OUT);
    }

    private void startAnim() {
        avi.show();

        android.view.ViewGroup.LayoutParams params = avi.getLayoutParams();
    }

    // hide progressBar
    private void stopAnim() {
        avi.hide();
    }

    /**
     * If the phone is not on the device's AP SSID, it joins first. The search starts in both
     * onNext and onError, so a failed join still leads to a search.
     */
    public void getOnlineDeviceDetail() {
        startAnim();
        mSsid = WifiManagerUtil.getConnectedSsid(this);
        if (!mSsid.equals(AP_WIFI_SSID_PREFIX + deviceId)) {
            WifiManagerUtil.connectToAPWifi(this, AP_WIFI_SSID_PREFIX + deviceId, deviceId)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean b) {
                            RSLog.i(TAG, "online search connect2APWifi success");
                            // Registers this activity as the callback of a new OnlineSearchModel;
                            // results come back through deviceCallback or searchOnlineDeviceFail.
                            new OnlineSearchModel().setOnlineDeviceCallback(ConnectDeviceActivity.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            RSLog.i(TAG, "online search connect2APWifi failed");
                            new OnlineSearchModel().setOnlineDeviceCallback(ConnectDeviceActivity.this);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            new OnlineSearchModel().setOnlineDeviceCallback(ConnectDeviceActivity.this);
        }
    }

    @Override
    public void deviceCallback(OnlineDeviceDetail model) {
        // The detail is stored before posting, so the SUCCESS handler can read it on the main
        // thread.
        this.mOnlineDeviceDetail = model;
        RSLog.i(TAG, "deviceCallback, model.p2p: %s", model != null ? model.getDeviceP2P() : null);
        if (mOnlineDeviceDetail != null) {
            isSearchSuccess = true;
            Message msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_SUCCESS;
            RSLog.i(TAG, "deviceCallback, mOnlineDeviceDetail is NOT null, send msg " +
                    "[ONLINE_SEARCH_DEVICE_SUCCESS]");
            mHandler.sendMessage(msg);
        } else {
            Message msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_FINISH;
            RSLog.i(TAG, "deviceCallback, mOnlineDeviceDetail is null, send msg " +
                    "[ONLINE_SEARCH_DEVICE_FINISH]");
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void searchOnlineDeviceFail() {
        // searchCount goes up only after the retry is scheduled. With counts 0, 1 and 2 this
        // retries, and at 3 the failure message is sent.
        if (searchCount < RECONNECT_COUNT) {
            searchOnlineDevice();
            searchCount++;
        } else {
            Message msg = new Message();
            msg.what = ONLINE_SEARCH_DEVICE_FAIL;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Null-safe and idempotent, so it can be called on timers that were never started or have
     * already finished.
     */
    private void dispose(Disposable disposable) {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    private void searchOnlineDeviceSuccess() {
        // Starts the 15 s failure timer before choosing a path. Both branches dispose it again,
        // and loginDeviceToSetWifi starts a fresh one once credentials arrive.
        startIpLoginTimeout();
        // The API path needs both device support and the app configuration flag; otherwise
        // credentials are requested for an SDK login.
        if (mOnlineDeviceDetail.isSupportApiNetWork() && ProductUtil.appConfig.isCardDeviceApiConnect()) {
            getDeviceNetworkConfig(mOnlineDeviceDetail);
        } else {
            dispose(ipLoginDisposable);
            Intent intent = new Intent(this, LoginCardDeviceActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Send the working Wi-Fi configuration to the device through Api
     */
    private void getDeviceNetworkConfig(OnlineDeviceDetail model) {
        // A web port that is not numeric throws NumberFormatException here, before the request
        // chain is built.
        int port = Integer.parseInt(model.getWebPort());
        dispose(ipLoginDisposable);
        ApiLoginInfo apiLoginInfo = new ApiLoginInfo();
        apiLoginInfo.setHttps(false);
        apiLoginInfo.setIp(model.getDeviceIp());
        apiLoginInfo.setPort(port);
        // First gets a transport key. The first entry of its key list supplies the key and
        // sequence used to encrypt the working Wi-Fi password. An empty list throws inside flatMap
        // and ends in onError.
        TransKeyFunction.getLoginTransKey(ConnectDeviceActivity.this, apiLoginInfo, "base_x_public")
                .flatMap(new Function<BaseResponseBean<TransKeyResponseBean>, ObservableSource<TransKeyResponseBean.KeyLists>>() {
                    @Override
                    public ObservableSource<TransKeyResponseBean.KeyLists> apply(BaseResponseBean<TransKeyResponseBean> transKeyResponseBeanBaseResponseBean) throws Exception {
                        TransKeyResponseBean responseBean = transKeyResponseBeanBaseResponseBean.getData();
                        TransKeyResponseBean.KeyLists keyLists = responseBean.getKeyLists().get(0);
                        return io.reactivex.Observable.just(keyLists);
                    }
                })
                .flatMap(new Function<TransKeyResponseBean.KeyLists, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(TransKeyResponseBean.KeyLists keyLists) throws Exception {
                        BaseEncPassword baseEncPassword = PasswordEncrypt.encPassword(keyLists.getKey(), keyLists.getSeq(), workWifiPassword);
                        BaseRequestBean<StaParameterBean> requestBean = new BaseRequestBean<>();
                        StaParameterBean staParameterBean = new StaParameterBean();
                        staParameterBean.setSsid(workWifiName);
                        // The encryption type is the one recorded from the working Wi-Fi in
                        // initData, not read from the AP network.
                        staParameterBean.setEncryptionType(connectedEncryptionType);
                        staParameterBean.setBaseEncPassword(baseEncPassword);
                        requestBean.setData(staParameterBean);
                        return setApiDeviceWifi(apiLoginInfo, requestBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A true result means the phone rejoined the working Wi-Fi. The P2P login
                        // then starts at once, without the 10 s wait used by connectSuccess.
                        if (aBoolean) {
                            loginDeviceForP2P();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the key fetch, the encryption, the Wi-Fi request or the
                        // network switch lands here and shows the retry button.
                        stopAnim();
                        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                        connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                        connectingDevExplain.setVisibility(View.GONE);
                        btnRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // search again after 1s unless the device has already been found.
    private void searchOnlineDevice() {
        if (!isSearchSuccess) {
            // Cancels any pending search timer so that only one delayed search is outstanding at a
            // time.
            dispose(searchDisposable);
            searchDisposable = RxTimerUtil.time(1000, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    getOnlineDeviceDetail();
                }
            });
        }
    }

    /**
     * Called from onActivityResult with the credentials entered on the login page; a null detail
     * leaves the flow where it is.
     */
    private void loginDeviceToSetWifi(OnlineDeviceDetail model) {
        if (model == null) return;

        DeviceModel deviceModel = new DeviceModel();
        deviceModel.setUserName(deviceUserName);
        deviceModel.setPassword(devicePassword);
        deviceModel.setAddress(model.getDeviceIp());
        // The port depends on the path. With API configuration on and device support, the web port
        // is used; in every other case, the device port is used.
        if (ProductUtil.appConfig.isCardDeviceApiConnect()) {
            if (model.isSupportApiNetWork()) {
                devicePort = Integer.parseInt(model.getWebPort());
            } else {
                devicePort = Integer.parseInt(model.getDevicePort());
            }
        } else {
            devicePort = Integer.parseInt(model.getDevicePort());
        }
        deviceModel.setPort(devicePort);
        RSLog.i(TAG, "loginDeviceToSetWifi, deviceId: %s, ip: %s", deviceId, model.getDeviceIp());
        mRSDevice = new RSDevice(deviceModel);
        mRSDevice.setAddCardDev(true);
        // The login outcome arrives through mConnectState and isConnected, which
        // ipLoginChangedCallback watches.
        mRSDevice.login();
        isToast = true;
        mRSDevice.mConnectState.addOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.isConnected.addOnPropertyChangedCallback(ipLoginChangedCallback);
        // Restarts the 15 s timeout for this IP login; if no state change arrives in time, the
        // failure view appears.
        dispose(ipLoginDisposable);
        startIpLoginTimeout();
    }

    /** If the device does not respond within 15s, show the connection failure. */
    private void startIpLoginTimeout() {
        // After 15 s it shows the failure view and detaches the IP-login callbacks from mRSDevice,
        // so a late connection no longer calls connectSuccess.
        ipLoginDisposable = RxTimerUtil.time(1000 * 15, new RxTimerUtil.IRxNext() {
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
    }

    Observable.OnPropertyChangedCallback ipLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Credential errors log the device out, toast once (gated by isToast), reopen the
            // login page with the Wi-Fi details and close this page.
            if (observable == mRSDevice.mConnectState) {
                String connectState = mRSDevice.mConnectState.get();
                RSLog.e(TAG, "ipLoginChangedCallback connectState: " + connectState);
                if ("user or password error".equals(connectState)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(R.string.SERVERLIST_CONNECT_USER_ERROR);
                        intent2LoginCardDeviceActivity();
                    }
                } else if ("user no right".equals(connectState)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(R.string.SERVERLIST_CONNECT_NO_PERMISSION);
                        intent2LoginCardDeviceActivity();
                    }
                }
            }
            if (observable == mRSDevice.isConnected) {
                // A successful IP login goes on to read and rewrite the device's network
                // parameters.
                if (mRSDevice.isConnected.get()) {
                    connectSuccess(mRSDevice);
                }
            }
        }
    };

    /**
     * The API path registers this callback only on mConnectState, so it finishes on
     * "first_login_flag" and opens DeviceModifyPswActivity. The SDK path registers it only on
     * isConnected and opens SetPasswordActivity. Both branches cancel the 90 s timeout.
     */
    Observable.OnPropertyChangedCallback p2pLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == mRSDevice.isConnected) {
                if (mRSDevice.isConnected.get()) {
                    dispose(p2pLoginDisposable);
                    stopAnim();
                    mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                    Long id = mRSDevice.getModel().getPrimaryKey();
                    Intent intent = new Intent(ConnectDeviceActivity.this, SetPasswordActivity.class);
                    intent.putExtra("primaryKey", id);
                    startActivity(intent);
                }
            } else if (observable == mRSDevice.mConnectState) {
                String connectState = mRSDevice.mConnectState.get();
                RSLog.d(TAG, "mConnectState: " + connectState);
                if ("first_login_flag".equals(connectState)) {
                    dispose(p2pLoginDisposable);
                    stopAnim();
                    mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                    Long id = mRSDevice.getModel().getPrimaryKey();
                    Intent intent = new Intent(ConnectDeviceActivity.this, DeviceModifyPswActivity.class);
                    intent.putExtra("DevicePrimaryKey", id);
                    intent.putExtra("activityid", TAG);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Unlike the startActivityForResult path, this opens the login page normally and finishes, so
     * a retry starts a fresh flow instead of returning to onActivityResult.
     */
    private void intent2LoginCardDeviceActivity() {
        final Intent intent = new Intent(this, LoginCardDeviceActivity.class);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", workWifiPassword);
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
        finish();
    }

    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by the back key or by touching outside it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    public void connectSuccess(RSDevice device) {
        // The IP login succeeded, so its 15 s timeout is cancelled before the slower parameter
        // round trip starts.
        dispose(ipLoginDisposable);
        io.reactivex.Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Runs on the io scheduler because the SDK call blocks. The full network-parameter
            // JSON is read so that it can be written back with only the Wi-Fi fields changed.
            String retData = RSRemoteSetting.getParameter(device, SDKDefine.MessageType.MsgParamNetworkBase, SDKDefine.QUERY_ALL);
            RSLog.d(TAG, "getParameter result: " + retData);
            emitter.onNext(retData);
        }).flatMap((Function<String, ObservableSource<Boolean>>) s -> {
            if (!"".equals(s) && !ERR.equals(s)) {
                return setDeviceWifi(device, s);
            } else {
                device.logout();
                ToastUtils.showShort(R.string.IDS_CARD_DEVICE_CONNECTING_DEVICE_GET_PARAMETERS_FAILED);
                return io.reactivex.Observable.error(new Exception("setDeviceWifi failed"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Wait 10s after switching back to the working wifi,
                            // then log in to the device over P2P.
                            dispose(waitLoginDisposable);
                            // Waits 10 s after the switch to the working Wi-Fi before the P2P
                            // login, giving the device time to join that network.
                            waitLoginDisposable = RxTimerUtil.time(1000 * 10, new RxTimerUtil.IRxNext() {
                                @Override
                                public void doNext(long number) {
                                    loginDeviceForP2P();
                                }
                            });
                        } else {
                            // A false result is routed into onError so that it shows the same
                            // failure view and toast.
                            onError(new Exception("failed"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RSLog.e(TAG, e.getMessage(), e);
                        stopAnim();
                        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                        connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                        connectingDevExplain.setVisibility(View.GONE);
                        btnRetry.setVisibility(View.VISIBLE);
                        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_SET_PARAMETERS_FAILED);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private io.reactivex.Observable<Boolean> setDeviceWifi(RSDevice device, String data) {
        return io.reactivex.Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // A JSONException from handleNetWorkData thrown inside create is passed to the
            // subscriber's onError.
            String networkData = handleNetWorkData(data);
            // org.json escapes "/" as "\/" when serialising; this restores plain slashes before
            // the data is sent, so "a/b" stays "a/b" instead of "a\/b".
            networkData = networkData.replace("\\/", "/");
            RSLog.d(TAG, "setParameter networkData");
            RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(device, SDKDefine.MessageType.MsgParamNetworkBase, SDKDefine.SAVE_ALL, networkData);
            RSLog.d(TAG, "setParameter ret: " + ret);
            // Only rs_success emits true; any other code fails the chain before the phone leaves
            // the AP Wi-Fi.
            if (RSDefine.RSErrorCode.rs_success == ret) {
                emitter.onNext(true);
            } else {
                emitter.onError(new Exception("setWiFiInfo failed"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> {
                    RSLog.e(TAG, "removeNetworkListener");
                    // after set wifi, it need to remove network listener.
                    removeNetworkListener();
                    // The IP-login callbacks are detached before logout, so state changes during
                    // logout no longer reach ipLoginChangedCallback.
                    device.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                    device.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                    device.logout();
                    // Disconnects from the AP Wi-Fi and then joins the working Wi-Fi; the chain's
                    // final Boolean comes from that reconnect.
                    return WifiManagerUtil.disconnectSpecifierWifi4Q(this);
                })
                .flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> WifiManagerUtil.connectToRouteWifi(ConnectDeviceActivity.this, workWifiName, workWifiPassword)
                );
    }

    /**
     * Use api to set the network status of the wiFi device
     */
    private io.reactivex.Observable<Boolean> setApiDeviceWifi(ApiLoginInfo apiLoginInfo, BaseRequestBean<StaParameterBean> requestBean) {
        // The value emitted downstream is the result of connectToRouteWifi, not of the Wi-Fi
        // request. A result other than "success" fails the chain before the phone leaves the
        // AP Wi-Fi.
        return NetWorkFunction.setWIFINetwork(ConnectDeviceActivity.this, requestBean, apiLoginInfo)
                .flatMap(new Function<BaseResponseBean<String>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(BaseResponseBean<String> responseBeanBaseResponseBean) throws Exception {
                        // The response is reduced to a Boolean by comparing its result with
                        // SUCCESS.
                        return io.reactivex.Observable.just(SUCCESS.equals(responseBeanBaseResponseBean.getResult()));
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            return io.reactivex.Observable.error(new Exception("setWIFINetwork failed"));
                        }
                        RSLog.e(TAG, "removeNetworkListener");
                        // after set wifi, it need to remove network listener.
                        removeNetworkListener();
                        // Disconnecting from the AP comes before connectToRouteWifi in the next
                        // step, so the phone is not left on both networks.
                        return WifiManagerUtil.disconnectSpecifierWifi4Q(ConnectDeviceActivity.this);
                    }
                })
                .flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> WifiManagerUtil.connectToRouteWifi(ConnectDeviceActivity.this, workWifiName, workWifiPassword)
                );
    }

    /**
     * Parses the network parameters obtained from the device into a JSONObject
     * and sets NetworkMode, WirelessPwd, WirelessUser and IsSetWifi for the working wifi.
     */
    private String handleNetWorkData(String data) throws JSONException {
        // Keeps every field the device returned and overwrites or adds only the four listed keys.
        // Invalid input throws JSONException to the caller.
        JSONObject jsonObject = new JSONObject(data);
        jsonObject.put("NetworkMode", 4);
        jsonObject.put("WirelessPwd", workWifiPassword);
        jsonObject.put("WirelessUser", workWifiName);
        jsonObject.put("IsSetWifi", 1);
        return jsonObject.toString();
    }

    private void loginDeviceForP2P() {
        RSLog.i(TAG, "loginDeviceForP2P is main :" + ThreadUtils.isMainThread());
        // The API path logs in with a fixed user name and password on the web port. The other path
        // reuses the entered credentials and the port chosen in loginDeviceToSetWifi.
        if (mOnlineDeviceDetail.isSupportApiNetWork() && ProductUtil.appConfig.isCardDeviceApiConnect()) {
            int port = Integer.parseInt(mOnlineDeviceDetail.getWebPort());
            DeviceModel deviceModel = new DeviceModel();
            deviceModel.setUserName("admin");
            deviceModel.setPassword("");
            deviceModel.setPort(port);
            deviceModel.setAddress(mOnlineDeviceDetail.getDeviceP2P());
            mRSDevice = new RSDevice(deviceModel);
            mRSDevice.setAddCardDev(true);
            mRSDevice.setSupportApi(true);
            // The device is stored in the repository before the login result is known;
            // connectTimeout deletes it again if the login times out.
            DeviceRepostiory.INSTANCE.insertDevice(mRSDevice);
            if (mRSDevice != null) {
                mRSDevice.mConnectState.addOnPropertyChangedCallback(p2pLoginChangedCallback);
            }
        } else {
            DeviceModel deviceModel = new DeviceModel();
            deviceModel.setUserName(deviceUserName);
            deviceModel.setPassword(devicePassword);
            deviceModel.setPort(devicePort);
            deviceModel.setAddress(mOnlineDeviceDetail.getDeviceP2P());
            mRSDevice = new RSDevice(deviceModel);
            mRSDevice.setAddCardDev(true);
            DeviceRepostiory.INSTANCE.insertDevice(mRSDevice);
            if (mRSDevice != null) {
                mRSDevice.isConnected.addOnPropertyChangedCallback(p2pLoginChangedCallback);
            }
        }
        // If neither callback fires within 90 s, connectTimeout shows the failure view; the
        // callbacks dispose this timer on success.
        p2pLoginDisposable = RxTimerUtil.time(1000 * 90, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                connectTimeout();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login page's RESULT_CODE with data continues; a cancel or back press leaves the
        // page on its current state.
        if (resultCode == RESULT_CODE && data != null) {
            deviceUserName = data.getStringExtra("deviceUserName");
            devicePassword = data.getStringExtra("devicePassword");
            loginDeviceToSetWifi(mOnlineDeviceDetail);
        }
    }
}
