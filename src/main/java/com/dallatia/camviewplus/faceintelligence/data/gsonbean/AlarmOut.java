package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group's alarm outputs on a recorder with normal AI alarm out: the names of the recorder's own
 * outputs (Local) and, per IP camera channel, how many outputs that camera has (Ipc).
 */
public class AlarmOut {

    @SerializedName("Local")
    private List<String> local;
    @SerializedName("Ipc")
    private List<IpcBean> ipc;

    public List<String> getLocal() {
        return local;
    }

    public List<IpcBean> getIpc() {
        return ipc;
    }

    public static class IpcBean {

        @SerializedName("Channel")
        private int channel;
        @SerializedName("AlarmOutCnt")
        private int alarmOutCnt;

        public int getChannel() {
            return channel;
        }

        public int getAlarmOutCnt() {
            return alarmOutCnt;
        }
    }
}
