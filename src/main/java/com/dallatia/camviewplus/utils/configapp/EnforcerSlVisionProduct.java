/*
 * Gives one feedback address, its own skin and privacy link and a null old database path, and sets
 * a center-crop scale type for the start-up image.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

public class EnforcerSlVisionProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor06.example"};
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    @Override
    public String getSkin() {
        return "enforcerslvision";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site07.example/privacy/";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
