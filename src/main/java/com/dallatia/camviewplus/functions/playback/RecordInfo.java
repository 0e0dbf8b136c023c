package com.dallatia.camviewplus.functions.playback;

/**
 * One record found by a day search, parsed with Gson from the JSON the device sends, e.g.
 * {"index":0,"type":1,"time":"2024-01-02 08:00:00 - 2024-01-02 08:30:00"}.
 */
public class RecordInfo {

    private int index;
    /**
     * Record type bits of the record.
     */
    private int type;
    /**
     * "begin - end", both "yyyy-MM-dd HH:mm:ss".
     */
    private String time;

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }
}
