/*
 * Answers ChannelAbility capability queries for one channel from a JsonChannelStatus given through
 * setChannelStatus. Most flags test a single bit of the status's abilities or abilitiesEx value, a
 * few compare the video-loss state or wireless type against fixed values, and the rest return
 * constant false or null. Status-based answers are false until a status is set, because each first
 * passes mChannelStatus through ObjectUtil.isNotNull and stops at the &&.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.utils.ObjectUtil;

import java.util.List;

public class NormalChannel implements ChannelAbility {

    /**
     * Kept by reference, so later setter calls on the same JsonChannelStatus change the answers
     * below without calling setChannelStatus again.
     */
    private JsonChannelStatus mChannelStatus;

    public void setChannelStatus(JsonChannelStatus channelStatus) {
        this.mChannelStatus = channelStatus;
    }

    @Override
    public boolean isFisheye() {
        // Shift binds tighter than &, so this reads bit n of abilities: with abilities 40 (binary
        // 101000) and n equal to 3, 40 >> 3 is 5 and 5 & 1 is 1, so the flag is true.
        return ObjectUtil.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue() & 1) == 1;
    }

    @Override
    public boolean isPtz() {
        return ObjectUtil.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_PTZ.getValue() & 1) == 1;
    }

    @Override
    public boolean isNewPtz() {
        // Uses != 0 where the others use == 1; after & 1 the result can only be 0 or 1, so both
        // tests give the same answer.
        return ObjectUtil.isNotNull(mChannelStatus) && (mChannelStatus.getAbilitiesEx() >> 4 & 1) != 0;
    }

    @Override
    public boolean isFloodLight() {
        return ObjectUtil.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_WHITE_LIGHT.getValue() & 1) == 1;
    }

    @Override
    public boolean isAlert() {
        return ObjectUtil.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_LOUD_SPEAKER.getValue() & 1) == 1;
    }

    @Override
    public boolean isHalfDuplex() {
        return ObjectUtil.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue() & 1) == 1;
    }

    @Override
    public boolean isFullDuplex() {
        return ObjectUtil.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> 29 & 1) == 1;
    }

    @Override
    public boolean isSamplingFrequency8K() {
        return ObjectUtil.isNotNull(mChannelStatus) && (mChannelStatus.getAbilitiesEx() >> 24 & 1) == 1;
    }

    @Override
    public boolean isVideoCover() {
        return ObjectUtil.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_COVER.getValue() & 1) == 1;
    }

    @Override
    public boolean isPirSubscribe() {
        // Always false, since && with false yields false whether or not a status is set; the next
        // two methods behave the same.
        return ObjectUtil.isNotNull(mChannelStatus) && false;
    }

    @Override
    public boolean isAiFaceParameter() {
        return ObjectUtil.isNotNull(mChannelStatus) && false;
    }

    @Override
    public boolean isCustomStream() {
        return ObjectUtil.isNotNull(mChannelStatus) && false;
    }

    @Override
    public String getApiChannel() {
        // Returns null, as do the two methods after it, so callers must handle null rather than an
        // empty value or list.
        return null;
    }

    @Override
    public List<RSDefine.StreamType> getSupportStreams() {
        return null;
    }

    @Override
    public String getTalkAudioMode() {
        return null;
    }

    @Override
    public boolean isLongPowerSupply() {
        // Same test as isWireless below: both are true exactly when the wireless type is 2.
        return ObjectUtil.isNotNull(mChannelStatus) && mChannelStatus.getU8WirelessIpcType() == 2;
    }

    @Override
    public boolean isWireless() {
        return ObjectUtil.isNotNull(mChannelStatus) && mChannelStatus.getU8WirelessIpcType() == 2;
    }

    @Override
    public boolean isAlarmOutNum() {
        // This flag and the ones after it, through isAiSod, return false without reading the
        // status.
        return false;
    }

    @Override
    public boolean isAnalogueAudioTalk() {
        return false;
    }

    @Override
    public boolean isOnline() {
        return false;
    }

    @Override
    public boolean isRedBlueLight() {
        return false;
    }

    @Override
    public boolean isSleep() {
        return false;
    }

    @Override
    public boolean isAiCc() {
        return false;
    }

    @Override
    public boolean isAiHeatMap() {
        return false;
    }

    @Override
    public boolean isAiLcd() {
        return false;
    }

    @Override
    public boolean isAiPdSearch() {
        return false;
    }

    @Override
    public boolean isAiPid() {
        return false;
    }

    @Override
    public boolean isAiSod() {
        return false;
    }

    @Override
    public boolean isVideoLoss() {
        return ObjectUtil.isNotNull(mChannelStatus) && mChannelStatus.getVLossState() == 1;
    }
}
