/*
 * Adapts device data from the network API to the DeviceAbility interface. Most answers come from
 * the data section of the wrapped device info record, defaulting to 0 or false when the record or
 * its data is missing. The smart home queries instead search the text form of a separately set
 * device page response. Several queries answer a fixed value without reading any data. The
 * playback range info is only stored and handed back, and no query here reads it. Both the page
 * response and the playback range start null and are filled only by their setters.
 */
package com.dallatia.camviewplus.model.data;

import com.blankj.utilcode.util.ObjectUtils;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.network.dallatia.api.ApiDeviceInfo;
import com.dallatia.network.dallatia.api.ApiPlayBackRangeInfo;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

public class ApiDevice implements DeviceAbility {

    /**
     * Source for nearly every query; getDevType reads it without a guard, so it must hold data
     * before that call.
     */
    private ApiDeviceInfo mDeviceInfoBean;
    /**
     * Set only through setDevicePageResponseBean; while it is null or empty, the three smart home
     * queries give false.
     */
    private DevicePageResponseBean devicePageResponseBean;
    private ApiPlayBackRangeInfo apiPlayBackRangeInfo;

    public ApiDevice(ApiDeviceInfo deviceInfoBean) {
        mDeviceInfoBean = deviceInfoBean;
    }

    public ApiDeviceInfo getDeviceInfoBean() {
        return mDeviceInfoBean;
    }

    public void setDeviceInfoBean(ApiDeviceInfo deviceInfoBean) {
        this.mDeviceInfoBean = deviceInfoBean;
    }

    /**
     * Worked example: a dev type value such as 0x30000000000, with 3 in bits 40..43, shifts down
     * to 3, and the mask keeps only those four bits, so valueOf receives 3; the argument is always
     * in 0..15.
     */
    @Override
    public RSDefine.RSDeviceType getDevType() {
        // the device type is kept in bits 40..43 of the dev type value
        return RSDefine.RSDeviceType.valueOf((int) ((mDeviceInfoBean.getData().getDevType() >> 40) & 0xF));
    }

    @Override
    public boolean isPersonDetection() {
        return false;
    }

    @Override
    public int getAlarmOutNum() {
        // Guard pattern shared by most queries below: both the record and its data section must be
        // present, otherwise the answer is 0 or false instead of an exception.
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().getLocalAlarmOutNum() : 0;
    }

    @Override
    public int getChannelNum() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().getChannelNum() : 0;
    }

    @Override
    public int getAnalogChannelNum() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().getAnalogChannelNum() : 0;
    }

    @Override
    public boolean isZeroChannel() {
        return false;
    }


    @Override
    public boolean isWireless() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().getWirelessDev() : false;
    }

    @Override
    public boolean isIntelligent() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportSmartRecord() : false;
    }


    @Override
    public boolean isLiteOsWireless() {
        return false;
    }

    @Override
    public boolean isAlarmSwitch() {
        return false;
    }

    @Override
    public boolean isAlarmSchedule() {
        return false;
    }

    @Override
    public boolean isEmailSchedule() {
        return false;
    }

    @Override
    public boolean isPushJsonParameter() {
        return false;
    }

    @Override
    public boolean isG726() {
        return false;
    }


    @Override
    public boolean isGoogleSmartHome() {
        // Also requires isSmartHome, so the text form must contain both "Voice Assistant" and
        // "Google"; the test is a case-sensitive substring search over the page response's
        // toString output.
        return !ObjectUtils.isEmpty(devicePageResponseBean) && isSmartHome() && devicePageResponseBean.toString().contains("Google");
    }


    @Override
    public boolean isAwsSmartHome() {
        // Same rule as the Google check, with "Amazon" as the vendor text.
        return !ObjectUtils.isEmpty(devicePageResponseBean) && isSmartHome() && devicePageResponseBean.toString().contains("Amazon");
    }

    @Override
    public boolean isSmartHome() {
        // ObjectUtils.isEmpty treats null as empty, so an unset page response gives false before
        // toString is ever called.
        return !ObjectUtils.isEmpty(devicePageResponseBean) ? devicePageResponseBean.toString().contains("Voice Assistant") : false;
    }

    @Override
    public boolean isShowAiAlgorithm() {
        return false;
    }


    @Override
    public boolean isCouldActive() {
        return false;
    }

    @Override
    public boolean isAiPerimeterAndTripwire() {
        return false;
    }

    @Override
    public boolean isVoiceControl() {
        return false;
    }


    @Override
    public boolean isFaceObjectSearch() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportHumanVehicleSearch() : false;
    }

    @Override
    public boolean isFaceParameter() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportFaceConfig() : false;
    }

    @Override
    public boolean isAiPid() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportAiPidLcd() : false;
    }

    @Override
    public boolean isAiHm() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportHeatMap() : false;
    }

    @Override
    public boolean isAiCc() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportAiCc() : false;
    }

    @Override
    public boolean isAiNotificationSubscribe() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportAiNotificationSubscribe() : false;
    }

    @Override
    public boolean isDeviceTalk() {
        // True when the talkback mode is exactly "TalkFull" or when the device reports speaker
        // support; either one is enough.
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? "TalkFull".equals(mDeviceInfoBean.getData().getTalkBack()) || mDeviceInfoBean.getData().isSupportSpeaker() : false;
    }

    @Override
    public boolean isFtpUpdate() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportFtpUpgrade() : false;
    }

    /**
     * Answers a fixed true with no data read, as isThumbnail does, while every other fixed answer
     * in this class is false.
     */
    @Override
    public boolean isFtpPcSend() {
        return true;
    }

    @Override
    public boolean isThumbnail() {
        return true;
    }

    @Override
    public boolean isIoAlarm() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportIORecord() : false;
    }

    @Override
    public boolean isAlarmManual() {
        // Adds a third guard on the preview ability data, then tests it for the "manual_alarm"
        // token.
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) && ObjectUtil.isNotNull(mDeviceInfoBean.getData().getDevicePreviewAbility()) ? mDeviceInfoBean.getData().getDevicePreviewAbility().contains("manual_alarm") : false;
    }

    @Override
    public boolean isFtpIpcUpdate() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportFtpIpcUpgrade() : false;
    }

    @Override
    public boolean isPir() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportPirRecord() : false;
    }

    public DevicePageResponseBean getDevicePageResponseBean() {
        return devicePageResponseBean;
    }

    /**
     * Must be called before the smart home queries can give anything but false; no other query
     * reads this value.
     */
    public void setDevicePageResponseBean(DevicePageResponseBean devicePageResponseBean) {
        this.devicePageResponseBean = devicePageResponseBean;
    }

    public ApiPlayBackRangeInfo getApiPlayBackRangeInfo() {
        return apiPlayBackRangeInfo;
    }

    public void setApiPlayBackRangeInfo(ApiPlayBackRangeInfo apiPlayBackRangeInfo) {
        this.apiPlayBackRangeInfo = apiPlayBackRangeInfo;
    }

    @Override
    public boolean isHideNotificationInterval() {
        // Read straight from the data section; a missing record or data section means the interval
        // is reported as not hidden.
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isHideNotificationInterval() : false;
    }

    @Override
    public boolean isHideNewNotificationInterval() {
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isHideNewNotificationInterval() : false;
    }

    @Override
    public boolean isDisarming() {
        // Same guard as the others, so a device with no data reports that it cannot disarm.
        return ObjectUtil.isNotNull(mDeviceInfoBean) && ObjectUtil.isNotNull(mDeviceInfoBean.getData()) ? mDeviceInfoBean.getData().isSupportDisarming() : false;
    }
}
