/*
 * Serializable holder pairing a channel name with that channel's TimeScheduleBean list, so the
 * schedule data can travel inside a Bundle to DeterrenceScheduleActivity and back as its result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence;

import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;

import java.io.Serializable;
import java.util.List;

public class DeterrenceScheduleDataBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the class stays
     * compatible.
     */
    private static final long serialVersionUID = 342029492088405451L;
    private String channel;
    /**
     * Java serialization of this bean also needs the list and each TimeScheduleBean in it to be
     * serializable.
     */
    private List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList;

    public DeterrenceScheduleDataBean(String channel, List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList) {
        this.channel = channel;
        this.timeScheduleBeanList = timeScheduleBeanList;
    }

    public String getChannel() {
        return channel;
    }

    public List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> getTimeScheduleBeanList() {
        return timeScheduleBeanList;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTimeScheduleBeanList(List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList) {
        this.timeScheduleBeanList = timeScheduleBeanList;
    }
}
