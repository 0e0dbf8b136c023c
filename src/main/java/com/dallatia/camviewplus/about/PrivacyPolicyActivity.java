/*
 * Shows the privacy policy in a WebView and, when launched with an agreement flag, records whether
 * the user accepts or declines. onCreate reads three intent flags. They decide the toolbar icon,
 * whether the agree/disagree bar is visible, and whether the choice goes back as an activity
 * result or is saved to shared preferences under "agreePrivacy". The page URL comes from the
 * product config. The WebViewClient drives the progress dialog and toggles a no-internet layout,
 * and the refresh button reloads with a cache mode chosen from current connectivity. Other helpers
 * ask a push-registration service to turn off push for connected devices, and wipe local data
 * before closing every activity.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.List;

public class PrivacyPolicyActivity extends BaseWebActivity implements View.OnClickListener {


    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.btn_disagree)
    Button disagreeBtn;
    @BindView(R.id.btn_agree)
    Button agreeBtn;
    @BindView(R.id.agree_layout)
    LinearLayout agreeLayout;

    @BindView(R.id.no_internet_layout)
    LinearLayout noInternetLayout;
    @BindView(R.id.refresh_internet)
    Button refreshNet;

    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();

    private boolean isShowAgreeLayout;
    private boolean isFromUserPlanActivity;
    private boolean isFromMainActivity;
    private String url;

    private String appName;
    private AlertDialog mAlertDialog;
    private View customDialog;
    TextView customDialogTvConfirm;
    TextView customDialogTvCancel;
    TextView customDialogPrivacyNoticeText;
    CheckBox customDialogCheckBox;

    boolean receiveWebError = false;
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    /**
     * Returns 20 * 1000 = 20000 to the base class in place of its default dialog delay.
     */
    @Override
    protected long setDialogShowDelay() {
        return 20 * 1000;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; every view field used below depends on this, so it must stay
        // ahead of setUpToolBar and the visibility calls.
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Each flag defaults to false when the launching intent omits it, which hides the agree
        // bar, shows the back icon and saves the choice to preferences instead of returning a
        // result.
        isShowAgreeLayout = getIntent().getBooleanExtra("isShowAgreeLayout", false);
        isFromUserPlanActivity = getIntent().getBooleanExtra("isFromUserPlanActivity", false);
        isFromMainActivity = getIntent().getBooleanExtra("isFromMainActivity", false);
        setUpToolBar();

        // The no-internet layout starts hidden; onReceivedError is what makes it visible.
        noInternetLayout.setVisibility(View.GONE);
        if (isShowAgreeLayout) {
            agreeLayout.setVisibility(View.VISIBLE);
        }

        appName = getResources().getString(R.string.app_name);
        url = ProductUtil.appConfig.getPrivacyPolicyUrl();
        // With no configured URL the method returns before the WebView loads and before the three
        // button listeners are set, so agree, disagree and refresh do nothing in that case.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        initWebView();

        disagreeBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
        refreshNet.setOnClickListener(this);
    }

    /**
     * Configures mWebView, the field inherited from BaseWebActivity, and starts loading url. The
     * cache mode is picked from connectivity at this moment, so an offline launch falls back to
     * any cached copy of the page.
     */
    private void initWebView() {
        mWebView = findViewById(R.id.privacy_webview);
        WebSettings settings = mWebView.getSettings();
        if (AppUtil.isNetworkAvailable(this)) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        mWebView.setWebViewClient(client);
        // A PDF address is wrapped in an embedded online document viewer URL. This rewrites the
        // url field itself, so onPageFinished later compares against the wrapped address.
        if(url.endsWith(".pdf")) {
            url = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
        }
        // The progress dialog is shown here and again by onPageStarted; onPageFinished or
        // onReceivedError dismisses it.
        showProgressDialog();
        mWebView.loadUrl(url);
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // Opened from the main activity, the left icon is an exit icon and a click closes every
        // activity; otherwise it is a back icon that finishes only this screen.
        if (isFromMainActivity) {
            changeToolbar(getString(R.string.ABOUT_PRIVACY_TITLE), R.drawable.ic_exit, 0);
        } else {
            changeToolbar(getString(R.string.ABOUT_PRIVACY_TITLE), R.drawable.ic_back, 0);
        }
    }


    /**
     * An icon resource of 0 or below hides that icon; a positive id shows it and routes its clicks
     * to onClick. setUpToolBar passes 0 for the right icon in both branches, so iv_title_next
     * stays hidden.
     */
    private void changeToolbar(String title, int menuIconRes, int nextIconRes) {
        titleBarTv.setText(title);
        if (menuIconRes > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIconRes, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(this);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextIconRes > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextIconRes, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
            titleNextImg.setOnClickListener(this);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    private WebViewClient client = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The no-internet layout is hidden only when no error was reported during this load
            // and the finished URL equals the url field, which may be PDF-wrapped. The flag is
            // then reset so the next load starts clean. For example, an error on the first load
            // leaves receiveWebError true, so this call keeps the layout shown and then clears the
            // flag.
            if (!receiveWebError && PrivacyPolicyActivity.this.url.equals(url)) {
                noInternetLayout.setVisibility(View.GONE);
            }
            dismissProgressDialog();
            receiveWebError = false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            dismissProgressDialog();
            receiveWebError = true;
            RSLog.e(TAG, "load web error" + errorCode);
            noInternetLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Forwards to the String overload so both callback versions share one routing rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // A URL with no scheme is swallowed: returning true tells the WebView not to load it.
            if (scheme == null) {
                return true;
            }
            // tel links open the dialer, and http and https load into this same WebView. Any other
            // scheme falls through and is dropped, because the method returns true in every case.
            switch (scheme) {
                case "tel":
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                    break;
                case "http":
                case "https":
                    view.loadUrl(url);
                    break;

            }
            return true;
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_disagree:
                // When launched from the user-plan screen, declining only reports RESULT_CANCELED
                // to the caller and closes this screen, leaving the stored preference untouched.
                if (isFromUserPlanActivity) {
                    setResult(RESULT_CANCELED);
                    super.finish();
                    return;
                }
                // Otherwise the refusal is stored and every activity is finished, which closes the
                // app.
                SharePreferenceUtil.setBoolean(PrivacyPolicyActivity.this, "agreePrivacy", false);
                ActivityUtils.finishAllActivities();
                break;
            case R.id.btn_agree:
                // Agreeing from the user-plan screen reports RESULT_OK; from anywhere else it
                // stores true and returns to the previous screen.
                if (isFromUserPlanActivity) {
                    setResult(RESULT_OK);
                    super.finish();
                    return;
                }
                SharePreferenceUtil.setBoolean(PrivacyPolicyActivity.this, "agreePrivacy", true);
                super.finish();
                break;
            case R.id.iv_title_menu:
                if (isFromMainActivity) {
                    ActivityUtils.finishAllActivities();
                } else {
                    super.finish();
                }
                break;
            case R.id.refresh_internet:
                // Hides the error layout, picks the cache mode again from current connectivity,
                // then reloads; a new failure shows the layout again through onReceivedError.
                noInternetLayout.setVisibility(View.GONE);
                if (AppUtil.isNetworkAvailable(this)) {
                    mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                } else {
                    mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                }
                mWebView.reload();
                break;
        }
    }

    private void skipNextActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    private void showDialog() {
        if (customDialog == null) {
            customDialog = LayoutInflater.from(this).inflate(R.layout.privacy_custom_dialog, null);
            customDialogPrivacyNoticeText = customDialog.findViewById(R.id.customdialog_privacynoticetext);
            customDialogCheckBox = customDialog.findViewById(R.id.customdialog_checkbox);
            customDialogTvConfirm = customDialog.findViewById(R.id.customdialog_tv_confirm);
            customDialogTvCancel = customDialog.findViewById(R.id.customdialog_tv_cancel);
            String temp = getString(R.string.ABOUT_PRIVACY_NOTICETEXT_START)
                    + " " + appName + " " + getString(R.string.ABOUT_PRIVACY_NOTICETEXT_END);
            customDialogPrivacyNoticeText.setText(temp.trim());

        }

        customDialogCheckBox.setChecked(false);
        customDialogTvCancel.setSelected(true);
        customDialogTvConfirm.setSelected(false);
        customDialogTvConfirm.setClickable(false);

        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setView(customDialog)
                    .create();
        }
        mAlertDialog.show();

    }

    protected void clearDataAndExitApp() {
        registPushAndLogoutAllDev2ExitApp();
    }

    private void registPushAndLogoutAllDev2ExitApp() {
        List<RSDevice> devices = devRepostiory.getList();
        if (devices == null || devices.size() == 0) {
            clearData2ExitApp();
        } else {
            for (int i = 0; i < devices.size(); i++) {
                RSDevice dev = devices.get(i);
                registPushOrLogoutDevAndExitApp(dev);
            }
        }
        if (devices == null || devices.size() == 0) {
            clearData2ExitApp();
        }
    }

    /**
     * Only a non-null device that is connected and has push switched on gets a push-off request;
     * any other device is skipped.
     */
    private void registPushOrLogoutDevAndExitApp(RSDevice rsDevice) {
        if (rsDevice != null) {
            if (rsDevice.isConnected.get()) {
                if (rsDevice.pushOnObservable.get()) {
                    closePushServerAction(rsDevice);
                }
            }
        }
    }

    /**
     * Wipes local state through the database, preference and file-directory helpers, then finishes
     * activities through the application class, so cleanup runs before the screens close.
     */
    public void clearData2ExitApp() {
        GreenDaoHelper.clearDb();
        SharePreferenceUtil.clearAll(this);
        AppUtil.deleteFileDir();
        DallaTiaApplication.finishAllActivity();
    }

    /**
     * Starts PushRegisterIntentService with open set to 0 for the device's push type. Baidu push
     * needs a non-empty stored "baiduToken" preference, and GCM needs a non-empty push ID on the
     * device model. No service is started if the required token is empty, the type is neither of
     * these, or the model is null.
     */
    public void closePushServerAction(RSDevice dev) {
        Bundle bundle = new Bundle();
        DeviceModel devInfo = dev.getModel();
        if (devInfo != null) {
            if (devInfo.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
                String token = SharePreferenceUtil.getString(this, "baiduToken", "").trim();
                if (TextUtils.isEmpty(token)) {
                    return;
                }
                bundle.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
            } else if (devInfo.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
                String gcmToken = devInfo.getPushID();
                if (TextUtils.isEmpty(gcmToken)) {
                    return;
                }
                bundle.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
            } else {
                return;
            }

            // The pushID extra always comes from the device model, even for Baidu, where the
            // preference token only decides whether the request is sent.
            bundle.putString("pushID", devInfo.getPushID());
            bundle.putLong("PrimaryKey", devInfo.getPrimaryKey());
            bundle.putInt("open", 0);
            Intent intent = new Intent(this, PushRegisterIntentService.class);
            intent.putExtras(bundle);
            intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
            startService(intent);
        }
    }
}
