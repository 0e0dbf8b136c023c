/*
 * Overrides base defaults for one product: a feedback address, a null legacy database path and a
 * privacy page. It also sets center-crop scaling for the start-up image, which fills the view and
 * trims whatever overflows.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

public class SlProProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"sl@vendor05.example"};
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor05.example/privacy-policy/";
    }
}
