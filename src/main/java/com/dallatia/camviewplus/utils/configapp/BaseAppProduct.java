/*
 * Defines the default settings that every app build starts from: each getter returns a fixed
 * value, and subclasses override only the ones that differ. The two abstract methods,
 * getPrivacyPolicyUrl and getOldDbPath, have no default, so each concrete subclass must supply
 * them, even if the value is null. The class holds no fields, so its instances carry no state of
 * their own.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

import org.json.JSONObject;

public abstract class BaseAppProduct {

    public boolean isCloseAllLiveChannel() {
        return false;
    }

    public boolean isLockScreen() {
        return false;
    }

    public int getCustomer() {
        return 23;
    }

    public boolean isDefaultSync() {
        return false;
    }

    public boolean hideOfflineLiveChannel() {
        return false;
    }

    /**
     * The default port here is 80, while getDefaultClientPort below defaults to 9000; these are
     * separate settings, and each can be overridden on its own.
     */
    public int getDefaultPort() {
        return 80;
    }

    public boolean enableDisarming() {
        return true;
    }

    public boolean enableManualAlarm() {
        return true;
    }

    public boolean enableAlarmSwitch() {
        return true;
    }

    public boolean enableFishEye() {
        return true;
    }

    public boolean isFishEyeOnCeil() {
        return false;
    }

    public boolean enableLaunchSetting() {
        return true;
    }

    public int getDefaultLaunchType() {
        return 3;
    }

    public int getDefaultVideoSize() {
        return 1;
    }

    public boolean isLimitPwdLength() {
        return false;
    }

    public String getDDNSServerAddress() {
        return "www.vendor-seven.example";
    }

    public boolean isSupportRSPush() {
        return true;
    }

    public boolean isUseCardDevice() {
        return true;
    }

    public boolean isCardDeviceApiConnect() {
        return false;
    }

    // 添加设备数量上限
    public int getMaxDeviceCountLimit() {
        return 100;
    }

    public boolean isOnlyShowPtzAdjust() {
        return false;
    }

    public boolean enableAddFileToLocal() {
        return true;
    }

    public boolean enableEvaluateAppScore() {
        return true;
    }

    public boolean enableShareApp() {
        return true;
    }

    public boolean isShowUserPlan() {
        return true;
    }

    public String getOemType() {
        return "default";
    }

    public boolean isOpenSoundSwitch() {
        return false;
    }

    public boolean isSupportDevicePair() {
        return false;
    }

    public boolean isUseFavoriteGroup() {
        return true;
    }

    public boolean isSupportOnlineSearchToAddDevice() {
        return true;
    }

    public boolean isSupportSetAllStreamType() {
        return false;
    }

    public boolean isHideCardAndStation() {
        return false;
    }

    /**
     * Together with getPtzMaxSpeed 10 and getPtzMinSpeed 1, these defaults give a PTZ speed span
     * from 1 to 10 and a multiple of 10.
     */
    public int getPtzSpeedMultiple() {
        return 10;
    }

    public int getPtzMaxSpeed() {
        return 10;
    }

    public int getPtzMinSpeed() {
        return 1;
    }

    /**
     * Builds a new array on every call, so a caller that changes an element does not affect later
     * calls; subclasses return their own one-address arrays in the same way.
     */
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@app-maker.example"};
    }

    public boolean isShowNfSettingInLive() {
        return false;
    }

    public boolean isSupportExportImportDevice() {
        return true;
    }

    public boolean isOnlineSearchUseIpLogin() {
        return false;
    }

    public boolean isSupportLocalSetting() {
        return true;
    }

    public boolean isSupportSetVideoProportion() {
        return true;
    }

    public boolean isSupportIntelligence() {
        return true;
    }

    public boolean isEnableSmartHome() {
        return true;
    }

    public boolean isEnableCast() {
        return true;
    }

    public boolean isSupportManualUpgrade() {
        return true;
    }

    public boolean isSupportUpgradeFTP() {
        return false;
    }

    public boolean isSupportBaiDuPushCustomizeVendor() {
        return false;
    }

    public boolean isSupportVoiceControl() {
        return false;
    }

    public boolean isSupportUsbBackup() {
        return true;
    }

    public String getSkin() {
        return "normal";
    }

    public boolean isAlarmIcon() {
        return false;
    }

    public boolean isSupportLiveResolutionSetting() {
        return true;
    }

    public int getDefaultClientPort() {
        return 9000;
    }

    public boolean showNotification() {
        return true;
    }

    public boolean isEnableRelayMode() {
        return true;
    }

    /**
     * FIT_XY stretches the start-up image to fill the view on both axes without keeping its aspect
     * ratio.
     */
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.FIT_XY;
    }

    public boolean isUseHardwareDecode() {
        return true;
    }

    public int getDefaultStreamTypeInFullWindow() {
        return 2;
    }

    /**
     * Abstract with no body, so a subclass that does not implement it fails to compile unless it
     * is also abstract.
     */
    public abstract String getPrivacyPolicyUrl();

    /**
     * Also abstract; overrides return either null or a short name, such as "bascom" in
     * BascomProduct.
     */
    public abstract String getOldDbPath();

    public boolean isUsePlaybackPir() {
        return true;
    }

    public boolean isUsePlaybackThumbnail() {
        return true;
    }

    public boolean isShowPushScheduleSetting() {
        return false;
    }

    // 没配置lgpack的情况下，lgpack的值为normal
    public String getLgPack() {
        return "normal";
    }

    public boolean isUseSyncPlay() {
        return true;
    }

    /**
     * Does nothing by default and leaves the passed object unchanged; BascomProduct's override
     * adds entries to it rather than returning a new object.
     */
    public void getP2PServerParam(JSONObject params) {

    }


}
