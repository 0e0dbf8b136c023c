package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.util.List;

/**
 * 排期数据接口，由上级面板的 Repository 实现
 */
public interface ISchedulesData {

    /**
     * 获取所有排期通道的key
     *
     * @return key list
     */
    List<String> getAllScheduleChannelKey();

    /**
     * 获取通道的排期数据
     *
     * @param channelKey 通道key
     * @return 对应key的数据
     */
    List<ScheduleBean> getChannelScheduleData(String channelKey);

    /**
     * 保存通道排期数据数据
     *
     * @param channelKey         通道key
     * @param schedulesDataModel schedule数据
     */
    void setChannelScheduleData(String channelKey, List<ScheduleBean> schedulesDataModel);
}
