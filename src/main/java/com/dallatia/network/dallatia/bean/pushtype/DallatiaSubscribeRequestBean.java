/*
 * Describes a push-subscription request for Gson: a Mobile object holding the app id, language,
 * push channel and token, a SubType string, and Filter and Notification objects from the query
 * package. The nested event classes each wrap a Channel list of integers. The Storage classes
 * declare no fields. Callers build the object through the setters before serialising it.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;

import java.util.List;

public class DallatiaSubscribeRequestBean {

    public static class Mobile {
        private String AppID;
        private String Language;
        private String PushChannel;
        private String Token;

        public void setAppID(String AppID) {
            this.AppID = AppID;
        }

        public String getAppID() {
            return AppID;
        }

        public void setLanguage(String Language) {
            this.Language = Language;
        }

        public String getLanguage() {
            return Language;
        }

        public void setPushChannel(String PushChannel) {
            this.PushChannel = PushChannel;
        }

        public String getPushChannel() {
            return PushChannel;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getToken() {
            return Token;
        }
    }

    /**
     * VideoLoss, PIRAlarm and IOAlarm share their simple names with nested classes of
     * PushSubscribeBean that use a ChnFlags key instead of Channel, so importing the wrong one
     * changes the JSON key produced.
     */
    public static class VideoLoss {
        @SerializedName("Channel")
        private List<Integer> Channel;

        public void setChannel(List<Integer> Channel) {
            this.Channel = Channel;
        }

        public List<Integer> getChannel() {
            return Channel;
        }
    }

    public static class PIRAlarm {
        @SerializedName("Channel")
        private List<Integer> Channel;

        public void setChannel(List<Integer> Channel) {
            this.Channel = Channel;
        }

        public List<Integer> getChannel() {
            return Channel;
        }
    }

    public static class Motion {
        @SerializedName("Channel")
        private List<Integer> Channel;

        public void setChannel(List<Integer> Channel) {
            this.Channel = Channel;
        }

        public List<Integer> getChannel() {
            return Channel;
        }
    }

    public static class IOAlarm {
        @SerializedName("Channel")
        private List<Integer> Channel;

        public void setChannel(List<Integer> Channel) {
            this.Channel = Channel;
        }

        public List<Integer> getChannel() {
            return Channel;
        }
    }

    /**
     * Like the other event classes here, a null Channel list is left out of the output under
     * Gson's defaults rather than sent as an empty array.
     */
    public static class Intellect {
        @SerializedName("Channel")
        private List<Integer> Channel;

        public void setChannel(List<Integer> Channel) {
            this.Channel = Channel;
        }

        public List<Integer> getChannel() {
            return Channel;
        }
    }
    
    /**
     * The Storage classes have no fields, so an instance serialises as {} and any members of a
     * received object are ignored when parsed.
     */
    public static class StorageUnformatted {
    }

    public static class StorageReadOnly {
    }

    public static class StorageNull {
    }
    
    public static class StorageFull {
    }

    public static class StorageError {
    }

    @SerializedName("Mobile")
    private Mobile Mobile;
    @SerializedName("SubType")
    private String SubType;
    @SerializedName("Filter")
    private FilterBean Filter;
    /**
     * Typed as NotificationBean, whereas PushSubscribeBean binds the same Notification key to
     * NotificationIntervalTimeRangeBean, so the two beans read that key into different types.
     */
    @SerializedName("Notification")
    private NotificationBean Notification;

    public void setMobile(Mobile Mobile) {
        this.Mobile = Mobile;
    }

    public Mobile getMobile() {
        return Mobile;
    }

    public void setSubType(String SubType) {
        this.SubType = SubType;
    }

    public String getSubType() {
        return SubType;
    }

    public FilterBean getFilter() {
        return Filter;
    }

    public void setFilter(FilterBean filter) {
        Filter = filter;
    }

    public NotificationBean getNotification() {
        return Notification;
    }

    public void setNotification(NotificationBean notification) {
        Notification = notification;
    }
}
