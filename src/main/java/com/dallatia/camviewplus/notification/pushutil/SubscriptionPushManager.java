/*
 * Reads the device's push subscription once, when the object is built, and keeps it in
 * alarmTypeBean. The getters hand out the bean's channel lists and HDD bits, and the update
 * methods edit them locally. Nothing reaches the device until subscribe() serializes the whole
 * bean and saves it. If the device gave no answer, alarmTypeBean stays null. In that case every
 * getter reads as null or false and every update is ignored.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Push subscription of a device that has no JSON push parameter: it keeps the subscription as
 * SDK parameter 728 (AlarmTypeBean). Each alarm type is a list of the subscribed channel numbers,
 * and the HDD sub-alarms are the bits of HddPushSub. Alarm types the parameter has no field for
 * read as null and are not shown.
 */
public class SubscriptionPushManager extends BasePushSubscriptionManager {

    /**
     * May be null; queryJsonParam and subscribe check for that before using it.
     */
    private final RSDevice mRSDevice;
    /**
     * Starts with no value; getPushSubscribeBean returns this same instance each time.
     */
    private final MutableLiveData<PushSubscribeBean> mPushSubscribeBean = new MutableLiveData<>();
    /**
     * Null until the device answered the query.
     */
    private AlarmTypeBean alarmTypeBean;

    /**
     * The query runs inside the constructor, so alarmTypeBean is already set, or left null, when
     * the constructor returns.
     */
    public SubscriptionPushManager(RSDevice rsDevice) {
        this.mRSDevice = rsDevice;
        initJsonPushBean();
    }

    /**
     * Whether the channel list holds the channel.
     */
    public static boolean isChannelEnable(List<Integer> flags, int chnIndex) {
        // A null list, from an alarm type this parameter lacks or from no answer, reads as not
        // enabled.
        return flags != null && flags.contains(chnIndex);
    }

    /**
     * Ignores a null list, so unsupported types and a missing answer are no-ops. Adding checks
     * contains first, so a channel is listed once. Removing uses Integer.valueOf to remove by
     * value: on [1, 3], channel 3 removes the 3, whereas remove(3) would be read as index 3.
     */
    private static void updateChannel(List<Integer> flags, boolean isSubscribed, int channel) {
        if (flags == null) {
            return;
        }
        if (isSubscribed) {
            if (!flags.contains(channel)) {
                flags.add(channel);
            }
        } else {
            flags.remove(Integer.valueOf(channel));
        }
    }

    @Override
    public void initJsonPushBean() {
        String param = queryJsonParam();
        // A null, empty or "err" reply leaves alarmTypeBean as it was, so a failed re-query keeps
        // any earlier result.
        if (!TextUtils.isEmpty(param) && !"err".equals(param)) {
            alarmTypeBean = GsonUtil.fromJson(param, AlarmTypeBean.class);
        }
    }

    @Override
    protected String queryJsonParam() {
        // Null here counts as no answer in initJsonPushBean.
        if (mRSDevice == null) return null;
        return RSRemoteSetting.getParameter(mRSDevice, SDKDefine.MessageType.MsgParamVVPush, SDKDefine.QUERY_ALL_WITHDATA);
    }

    @Override
    public RSDefine.RSErrorCode subscribe() {
        // Fails without sending anything unless the device is present and connected.
        if (mRSDevice == null || !mRSDevice.isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Without an answer there is nothing to write back, and the whole bean is what gets saved.
        if (alarmTypeBean == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Saves every field of the bean in save-all mode, changed or not, and returns the device's
        // result code.
        return RSRemoteSetting.setParameter(mRSDevice, SDKDefine.MessageType.MsgParamVVPush, SDKDefine.SAVE_ALL, GsonUtil.toJson(alarmTypeBean));
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        // These six alarm types have fields in the bean. Null means either no answer or a field
        // the device left out.
        return alarmTypeBean == null ? null : alarmTypeBean.getVideoLoss();
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        return alarmTypeBean == null ? null : alarmTypeBean.getMotionAlarm();
    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        return alarmTypeBean == null ? null : alarmTypeBean.getSmartAlarm();
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        return alarmTypeBean == null ? null : alarmTypeBean.getIoAlarm();
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        return alarmTypeBean == null ? null : alarmTypeBean.getPirAlarm();
    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        return alarmTypeBean == null ? null : alarmTypeBean.getLowPower();
    }

    @Override
    public List<Integer> getLCDAlarmChnFlags() {
        // This type and the ones below have no field in this parameter. They return null, so
        // isChannelEnable reads false and their update methods do nothing.
        return null;
    }

    @Override
    public List<Integer> getQDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getCDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getPersonAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getFDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getLPDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getCCAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getPDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getRSDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getADAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getSODAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getPIDAlarmChnFlags() {
        return null;
    }

    /**
     * The HDD sub-alarm bits that are set.
     */
    @Override
    public List<Integer> getHddAlarmTypes() {
        // Returns null rather than an empty list, so "no answer" stays apart from "no bits set".
        if (alarmTypeBean == null) {
            return null;
        }
        List<Integer> types = new ArrayList<>();
        // Tests all 32 bits of the int. Example: HddPushSub 5 (binary 101) gives [0, 2]. The & 1
        // keeps bit 31 correct even though >> shifts in the sign.
        for (int bit = 0; bit < 32; bit++) {
            if (((alarmTypeBean.getHddPushSub() >> bit) & 1) == 1) {
                types.add(bit);
            }
        }
        return types;
    }

    @Override
    public Boolean isSupportHDDAlarm() {
        // HDD support is taken to be the same as having read the parameter.
        return alarmTypeBean != null;
    }

    @Override
    public Boolean isUsedHDDsubAlarm(int bitNo) {
        // The shift uses only the low five bits of bitNo, so bitNo must be in 0..31 to test the
        // intended bit.
        return alarmTypeBean != null && ((alarmTypeBean.getHddPushSub() >> bitNo) & 1) == 1;
    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        // Face groups are not part of this parameter.
        return null;
    }

    /**
     * Face push is not held in this parameter, so this and the other empty update methods below
     * change nothing.
     */
    @Override
    public void updateFacePushGrpChnFlags(int grpType, boolean isSubscribed, int channel) {
    }

    @Override
    public void updateFacePushByLevel2(int grpType, boolean isSubscribed, int channel) {
    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean isSubscribed, int channel) {
        // Goes through the getter, so a null bean or field gives a null list and updateChannel
        // returns at once.
        updateChannel(getVideoLossChnFlags(), isSubscribed, channel);
    }

    @Override
    public void updateMotionAlarmChnFlags(boolean isSubscribed, int channel) {
        updateChannel(getMotionAlarmChnFlags(), isSubscribed, channel);
    }

    @Override
    public void updateSmartAlarmChnFlags(boolean isSubscribed, int channel) {
        updateChannel(getSmartAlarmChnFlags(), isSubscribed, channel);
    }

    @Override
    public void updateIOAlarmChnFlags(boolean isSubscribed, int channel) {
        updateChannel(getIOAlarmChnFlags(), isSubscribed, channel);
    }

    @Override
    public void updatePirAlarmChnFlags(boolean isSubscribed, int channel) {
        updateChannel(getPIRAlarmChnFlags(), isSubscribed, channel);
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean isSubscribed, int channel) {
        updateChannel(getLowPowerChnFlags(), isSubscribed, channel);
    }

    @Override
    public void updateLCDAlarmChnFlags(boolean isSubscribed, int channel) {
    }

    @Override
    public void updateQDAlarmChnFlags(boolean isSubscribed, int channel) {
    }

    @Override
    public void updateCDAlarmChnFlags(boolean isSubscribed, int channel) {
    }

    @Override
    public void updatePersonAlarmChnFlags(boolean isSubscribed, int channel) {
    }

    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean isSubscribed, int channel) {
    }

    @Override
    public void updateFDAlarmChnFlags(boolean isSubscribed, int channel) {
    }

    @Override
    public void updateLPDAlarmChnFlags(boolean isSubscribed, int channel) {
    }

    @Override
    public void updatePDAlarmChnFlags(boolean isSubscribed, int channel) {
    }

    @Override
    public void updateRSDAlarmChnFlags(boolean isSubscribed, int channel) {
    }

    @Override
    public void updateSODAlarmChnFlags(boolean isSubscribed, int channelNo) {
    }

    @Override
    public void updatePIDAlarmChnFlags(boolean isSubscribed, int channelNo) {
    }

    @Override
    public void updateADAlarmChnFlags(boolean isSubscribed, int moduleType) {
    }

    @Override
    public void updateCCAlarmChnFlags(boolean isSubscribed, int ccAlarmType) {
    }

    /**
     * Sets or clears one HDD sub-alarm bit; HDD push is on while any bit is set.
     */
    @Override
    public void updateAlarmEnable(int index, boolean isSubscribed) {
        // With no answer there are no bits to change.
        if (alarmTypeBean == null) {
            return;
        }
        int sub = alarmTypeBean.getHddPushSub();
        // Example with index 2: sub 0b0001 becomes 0b0101 when subscribing. With index 0: sub
        // 0b0101 becomes 0b0100 when unsubscribing.
        sub = isSubscribed ? sub | (1 << index) : sub & ~(1 << index);
        alarmTypeBean.setHddPushSub(sub);
        // HddPush follows whether any bit is left. Clearing the last set bit turns it to 0.
        alarmTypeBean.setHddPush(sub != 0 ? 1 : 0);
    }

    @Override
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        return mPushSubscribeBean;
    }
}
