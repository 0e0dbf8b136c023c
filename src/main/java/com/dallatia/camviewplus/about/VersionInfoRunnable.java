/*
 * When run, sets the fragment's version text to fixed HTML-styled text; it needs mBinding to be
 * set and must run on the UI thread.
 */
package com.dallatia.camviewplus.about;

import android.text.Html;

class VersionInfoRunnable implements Runnable {

    final AboutFragment fragment;

    VersionInfoRunnable(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBinding.tvVersionInfo.setText(Html.fromHtml("<i>SL Vision™</i> 3.0.4(build001)"));
    }
}
