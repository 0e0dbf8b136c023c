package com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EmailScheduleResponseBean {

    @SerializedName("channel_info")
    private Map<String,ChannelBean> channelInfo;

    public Map<String,ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelBean {

        public static class CategoryBean {

            public static class WeekBean {
            }
        }
    }
}
