package com.dallatia.camviewplus.model.data;

import java.util.List;

/**
 * What a channel can do. ApiChannel answers from the HTTP API's channel info, NormalChannel from
 * the SDK's channel status; RSChannel asks it for new-API devices.
 */
public interface ChannelAbility {

    String getApiChannel();

    boolean isFisheye();

    boolean isPtz();

    boolean isFloodLight();

    boolean isAlert();

    boolean isVideoLoss();

    boolean isVideoCover();

    boolean isHalfDuplex();

    boolean isFullDuplex();

    boolean isAnalogueAudioTalk();

    boolean isWireless();

    boolean isLongPowerSupply();

    boolean isPirSubscribe();

    boolean isAiFaceParameter();

    boolean isAiPdSearch();

    boolean isAiSod();

    boolean isAiHeatMap();

    boolean isAiCc();

    boolean isAiPid();

    boolean isAiLcd();

    boolean isAlarmOutNum();

    boolean isOnline();

    boolean isSleep();

    boolean isRedBlueLight();

    boolean isCustomStream();

    boolean isNewPtz();

    List<RSDefine.StreamType> getSupportStreams();

    boolean isSamplingFrequency8K();

    String getTalkAudioMode();
}
