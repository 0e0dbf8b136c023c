/*
 * Settings for one variant: policy address, feedback email, the "sciview" skin, a center-cropped
 * startup image, and an empty string, not null, as old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

public class SCIViewProduct extends BaseAppProduct {

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.grove.example/app/en/privacy-policy.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"appfeedback@grove.example"};
    }

    @Override
    public String getOldDbPath() {
        return "";
    }
    @Override
    public String getSkin() {
        return "sciview";
    }
    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }
}
