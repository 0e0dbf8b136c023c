/*
 * Gson model for a JSON message reporting alarm-output states: a msgType string plus a data
 * object. That object holds AlarmOutState, which lists State entries under the "Ipc" and "Local"
 * keys. SerializedName pins each JSON key, so Java field names can change without affecting
 * parsing. Keys absent from the JSON leave object fields null and int fields 0. The toString
 * methods nest into one another to print the whole tree.
 */
package com.dallatia.camviewplus.live.manualalarm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmOutBean {

    @SerializedName("msgType")
    private String msgType;
    @SerializedName("data")
    private Data data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AlarmOutBean{" +
                "msgType='" + msgType + '\'' +
                ", data=" + data +
                '}';
    }

    public static class Data {

        /**
         * The JSON key is capitalised "AlarmOutState", and Gson matches it exactly, so a lowercase
         * key would leave this null.
         */
        @SerializedName("AlarmOutState")
        private AlarmOutState alarmOutState;

        public AlarmOutState getAlarmOutState() {
            return alarmOutState;
        }

        public void setAlarmOutState(AlarmOutState alarmOutState) {
            this.alarmOutState = alarmOutState;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "alarmOutState=" + alarmOutState +
                    '}';
        }
    }

    public static class AlarmOutState {
        /**
         * Either list is null, not empty, when its key is missing, so callers must check before
         * iterating.
         */
        @SerializedName("Ipc")
        private List<State> ipc;
        @SerializedName("Local")
        private List<State> local;

        public List<State> getIpc() {
            return ipc;
        }

        public void setIpc(List<State> ipc) {
            this.ipc = ipc;
        }

        public List<State> getLocal() {
            return local;
        }

        public void setLocal(List<State> local) {
            this.local = local;
        }

        @Override
        public String toString() {
            return "AlarmOutState{" +
                    "ipc=" + ipc +
                    ", local=" + local +
                    '}';
        }
    }

    public static class State {

        /**
         * Plain ints default to 0 when the key is absent, so a missing value reads the same as an
         * explicit 0.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("chn")
        private int chn;
        @SerializedName("state")
        private int state;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getChn() {
            return chn;
        }

        public void setChn(int chn) {
            this.chn = chn;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Prints all three numbers, for example State{type=1, chn=2, state=0}.
         */
        @Override
        public String toString() {
            return "State{" +
                    "type=" + type +
                    ", chn=" + chn +
                    ", state=" + state +
                    '}';
        }
    }
}
