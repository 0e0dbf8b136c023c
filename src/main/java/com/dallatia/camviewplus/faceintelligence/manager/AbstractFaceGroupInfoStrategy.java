/*
 * Base for editing one face group's settings. Subclasses map the PolicyConfig and AlarmOut shapes
 * onto a GroupBean, while this class supplies the shared pieces. Per-channel switches are stored
 * as lists of integers, eight channels per element, and are read and written through bit helpers.
 * Display labels come from lazily loaded string arrays and from device data. setGroupBean must be
 * called before the accessors that read the group; the edited group is then sent either through
 * AIHelper.aiModifyGroup with a data callback or, via newApiSave, through the AiFunction network
 * call.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyApiCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractFaceGroupInfoStrategy<PolicyConfig, AlarmOut> {


    protected final FaceIntelligenceUtil intelligenceUtil;

    /**
     * 全局上下文
     */
    protected final Context mContext;

    /**
     * Helper built from the same FaceIntelligenceUtil and used only by save.
     */
    private final AIHelper mAIHelper;

    /**
     * Group being edited. It is null until setGroupBean, and getPolicy, getEnableChannelAlarm and
     * getPolicyConfigs dereference it without a check.
     */
    private GroupBean<PolicyConfig, AlarmOut> groupBean;

    /* 通道*/
    int currChannel;

    /**
     * Cached string array, loaded from resources on first use by its getter.
     */
    protected String[] buzzerArr;

    protected String[] latchTimeArr;

    protected PolicyConfig configsBean;

    private FaceIntelligenceDefine.DLDetectPolicy advancePolicy;

    public AbstractFaceGroupInfoStrategy(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        this.mContext = context;
        this.intelligenceUtil = faceIntelligenceUtil;
        this.mAIHelper = new AIHelper(faceIntelligenceUtil);
    }

    public String[] getBuzzerArr() {
        if (null == buzzerArr) {
            buzzerArr = mContext.getResources().getStringArray(R.array.Face_Buzzer);
        }
        return buzzerArr;
    }

    public String[] getLatchTimeArr() {
        if (null == latchTimeArr) {
            latchTimeArr = mContext.getResources().getStringArray(R.array.Face_Latch_time);
        }
        return latchTimeArr;
    }

    public FaceIntelligenceUtil getIntelligenceUtil() {
        return intelligenceUtil;
    }

    public boolean checkIsAIAlarmOutNormal() {
        return intelligenceUtil.checkIsAIAlarmoutNormal();
    }

    /**
     * Maps an option index to its label. A negative or too-large index returns an empty string
     * instead of throwing.
     */
    public String getBuzzerContent(int index) {
        if (getBuzzerArr() == null || index < 0 || index >= getBuzzerArr().length) {
            return "";
        }
        return getBuzzerArr()[index];
    }

    public String getLatchTimeContent(int index) {
        if (getLatchTimeArr() == null || index < 0 || index >= getLatchTimeArr().length) {
            return "";
        }
        return getLatchTimeArr()[index];
    }

    /**
     * Two-level lookup in which list[index] is itself an index into arr. For example, list [2, 0]
     * with index 0 returns arr[2]. An out-of-range index at either level gives an empty string.
     */
    public String getArrContent(String[] arr, List<Integer> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return "";
        }

        Integer un = list.get(index);
        if (arr == null || un < 0 || un >= arr.length) {
            return "";
        }
        return arr[un];
    }

    public abstract String getLatchTimeContent();

    public abstract String getBuzzerContent();

    public abstract GroupBean fromJson(String obj);

    public FaceIntelligenceDefine.DLDetectPolicy getAdvancePolicy() {
        return advancePolicy;
    }

    public void setAdvancePolicy(int value) {
        this.advancePolicy = FaceIntelligenceDefine.DLDetectPolicy.valueOf(value);
    }


    public Integer getPolicy() {
        return groupBean.getPolicy();
    }

    /**
     * Rejects null with IllegalArgumentException, so the group accessors can assume a group once
     * this has run.
     */
    public void setGroupBean(GroupBean<PolicyConfig, AlarmOut> groupBean) {
        if (groupBean == null) {
            throw new IllegalArgumentException("Group must not be null.");
        }
        this.groupBean = groupBean;
        setAdvancePolicy(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue());
    }

    public GroupBean<PolicyConfig, AlarmOut> getGroupBean() {
        return groupBean;
    }

    public abstract void updateLatchTimeOpt(int opt);

    public abstract void updateChnBuzzerOpt(int opt);

    public abstract boolean isShowThumbnailEnable();

    public abstract boolean isSaveFaceEnable();

    public abstract boolean isSaveBackgroudEnable();


    public abstract boolean isPushFaceEnable();

    public abstract boolean isUpLoadToCloudEnable();

    public abstract boolean isUpLoadToFtpEnable();

    public abstract boolean isSendEmailEnable();


    public abstract void setShowThumbnailEnable(boolean enable);

    public abstract void setSaveImageEnable(boolean enable);

    public abstract void setSaveBackgroundEnable(boolean enable);

    public abstract void setPushFaceEnable(boolean enable);

    public abstract void setUploadToCloudEnable(boolean enable);

    public abstract void setUpLoadToFtpEnable(boolean enable);

    public abstract void setSendEmailEnable(boolean enable);


    public boolean isShowUpLoadToFtp() {
        if (getDevice() == null) {
            return false;
        }
        return getDevice().isShowUpLoadToFtp();
    }

    public boolean isShowFacePush() {
        return true;
    }

    /**
     * When a device is present, this is shown exactly when isShowEnableChannelAlarm is not.
     * New-API devices decide from the channel's isShowAi flag; other devices decide from control
     * bit 98.
     */
    public boolean isShowAdvancePolicy() {
        if (getDevice() == null) {
            return false;
        }
        if (getDevice().isNewApi()) {
            return !intelligenceUtil.getRsChannel().isShowAi();
        }
        return !getDevice().supportByControlBitArray(98);
    }

    public boolean isShowEnableChannelAlarm() {
        if (getDevice() == null) {
            return false;
        }
        if (getDevice().isNewApi()) {
            return intelligenceUtil.getRsChannel().isShowAi();
        }
        return getDevice().supportByControlBitArray(98);
    }


    public int getChannel() {
        return currChannel;
    }


    /**
     * optInt yields 0 when the login response has no AlarmOutNum entry.
     */
    public int getAlarmOutNum() {
        if (getDevice() != null) {
            return getDevice().getmLoginRsp().optInt("AlarmOutNum");
        }
        return 0;
    }

    /**
     * Parses the device's all-status message as JSON and takes the OutputNum entry at the current
     * channel's channel number. Returns 0 if there is no device, no such array or no channel
     * model. Invalid JSON, or an entry that is missing or not a number, throws JSONException.
     */
    public int getOutputNum() throws JSONException {
        if (getDevice() == null) {
            return 0;
        }
        JSONObject msgDevAllStatusReq = new JSONObject(getDevice().getMsgDevAllStatusReq());
        JSONArray outputJsonArray = msgDevAllStatusReq.optJSONArray("OutputNum");
        if (outputJsonArray != null) {
            ChannelModel channelModel = intelligenceUtil.getChannelModel(getChannel());
            if (channelModel != null) {
                return outputJsonArray.getInt(channelModel.getChannelNO());
            }
        }
        return 0;
    }


    public RSDevice getDevice() {
        return intelligenceUtil.getDevice();
    }

    public List<RSChannel> getChannels() {
        return ChannelUtil.getChannelListNoZero(getDevice());
    }

    public void setChannel(int channel) {
        this.currChannel = channel;
    }

    public String getChannelName(int chnIndex) {
        return intelligenceUtil.getChannelName(chnIndex);
    }

    public void setChannelEnable(List<Integer> list, boolean enable) {
        setEnable(list, getChannel(), enable);
    }

    /**
     * Channel n lives in element n / 8 at bit n % 8. For channel 10 that is element 1, bit 2, so
     * enabling ORs in 4 and disabling ANDs with ~4. An element index outside the list leaves the
     * list unchanged. The passed list itself is modified.
     */
    public void setEnable(List<Integer> list, int channel, boolean enable) {
        int index = channel / 8;
        int bit = channel % 8;
        if (list != null && index >= 0 && index < list.size()) {
            Integer un = list.get(index);
            list.set(index, !enable ?
                    un &= ~(1 << bit)
                    : un | 1 << bit);
        }
    }

    protected boolean isChannelEnable(List<Integer> list) {
        return getChannelEnable(list, getChannel()) != 0;
    }

    /**
     * Returns the masked bit value, not 0 or 1: with channel 10 set the result is 4, which is why
     * callers compare it with 0. A null list or an out-of-range element gives 0.
     */
    public int getChannelEnable(List<Integer> list, int channel) {
        int index = channel / 8;
        int bit = channel % 8;
        return list != null && index >= 0 && index < list.size() ?
                list.get(index).intValue() & 1 << bit : 0;
    }

    /**
     * Same bit test as getChannelEnable, but with the element index and bit given directly instead
     * of derived from a channel.
     */
    protected int enable(List<Integer> list, int index, int bit) {
        return list != null && index >= 0 && index < list.size() ?
                list.get(index).intValue() & 1 << bit : 0;
    }


    /**
     * Counterpart of setEnable that takes an explicit element index and bit.
     */
    protected void setSaveEnable(List<Integer> list, int index, int bit, boolean value) {
        if (list != null && index >= 0 && index < list.size()) {
            Integer un = list.get(index);
            list.set(index, !value ?
                    un &= ~(1 << bit)
                    : un | 1 << bit);
        }
    }


    /**
     * Wraps the single group in a list for the modify request. Returns rs_fail when there is no
     * group; otherwise returns the status from AIHelper, and the answer arrives on callback.
     */
    public RSDefine.RSErrorCode save(HumanFaceParamCallback.DataCallback callback) {

        if (getGroupBean() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        ArrayList<GroupBean> groupBeans = new ArrayList<>();
        groupBeans.add(getGroupBean());

        return mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", groupBeans, callback);
    }

    /**
     * Every failure path reports the same string resource: no group, an empty response or an error
     * from the stream. The callback is dereferenced, so it must not be null.
     */
    public void newApiSave(FaceGroupModifyApiCallback mFaceGroupModifyApiCallback) {
        if (getGroupBean() == null) {
            mFaceGroupModifyApiCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }
        ModifyFacesGroupRequestBean body = new ModifyFacesGroupRequestBean();
        body.setMsgId("AI_modifyGroup");

        ArrayList<GroupBean> groupBeans = new ArrayList<>();
        groupBeans.add(getGroupBean());
        body.setGroupBeanList(groupBeans);

        BaseRequestBean<ModifyFacesGroupRequestBean> requestBodyBaseRequestBean = new BaseRequestBean<>();
        requestBodyBaseRequestBean.setData(body);
        // The login info comes from the device. No scheduler is set here, so the consumers run on
        // whatever thread the returned observable emits on.
        AiFunction.modifyFacesGroup(Utils.getApp(), requestBodyBaseRequestBean, getIntelligenceUtil().getDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<ModifyFacesGroupResponseBean>>() {
                    @Override
                    public void accept(BaseResponseBean<ModifyFacesGroupResponseBean> modifyFacesGroupResponse) throws Exception {
                        if (modifyFacesGroupResponse != null && modifyFacesGroupResponse.getData() != null) {
                            mFaceGroupModifyApiCallback.onFaceGroupModify(modifyFacesGroupResponse.getData());
                        } else {
                            mFaceGroupModifyApiCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mFaceGroupModifyApiCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                    }
                });
    }

    public abstract boolean isChnIpcAlarmOut1Enable(int channel);

    public abstract boolean isChnIpcAlarmOut2Enable(int channel);

    public abstract void setChnIpcAlarmOut1(int localChannel, boolean enable);

    public abstract void setChnIpcAlarmOut2(int localChannel, boolean enable);

    public abstract void setChnAlarmOut1(int localChannel, boolean enable);

    public abstract void setChnAlarmOut2(int localChannel, boolean enable);

    public abstract void setChnAlarmOut3(int localChannel, boolean enable);

    public abstract void setChnAlarmOut4(int localChannel, boolean enable);


    /**
     * Picks the saveIndex-th mask list from getChnAlarmOut and sets the channel's bit in it. A
     * saveIndex at or past the list size is ignored.
     */
    protected void updateChnAlarmOutList(int saveIndex, int channel, boolean enable) {
        List<List<Integer>> list = getChnAlarmOut();
        if (list.size() > saveIndex) {
            List<Integer> integers = list.get(saveIndex);
            setEnable(integers, channel, enable);
        }
    }

    public abstract List<List<Integer>> getChnAlarmOut();

    /**
     * Reads the group directly, so setGroupBean must have been called.
     */
    public List<Integer> getEnableChannelAlarm() {
        return getGroupBean().getEnableChnAlarm();
    }

    public boolean isEnableChannelAlarm(int channel) {
        return getChannelEnable(getEnableChannelAlarm(), channel) != 0;
    }

    public void setEnableChannelAlarm(int channel, boolean enable) {
        setEnable(getEnableChannelAlarm(), channel, enable);
    }


    protected List<PolicyConfig> getPolicyConfigs() {
        return getGroupBean().getPolicyConfigs();
    }

    public String getIPC1AlarmOutContent(int channel) {
        return getIPCAlarmOutContent(channel, " ->1");
    }

    public String getIPC2AlarmOutContent(int channel) {
        return getIPCAlarmOutContent(channel, " ->2");
    }

    /**
     * Builds a label from the entry at position channel in the getChannels list. Channel number 4
     * gives "IP CH05 ->1"; number 12 gives the channel name, then "CH13", then the suffix. A bad
     * position or any other exception yields an empty string.
     */
    private String getIPCAlarmOutContent(int channel, String ipcType) {
        try {
            ChannelModel model = getChannels().get(channel).getModel();
            StringBuilder contentBuilder = new StringBuilder();
            if (model.getChannelNO() < 10) {
                contentBuilder.append("IP ");
                contentBuilder.append("CH0");
                contentBuilder.append((model.getChannelNO() + 1));
                contentBuilder.append(ipcType);
            } else {
                contentBuilder.append(model.getChannelName());
                contentBuilder.append("CH");
                contentBuilder.append((model.getChannelNO() + 1));
                contentBuilder.append(ipcType);
            }
            return contentBuilder.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
