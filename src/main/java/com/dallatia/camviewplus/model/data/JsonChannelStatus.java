/*
 * Holds one channel's status record as parsed from JSON by Gson, with each field bound to its JSON
 * key through @SerializedName and exposed through plain getters and setters. NormalChannel reads
 * the abilities bit fields, the video-loss state and the wireless type from it to answer
 * capability queries. The Java field names can change freely, but the annotation strings must
 * match the keys in the payload or those fields stay at their defaults.
 */
package com.dallatia.camviewplus.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields by reflection; when a key is absent from the JSON, numeric fields stay 0
 * and String fields stay null, so readers must accept both.
 */
public class JsonChannelStatus {

    /**
     * Bit set that NormalChannel reads one bit at a time: a capability is present when (abilities
     * >> n) & 1 equals 1. It is a long, so shifts by any bit position up to 63 stay within the
     * value.
     */
    @SerializedName("Abilities")
    private long abilities;

    /**
     * Second bit set, read the same way; NormalChannel tests bits 4 and 24 of it.
     */
    @SerializedName("AbilitiesEx")
    private long abilitiesEx;

    @SerializedName("AlarmSchedule")
    private int alarmSchedule;

    @SerializedName("ChannelNum")
    private int channelNum;

    /**
     * Both name fields may be null when their key is missing, and this class makes no fallback
     * from one to the other.
     */
    @SerializedName("CurChnName")
    private String curChnName;

    @SerializedName("CurChnState")
    private int curChnState;

    @SerializedName("CurRecType")
    private int curRecType;

    @SerializedName("DevTypeH")
    private long devTypeH;

    @SerializedName("DevTypeL")
    private long devTypeL;

    @SerializedName("HddState")
    private int hddState;

    @SerializedName("IOState")
    private int IOState;

    @SerializedName("IPCDevTypeFlag")
    private int IPCDevTypeFlag;

    @SerializedName("MDSchedule")
    private int MDSchedule;

    @SerializedName("MDState")
    private int MDState;

    @SerializedName("ProtocolType")
    private long protocolType;

    @SerializedName("RecState")
    private int recState;

    /**
     * NormalChannel treats a value of exactly 1 as video loss; any other value, including the
     * default 0, counts as no loss.
     */
    @SerializedName("VLossState")
    private int VLossState;

    @SerializedName("chnMode")
    private int chnMode;

    @SerializedName("chnName_EX")
    private String chnNameEx;

    /**
     * NormalChannel compares this against 2 for both isLongPowerSupply and isWireless; with the
     * default 0 both report false.
     */
    @SerializedName("u8WirelessIpcType")
    private int u8WirelessIpcType;

    public long getAbilities() {
        return abilities;
    }

    public void setAbilities(long abilities) {
        this.abilities = abilities;
    }

    public long getAbilitiesEx() {
        return abilitiesEx;
    }

    public void setAbilitiesEx(long abilitiesEx) {
        this.abilitiesEx = abilitiesEx;
    }

    public int getAlarmSchedule() {
        return alarmSchedule;
    }

    public void setAlarmSchedule(int alarmSchedule) {
        this.alarmSchedule = alarmSchedule;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public String getCurChnName() {
        return curChnName;
    }

    public void setCurChnName(String curChnName) {
        this.curChnName = curChnName;
    }

    public int getCurChnState() {
        return curChnState;
    }

    public void setCurChnState(int curChnState) {
        this.curChnState = curChnState;
    }

    public int getCurRecType() {
        return curRecType;
    }

    public void setCurRecType(int curRecType) {
        this.curRecType = curRecType;
    }

    public long getDevTypeH() {
        return devTypeH;
    }

    public void setDevTypeH(long devTypeH) {
        this.devTypeH = devTypeH;
    }

    public long getDevTypeL() {
        return devTypeL;
    }

    public void setDevTypeL(long devTypeL) {
        this.devTypeL = devTypeL;
    }

    public int getHddState() {
        return hddState;
    }

    public void setHddState(int hddState) {
        this.hddState = hddState;
    }

    public int getIOState() {
        return IOState;
    }

    public void setIOState(int IOState) {
        this.IOState = IOState;
    }

    public int getIPCDevTypeFlag() {
        return IPCDevTypeFlag;
    }

    public void setIPCDevTypeFlag(int IPCDevTypeFlag) {
        this.IPCDevTypeFlag = IPCDevTypeFlag;
    }

    public int getMDSchedule() {
        return MDSchedule;
    }

    public void setMDSchedule(int MDSchedule) {
        this.MDSchedule = MDSchedule;
    }

    public int getMDState() {
        return MDState;
    }

    public void setMDState(int MDState) {
        this.MDState = MDState;
    }

    public long getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(long protocolType) {
        this.protocolType = protocolType;
    }

    public int getRecState() {
        return recState;
    }

    public void setRecState(int recState) {
        this.recState = recState;
    }

    public int getVLossState() {
        return VLossState;
    }

    public void setVLossState(int VLossState) {
        this.VLossState = VLossState;
    }

    public int getChnMode() {
        return chnMode;
    }

    public void setChnMode(int chnMode) {
        this.chnMode = chnMode;
    }

    public String getChnNameEx() {
        return chnNameEx;
    }

    public void setChnNameEx(String chnNameEx) {
        this.chnNameEx = chnNameEx;
    }

    public int getU8WirelessIpcType() {
        return u8WirelessIpcType;
    }

    public void setU8WirelessIpcType(int u8WirelessIpcType) {
        this.u8WirelessIpcType = u8WirelessIpcType;
    }
}
