package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.camviewplus.functions.playback.RecordInfo;

/**
 * One row of the event list (item_event): what was detected and when, with the recording it
 * belongs to.
 */
public class EventItemViewModel {

    private String channelName;
    private String date;
    private String yyMMdd;
    private RecordInfo recordInfo;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The day of the event, "yyyy.MM.dd".
     */
    public void setYyMMdd(String yyMMdd) {
        this.yyMMdd = yyMMdd;
    }

    public void setRecordInfo(RecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }
}
