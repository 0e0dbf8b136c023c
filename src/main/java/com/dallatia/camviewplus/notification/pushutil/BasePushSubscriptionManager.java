/*
 * Declares the contract for a push-subscription manager and holds no state itself. Getters expose
 * one list of integer flags per alarm type, plus HDD and face-group data. The update methods
 * change that data locally, as the inline comments state; most take a subscribed flag and a
 * channel number, while some take a module type, an alarm type, a face group type or an index
 * instead. Separate steps build the push bean and the query parameter, and subscribe sends the
 * result and returns an RSErrorCode. Subscription data is also exposed as LiveData.
 */
package com.dallatia.camviewplus.notification.pushutil;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.List;

public abstract class BasePushSubscriptionManager {

    /**
     * What each list element stands for is defined by the subclass.
     */
    public abstract List<Integer> getVideoLossChnFlags();

    public abstract List<Integer> getMotionAlarmChnFlags();

    public abstract List<Integer> getLCDAlarmChnFlags();

    public abstract List<Integer> getQDAlarmChnFlags();

    public abstract List<Integer> getCDAlarmChnFlags();

    public abstract List<Integer> getSmartAlarmChnFlags();

    public abstract List<Integer> getPersonAlarmChnFlags();

    public abstract List<Integer> getHumanVehicleChnFlags();

    public abstract List<Integer> getFDAlarmChnFlags();

    public abstract List<Integer> getIOAlarmChnFlags();

    public abstract List<Integer> getPIRAlarmChnFlags();

    public abstract List<Integer> getLPDAlarmChnFlags();

    public abstract List<Integer> getLowPowerChnFlags();

    public abstract List<Integer> getCCAlarmChnFlags();

    public abstract List<Integer> getPDAlarmChnFlags();

    public abstract List<Integer> getRSDAlarmChnFlags();

    public abstract List<Integer> getADAlarmChnFlags();

    public abstract List<Integer> getHddAlarmTypes();

    public abstract List<Integer> getSODAlarmChnFlags();

    public abstract List<Integer> getPIDAlarmChnFlags();


    /**
     * Returns a boxed Boolean, so an implementation may return null; a caller that unboxes it must
     * allow for that.
     */
    public abstract Boolean isSupportHDDAlarm();


    /**
     * Takes a bit number rather than a channel number.
     */
    public abstract Boolean isUsedHDDsubAlarm(int bitNo);


    public abstract List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans();


    /**
     * Takes no arguments; the subclass decides what it builds the bean from.
     */
    public abstract void initJsonPushBean();

    /**
     * 获取查询推送Json参数
     */
    protected abstract String queryJsonParam();

    /**
     * 订阅或修改推送
     */
    public abstract RSDefine.RSErrorCode subscribe();






    //本地更新各报警类型推送的状态（true表示开启此通道的推送）
    public abstract void updateFacePushGrpChnFlags(int grpType, boolean isSubscribed, int channel);

    /**
     * Same signature as updateFacePushGrpChnFlags; how the two differ is left to the subclass.
     */
    public abstract void updateFacePushByLevel2(int grpType, boolean isSubscribed, int channel);

    public abstract void updateVideoLossAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateMotionAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateLCDAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateQDAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateCDAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateSmartAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updatePersonAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateHumanVehicleAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateFDAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateIOAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updatePirAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateLPDAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateLowPowerAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updatePDAlarmChnFlags(boolean isSubscribed, int channel);

    public abstract void updateRSDAlarmChnFlags(boolean isSubscribed, int channel);

    /**
     * Like its neighbours it takes a channel number, here named channelNo.
     */
    public abstract void updateSODAlarmChnFlags(boolean isSubscribed, int channelNo);

    public abstract void updatePIDAlarmChnFlags(boolean isSubscribed, int channelNo);

    //本地更新报警推送的启用状态
    public abstract void updateAlarmEnable(int index, boolean isSubscribed);
    /**
     * 本地更新异常报警状态
     * @param moduleType
     * @param isSubscribed
     */
    public abstract void updateADAlarmChnFlags(boolean isSubscribed, int moduleType);

    /**
     * The second argument is an alarm type, not a channel number.
     */
    public abstract void updateCCAlarmChnFlags(boolean isSubscribed, int ccAlarmType);

    /**
     * Returned as MutableLiveData, so holders of it can both observe it and set new values.
     */
    public abstract MutableLiveData<PushSubscribeBean> getPushSubscribeBean();
}
