/*
 * Shows a help page bundled in the app's assets in a WebView with JavaScript enabled. The toolbar
 * title comes from the "showhelppage" extra, and the back icon finishes the activity.
 */
package com.dallatia.camviewplus.help;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class HelpGoogleHomeActivity extends BaseWebActivity {

    private static final String BASE_URL = "file:///android_asset/webpage/MobileWeb/googlehome/help.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("showhelppage");
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolbar(R.drawable.ic_back, title);
        initWebView();
        mWebView = findViewById(R.id.ghome_webview);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help_ghome;
    }

    private void setUpToolbar(int resId, String title) {
        ImageView ivTitleMenu = findViewById(R.id.iv_title_menu);
        TextView tvTitle = findViewById(R.id.tv_title);
        ivTitleMenu.setImageResource(resId);
        tvTitle.setText(title);
        // The back icon closes the activity directly.
        ivTitleMenu.setOnClickListener(view -> {
            finish();
        });
    }

    private void initWebView() {
        mWebView = findViewById(R.id.ghome_webview);
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Query parameters appended to the asset URL carry the app's language and the config's
        // language pack, for example "help.html?language=L&lgpack=P".
        String param = "?language=" + AppUtil.getAppSupportLanguageSend2Web() + "&lgpack="
                + ProductUtil.appConfig.getLgPack();
        String fullUrl = BASE_URL + param;
        mWebView.loadUrl(fullUrl);
    }
}
