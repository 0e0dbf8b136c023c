/*
 * Holds one JSON object that Gson parses into flat public fields. Each field takes the value whose
 * key is named in its @SerializedName annotation. Most values are kept as raw strings; only the
 * face group list and the notification interval settings have typed fields.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultBean {


    public String TF;

    public String TM;

    /**
     * 存储告警信息
     */
    @SerializedName("StorageFull")
    public String storageFull;
    @SerializedName("StorageError")
    public String storageError;
    @SerializedName("StorageReadOnly")
    public String storageReadOnly;
    @SerializedName("StorageUnformatted")
    public String storageUnformatted;
    @SerializedName("StorageNull")
    public String storageNull;
    /**
     * 低电量报警信息
     */
    @SerializedName("LowBattery")
    public String lowBattery;
    @SerializedName("VideoLoss")
    public String videoLoss;
    @SerializedName("Motion")
    public String motion;
    @SerializedName("Person")
    public String person;
    @SerializedName("Intellect")
    public String intellect;
    @SerializedName("IOAlarm")
    public String ioAlarm;
    @SerializedName("PIRAlarm")
    public String pirAlarm;

    @SerializedName("LCD")
    public String lcd;

    @SerializedName("AiFace")
    public String aiFace;

    @SerializedName("AiVehicle")
    public String aiVehicle;

    @SerializedName("CC")
    public String cc;

    @SerializedName("CD")
    public String cd;

    @SerializedName("AiHuman")
    public String aiHuman;

    @SerializedName("AD")
    public String ad;

    /**
     * This key is parsed as a nested object rather than kept as a string, so a plain string value
     * under "AiFaceDetection" makes Gson fail the whole parse.
     */
    @SerializedName("AiFaceDetection")
    public FaceAlarmBean aiFaceDetection;

    /**
     * Wraps the list found under "Group". The list stays null when that key is absent, so check it
     * before iterating.
     */
    public static class FaceAlarmBean {

        @SerializedName("Group")
        private List<GroupBean> group;

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public static class GroupBean {
            @SerializedName("Name")
            private String name;
            /**
             * Kept as text rather than a Boolean, so callers compare the string itself.
             */
            @SerializedName("AutoSubscribe")
            private String autoSubscribe;


            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAutoSubscribe() {
                return autoSubscribe;
            }

            public void setAutoSubscribe(String autoSubscribe) {
                this.autoSubscribe = autoSubscribe;
            }
        }
    }

    @SerializedName("FD")
    public String fd;

    @SerializedName("PD")
    public String pd;
    @SerializedName("SOD")
    public String sod;

    @SerializedName("PID")
    public String pid;

    @SerializedName("QD")
    public String qd;
    @SerializedName("SD")
    public String sd;

    /**
     * RSD字段
     */
    @SerializedName("RSD")
    public String rsd;

    /**
     * LPD字段
     */
    @SerializedName("LPD")
    public String lpd;
    @SerializedName("VT")
    public String vt;
    @SerializedName("TP")
    public String TP;
    @SerializedName("TL")
    public String TL;
    /**
     * Boxed types let an absent key stay null, so "not sent" can be told apart from false or zero.
     * Unboxing a null value directly throws NullPointerException.
     */
    @SerializedName("notification_interval_switch")
    public Boolean notificationIntervalSwitch;
    /**
     * The interval, minimum and maximum are stored exactly as received; nothing here checks that
     * the interval lies between the other two.
     */
    @SerializedName("notification_interval")
    public Integer notificationInterval;
    @SerializedName("notification_interval_min")
    public Integer notificationIntervalMin;
    @SerializedName("notification_interval_max")
    public Integer notificationIntervalMax;


}
