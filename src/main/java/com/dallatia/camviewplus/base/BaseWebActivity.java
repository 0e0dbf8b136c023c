package com.dallatia.camviewplus.base;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Base for screens that show a web page: subclasses create and load mWebView, and the progress
 * dialog of DialogBaseActivity covers the page load. The WebView is detached and destroyed with
 * the activity, so it does not keep the page running.
 */
public abstract class BaseWebActivity extends DialogBaseActivity {

    protected WebView mWebView;

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
