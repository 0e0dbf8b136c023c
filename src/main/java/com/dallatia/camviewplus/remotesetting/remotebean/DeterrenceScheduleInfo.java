package com.dallatia.camviewplus.remotesetting.remotebean;

/**
 * The deterrence schedule a schedule page edits: its type ("Siren", "FloodLight",
 * "EnforcerLight", sent to the device as the page type) and the channel it belongs to.
 */
public class DeterrenceScheduleInfo {

    private final String scheduleType;
    private final String channelName;

    public DeterrenceScheduleInfo(String scheduleType, String channelName) {
        this.scheduleType = scheduleType;
        this.channelName = channelName;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getChannelName() {
        return channelName;
    }
}
