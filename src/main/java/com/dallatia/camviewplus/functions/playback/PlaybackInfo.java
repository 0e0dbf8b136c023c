package com.dallatia.camviewplus.functions.playback;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * Parameters of one day search: the channel, the time span ("yyyy-MM-dd HH:mm:ss"), the stream
 * and the record type bits to look for.
 */
public class PlaybackInfo {

    private RSChannel rsChannel;
    private String beginTime;
    private String endTime;
    private int recordType;
    private RSDefine.StreamType streamType;
    /**
     * Whether the device should report each record in detail instead of merged spans.
     */
    private boolean detailInfo;

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    public boolean isDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(boolean detailInfo) {
        this.detailInfo = detailInfo;
    }
}
