/*
 * Gives Gson a typed shape for an alarm push message whose JSON holds a message-type string and a
 * data object keyed by alarm kind. Parsing fills AlarmTypeWithJsonPushBean, then DataBean through
 * its data field, then one nested bean for each alarm key that is present. Keys missing from the
 * JSON leave object fields null and int fields 0. Most alarm beans hold only a ChnFlags integer
 * list, HddAlarmBean holds two ints, and FaceAlarmBean holds a list of groups with their own
 * ChnFlags. There is no logic: getters return the stored references and setters replace them, so
 * readers and writers share the same objects.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;

import java.util.List;

/**
 * Root object of the push payload. Gson can build it through the implicit no-argument constructor,
 * and nothing here checks that either field was filled.
 */
public class AlarmTypeWithJsonPushBean {

    private String msgType;
    /**
     * Also unannotated, so it binds to the key "data"; null when the payload has no such key, so
     * callers must check it before reading any alarm.
     */
    private DataBean data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Sits on the outer class, not inside DataBean like its siblings, yet only DataBean.person
     * uses it. Because it is static, Gson can create it without an enclosing instance.
     */
    public static class PersonBean {

        /**
         * Reads the JSON array under "ChnFlags". The field is null when the key is absent, and a
         * JSON null element becomes a null Integer, so unboxing loops should guard against both.
         */
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change this bean.
         */
        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        /**
         * Keeps the given reference as is; a later change to the caller's list shows through this
         * bean.
         */
        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class DataBean {

        /**
         * Uses a type from the network layer rather than a nested class, so its JSON shape is set
         * by that class and not here.
         */
        @SerializedName("Notification")
        private NotificationBean notificationBean;
        /**
         * Unlike the other alarm fields, this one maps to a bean with scalar ints instead of a
         * channel list.
         */
        @SerializedName("HddAlarm")
        private HddAlarmBean hddAlarm;
        @SerializedName("IOAlarm")
        private IOAlarmBean ioAlarm;
        @SerializedName("LowPower")
        private LowPowerBean lowPower;
        @SerializedName("MotionAlarm")
        private MotionAlarmBean motionAlarm;
        @SerializedName("PIRAlarm")
        private PIRAlarmBean pirAlarm;
        @SerializedName("LCDAlarm")
        private LCDAlarmBean lcdAlarm;
        @SerializedName("PIDAlarm")
        private PIDAlarmBean pidAlarm;
        @SerializedName("SODAlarm")
        private SODAlarmBean sodAlarm;
        @SerializedName("PDAlarm")
        private PDAlarmBean pdAlarm;
        @SerializedName("FDAlarm")
        private FDAlarmBean fdAlarm;
        @SerializedName("CCAlarm")
        private CCAlarmBean ccAlarm;
        @SerializedName("ADAlarm")
        private ADAlarmBean adAlarm;
        @SerializedName("CDAlarm")
        private CDAlarmBean cdAlarm;
        @SerializedName("QDAlarm")
        private QDAlarmBean qdAlarm;
        @SerializedName("LPDAlarm")
        private LPDAlarmBean lpdAlarm;
        @SerializedName("RSDAlarm")
        private RSDAlarmBean rsdAlarm;
        @SerializedName("SmartAlarm")
        private SmartAlarmBean smartAlarm;
        @SerializedName("VideoLoss")
        private VideoLossBean videoLoss;
        /**
         * Shaped differently from the other alarms: channel lists sit one level down, inside each
         * group.
         */
        @SerializedName("FaceAlarm")
        private FaceAlarmBean faceAlarm;
        /**
         * Typed with the outer PersonBean, so changes to that class also change how the "Person"
         * key is parsed.
         */
        @SerializedName("Person")
        private PersonBean person;
        /**
         * Maps the "HumanVehicle" key, the last of the alarm keys this bean knows.
         */
        @SerializedName("HumanVehicle")
        private HumanVehicleBean humanVehicle;

        /**
         * Getter names drop the upper-case spelling of the JSON keys, for example getIoAlarm for
         * "IOAlarm". Gson binds by field and annotation, not through these accessors, so renaming
         * them does not change parsing.
         */
        public NotificationBean getNotificationBean() {
            return notificationBean;
        }

        public void setNotificationBean(NotificationBean notificationBean) {
            this.notificationBean = notificationBean;
        }

        public HddAlarmBean getHddAlarm() {
            return hddAlarm;
        }

        public void setHddAlarm(HddAlarmBean hddAlarm) {
            this.hddAlarm = hddAlarm;
        }

        public IOAlarmBean getIoAlarm() {
            return ioAlarm;
        }

        public void setIoAlarm(IOAlarmBean ioAlarm) {
            this.ioAlarm = ioAlarm;
        }

        public LowPowerBean getLowPower() {
            return lowPower;
        }

        public void setLowPower(LowPowerBean lowPower) {
            this.lowPower = lowPower;
        }

        public MotionAlarmBean getMotionAlarm() {
            return motionAlarm;
        }

        public void setMotionAlarm(MotionAlarmBean motionAlarm) {
            this.motionAlarm = motionAlarm;
        }

        public PIRAlarmBean getPirAlarm() {
            return pirAlarm;
        }

        public void setPirAlarm(PIRAlarmBean pirAlarm) {
            this.pirAlarm = pirAlarm;
        }

        public LCDAlarmBean getLcdAlarm() {
            return lcdAlarm;
        }

        public void setLcdAlarm(LCDAlarmBean lcdAlarm) {
            this.lcdAlarm = lcdAlarm;
        }

        public PIDAlarmBean getPidAlarm() {
            return pidAlarm;
        }

        public void setPidAlarm(PIDAlarmBean pidAlarm) {
            this.pidAlarm = pidAlarm;
        }

        public SODAlarmBean getSodAlarm() {
            return sodAlarm;
        }

        public void setSodAlarm(SODAlarmBean sodAlarm) {
            this.sodAlarm = sodAlarm;
        }

        public PDAlarmBean getPdAlarm() {
            return pdAlarm;
        }

        public void setPdAlarm(PDAlarmBean pdAlarm) {
            this.pdAlarm = pdAlarm;
        }

        public FDAlarmBean getFdAlarm() {
            return fdAlarm;
        }

        public void setFdAlarm(FDAlarmBean fdAlarm) {
            this.fdAlarm = fdAlarm;
        }

        public CCAlarmBean getCcAlarm() {
            return ccAlarm;
        }

        public void setCcAlarm(CCAlarmBean ccAlarm) {
            this.ccAlarm = ccAlarm;
        }

        public ADAlarmBean getAdAlarm() {
            return adAlarm;
        }

        public void setAdAlarm(ADAlarmBean adAlarm) {
            this.adAlarm = adAlarm;
        }

        public CDAlarmBean getCdAlarm() {
            return cdAlarm;
        }

        public void setCdAlarm(CDAlarmBean cdAlarm) {
            this.cdAlarm = cdAlarm;
        }

        public QDAlarmBean getQdAlarm() {
            return qdAlarm;
        }

        public void setQdAlarm(QDAlarmBean qdAlarm) {
            this.qdAlarm = qdAlarm;
        }

        public LPDAlarmBean getLpdAlarm() {
            return lpdAlarm;
        }

        public void setLpdAlarm(LPDAlarmBean lpdAlarm) {
            this.lpdAlarm = lpdAlarm;
        }

        public RSDAlarmBean getRsdAlarm() {
            return rsdAlarm;
        }

        public void setRsdAlarm(RSDAlarmBean rsdAlarm) {
            this.rsdAlarm = rsdAlarm;
        }

        public SmartAlarmBean getSmartAlarm() {
            return smartAlarm;
        }

        public void setSmartAlarm(SmartAlarmBean smartAlarm) {
            this.smartAlarm = smartAlarm;
        }

        public VideoLossBean getVideoLoss() {
            return videoLoss;
        }

        public void setVideoLoss(VideoLossBean videoLoss) {
            this.videoLoss = videoLoss;
        }

        public FaceAlarmBean getFaceAlarm() {
            return faceAlarm;
        }

        public void setFaceAlarm(FaceAlarmBean faceAlarm) {
            this.faceAlarm = faceAlarm;
        }

        /**
         * Returns null when the payload has no "Person" key.
         */
        public PersonBean getPerson() {
            return person;
        }

        public void setPerson(PersonBean person) {
            this.person = person;
        }

        public HumanVehicleBean getHumanVehicle() {
            return humanVehicle;
        }

        public void setHumanVehicle(HumanVehicleBean humanVehicle) {
            this.humanVehicle = humanVehicle;
        }

        /**
         * Holds two plain ints instead of a list. With a missing "Enabled" or "Type" key the value
         * stays 0, which cannot be told apart from an explicit 0 in the JSON.
         */
        public static class HddAlarmBean {

            /**
             * Kept as an int, not a boolean, so a JSON true or false here would fail to parse
             * while 0 and 1 work.
             */
            @SerializedName("Enabled")
            private int enabled;
            /**
             * The code gives no meaning to the values of this number; it passes through as
             * received.
             */
            @SerializedName("Type")
            private int type;

            public int getEnabled() {
                return enabled;
            }

            public void setEnabled(int enabled) {
                this.enabled = enabled;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This and the following list-only alarm beans share one layout: one nullable
         * List<Integer> under "ChnFlags", with no shared base class, so a change to the layout
         * must be repeated in each class.
         */
        public static class IOAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            /**
             * Same contract as the other ChnFlags getters: the live list or null, never an empty
             * default.
             */
            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Another single-list bean; only the JSON key in DataBean tells it apart from its
         * siblings.
         */
        public static class LowPowerBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Filled from the "MotionAlarm" object; its ChnFlags stays null when that object is
         * present but has no such key.
         */
        public static class MotionAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class PIRAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class LCDAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class PIDAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class SODAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Single-list bean for the "PDAlarm" key; parsing works the same as for the other list
         * beans.
         */
        public static class PDAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class FDAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class CCAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class ADAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Single-list bean for the "CDAlarm" key.
         */
        public static class CDAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class QDAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class LPDAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class RSDAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Single-list bean for the "SmartAlarm" key; it carries no more fields than the others.
         */
        public static class SmartAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Single-list bean for the "VideoLoss" key.
         */
        public static class VideoLossBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Wraps a list of groups, so one alarm can carry several groups, each with its own channel
         * list.
         */
        public static class FaceAlarmBean {

            /**
             * Null when "Group" is absent and empty when the JSON sends []; callers need to handle
             * both.
             */
            @SerializedName("Group")
            private List<GroupBean> group;

            public List<GroupBean> getGroup() {
                return group;
            }

            public void setGroup(List<GroupBean> group) {
                this.group = group;
            }

            /**
             * Each element of the "Group" array becomes one of these; a JSON null element becomes
             * a null entry in the list.
             */
            public static class GroupBean {

                /**
                 * Int with default 0 when "Id" is missing. Nothing here checks that ids are unique
                 * within the list, so two groups may share one.
                 */
                @SerializedName("Id")
                private int id;
                @SerializedName("Name")
                private String name;
                /**
                 * Same ChnFlags layout as the top-level alarm beans, but scoped to this one group.
                 */
                @SerializedName("ChnFlags")
                private List<Integer> chnFlags;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns the live list shared with whoever set or parsed it.
                 */
                public List<Integer> getChnFlags() {
                    return chnFlags;
                }

                public void setChnFlags(List<Integer> chnFlags) {
                    this.chnFlags = chnFlags;
                }
            }
        }

        /**
         * Last single-list bean, for the "HumanVehicle" key, with the same null-when-absent
         * behaviour.
         */
        public static class HumanVehicleBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }
    }
}
