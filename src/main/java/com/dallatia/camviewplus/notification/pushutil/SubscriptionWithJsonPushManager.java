/*
 * Keeps one device's push-notification subscription as an AlarmTypeWithJsonPushBean and lets
 * callers read and flip its per-channel and hard-disk alarm bits before saving it back. The
 * constructor calls initJsonPushBean to load the bean. New-API devices load through an
 * asynchronous getPushSubscribe request, whose result is converted section by section and reported
 * through the ApiCallBack; other devices load through a synchronous JSON query parsed with Gson.
 * The get...ChnFlags methods hand out each section's packed channel list, and the update...
 * methods set or clear one channel bit in that list through updateChannelStatus. subscribe
 * serializes the whole bean as a setPushSubscribe message and sends it to the device.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.function.PushSubscribeFunction;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每个推送的开关直接从需要从返回的json字符串中提取
 */
public class SubscriptionWithJsonPushManager extends BasePushSubscriptionManager {
    /**
     * Receives the raw PushSubscribeBean of each successful new-API response, so observers can see
     * what the device reported; the old-API path does not post to it.
     */
    private MutableLiveData<PushSubscribeBean> mPushSubscribeBean = new MutableLiveData<>();
    /**
     * Device whose settings are read and written; its isNewApi flag picks the load path and its
     * connection state gates subscribe.
     */
    private RSDevice mRSDevice;
    /**
     * Working copy of the subscription shared by every getter, update method and subscribe; it
     * stays null until a load succeeds, and the accessors then return null or false.
     */
    private AlarmTypeWithJsonPushBean alarmTypeWithJsonPushBean;
    /**
     * Told true or false when the new-API load finishes; it is read only inside the response and
     * error handlers, so it has to be set by the time the response arrives.
     */
    private PushSubscriptionViewModel.ApiCallBack apiCallBack;
    /**
     * Holds the application context rather than the one passed in, or null, and is handed on to
     * the new-API request.
     */
    private Context mContext;

    /**
     * Builds the manager with no context, so the new-API request receives a null context.
     */
    public SubscriptionWithJsonPushManager(RSDevice rsDevice) {
        this(null, rsDevice);
    }

    public SubscriptionWithJsonPushManager(Context mContext, RSDevice rsDevice) {
        super();
        this.mRSDevice = rsDevice;
        this.mContext = mContext == null ? null : mContext.getApplicationContext();
        // Loading starts right away, so for an old-API device the bean is filled, or left null,
        // before the constructor returns.
        initJsonPushBean();
    }

    /**
     * @param flags      需要操作的标志
     * @param isEnable   true == 要开启（设置为1） , false == 要关闭（设置为0）
     * @param chnIndex  通道索引
     */
    public void updateChannelStatus(List<Integer> flags, boolean isEnable, int chnIndex) {
        // A section the device did not report yields a null list from its getter, which turns the
        // matching update... method into a no-op.
        if (flags == null) {
            return;
        }

        // Each list element packs 8 channels, one per bit. Channel 13 maps to element 1, bit 5
        // (mask 32). chnIndex is expected to be non-negative.
        int channelPos = chnIndex / 8;
        int chnnPos = chnIndex % 8;

        // An index beyond the reported channels is ignored rather than growing the list, so the
        // list keeps the size the device sent.
        if (channelPos >= flags.size()) {
            return;
        }
        int val = flags.get(channelPos);

        // Example: val 5 (binary 101) with chnnPos 1 becomes 7 when enabling; clearing bit 2 of 7
        // instead gives 3.
        if (isEnable) {
            //开启1
            val = val | (1 << chnnPos);
        } else {
            //关闭0
            val = val & (~(1 << chnnPos));
        }
        // Writes back into the same list, so the change reaches the bean that subscribe later
        // serializes when the list is the one the bean holds.
        flags.set(channelPos, val);
    }

    @Override
    public void updateAlarmEnable(int alarmType, boolean isEnable) {

        // Only the hard-disk section is touched; without a loaded bean or an hddAlarm section the
        // call does nothing.
        if (alarmTypeWithJsonPushBean == null) {
            return;
        }
        if (alarmTypeWithJsonPushBean.getData() == null) {
            return;
        }
        if (alarmTypeWithJsonPushBean.getData().getHddAlarm() == null) {
            return;
        }

        // type is a bit mask in which bit alarmType marks one hard-disk sub-alarm as used;
        // isUsedHDDsubAlarm reads the same bits.
        int type = alarmTypeWithJsonPushBean.getData().getHddAlarm().getType();

        if (isEnable) {
            //开启1
            type = type | (1 << alarmType);
            // Sub-alarm 3 is tied to bits 0 and 5 as well, so switching it on sets all three (mask
            // 41); for example type 194 becomes 235.
            if (alarmType == 3) {
                type = type | 1 | (1 << 3) | (1 << 5);
            }
        } else {
            //关闭0
            type = type & (~(1 << alarmType));
            //对于硬盘告警设置，若将硬盘所有的告警信息都置为0，不能下发设置，恢复set硬盘_000 默认告警详情的默认值。-
            //字段enable，无需再次设置，type变动后会带动enable的变动。也就是当type值为_00_000010的时候，返回类型的值中的enabled是否要修改为1，
            if (alarmType == 3) {
                // Switching sub-alarm 3 off clears the same three bits together, so 235 goes back
                // to 194.
                type = type & (~(1)) & (~((1 << 3))) & (~((1 << 5)));
            }
        }

        // 194 is bits 1, 6 and 7; the section is marked disabled only when type equals exactly
        // this value, and any other value, including 0, leaves enabled at 1.
        int compareVal = (1 << 1 | 1 << 6 | 1 << 7);

        alarmTypeWithJsonPushBean.getData().getHddAlarm().setType(type);
        // enabled is derived from type here on every call rather than taken from the caller, and
        // isSupportHDDAlarm reports it.
        alarmTypeWithJsonPushBean.getData().getHddAlarm().setEnabled(type == compareVal ? 0 : 1);
    }

    /**
     * Static reader for the packed layout, usable on any chnFlags list; example: flags [0, 32]
     * with chnIndex 13 reads element 1, shifts right by 5 and returns true.
     */
    public static boolean isChannelEnable(List<Integer> flags, int chnIndex) {
        if (flags == null) {
            return false;
        }

        // Same layout as updateChannelStatus: element chnIndex / 8, bit chnIndex % 8. A null
        // list or an index past the end reads as disabled.
        int channelPos = chnIndex / 8;
        int chnnPos = chnIndex % 8;
        if (channelPos >= flags.size()) {
            return false;
        }

        int val = (flags.get(channelPos) >> chnnPos) & 0x1;
        return val == 1;
    }

    @Override
    public void initJsonPushBean() {
        // isNewApi selects between the PushSubscribeFunction request and the RSRemoteSetting JSON
        // query.
        if (mRSDevice.isNewApi()) {
            BaseRequestBean<PushSubscribeBean> baseRequestBean = new BaseRequestBean<>();
            PushSubscribeBean pushSubscribeBean = new PushSubscribeBean();

            // The request tells the device whether AI notification subscription is supported, as
            // given by the device ability.
            pushSubscribeBean.setSupportAiNotificationSubscribe(mRSDevice.getDeviceAbility().isAiNotificationSubscribe());

            baseRequestBean.setData(pushSubscribeBean);
            // Results arrive in the two lambdas: an error reports false, a response without data
            // reports false and leaves the previous bean untouched, and a full response replaces
            // the bean.
            PushSubscribeFunction.getPushSubscribe(mContext, baseRequestBean, mRSDevice.getApiLoginInfo()).subscribe(baseResponseBean -> {
                // Logs the whole response as JSON at error level before any checks.
                RSLog.e("PushDemoActivity", "===getPushSubscribe ===>>> " + GsonUtil.toJson(baseResponseBean));
                PushSubscribeBean responseBean = baseResponseBean.getData();
                if (responseBean == null) {
                    apiCallBack.isSuccess(false);
                    return;
                }
                // A fresh bean is built for every response, so sections missing from this response
                // read as null afterwards even if an earlier load had them.
                alarmTypeWithJsonPushBean = new AlarmTypeWithJsonPushBean();
                AlarmTypeWithJsonPushBean.DataBean dataBean = new AlarmTypeWithJsonPushBean.DataBean();
                // LiveData.setValue must run on the main thread, so the response has to be
                // delivered there.
                mPushSubscribeBean.setValue(responseBean);
                // ------------------------------------------------------------------------------------------
                //    PushSubscribeBean ---> AlarmTypeWithJsonPushBean
                // ------------------------------------------------------------------------------------------
                if (responseBean.getHddAlarm() != null) {
                    // Only the hard-disk section carries enabled and type; every other section
                    // copies just its packed chnFlags list.
                    AlarmTypeWithJsonPushBean.DataBean.HddAlarmBean hddAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.HddAlarmBean();
                    hddAlarmBean.setEnabled(responseBean.getHddAlarm().getEnabled());
                    hddAlarmBean.setType(responseBean.getHddAlarm().getType());
                    dataBean.setHddAlarm(hddAlarmBean);
                }
                if (responseBean.getFaceAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean faceAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean();
                    List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groupBeanList = new LinkedList<>();

                    // Groups keep the response order, which is what the group position in
                    // updateFacePushGrpChnFlags and updateFacePushByLevel2 refers to.
                    for (PushSubscribeBean.FaceAlarm.Group group : responseBean.getFaceAlarm().getGroup()) {
                        AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = new AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean();
                        groupBean.setId(group.getId());
                        groupBean.setName(group.getName());
                        groupBean.setChnFlags(group.getChnFlags());
                        groupBeanList.add(groupBean);
                    }
                    faceAlarmBean.setGroup(groupBeanList);
                    dataBean.setFaceAlarm(faceAlarmBean);
                }
                // Each remaining section follows one pattern: create the matching bean only when
                // the response has that section, and copy its chnFlags list into it.
                if (responseBean.getHumanVehicle() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.HumanVehicleBean humanVehicleBean = new AlarmTypeWithJsonPushBean.DataBean.HumanVehicleBean();
                    humanVehicleBean.setChnFlags(responseBean.getHumanVehicle().getChnFlags());
                    dataBean.setHumanVehicle(humanVehicleBean);
                }
                if (responseBean.getIoAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.IOAlarmBean ioAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.IOAlarmBean();
                    ioAlarmBean.setChnFlags(responseBean.getIoAlarm().getChnFlags());
                    dataBean.setIoAlarm(ioAlarmBean);
                }
                if (responseBean.getLowPower() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.LowPowerBean lowPowerBean = new AlarmTypeWithJsonPushBean.DataBean.LowPowerBean();
                    lowPowerBean.setChnFlags(responseBean.getLowPower().getChnFlags());
                    dataBean.setLowPower(lowPowerBean);
                }
                if (responseBean.getMotionAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.MotionAlarmBean motionAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.MotionAlarmBean();
                    motionAlarmBean.setChnFlags(responseBean.getMotionAlarm().getChnFlags());
                    dataBean.setMotionAlarm(motionAlarmBean);
                }
                if (responseBean.getPirAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.PIRAlarmBean pirAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.PIRAlarmBean();
                    pirAlarmBean.setChnFlags(responseBean.getPirAlarm().getChnFlags());
                    dataBean.setPirAlarm(pirAlarmBean);
                }
                if (responseBean.getLcdAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.LCDAlarmBean lcdAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.LCDAlarmBean();
                    lcdAlarmBean.setChnFlags(responseBean.getLcdAlarm().getChnFlags());
                    dataBean.setLcdAlarm(lcdAlarmBean);
                }
                if (responseBean.getPidAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.PIDAlarmBean pidAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.PIDAlarmBean();
                    pidAlarmBean.setChnFlags(responseBean.getPidAlarm().getChnFlags());
                    dataBean.setPidAlarm(pidAlarmBean);
                }

                if (responseBean.getSodAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.SODAlarmBean sodAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.SODAlarmBean();
                    sodAlarmBean.setChnFlags(responseBean.getSodAlarm().getChnFlags());
                    dataBean.setSodAlarm(sodAlarmBean);
                }
                if (responseBean.getPdAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.PDAlarmBean pdAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.PDAlarmBean();
                    pdAlarmBean.setChnFlags(responseBean.getPdAlarm().getChnFlags());
                    dataBean.setPdAlarm(pdAlarmBean);
                }
                if (responseBean.getFdAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.FDAlarmBean fdAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.FDAlarmBean();
                    fdAlarmBean.setChnFlags(responseBean.getFdAlarm().getChnFlags());
                    dataBean.setFdAlarm(fdAlarmBean);
                }
                if (responseBean.getCcAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.CCAlarmBean ccAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.CCAlarmBean();
                    ccAlarmBean.setChnFlags(responseBean.getCcAlarm().getChnFlags());
                    dataBean.setCcAlarm(ccAlarmBean);
                }
                if (responseBean.getAdAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.ADAlarmBean adAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.ADAlarmBean();
                    adAlarmBean.setChnFlags(responseBean.getAdAlarm().getChnFlags());
                    dataBean.setAdAlarm(adAlarmBean);
                }
                if (responseBean.getCdAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.CDAlarmBean cdAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.CDAlarmBean();
                    cdAlarmBean.setChnFlags(responseBean.getCdAlarm().getChnFlags());
                    dataBean.setCdAlarm(cdAlarmBean);
                }
                if (responseBean.getQdAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.QDAlarmBean qdAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.QDAlarmBean();
                    qdAlarmBean.setChnFlags(responseBean.getQdAlarm().getChnFlags());
                    dataBean.setQdAlarm(qdAlarmBean);
                }
                if (responseBean.getLpdAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.LPDAlarmBean lpdAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.LPDAlarmBean();
                    lpdAlarmBean.setChnFlags(responseBean.getLpdAlarm().getChnFlags());
                    dataBean.setLpdAlarm(lpdAlarmBean);
                }
                if (responseBean.getRsdAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.RSDAlarmBean rsdAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.RSDAlarmBean();
                    rsdAlarmBean.setChnFlags(responseBean.getRsdAlarm().getChnFlags());
                    dataBean.setRsdAlarm(rsdAlarmBean);
                }
                if (responseBean.getSmartAlarm() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.SmartAlarmBean smartAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.SmartAlarmBean();
                    smartAlarmBean.setChnFlags(responseBean.getSmartAlarm().getChnFlags());
                    dataBean.setSmartAlarm(smartAlarmBean);
                }
                if (responseBean.getVideoLoss() != null) {
                    AlarmTypeWithJsonPushBean.DataBean.VideoLossBean videoLossBean = new AlarmTypeWithJsonPushBean.DataBean.VideoLossBean();
                    videoLossBean.setChnFlags(responseBean.getVideoLoss().getChnFlags());
                    dataBean.setVideoLoss(videoLossBean);
                }

                // The data is attached only after all sections are copied, and msgType is set to
                // the query name; subscribe switches it to setPushSubscribe before sending.
                alarmTypeWithJsonPushBean.setData(dataBean);
                alarmTypeWithJsonPushBean.setMsgType("getPushSubscribe");

                // Success is reported only after the bean is complete, so a callback handler can
                // read it through the getters straight away.
                apiCallBack.isSuccess(true);

            }, throwable -> apiCallBack.isSuccess(false));
        } else {
            // Old-API path runs synchronously; the query returns the device's JSON text, null, or
            // the marker err.
            String param = queryJsonParam();
            // An empty, null or err reply leaves the bean as it was, which is null right after
            // construction, and no callback is made on this path.
            if (!TextUtils.isEmpty(param) && !"err".equals(param)) {
                alarmTypeWithJsonPushBean = GsonUtil.fromJson(param, AlarmTypeWithJsonPushBean.class);
            }
        }
    }

    /**
     * Returns the shared working bean itself, so edits made through it also reach subscribe.
     */
    public AlarmTypeWithJsonPushBean getAlarmTypeWithJsonPushBean() {
        return alarmTypeWithJsonPushBean;
    }

    @Override
    protected String queryJsonParam() {
        // Returns null without a device, which initJsonPushBean treats like an empty reply.
        if (mRSDevice == null) return null;
        JSONObject input = new JSONObject();
        String parameter = null;

        try {
            // The query is a getPushSubscribe message with an empty data object, sent as a
            // JSON-type message with the query-all-with-data command.
            input.put("msgType", "getPushSubscribe");
            input.put("data", new JSONObject());
            parameter = RSRemoteSetting.getParameter(mRSDevice, SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.QUERY_ALL_WITHDATA, input);

        } catch (JSONException e) {
            // A JSON build error is only printed, and parameter stays null, as for a missing
            // device.
            e.printStackTrace();
        }
        return parameter;
    }

    @Override
    public RSDefine.RSErrorCode subscribe() {

        // Nothing is sent when the device is missing or disconnected or no subscription is loaded;
        // each case returns rs_fail.
        if (mRSDevice == null || !mRSDevice.isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (alarmTypeWithJsonPushBean == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // msgType is changed on the stored bean, so it stays setPushSubscribe for later reads and
        // calls.
        alarmTypeWithJsonPushBean.setMsgType("setPushSubscribe");
        String json = GsonUtil.toJson(alarmTypeWithJsonPushBean);

        // The whole bean, with every section and bit the update methods changed, is saved in one
        // call as a JSON-type message in both API modes, and the SDK's error code is returned as
        // is.
        return RSRemoteSetting.setParameter(mRSDevice, SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.SAVE_ALL, json);
    }

    /**
     * 更新分组下的一个通道的人脸推送
     *
     * @param group
     * @param isEnable
     * @param chnIndex
     */
    @Override
    public void updateFacePushByLevel2(int group, boolean isEnable, int chnIndex) {
        // group is a position in the loaded group list, not a group id; out-of-range positions and
        // groups without channel flags are ignored.
        List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groupBeanList = getFaceGroupBeans();
        if (groupBeanList == null) {
            return;
        }
        if (group < 0 || group >= groupBeanList.size()) {
            return;
        }
        AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = groupBeanList.get(group);
        if (groupBean == null || groupBean.getChnFlags() == null) {
            return;
        }
        updateChannelStatus(groupBean.getChnFlags(), isEnable, chnIndex);
    }

    /**
     * Null-safe step into the bean's data, shared by all getters; each getter calls it again
     * rather than caching, so every read sees the current bean.
     */
    private AlarmTypeWithJsonPushBean.DataBean getData() {
        if (alarmTypeWithJsonPushBean == null) {
            return null;
        }
        return alarmTypeWithJsonPushBean.getData();
    }

    /**
     * 获取当前设备所有的人脸推送分组
     *
     * @return
     */
    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        // Returns the loaded list itself, so position-based updates through
        // updateFacePushGrpChnFlags act on the same groups.
        if (getData() == null) {
            return null;
        }
        if (getData().getFaceAlarm() == null) {
            return null;
        }
        return getData().getFaceAlarm().getGroup();
    }

    /**
     * 获取当前设备的人车推送所有的通道列表
     *
     * @return
     */
    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        // Like each get...ChnFlags method below, returns null when no bean or section is loaded,
        // which isChannelEnable treats as every channel off and updateChannelStatus as nothing to
        // change.
        if (getData() == null) {
            return null;
        }
        if (getData().getHumanVehicle() == null) {
            return null;
        }
        return getData().getHumanVehicle().getChnFlags();
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getIoAlarm() == null) {
            return null;
        }
        return getData().getIoAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getLowPower() == null) {
            return null;
        }
        return getData().getLowPower().getChnFlags();
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getPirAlarm() == null) {
            return null;
        }
        return getData().getPirAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLCDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getLcdAlarm() == null) {
            return null;
        }
        return getData().getLcdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getPIDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getPidAlarm() == null) {
            return null;
        }
        return getData().getPidAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getSODAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getSodAlarm() == null) {
            return null;
        }
        return getData().getSodAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getFDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getFdAlarm() == null) {
            return null;
        }
        return getData().getFdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getPDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getPdAlarm() == null) {
            return null;
        }
        return getData().getPdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getCCAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getCcAlarm() == null) {
            return null;
        }
        return getData().getCcAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getADAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getAdAlarm() == null) {
            return null;
        }
        return getData().getAdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getCDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getCdAlarm() == null) {
            return null;
        }
        return getData().getCdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getQDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getQdAlarm() == null) {
            return null;
        }
        return getData().getQdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLPDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getLpdAlarm() == null) {
            return null;
        }
        return getData().getLpdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getRSDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getRsdAlarm() == null) {
            return null;
        }
        return getData().getRsdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getMotionAlarm() == null) {
            return null;
        }
        return getData().getMotionAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getSmartAlarm() == null) {
            return null;
        }
        return getData().getSmartAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getVideoLoss() == null) {
            return null;
        }
        return getData().getVideoLoss().getChnFlags();
    }

    @Override
    public List<Integer> getPersonAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        // The new-API conversion in initJsonPushBean copies no person section.
        if (getData().getPerson() == null) {
            return null;
        }
        return getData().getPerson().getChnFlags();
    }


    @Override
    public Boolean isSupportHDDAlarm() {
        if (getData() == null) {
            return false;
        }
        if (getData().getHddAlarm() == null) {
            return false;
        }
        // After updateAlarmEnable has run this is false only when type is exactly 194; before that
        // it mirrors the enabled value the device sent.
        return getData().getHddAlarm().getEnabled() == 1;
    }

    @Override
    public Boolean isUsedHDDsubAlarm(int subAlarm) {
        if (getData() == null) {
            return false;
        }
        if (getData().getHddAlarm() == null) {
            return false;
        }
        // Example: type 194 gives true for sub-alarms 1, 6 and 7 and false for 3.
        int val = (getData().getHddAlarm().getType() >> subAlarm) & 0x01;
        return val == 1;
    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        if (getData() == null) {
            return null;
        }
        if (getData().getHddAlarm() == null) {
            return null;
        }
        return null;
    }

    /**
     * 更新IO推送
     *
     * @param isEnable
     * @param chnIndex
     */
    @Override
    public void updateIOAlarmChnFlags(boolean isEnable, int chnIndex) {
        // Each update... method below fetches its section's list and hands it to
        // updateChannelStatus, so a missing section or out-of-range channel is ignored and the
        // change stays local until subscribe.
        updateChannelStatus(getIOAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getLowPowerChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updatePirAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getPIRAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updatePIDAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getPIDAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateLCDAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getLCDAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateSODAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getSODAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateFDAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getFDAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updatePDAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getPDAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateCCAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getCCAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateADAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getADAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateCDAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getCDAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateQDAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getQDAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateLPDAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getLPDAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateRSDAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getRSDAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateMotionAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getMotionAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateSmartAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getSmartAlarmChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getVideoLossChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean isEnable, int chnIndex) {
        updateChannelStatus(getHumanVehicleChnFlags(), isEnable, chnIndex);
    }

    @Override
    public void updatePersonAlarmChnFlags(boolean isEnable, int chnIndex) {

    }

    @Override
    public void updateFacePushGrpChnFlags(int group, boolean isEnable, int chnIndex) {
        // Same as updateFacePushByLevel2, except a null chnFlags list is left for
        // updateChannelStatus to reject.
        List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groupBeanList = getFaceGroupBeans();
        if (groupBeanList == null) {
            return;
        }
        if (group < 0 || group >= groupBeanList.size()) {
            return;
        }
        AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = groupBeanList.get(group);
        if (groupBean == null) {
            return;
        }
        updateChannelStatus(groupBean.getChnFlags(), isEnable, chnIndex);
    }

    /**
     * Needed before a new-API response arrives, since both handlers in initJsonPushBean call it.
     */
    public void setApiCallBack(PushSubscriptionViewModel.ApiCallBack apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    @Override
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        // Returns the same LiveData instance for the life of the manager, so observers can attach
        // before or after the load.
        return mPushSubscribeBean;
    }

}
