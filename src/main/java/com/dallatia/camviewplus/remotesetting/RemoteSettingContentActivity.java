/*
 * Hosts a bundled HTML remote-settings page in a WebView and relays JSON messages between that
 * page and one device through the SDK wrappers. The page calls JSSendMessageToApp on a WebView
 * bridge thread, and each message is reposted to mHandler on the main looper. That handler either
 * runs the settings call directly, hands it to RxJava or the SDK, or opens another screen, and
 * replies to the page through sendDataToWeb. SDK replies arrive in remoteTestCallback and
 * async_query_json_callback and come back through mHandler the same way. rsDevice must be resolved
 * before the page finishes loading, because the one-time Init payload built in onPageFinished
 * reads it. A one-thread scheduler polls PIR state while the distance overlay is shown, paced by
 * the shared volatile received flag.
 */
package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dropbox.core.android.Auth;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RSRemoteTest;
import com.dallatia.camviewplus.functions.RemoteSettingDefine;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.Utils;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both SDK callback interfaces itself, so it can pass itself to RSRemoteTest,
 * JniHandler and RSRemoteSetting and receive their asynchronous replies.
 */
public class RemoteSettingContentActivity extends BaseWebActivity implements RemoteTestCallback, AsyncQueryJsonCallback {
    /**
     * Device that every Get, Set and test request targets; looked up by primary key in onCreate
     * and read again from the saved key when the first lookup returns null.
     */
    private RSDevice rsDevice;
    private static final String TAG = "RemoteSettingContentActivity";
    /**
     * Stays true until the first onPageFinished has sent Init; also keeps the keyboard listener
     * from sending HideKeyBoard to the page before that point.
     */
    private boolean isFirst = true;
    /**
     * Defaults to -1 when the intent has no DevicePrimaryKey extra; written to the saved state so
     * a recreated activity can find the device again.
     */
    private long devicePrimaryKey;
    private static final String KEY_SAVE_DEVICE = "SaveDeviceKey";
    /**
     * Index into RemoteSettingDefine.SubType.Page.values(), used to tag Get replies; also sent to
     * the page as pageIndex inside Init.
     */
    private int page;
    /**
     * A value of 0 shows the idle PIR icon and any other value shows the active one; set from the
     * PirFlag entry of the current channel.
     */
    private ObservableInt pirStatus = new ObservableInt(0);
    /**
     * Only forwarded to the area-set screen in the MSG_AREASET bundle.
     */
    private boolean isWireless;
    /**
     * Set when OAuth is started for cloud storage, so the next onResume reports the token once and
     * then clears the flag.
     */
    private boolean isActiveCloudStorage = false;

    /**
     * Live video view in the distance overlay; it exists only between addDistanceView and
     * removeDistanceView.
     */
    private RemoteSettingVideoView distanceVv;
    /**
     * Replaced on every startPirTimer call; it holds a single thread made by
     * remoteSettingThreadFactory.
     */
    private ScheduledExecutorService pirExecutorService;
    /**
     * Channel chosen by the last DistanceSet "show"; it also indexes the PirFlag array in
     * MSG_DISTANCE_SET_PIR.
     */
    private int curChannelNo;
    private ImageView statusIv;
    private LinearLayout distanceLayout;

    @Override
    protected void dialogShowTimeOut() {
        Message message = new Message();
        message.what = MSG_GOBACK;
        mHandler.sendMessage(message);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_SAVE_DEVICE, devicePrimaryKey);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only logs; the device is recovered in onCreate, which receives the same bundle.
        super.onRestoreInstanceState(savedInstanceState);
        RSLog.e(TAG, "onRestoreInstanceState");
    }


    @Override
    public int getLayoutResId() {
        // Layout set by the base class; initWebView later places the WebView on top of it with
        // addContentView.
        return R.layout.activity_remote_setting_content;
    }

    @Override
    protected long setDialogShowDelay() {
        // 30000 ms, i.e. 30 seconds, returned to the base class as the progress-dialog delay.
        return 30000L;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(RemoteSettingContentActivity.this, getResources().getDrawable(R.color.color_webview_statusbar, getTheme()));
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        page = getIntent().getIntExtra("Page", -1);
        isWireless = getIntent().getBooleanExtra("IsWireless", false);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // On recreation the intent key is tried first, and the saved key is used only when that
        // lookup gave null.
        if (savedInstanceState != null) {
            RSLog.e(TAG, "savedInstanceState is not null  dev key:" + devicePrimaryKey);
            if (null == rsDevice) {
                devicePrimaryKey = savedInstanceState.getLong(KEY_SAVE_DEVICE);
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
                RSLog.e(TAG, "rsDevice is null");
            }
        } else {
            RSLog.e(TAG, "savedInstanceState is null");
        }
        initWebView();

        // A height of 0 or less means the soft keyboard closed; the page is told only after Init,
        // so the message never reaches it before that point.
        KeyboardUtils.registerSoftInputChangedListener(RemoteSettingContentActivity.this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (!isFirst && height <= 0) {
                    RSLog.e(TAG, "soft input hide");
                    sendDataToWeb("HideKeyBoard", null, null);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isActiveCloudStorage) {
            isActiveCloudStorage = false;
            String accessToken = Auth.getOAuth2Token();

            // Success sends {"Data":token,"result":"success"} as the data; a null token sends
            // ActivateDropBox with no Data key, because put(null) leaves the key out of the
            // envelope.
            if (accessToken != null) {

                try {
                    JSONObject dropboxObject = new JSONObject();
                    dropboxObject.put("data", accessToken);
                    dropboxObject.put("result", "success");

                    sendDataToWeb("ActivateDropBox", null, dropboxObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                sendDataToWeb("ActivateDropBox", null, null);
            }
        }
    }

    protected void initWebView() {

        // Created with the application context and added full screen over the activity layout.
        mWebView = new WebView(getApplicationContext());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        addContentView(mWebView, params);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Exposes this activity to page scripts as the global Android object; only
        // @JavascriptInterface methods, here JSSendMessageToApp, can be called.
        mWebView.addJavascriptInterface(this, "Android");
        mWebView.setWebViewClient(webViewClient);
        // onJsAlert only defers to the default handling, so alerts behave as they would without a
        // custom client.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });


        String skin = ProductUtil.appConfig.getSkin();
        String lgpack = ProductUtil.appConfig.getLgPack();
        String language = AppUtil.getAppSupportLanguageSend2Web();
        // Theme, language pack and UI language are passed as query parameters, giving a URL of the
        // form index.html?skin=S&language=L&lgpack=P.
        String url = BASE_URL + "?skin=" + skin + "&language=" + language + "&lgpack=" + lgpack;
        RSLog.e(TAG, "start load url :====>>> " + url);

        mWebView.loadUrl(url);
    }

    /**
     * Drives the progress dialog and the one-time Init handshake, and recovers from renderer
     * crashes by building a new WebView.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            RSLog.e(TAG, "onPageFinished url is ==>>>>" + url);
            if (isFirst) {
                RSLog.e(TAG, "=============InitWebData===================");
                JSONArray jsonArrayStatus = rsDevice.getMsgRemoteChannelStatusReq();
                String jsonObjAll = rsDevice.getMsgDevAllStatusReq();
                JSONObject initJsonObjAll = new JSONObject();
                try {
                    // A null or empty status string leaves MsgDevAllStatusReq as an empty object;
                    // a parse error also leaves it empty.
                    if (!StringUtils.isEmpty(jsonObjAll)) {
                        initJsonObjAll = new JSONObject(jsonObjAll);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    if (DeviceUtils.isTablet()) {
                        jsonObject.put("Device", "AndroidPad");
                    } else {
                        jsonObject.put("Device", "Android");
                    }
                    // Login response is sent without its DeviceName key; see getLoginRspRmDevName.
                    if (rsDevice.getmLoginRsp() != null) {
                        jsonObject.put("LoginRsp", getLoginRspRmDevName(rsDevice.getmLoginRsp()));
                    }
                    // Per-channel status is included for every device type except IPC and DVR.
                    if (rsDevice.getmDeviceType() != RSDefine.RSDeviceType.IPC && rsDevice.getmDeviceType() != RSDefine.RSDeviceType.DVR) {
                        jsonObject.put("MsgRemoteCHStatusReq", getChStatusReqJsonArr(jsonArrayStatus));
                    }
                    jsonObject.put("MsgDevAllStatusReq", initJsonObjAll);
                    jsonObject.put("Customer", ProductUtil.appConfig.getCustomer());
                    if (rsDevice.getPassword() != null) {
                        jsonObject.put("Password", rsDevice.getPassword());
                    }
                    jsonObject.put("pageIndex", page);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // SubType is an empty string, so the envelope looks like
                // {"Type":"Init","SubType":"","Data":{...}}.
                sendDataToWeb("Init", "", jsonObject);
                isFirst = false;
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The dialog opened here is closed by onReceivedError or by a HideWaitView message
            // from the page.
            RSLog.e(TAG, "onPageStarted url is ==>>>>" + url);
            showProgressDialog();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            dismissProgressDialog();
            RSLog.e(TAG, "onReceivedError WebView error info ==== request.getUrl is ==>>>>" + request.getUrl());
            if (null == error) {
                RSLog.e(TAG, "onReceivedError WebView error info is null");
            }
            // WebResourceError's description and error code are available only from Android M, so
            // that detail is logged only on M and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                RSLog.e(TAG, "onReceivedError WebView error info ==== error is ==>>>>" + error.toString());
                RSLog.e(TAG, "onReceivedError WebView error info ==== description is ==>>>>" + error.getDescription().toString());
                RSLog.e(TAG, "onReceivedError WebView error info ==== errorCode is ==>>>>" + error.getErrorCode());
            }
            ToastUtils.showShort(R.string.REMOTESETTING_DEVICE_LOAD_FAILED);
            finish();
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            RSLog.e(TAG, "==========onRenderProcessGone============");
            if (null != mWebView) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
            }
            initWebView();
            return true;
        }
    };

    /**
     * Shallow copy of the login response without DeviceName; e.g.
     * {"DeviceName":"x","ChannelNum":4} becomes {"ChannelNum":4}, and nested values are the same
     * objects.
     */
    private JSONObject getLoginRspRmDevName(JSONObject jsonObject) throws JSONException {
        JSONObject retObject = new JSONObject();
        Iterator<String> temp = jsonObject.keys();
        while (temp.hasNext()) {
            String key = temp.next();
            if ("DeviceName".equals(key)) {
                continue;
            }
            retObject.put(key, jsonObject.get(key));
        }
        return retObject;
    }

    /**
     * Copies each channel entry without CurChnName and chnName_EX; an element that is not an
     * object throws, and the exception propagates to onPageFinished.
     */
    private JSONArray getChStatusReqJsonArr(JSONArray jsonArray) throws JSONException {
        JSONArray retJsonArray = new JSONArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            JSONObject retObj = new JSONObject();
            Iterator<String> temp = object.keys();
            while (temp.hasNext()) {
                String key = temp.next();
                if ("CurChnName".equals(key) || "chnName_EX".equals(key)) {
                    continue;
                }
                retObj.put(key, object.get(key));
            }
            retJsonArray.put(retObj);
        }
        return retJsonArray;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String strRet = "";
            switch (msg.what) {
                case MSG_SHOWLOADVIEW:
                    showProgressDialog();
                    break;
                case MSG_HIDELOADVIEW:
                    dismissProgressDialog();
                    break;
                case MSG_GOBACK:
                    onBackPressed();
                    break;
                // getParameter runs on the main thread; arg1 is the page's SubType, arg2 its
                // QueryType, and obj its Data object.
                case MSG_GET:
                    strRet = RSRemoteSetting.getParameter(rsDevice, msg.arg1, msg.arg2, (JSONObject) msg.obj);
                    // An empty string or "err" counts as failure: the page gets Get with Data
                    // "Error" and the dialog is closed.
                    if ("".equals(strRet) || "err".equals(strRet)) {
                        sendDataToWeb("Get", RemoteSettingDefine.SubType.Page.values()[page].getValue(), "Error");
                        dismissProgressDialog();
                        break;
                    }
                    try {
                        // The reply type is chosen from its first character: "{" is sent as an
                        // object and "[" as an array, while any other text sends nothing.
                        if (strRet.startsWith("{")) {
                            JSONObject jObject = new JSONObject(strRet);
                            sendDataToWeb("Get", RemoteSettingDefine.SubType.Page.values()[page].getValue(), jObject);
                        } else if (strRet.startsWith("[")) {
                            JSONArray jArray = new JSONArray(strRet);
                            sendDataToWeb("Get", RemoteSettingDefine.SubType.Page.values()[page].getValue(), jArray);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_SET:
                    // The page's Data may be an array, an object or a string; any other type,
                    // including null, leaves strRet as an empty string.
                    if (msg.obj instanceof JSONArray) {
                        strRet = ((JSONArray) msg.obj).toString();
                    } else if (msg.obj instanceof JSONObject) {
                        strRet = ((JSONObject) msg.obj).toString();
                    } else if (msg.obj instanceof String) {
                        strRet = (String) msg.obj;
                    }
                    final int messageType = msg.arg1;
                    final String jsonDataStr = strRet;

                    // setParameter runs on an IO thread and its result is handled on the main
                    // thread; a code of 0 is reported as "Success" and any other code is sent as
                    // the number.
                    Observable.create(new ObservableOnSubscribe<Integer>() {
                        @Override
                        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                            emitter.onNext(RSRemoteSetting.setParameter(rsDevice, messageType, SDKDefine.SAVE_ALL, jsonDataStr).getValue());
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {
                            if (result == 0) {
                                sendDataToWeb("Set", "", "Success");
                            } else {
                                sendDataToWeb("Set", "", result);
                            }
                        }
                    });
                    break;
                case MSG_AREASET:
                    // Data must hold BlockRegion (the grid cells), MbCol and MbRow; the channel
                    // number is carried in arg1.
                    JSONObject areaObj = (JSONObject) msg.obj;
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = (JSONArray) areaObj.get("BlockRegion");
                        int[] data = jsonArray2IntArray(jsonArray);
                        int col = areaObj.getInt("MbCol");
                        int row = areaObj.getInt("MbRow");
                        // A zero or negative grid size, e.g. col 0 with row 18, shows the
                        // unsupported toast and returns without opening the editor.
                        if (col * row <= 0) {
                            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                            RSLog.e(TAG, "data error col=" + col + ",row=" + row);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putIntArray("BlockRegion", data);
                        bundle.putInt("MbCol", col);
                        bundle.putInt("MbRow", row);
                        bundle.putInt("ChannelNo", msg.arg1);
                        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
                        bundle.putBoolean("IsWireless", isWireless);
                        Intent intent = new Intent(RemoteSettingContentActivity.this, RemoteSettingAreaSetActivity.class);
                        intent.putExtra("data", bundle);
                        // The edited grid comes back in onActivityResult under REQ_MOTION_AREASET.
                        startActivityForResult(intent, REQ_MOTION_AREASET);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_DISTANCE_SET:
                    Bundle data = (Bundle) msg.obj;
                    // "show" opens the overlay and starts polling; any other value stops polling,
                    // sets received back to true so the next start sends at once, and removes the
                    // overlay.
                    if ("show".equals(data.getString("Data"))) {
                        curChannelNo = data.getInt("Channel");
                        addDistanceView(curChannelNo);
                        startPirTimer();
                    } else {
                        stopPirTimer();
                        received = true;
                        removeDistanceView();
                    }
                    break;
                case MSG_REMOTE_TEST:
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    int subType = msg.arg1;
                    // Starts the test asynchronously with this activity as callback; the reply
                    // arrives in remoteTestCallback, and a non-success return code is only logged.
                    int result = RSRemoteTest.remoteTest(rsDevice.getmConnection().getDeviceId(), subType, jsonObject.toString(), RemoteSettingContentActivity.this);
                    if (RSDefine.RSErrorCode.valueOf(result) != RSDefine.RSErrorCode.rs_success) {
                        RSLog.e("MSG_REMOTE_TEST", "Error" + result);
                    }
                    break;

                case MSG_ACT_CLOUD:
                    if (msg.obj != null) {
                        try {
                            String str = (String) msg.obj;
                            JSONObject jobj = new JSONObject(str);
                            // RetMsg arrives as a string that holds JSON and is replaced by the
                            // parsed object, e.g. "RetMsg":"{\"a\":1}" becomes "RetMsg":{"a":1}.
                            strRet = (String) jobj.get("RetMsg");
                            jobj.put("RetMsg", new JSONObject(strRet));
                            sendDataToWeb("RemoteTest", msg.arg1, jobj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case MSG_NEWEMAILTEST:
                case MSG_EMAILTEST:
                case MSG_ROUTE_ADD:
                case MSG_ROUTE_PEAT:
                    // These replies are parsed and passed to the page unchanged as RemoteTest,
                    // with the SDK subtype from arg1 as SubType.
                    if (msg.obj != null) {
                        try {
                            String str = (String) msg.obj;
                            JSONObject jobj = new JSONObject(str);
                            sendDataToWeb("RemoteTest", msg.arg1, jobj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case MSG_HDD_FORMAT:
                    try {
                        // A reply with text is forwarded; a null reply is shown as channel
                        // offline, and the page is told to go back.
                        if (msg.obj != null) {
                            String str = (String) msg.obj;
                            JSONObject object = new JSONObject(str);
                            sendDataToWeb("RemoteTest", msg.arg1, object);
                        } else {
                            ToastUtils.showLong(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
                            sendDataToWeb("GoBack", null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case MSG_DISTANCE_SET_PIR:
                    try {
                        if (msg.obj != null) {
                            String str = (String) msg.obj;
                            JSONObject object = new JSONObject(str);
                            // Picks this channel's flag, e.g. PirFlag [0,1,0] with curChannelNo 1
                            // gives 1 and the active icon; setting the ObservableInt fires
                            // addPropertyChangedCallback's callbacks when the value changes.
                            int chn = object.getJSONArray("PirFlag").getInt(curChannelNo);
                            pirStatus.set(chn);
                        } else {
                            pirStatus.set(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_ACTIVATE_DROPBOX: {
                    // The app key is read by Utils.getMetaValue under DROPBOX_KEY; the flag is set
                    // after the auth screen starts, so the next onResume sends the token.
                    final String APP_KEY = Utils.getMetaValue(RemoteSettingContentActivity.this, "DROPBOX_KEY");
                    Auth.startOAuth2Authentication(RemoteSettingContentActivity.this, APP_KEY);
                    isActiveCloudStorage = true;
                    break;
                }
                case MSG_ACTIVATE_GOOGLEDRIVE: {
                    // Data is a URL string from the page, opened in whatever activity handles
                    // ACTION_VIEW for it.
                    Uri uri = Uri.parse((String) msg.obj);
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    break;
                }

                case MSG_JSON_ASYNC: {
                    JSONObject param = (JSONObject) msg.obj;
                    // The SDK answers later through async_query_json_callback, which posts
                    // MSG_JSON_ASYNC_RESULT; a non-success start code is only logged.
                    RSDefine.RSErrorCode code = RSRemoteSetting.asyncGetParameter(rsDevice, param.toString(), RemoteSettingContentActivity.this);

                    if (code != RSDefine.RSErrorCode.rs_success) {
                        RSLog.e("MSG_JSON_ASYNC", "Error" + code);
                    }
                    break;
                }
                case MSG_JSON_ASYNC_RESULT:
                    try {
                        // A response with text is forwarded as JsonAsync; a null one is shown as
                        // channel offline, and the page is told to go back.
                        if (msg.obj != null) {
                            String str = (String) msg.obj;
                            JSONObject object = new JSONObject(str);
                            sendDataToWeb("JsonAsync", null, object);
                        } else {
                            ToastUtils.showLong(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
                            sendDataToWeb("GoBack", null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Posted 15 seconds after an HDD format reply with State 1, and cancelled by the next HDD
     * format reply; if it runs, it shows channel offline and sends GoBack.
     */
    private Runnable sendHddFormatTimeOutTips = new Runnable() {
        @Override
        public void run() {
            ToastUtils.showLong(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
            sendDataToWeb("GoBack", null, null);
        }
    };

    /**
     * Wraps the arguments as {"Type","SubType","Data"}; org.json drops a key whose value is null,
     * so null arguments leave that key out of the message.
     */
    private void sendDataToWeb(String eventType, Object subType, Object data) {
        JSONObject message = new JSONObject();
        try {
            message.put("Type", eventType);
            message.put("SubType", subType);
            message.put("Data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String sendData = message.toString();
        // Only these four types go through StringUtil.escaping before the text is placed inside a
        // single-quoted JavaScript string; the others are sent as plain toString output.
        if ("Get".equals(eventType) || "RemoteTest".equals(eventType) || "JsonAsync".equals(eventType) || "Init".equals(eventType)) {
            sendData = StringUtil.escaping(message.toString());
        }
        if ("Init".equals(eventType) || "ActivateDropBox".equals(eventType)) {
            // these payloads carry the device password or an access token
            RSLog.e(TAG, "Send2Web>>>>>>>>" + eventType);
        } else {
            RSLog.e(TAG, "Send2Web>>>>>>>>" + sendData);
        }
        // The null check covers the moment between destroying a crashed WebView and creating its
        // replacement.
        if (null != mWebView) {
            // evaluateJavascript must be called on the UI thread, which is why the bridge and SDK
            // callbacks post to mHandler rather than calling this method.
            mWebView.evaluateJavascript("javascript:JSSendMessageToWeb('" + sendData + "')", null);
        }
    }

    @JavascriptInterface
    public void JSSendMessageToApp(String message) {
        RSLog.e(TAG, "JSSendMessageToApp>>>>>>>" + message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            String type = jsonObject.getString("Type");
            switch (type) {
                case "ShowWaitView": {
                    Message msg = Message.obtain();
                    msg.what = MSG_SHOWLOADVIEW;
                    mHandler.sendMessage(msg);
                }
                break;

                case "HideWaitView":
                    Message msg = Message.obtain();
                    msg.what = MSG_HIDELOADVIEW;
                    mHandler.sendMessage(msg);
                    break;

                case "GoBack":
                    Message msgGoBack = Message.obtain();
                    msgGoBack.what = MSG_GOBACK;
                    mHandler.sendMessage(msgGoBack);
                    break;

                case "Get":
                    // Both SubType and QueryType must be integers and Data must be an object, or
                    // getInt/getJSONObject throws and nothing is posted.
                    int subType = jsonObject.getInt("SubType");
                    int queryType = jsonObject.getInt("QueryType");
                    JSONObject jData = jsonObject.getJSONObject("Data");
                    Message msgGet = Message.obtain();
                    msgGet.what = MSG_GET;
                    msgGet.arg1 = subType;
                    msgGet.arg2 = queryType;
                    msgGet.obj = jData;
                    mHandler.sendMessage(msgGet);
                    break;

                case "Set":
                    int subTypeSet = jsonObject.getInt("SubType");
                    // Data is taken untyped here, because MSG_SET accepts an array, an object or a
                    // string.
                    Object jData_Set = jsonObject.get("Data");
                    Message msgSet = Message.obtain();
                    msgSet.what = MSG_SET;
                    msgSet.arg1 = subTypeSet;
                    msgSet.obj = jData_Set;
                    mHandler.sendMessage(msgSet);
                    break;

                case "AreaSet":
                    Object data = jsonObject.get("Data");
                    // Channel is cast straight to Integer, so the page must send it as a JSON
                    // integer.
                    int channel = (Integer) jsonObject.get("Channel");
                    Message msgArea = Message.obtain();
                    msgArea.what = MSG_AREASET;
                    msgArea.arg1 = channel;
                    msgArea.obj = data;
                    mHandler.sendMessage(msgArea);
                    break;
                case "DistanceSet":
                    Message msgDis = Message.obtain();
                    msgDis.what = MSG_DISTANCE_SET;
                    Bundle bundle = new Bundle();
                    bundle.putInt("Channel", jsonObject.getInt("Channel"));
                    // Data carries "show" or another value, read in MSG_DISTANCE_SET to choose
                    // between opening and closing the overlay.
                    bundle.putString("Data", jsonObject.getString("Data"));
                    msgDis.obj = bundle;
                    mHandler.sendMessage(msgDis);
                    break;
                case "RemoteTest":
                    Message msgRemoteTest = Message.obtain();
                    msgRemoteTest.obj = jsonObject.getJSONObject("Data");
                    int msgType = jsonObject.getInt("SubType");
                    msgRemoteTest.what = MSG_REMOTE_TEST;
                    msgRemoteTest.arg1 = msgType;
                    mHandler.sendMessage(msgRemoteTest);
                    break;
                case "JsonAsync":
                    Message msgJsonAsync = Message.obtain();
                    JSONObject paramData = jsonObject.getJSONObject("Data");
                    // Only the nested param object is forwarded; Data must be an object that
                    // contains param.
                    msgJsonAsync.obj = paramData.getJSONObject("param");
                    msgJsonAsync.what = MSG_JSON_ASYNC;
                    mHandler.sendMessage(msgJsonAsync);
                    break;
                case "ActivateDropBox": {
                    Message msgActCloud = Message.obtain();
                    msgActCloud.what = MSG_ACTIVATE_DROPBOX;
                    // Data must be an object even though MSG_ACTIVATE_DROPBOX does not read it; if
                    // Data is not an object, getJSONObject throws and the auth flow is not
                    // started.
                    msgActCloud.obj = jsonObject.getJSONObject("Data");
                    mHandler.sendMessage(msgActCloud);
                    break;
                }
                case "ActivateGoogleDrive":
                    Message msgActCloud = Message.obtain();
                    msgActCloud.what = MSG_ACTIVATE_GOOGLEDRIVE;
                    // Data is the URL string that MSG_ACTIVATE_GOOGLEDRIVE opens.
                    msgActCloud.obj = jsonObject.getString("Data");
                    mHandler.sendMessage(msgActCloud);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bundled web page loaded from the APK assets; initWebView appends the query string.
     */
    private static final String BASE_URL = "file:///android_asset/webpage/MobileWeb/index.html";

    /**
     * Internal handler codes. They are separate from SDK MessageType values, which
     * remoteTestCallback maps onto them.
     */
    private static final int MSG_SHOWLOADVIEW = 0;
    private static final int MSG_HIDELOADVIEW = 1;
    private static final int MSG_GOBACK = 2;
    private static final int MSG_GET = 3;
    private static final int MSG_SET = 4;
    private static final int MSG_AREASET = 5;
    private static final int MSG_DISTANCE_SET = 6;
    private static final int MSG_REMOTE_TEST = 7;
    private static final int MSG_HDD_FORMAT = 8;
    private static final int MSG_DISTANCE_SET_PIR = 9;
    private static final int MSG_NEWEMAILTEST = 10;
    private static final int MSG_ACTIVATE_DROPBOX = 11;
    private static final int MSG_ACT_CLOUD = 12;
    private static final int MSG_ACTIVATE_GOOGLEDRIVE = 13;
    private static final int MSG_EMAILTEST = 14;
    private static final int MSG_ROUTE_PEAT = 15;
    private static final int MSG_JSON_ASYNC = 16;
    private static final int MSG_JSON_ASYNC_RESULT = 17;
    private static final int MSG_ROUTE_ADD = 18;

    /**
     * Request code that ties the area-set result in onActivityResult to the launch in MSG_AREASET.
     */
    private static final int REQ_MOTION_AREASET = 1;

    /**
     * Volatile because the polling thread clears it while the SDK callback and main threads set
     * it; it starts true so the first tick sends a request.
     */
    private volatile boolean received = true;

    /**
     * Returns without adding anything when the channel is not found, but the caller still starts
     * PIR polling.
     */
    private void addDistanceView(int curChannel) {

        RSChannel rsChannel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(devicePrimaryKey, curChannel);
        if (null == rsChannel) {
            return;
        }

        distanceLayout = new LinearLayout(getApplicationContext());
        distanceLayout.setOrientation(LinearLayout.VERTICAL);

        statusIv = new ImageView(getApplicationContext());
        // The icon is drawn from the current pirStatus, and later changes arrive through the
        // callback registered next.
        statusIv.setImageResource(pirStatus.get() == 0 ? R.drawable.ic_pirdetection : R.drawable.ic_pirdetection_on);
        addPropertyChangedCallback();

        distanceVv = new RemoteSettingVideoView(getApplicationContext());
        distanceVv.getVideoViewModel().setRsChannel(rsChannel);
        distanceVv.getVideoViewModel().startPlay();
        // Video height is 28% of the screen, e.g. 2000 px gives 560, with a 48 dp top margin; the
        // centered icon sits 4 dp below it.
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.28));
        p1.topMargin = AppUtil.dp2px(getApplicationContext(), 48);
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p2.gravity = Gravity.CENTER;
        p2.topMargin = AppUtil.dp2px(getApplicationContext(), 4);
        distanceLayout.addView(distanceVv, p1);
        distanceLayout.addView(statusIv, p2);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Added with addContentView, so the overlay is drawn over the WebView at the top of the
        // screen.
        addContentView(distanceLayout, layoutParams);
    }

    /**
     * Playback stops before the views are detached; the null check lets onDestroy call this again
     * after the overlay was hidden.
     */
    private void removeDistanceView() {
        if (distanceLayout != null) {
            distanceVv.getVideoViewModel().stopPlay();
            distanceVv.removeAllViews();
            distanceLayout.removeView(distanceVv);
            distanceLayout.removeView(statusIv);
            ((ViewGroup) distanceLayout.getParent()).removeView(distanceLayout);
            distanceLayout = null;
        }
    }

    /**
     * Each call registers a new callback on pirStatus; the callback redraws statusIv whenever the
     * value changes.
     */
    private void addPropertyChangedCallback() {
        pirStatus.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
                if (statusIv != null) {
                    RSLog.e(TAG, "=====onPropertyChanged  pirStatus:" + pirStatus.get());
                    statusIv.setImageResource(pirStatus.get() == 0 ? R.drawable.ic_pirdetection : R.drawable.ic_pirdetection_on);
                }
            }
        });
    }

    /**
     * optInt turns each entry into an int, giving 0 for non-numeric entries, e.g. [1,"x","2"]
     * becomes [1,0,2].
     */
    private int[] jsonArray2IntArray(JSONArray jsonArray) {
        AppUtil.checkNotNull(jsonArray, "jsonArray" + " null");
        int length = jsonArray.length();
        int[] result = new int[length];
        for (int i = 0; i < length; ++i) {
            result[i] = jsonArray.optInt(i);
        }

        return result;
    }

    /**
     * Reverses jsonArray2IntArray so the edited grid can be sent back to the page.
     */
    private JSONArray intArray2JsonArray(int[] intArray) {
        JSONArray result = new JSONArray();
        for (int i : intArray) {
            result.put(i);
        }

        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    sendDataToWeb("GoBack", null, null);
                    break;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        removeDistanceView();
        stopPirTimer();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQ_MOTION_AREASET && resultCode == RESULT_OK) {
            int[] result = data.getIntArrayExtra("BlockRegion");
            JSONArray jsonArray = intArray2JsonArray(result);
            sendDataToWeb("AreaSet", SDKDefine.MessageType.MSG_PARAM_MOTION, jsonArray);
        }
    }

    @Override
    public void remoteTestCallback(int subType, String param) {
        RSLog.e(TAG, "remoteTestCb >>>>>>type:" + subType + "====param======" + param);
        switch (subType) {
            case SDKDefine.MessageType.MSG_EMAILTEST:
                Message msg = Message.obtain();
                msg.what = MSG_EMAILTEST;
                msg.arg1 = subType;
                msg.obj = param;
                mHandler.sendMessage(msg);
                break;
            case SDKDefine.MessageType.MSG_HDD_FORMAT:
                // Every HDD format reply cancels the pending timeout; State 1 starts it again,
                // e.g. replies at 0 s and 10 s move the deadline from 15 s to 25 s.
                mHandler.removeCallbacks(sendHddFormatTimeOutTips);
                try {
                    JSONObject object = new JSONObject(param);
                    int state = object.getInt("State");
                    if (state == 1) {
                        mHandler.postDelayed(sendHddFormatTimeOutTips, 15 * 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not valid JSON or has no State returns here, so the page is
                    // not sent anything.
                    return;
                }
                Message msgHDD = Message.obtain();
                msgHDD.what = MSG_HDD_FORMAT;
                msgHDD.arg1 = subType;
                msgHDD.obj = param;
                mHandler.sendMessage(msgHDD);
                break;
            case SDKDefine.MessageType.MSG_PARAM_PIR:
                // Set right away on the callback thread, so the next poll tick may send even
                // before the handler reads the value.
                received = true;
                Message msgPir = Message.obtain();
                msgPir.what = MSG_DISTANCE_SET_PIR;
                msgPir.obj = param;
                mHandler.sendMessage(msgPir);
                break;
            case SDKDefine.MessageType.MSG_NEWEMAILTEST:
                Message msgEmailTest = Message.obtain();
                msgEmailTest.what = MSG_NEWEMAILTEST;
                msgEmailTest.arg1 = subType;
                msgEmailTest.obj = param;
                mHandler.sendMessage(msgEmailTest);
                break;
            case SDKDefine.MessageType.SubMsgActivateCloud:
                Message msgActCloud = Message.obtain();
                msgActCloud.what = MSG_ACT_CLOUD;
                msgActCloud.arg1 = subType;
                msgActCloud.obj = param;
                mHandler.sendMessage(msgActCloud);
                break;
            case SDKDefine.MessageType.MSG_ROUTE_PEAT: {
                Message msgDeleteRouter = Message.obtain();
                msgDeleteRouter.what = MSG_ROUTE_PEAT;
                msgDeleteRouter.arg1 = subType;
                // Only this reply is escaped before it is parsed and forwarded; ROUTE_ADD below is
                // posted as received.
                msgDeleteRouter.obj = StringUtil.escaping(param);
                mHandler.sendMessage(msgDeleteRouter);
                break;
            }
            case SDKDefine.MessageType.MSG_ROUTE_ADD: {
                Message msgDeleteRouter = Message.obtain();
                msgDeleteRouter.what = MSG_ROUTE_ADD;
                msgDeleteRouter.arg1 = subType;
                msgDeleteRouter.obj = param;
                mHandler.sendMessage(msgDeleteRouter);
                break;
            }
        }
    }

    // Polls the PIR state once a second, only after the previous reply arrived
    private void startPirTimer() {
        // Stops any earlier poller, so at most one is running when the new one starts.
        stopPirTimer();
        pirExecutorService = new ScheduledThreadPoolExecutor(1, new remoteSettingThreadFactory());
        // First tick runs at once and then every 1000 ms; a tick sends only when the last reply
        // has come back and the device is connected.
        pirExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (received && rsDevice.isConnected.get()) {
                    RSLog.e(TAG, "pir running  >>>>>>>>>>>>>>>>>>>>>>>>");
                    // Cleared before sending; it is set back to true by the MSG_PARAM_PIR callback
                    // or by hiding the overlay.
                    received = false;
                    int result = JniHandler.rs_remote_test(rsDevice.getmConnection().getDeviceId(), 723, "{}", RemoteSettingContentActivity.this);
                    if (RSDefine.RSErrorCode.valueOf(result) != RSDefine.RSErrorCode.rs_success) {
                        RSLog.e(TAG, "MSG_PARAM_PIR Error" + result);
                    }
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);

    }

    private void stopPirTimer() {
        // Does nothing when no poller was started; shutdownNow cancels the repeating task and
        // interrupts the thread.
        if (pirExecutorService != null) {
            pirExecutorService.shutdownNow();
        }
    }

    @Override
    public void async_query_json_callback(String json_response) {
        RSLog.e(TAG, "async_query_json >>>>>>====param======" + json_response);
        Message msg = Message.obtain();
        msg.what = MSG_JSON_ASYNC_RESULT;
        msg.obj = json_response;
        mHandler.sendMessage(msg);
    }



    /**
     * Names threads "pool-N" + "remoteSetting-thread-M" and makes them non-daemon and normal
     * priority, whatever the creating thread's settings were.
     */
    private static class remoteSettingThreadFactory implements ThreadFactory {
        /**
         * Static counter shared by all factories; each startPirTimer makes a new factory, so the
         * first gives "pool-1remoteSetting-thread-1" and the next "pool-2…".
         */
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        remoteSettingThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // When no security manager is installed, the new threads join the creating thread's
            // group.
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" + POOL_NUMBER.getAndIncrement() + "remoteSetting-thread-";
        }

        public Thread newThread(Runnable r) {
            // A stack size of 0 means the platform default.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
