/*
 * Adapts the channel info record returned by the network API to the ChannelAbility interface,
 * answering each capability query from that one wrapped record. Most queries go through two
 * private helpers: hasAbility tests the general ability data and hasIntelligentAbility tests the
 * intelligent ability data. Connection state comes from the connect status text, and the stream
 * list and talk audio mode are built from the ability lists. Several queries answer a fixed false
 * without reading the record. Nothing is cached, so after setChannelInfo every query reads the new
 * record.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.api.ApiChannelInfo;

import java.util.ArrayList;
import java.util.List;

public class ApiChannel implements ChannelAbility {

    private static final String TAG = "ApiChannel";
    /**
     * The only state, and it may be null: the guarded queries then return false or null, but
     * getApiChannel and isLongPowerSupply read it without a guard and need it set.
     */
    private ApiChannelInfo.ChannelInfo mChannelInfo;

    public ApiChannel(ApiChannelInfo.ChannelInfo channelInfo) {
        this.mChannelInfo = channelInfo;

    }

    public void setChannelInfo(ApiChannelInfo.ChannelInfo channelInfo) {
        this.mChannelInfo = channelInfo;
    }

    /**
     * This method determines whether the device channel have specified ability through parsing ability string.
     *
     * @param ability The specified ability.
     * @return A Boolean, true is the device have ability, false is no have ability.
     */
    private boolean hasAbility(String ability) {
        // Both the record and its ability data must be present; if either is missing, an error is
        // logged and the answer is false, so a missing record reads as having no abilities.
        if (ObjectUtil.isNull(mChannelInfo) || ObjectUtil.isNull(mChannelInfo.getAbility())) {
            RSLog.e(TAG, " mChannelInfo is null");
            return false;
        } else {
            // A plain contains test of the requested token against the ability data, so the token
            // must match the spelling the API uses, such as "Ptz" or "TalkHalf".
            return mChannelInfo.getAbility().contains(ability);
        }
    }

    /**
     * This method determines whether the device channel have specified ability in intelligent ability.
     *
     * @param intelligentAbility The specified intelligent ability.
     * @return A Boolean, true is the device have ability, false is no have ability.
     */
    private boolean hasIntelligentAbility(String intelligentAbility) {
        if (ObjectUtil.isNull(mChannelInfo)) {
            RSLog.e(TAG, " mChannelInfo is null");
            return false;
        } else {
            // Unlike hasAbility, missing intelligent ability data is not logged and just gives
            // false; only a missing record is logged.
            if (mChannelInfo.getIntelligentAbility() != null) {
                return mChannelInfo.getIntelligentAbility().contains(intelligentAbility);
            } else {
                return false;
            }
        }
    }

    @Override
    public String getApiChannel() {
        return mChannelInfo.getChannel();
    }

    @Override
    public boolean isFisheye() {
        return hasAbility("Fisheye");
    }

    @Override
    public boolean isPtz() {
        return hasAbility("Ptz");
    }

    @Override
    public boolean isFloodLight() {
        return hasAbility("Floodlight");
    }

    @Override
    public boolean isAlert() {
        return hasAbility("AudioAlarm");
    }

    @Override
    public boolean isVideoLoss() {
        return false;
    }

    @Override
    public boolean isVideoCover() {
        return false;
    }

    @Override
    public boolean isHalfDuplex() {
        return hasAbility("TalkHalf");
    }

    @Override
    public boolean isFullDuplex() {
        return hasAbility("TalkFull");
    }

    /**
     * Tests the same TalkFull token as isFullDuplex, so the two answers always agree.
     */
    @Override
    public boolean isAnalogueAudioTalk() {
        return hasAbility("TalkFull");
    }

    @Override
    public boolean isWireless() {
        return false;
    }

    @Override
    public boolean isLongPowerSupply() {
        // True only when the wireless IPC type equals 2; no null guard is applied here.
        return mChannelInfo.getWirelessIPCType() == 2;
    }

    @Override
    public boolean isPirSubscribe() {
        return hasAbility("Pir");
    }

    @Override
    public boolean isAiFaceParameter() {
        // The queries from here to isAiLcd test short algorithm codes such as "FD" or "PVD"
        // against the intelligent ability data, not the general ability data.
        return hasIntelligentAbility("FD");
    }

    @Override
    public boolean isAiPdSearch() {
        return hasIntelligentAbility("PVD");
    }

    @Override
    public boolean isAiSod() {
        return hasIntelligentAbility("SOD");
    }

    @Override
    public boolean isAiHeatMap() {
        return hasIntelligentAbility("HeatMap");
    }

    @Override
    public boolean isAiCc() {
        return hasIntelligentAbility("CrossCount");
    }

    @Override
    public boolean isAiPid() {
        return hasIntelligentAbility("PID");
    }

    @Override
    public boolean isAiLcd() {
        return hasIntelligentAbility("LCD");
    }

    @Override
    public boolean isAlarmOutNum() {
        return hasAbility("AlarmOutNum");
    }

    @Override
    public boolean isOnline() {
        // An exact, case-sensitive match on the connect status text; a null record, a null status
        // or any other status counts as not online.
        return ObjectUtil.isNotNull(mChannelInfo) ? "Online".equals(mChannelInfo.getConnectStatus()) : false;
    }

    @Override
    public boolean isSleep() {
        return ObjectUtil.isNotNull(mChannelInfo) ? "Sleep".equals(mChannelInfo.getConnectStatus()) : false;
    }

    @Override
    public boolean isRedBlueLight() {
        return hasAbility("RedBlueLight");
    }

    @Override
    public boolean isCustomStream() {
        return false;
    }

    @Override
    public boolean isNewPtz() {
        return false;
    }


    @Override
    public List<RSDefine.StreamType> getSupportStreams() {
        // Each stream kind is tested on its own, and the list is always built in the fixed order
        // main, sub, mobile. For example, ability data holding Mobilestream and Mainstream but not
        // Substream yields [MainStream, MobileStream]; with no record the list is empty, never
        // null.
        boolean hasMainstream = hasAbility("Mainstream");
        boolean hasSubstream = hasAbility("Substream");
        boolean hasMobilestream = hasAbility("Mobilestream");

        List<RSDefine.StreamType> streamTypes = new ArrayList<>();
        if (hasMainstream) {
            streamTypes.add(RSDefine.StreamType.MainStream);
        }
        if (hasSubstream) {
            streamTypes.add(RSDefine.StreamType.SubStream);
        }
        if (hasMobilestream) {
            streamTypes.add(RSDefine.StreamType.MobileStream);

        }
        return streamTypes;
    }

    @Override
    public boolean isSamplingFrequency8K() {
        return false;
    }

    @Override
    public String getTalkAudioMode() {
        // Returns null in four cases: no record, no talk audio list, an empty list, or a list with
        // no codec from the known set below.
        if (ObjectUtil.isNull(mChannelInfo)) {
            RSLog.e(TAG, " mChannelInfo is null");
            return null;
        } else {
            if (ObjectUtil.isNull(mChannelInfo.getTalkAudioAbility())) {
                RSLog.e(TAG, " getTalkAudioAbility is null");
                return null;
            } else {
                List<String> ttAudioAbilityString = mChannelInfo.getTalkAudioAbility();
                if (ttAudioAbilityString.isEmpty()) {
                    return null;
                }
                // The known codecs; each one has a case in the switch below, so any entry found in
                // this set always sets talkMode.
                List<String> ttAudioAbility = new ArrayList<>();
                ttAudioAbility.add("AAC");
                ttAudioAbility.add("G711_A");
                ttAudioAbility.add("G726_16KBPS_ASF");
                ttAudioAbility.add("G726_24KBPS_ASF");
                ttAudioAbility.add("G726_32KBPS_ASF");
                ttAudioAbility.add("G726_40KBPS_ASF");
                String talkMode = null;
                // the first supported codec in the channel's list decides the talk mode
                for (int i = 0; i < ttAudioAbilityString.size(); i++) {
                    // For example, a channel list of ["OPUS", "G711_A", "AAC"] skips OPUS, matches
                    // G711_A and returns "g711a" without reaching AAC.
                    if (ttAudioAbility.contains(ttAudioAbilityString.get(i))) {
                        switch (ttAudioAbilityString.get(i)) {
                            case "G726_16KBPS_ASF":
                                talkMode = "g726 asf 16";
                                break;
                            case "G726_24KBPS_ASF":
                                talkMode = "g726 asf 24";
                                break;
                            case "G711_A":
                                talkMode = "g711a";
                                break;
                            case "G726_40KBPS_ASF":
                                talkMode = "g726 asf 40";
                                break;
                            case "G726_32KBPS_ASF":
                                talkMode = "g726 asf 32";
                                break;
                            case "AAC":
                                talkMode = "aac lc";
                                break;
                        }
                        // Leaves the loop after the first match, which is what lets the earliest
                        // listed known codec win.
                        break;
                    }
                }
                return talkMode;
            }
        }
    }


}
