/*
 * Holds one alarm push message as Gson reads it from JSON. The top level carries a localized
 * title, a description, two notification settings and a custom content object, whose single "key"
 * object holds the alarm details. Gson fills each field from the JSON key named by
 * @SerializedName, or else from the field name itself, matched with exact case. Absent keys are
 * left null. Every leaf value is a String, so callers must parse times, IDs and types themselves
 * and check each for null first.
 */
package com.dallatia.camviewplus.notification.gsonbean.baidupush;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no explicit constructor, so Gson builds this class through the implicit no-argument one
 * and sets the fields directly by reflection, without calling the setters.
 */
public class BaiduAlarmBean {


    /**
     * title : {"loc-key":"title","loc-args":["serverip","ioName","channelName"]}
     * description : channelID
     * notification_builder_id : 0
     * notification_basic_style : 7
     * custom_content : {"key":{"alarmType":"MOTION","alarmTime":"1999-11-11 9:09:09","ioName":"IO","channelName":"channel","groupName":"groupName","groupId":"id","faceName":"faceName","faceId":"id"}}
     */

    private TitleBean title;
    private String description;
    /**
     * Typed as String even though the sample value is numeric: Gson keeps a JSON number such as 0
     * as the text "0", so any check on it must compare strings.
     */
    @SerializedName("notification_builder_id")
    private String notificationBuilderId;
    /**
     * Read the same way as the builder ID; a missing key leaves null rather than any default
     * style.
     */
    @SerializedName("notification_basic_style")
    private String notificationBasicStyle;
    /**
     * Null when the payload has no custom_content, so reaching the alarm details through
     * getCustomContent().getKey() needs a null check at each level.
     */
    @SerializedName("custom_content")
    private CustomContentBean customContent;

    public TitleBean getTitle() {
        return title;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNotificationBuilderId() {
        return notificationBuilderId;
    }

    public void setNotificationBuilderId(String notificationBuilderId) {
        this.notificationBuilderId = notificationBuilderId;
    }

    public String getNotificationBasicStyle() {
        return notificationBasicStyle;
    }

    public void setNotificationBasicStyle(String notificationBasicStyle) {
        this.notificationBasicStyle = notificationBasicStyle;
    }

    public CustomContentBean getCustomContent() {
        return customContent;
    }

    public void setCustomContent(CustomContentBean customContent) {
        this.customContent = customContent;
    }

    public static class TitleBean {
        /**
         * loc-key : title
         * loc-args : ["serverip","ioName","channelName"]
         */

        @SerializedName("loc-key")
        private String lockey;
        /**
         * Gson builds this list in JSON array order; a missing array leaves null, while an empty
         * array gives an empty list.
         */
        @SerializedName("loc-args")
        private List<String> locargs;

        public String getLockey() {
            return lockey;
        }

        public void setLockey(String lockey) {
            this.lockey = lockey;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<String> getLocargs() {
            return locargs;
        }

        public void setLocargs(List<String> locargs) {
            this.locargs = locargs;
        }
    }

    /**
     * Wraps the alarm detail object, which the payload nests one level further down under the JSON
     * key "key".
     */
    public static class CustomContentBean {
        /**
         * key : {"alarmType":"MOTION","alarmTime":"1999-11-11 9:09:09","ioName":"IO","channelName":"channel","groupName":"groupName","groupId":"id","faceName":"faceName","faceId":"id"}
         */

        private KeyBean key;

        /**
         * Null if the custom content held no "key" object.
         */
        public KeyBean getKey() {
            return key;
        }

        public void setKey(KeyBean key) {
            this.key = key;
        }

        /**
         * A flat set of alarm details, all held as Strings, so numeric values such as groupId or
         * faceId arrive as text and any absent key stays null.
         */
        public static class KeyBean {
            /**
             * alarmType : MOTION
             * alarmTime : 1999-11-11 9:09:09
             * ioName : IO
             * channelName : channel
             * groupName : groupName
             * groupId : id
             * faceName : faceName
             * faceId : id
             * HDDSN: HDDSN
             * HDDModel: HDDModel
             * HDDState: HDDState
             * channelID : channelID
             * timeDiff : timeDiff
             * pushID : pushID
             * objType : objType
             */

            private String alarmType;
            /**
             * Kept as raw text exactly as sent; parsing it into a time is left to the caller, who
             * must handle null and any format the sender uses.
             */
            private String alarmTime;
            private String ioName;
            private String channelName;
            private String groupName;
            private String groupId;
            private String faceName;
            private String faceId;
            @SerializedName("HDDSN")
            private String hddsn;
            @SerializedName("HDDModel")
            private String hddModel;
            @SerializedName("HDDState")
            private String hddState;
            /**
             * These fields keep their JSON spelling as the field name, so the keys must read
             * "channelID", "timeDiff", "pushID" and "objType" exactly. A key such as "channelId"
             * would be ignored.
             */
            private String channelID;
            private String timeDiff;
            private String pushID;
            private String objType;

            public String getPushID() {
                return pushID;
            }

            public void setPushID(String pushID) {
                this.pushID = pushID;
            }

            public String getChannelID() {
                return channelID;
            }

            public void setChannelID(String channelID) {
                this.channelID = channelID;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public void setAlarmTime(String alarmTime) {
                this.alarmTime = alarmTime;
            }

            public String getIoName() {
                return ioName;
            }

            public void setIoName(String ioName) {
                this.ioName = ioName;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getFaceName() {
                return faceName;
            }

            public void setFaceName(String faceName) {
                this.faceName = faceName;
            }

            public String getFaceId() {
                return faceId;
            }

            public void setFaceId(String faceId) {
                this.faceId = faceId;
            }

            public String getTimeDiff() {
                return timeDiff;
            }

            public void setTimeDiff(String timeDiff) {
                this.timeDiff = timeDiff;
            }

            public String getObjType() {
                return objType;
            }

            public void setObjType(String objType) {
                this.objType = objType;
            }

            public String getHddsn() {
                return hddsn;
            }

            public void setHddsn(String hddsn) {
                this.hddsn = hddsn;
            }

            public String getHddModel() {
                return hddModel;
            }

            public void setHddModel(String hddModel) {
                this.hddModel = hddModel;
            }

            public String getHddState() {
                return hddState;
            }

            public void setHddState(String hddState) {
                this.hddState = hddState;
            }
        }
    }
}
