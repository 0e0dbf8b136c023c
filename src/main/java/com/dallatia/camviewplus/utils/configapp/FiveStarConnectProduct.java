/*
 * Turns off manual alarm, smart home, device export and import, USB backup, playback PIR and
 * disarming, hides card and station, turns on set-all stream type support, caps the device count
 * at 200 and gives its own skin and one feedback address.
 */
package com.dallatia.camviewplus.utils.configapp;

public class FiveStarConnectProduct extends BaseAppProduct {

    @Override
    public boolean enableManualAlarm() {
        return false;
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor09.example"};
    }

    @Override
    public boolean isSupportExportImportDevice() {
        return false;
    }

    @Override
    public boolean isHideCardAndStation() {
        return true;
    }

    @Override
    public boolean isSupportUsbBackup() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://site12.example/privacy.htm";
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isUsePlaybackPir() {
        return false;
    }

    @Override
    public int getMaxDeviceCountLimit() {
        return 200;
    }

    @Override
    public boolean enableDisarming() {
        return false;
    }

    @Override
    public String getSkin() {
        return "fivestarconnect";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
