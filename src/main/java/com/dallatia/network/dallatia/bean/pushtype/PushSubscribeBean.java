/*
 * Holds push-subscription settings for Gson, one field per alarm kind under a JSON key such as
 * MotionAlarm or FaceAlarm, plus the app_support_ai_notification_subscribe flag and a Notification
 * object of type NotificationIntervalTimeRangeBean. Most alarm kinds are nested classes wrapping
 * just a ChnFlags list of integers; HddAlarm instead holds Type and Enabled numbers, and FaceAlarm
 * holds a list of named groups that each carry their own ChnFlags. The accessors store and return
 * references, so editing a list obtained from a getter changes the bean itself.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationIntervalTimeRangeBean;

import java.util.List;

public class PushSubscribeBean {
    /**
     * Same JSON key as in DallatiaRequestBean; boxed, so an absent key leaves null rather than
     * false.
     */
    @SerializedName("app_support_ai_notification_subscribe")
    private Boolean isSupportAiNotificationSubscribe;

    /**
     * The JSON key is Notification even though the field and its accessors take the type's name;
     * Gson matches the key, not the field name.
     */
    @SerializedName("Notification")
    private NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean;

    /**
     * HddAlarm is the only alarm object here holding numbers instead of a flag list; like every
     * alarm field it stays null when its key is missing, so readers must null-check before calling
     * its getters.
     */
    @SerializedName("HddAlarm")
    private HddAlarm hddAlarm;

    /**
     * From here through HumanVehicle, every alarm field except FaceAlarm uses a class that wraps
     * only a ChnFlags list. Inside this class the simple name IOAlarm resolves to the nested type
     * below, which shadows any imported class of that name.
     */
    @SerializedName("IOAlarm")
    private IOAlarm ioAlarm;

    @SerializedName("LowPower")
    private LowPower lowPower;

    @SerializedName("MotionAlarm")
    private MotionAlarm motionAlarm;

    @SerializedName("PIRAlarm")
    private PIRAlarm pirAlarm;

    @SerializedName("LCDAlarm")
    private LCDAlarm lcdAlarm;

    @SerializedName("PIDAlarm")
    private PIDAlarm pidAlarm;

    @SerializedName("SODAlarm")
    private SODAlarm sodAlarm;

    @SerializedName("PDAlarm")
    private PDAlarm pdAlarm;

    @SerializedName("FDAlarm")
    private FDAlarm fdAlarm;

    @SerializedName("CCAlarm")
    private CCAlarm ccAlarm;

    @SerializedName("ADAlarm")
    private ADAlarm adAlarm;

    @SerializedName("CDAlarm")
    private CDAlarm cdAlarm;

    @SerializedName("QDAlarm")
    private QDAlarm qdAlarm;

    @SerializedName("LPDAlarm")
    private LPDAlarm lpdAlarm;

    @SerializedName("RSDAlarm")
    private RSDAlarm rsdAlarm;

    @SerializedName("SmartAlarm")
    private SmartAlarm smartAlarm;

    @SerializedName("VideoLoss")
    private VideoLoss videoLoss;

    /**
     * FaceAlarm is the only alarm here whose flags are split per group rather than held in one
     * list.
     */
    @SerializedName("FaceAlarm")
    private FaceAlarm faceAlarm;

    /**
     * Person and HumanVehicle keys lack the Alarm suffix but have the same single ChnFlags shape
     * as the alarm classes.
     */
    @SerializedName("Person")
    private Person person;

    @SerializedName("HumanVehicle")
    private HumanVehicle humanVehicle;

    public NotificationIntervalTimeRangeBean getNotificationIntervalTimeRangeBean() {
        return notificationIntervalTimeRangeBean;
    }

    public void setNotificationIntervalTimeRangeBean(NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean) {
        this.notificationIntervalTimeRangeBean = notificationIntervalTimeRangeBean;
    }

    public HddAlarm getHddAlarm() {
        return hddAlarm;
    }

    public void setHddAlarm(HddAlarm hddAlarm) {
        this.hddAlarm = hddAlarm;
    }

    public IOAlarm getIoAlarm() {
        return ioAlarm;
    }

    public void setIoAlarm(IOAlarm ioAlarm) {
        this.ioAlarm = ioAlarm;
    }

    public LowPower getLowPower() {
        return lowPower;
    }

    public void setLowPower(LowPower lowPower) {
        this.lowPower = lowPower;
    }

    public MotionAlarm getMotionAlarm() {
        return motionAlarm;
    }

    public void setMotionAlarm(MotionAlarm motionAlarm) {
        this.motionAlarm = motionAlarm;
    }

    public PIRAlarm getPirAlarm() {
        return pirAlarm;
    }

    public void setPirAlarm(PIRAlarm pirAlarm) {
        this.pirAlarm = pirAlarm;
    }

    public LCDAlarm getLcdAlarm() {
        return lcdAlarm;
    }

    public void setLcdAlarm(LCDAlarm lcdAlarm) {
        this.lcdAlarm = lcdAlarm;
    }

    public PIDAlarm getPidAlarm() {
        return pidAlarm;
    }

    public void setPidAlarm(PIDAlarm pidAlarm) {
        this.pidAlarm = pidAlarm;
    }

    public SODAlarm getSodAlarm() {
        return sodAlarm;
    }

    public void setSodAlarm(SODAlarm sodAlarm) {
        this.sodAlarm = sodAlarm;
    }

    public PDAlarm getPdAlarm() {
        return pdAlarm;
    }

    public void setPdAlarm(PDAlarm pdAlarm) {
        this.pdAlarm = pdAlarm;
    }

    public FDAlarm getFdAlarm() {
        return fdAlarm;
    }

    public void setFdAlarm(FDAlarm fdAlarm) {
        this.fdAlarm = fdAlarm;
    }

    public CCAlarm getCcAlarm() {
        return ccAlarm;
    }

    public void setCcAlarm(CCAlarm ccAlarm) {
        this.ccAlarm = ccAlarm;
    }

    public ADAlarm getAdAlarm() {
        return adAlarm;
    }

    public void setAdAlarm(ADAlarm adAlarm) {
        this.adAlarm = adAlarm;
    }

    public CDAlarm getCdAlarm() {
        return cdAlarm;
    }

    public void setCdAlarm(CDAlarm cdAlarm) {
        this.cdAlarm = cdAlarm;
    }

    public QDAlarm getQdAlarm() {
        return qdAlarm;
    }

    public void setQdAlarm(QDAlarm qdAlarm) {
        this.qdAlarm = qdAlarm;
    }

    public LPDAlarm getLpdAlarm() {
        return lpdAlarm;
    }

    public void setLpdAlarm(LPDAlarm lpdAlarm) {
        this.lpdAlarm = lpdAlarm;
    }

    public RSDAlarm getRsdAlarm() {
        return rsdAlarm;
    }

    public void setRsdAlarm(RSDAlarm rsdAlarm) {
        this.rsdAlarm = rsdAlarm;
    }

    public SmartAlarm getSmartAlarm() {
        return smartAlarm;
    }

    public void setSmartAlarm(SmartAlarm smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public VideoLoss getVideoLoss() {
        return videoLoss;
    }

    public void setVideoLoss(VideoLoss videoLoss) {
        this.videoLoss = videoLoss;
    }

    public FaceAlarm getFaceAlarm() {
        return faceAlarm;
    }

    public void setFaceAlarm(FaceAlarm faceAlarm) {
        this.faceAlarm = faceAlarm;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public HumanVehicle getHumanVehicle() {
        return humanVehicle;
    }

    public void setHumanVehicle(HumanVehicle humanVehicle) {
        this.humanVehicle = humanVehicle;
    }

    /**
     * The getter and setter drop the field's is prefix; Gson reads and writes the field directly,
     * so these method names do not affect the JSON.
     */
    public Boolean getSupportAiNotificationSubscribe() {
        return isSupportAiNotificationSubscribe;
    }

    public void setSupportAiNotificationSubscribe(Boolean supportAiNotificationSubscribe) {
        isSupportAiNotificationSubscribe = supportAiNotificationSubscribe;
    }

    /**
     * ChnFlags holds boxed Integers, so a JSON null element stays null in the list and unboxing it
     * into an int throws a NullPointerException.
     */
    public static class Person {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class HumanVehicle {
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
     * Type and Enabled are primitive ints: a missing key leaves 0, and both are always written
     * since an int cannot be null, so a 0 on output may be an explicit zero or a key never
     * received.
     */
    public static class HddAlarm {
        @SerializedName("Type")
        private int type;

        /**
         * Unlike GroupBean's Enabled, this field has no IntTypeAdapter, so Gson's default int
         * handling applies and a JSON boolean here is not turned into 1 or 0.
         */
        @SerializedName("Enabled")
        private int enabled;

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
     * Each single-list class is structurally identical to the others yet a distinct type, so one
     * cannot be assigned where another is expected; moving flags between alarms means copying the
     * list.
     */
    public static class IOAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class LowPower {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class MotionAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class PIRAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class LCDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class PIDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class SODAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class PDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class FDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class CCAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class ADAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class CDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class QDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class LPDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class RSDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class SmartAlarm {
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
     * This VideoLoss writes ChnFlags, while DallatiaSubscribeRequestBean.VideoLoss writes Channel,
     * so an instance of one cannot stand in for the other.
     */
    public static class VideoLoss {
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
     * Nests groups under the Group key; with a null or empty group list, a FaceAlarm carries no
     * ChnFlags at all.
     */
    public static class FaceAlarm {

        @SerializedName("Group")
        private List<Group> group;

        /**
         * Carries Id, Name and ChnFlags for one group; Id is a primitive int here, while GroupBean
         * uses a Long, so an id beyond int range fails Gson's int parsing here and values need a
         * cast to move between the two.
         */
        public static class Group {
            /**
             * A missing Id reads as 0, so 0 cannot be told apart from an absent id.
             */
            @SerializedName("Id")
            private int id;

            @SerializedName("Name")
            private String name;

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

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public List<Group> getGroup() {
            return group;
        }

        public void setGroup(List<Group> group) {
            this.group = group;
        }
    }

}
