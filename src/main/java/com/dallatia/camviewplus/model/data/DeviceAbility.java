package com.dallatia.camviewplus.model.data;

/**
 * What a device can do, as reported by the device itself. ApiDevice answers from the HTTP API's
 * device info; RSDevice asks it for new-API devices and reads the SDK login reply otherwise.
 */
public interface DeviceAbility {

    RSDefine.RSDeviceType getDevType();

    boolean isPersonDetection();

    int getAlarmOutNum();

    int getChannelNum();

    int getAnalogChannelNum();

    boolean isZeroChannel();

    boolean isWireless();

    boolean isIntelligent();

    boolean isLiteOsWireless();

    boolean isAlarmSwitch();

    boolean isAlarmSchedule();

    boolean isEmailSchedule();

    boolean isPushJsonParameter();

    boolean isG726();

    boolean isGoogleSmartHome();

    boolean isAwsSmartHome();

    boolean isSmartHome();

    boolean isShowAiAlgorithm();

    boolean isCouldActive();

    boolean isAiPerimeterAndTripwire();

    boolean isVoiceControl();

    boolean isFaceObjectSearch();

    boolean isFaceParameter();

    boolean isAiPid();

    boolean isAiHm();

    boolean isAiCc();

    boolean isAiNotificationSubscribe();

    boolean isDeviceTalk();

    boolean isFtpUpdate();

    boolean isFtpPcSend();

    boolean isThumbnail();

    boolean isIoAlarm();

    boolean isAlarmManual();

    boolean isFtpIpcUpdate();

    boolean isPir();

    boolean isHideNotificationInterval();

    boolean isHideNewNotificationInterval();

    boolean isDisarming();
}
