package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.List;

/**
 * Group settings kept in NormalAlarmoutPolicyConfigsBean policy configs, shared by recorders
 * (AIAlarmoutNormalGroupInfoStrategy) and IP cameras (AIAlarmoutNormalGroupInfoIPCStrategy), which
 * differ in their alarm outputs (A). All per-channel settings are read and written for the
 * strategy's current channel (setChannel).
 */
public abstract class AbstractNormalAlarmoutGroupInfoStrategy<A> extends AbstractFaceGroupInfoStrategy<NormalAlarmoutPolicyConfigsBean, A> {

    public AbstractNormalAlarmoutGroupInfoStrategy(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        super(context, faceIntelligenceUtil);
    }

    /**
     * The group's settings are kept in its first policy config. An advanced group has one config
     * per detect policy (allow, deny): the one picked on the policy configs page (getAdvancePolicy).
     * Null when the group has no such config.
     */
    private NormalAlarmoutPolicyConfigsBean getConfig() {
        if (getGroupBean() == null) {
            return null;
        }
        List<NormalAlarmoutPolicyConfigsBean> configs = getPolicyConfigs();
        int index = Integer.valueOf(FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue()).equals(getPolicy()) ? getAdvancePolicy().getValue() : 0;
        return configs != null && index < configs.size() ? configs.get(index) : null;
    }

    @Override
    public String getLatchTimeContent() {
        NormalAlarmoutPolicyConfigsBean config = getConfig();
        return config == null ? "" : getArrContent(getLatchTimeArr(), config.getLatchTimeOpt(), getChannel());
    }

    @Override
    public String getBuzzerContent() {
        NormalAlarmoutPolicyConfigsBean config = getConfig();
        return config == null ? "" : getArrContent(getBuzzerArr(), config.getChnBuzzerOpt(), getChannel());
    }

    /**
     * The latch time and buzzer lists hold one option index per channel.
     */
    @Override
    public void updateLatchTimeOpt(int opt) {
        NormalAlarmoutPolicyConfigsBean config = getConfig();
        if (config != null) {
            setOption(config.getLatchTimeOpt(), opt);
        }
    }

    @Override
    public void updateChnBuzzerOpt(int opt) {
        NormalAlarmoutPolicyConfigsBean config = getConfig();
        if (config != null) {
            setOption(config.getChnBuzzerOpt(), opt);
        }
    }

    private void setOption(List<Integer> list, int opt) {
        if (list != null && getChannel() >= 0 && getChannel() < list.size()) {
            list.set(getChannel(), opt);
        }
    }

    @Override
    public boolean isShowThumbnailEnable() {
        return getConfig() != null && isChannelEnable(getConfig().getShowThumbnail());
    }

    /**
     * SaveImg holds one value per channel: bit 0 saves the face picture, bit 1 the background.
     */
    @Override
    public boolean isSaveFaceEnable() {
        return getConfig() != null && enable(getConfig().getSaveImg(), getChannel(), 0) != 0;
    }

    @Override
    public boolean isSaveBackgroudEnable() {
        return getConfig() != null && enable(getConfig().getSaveImg(), getChannel(), 1) != 0;
    }

    @Override
    public boolean isPushFaceEnable() {
        return getConfig() != null && isChannelEnable(getConfig().getPush());
    }

    @Override
    public boolean isUpLoadToCloudEnable() {
        return getConfig() != null && isChannelEnable(getConfig().getUploadToCloud());
    }

    @Override
    public boolean isUpLoadToFtpEnable() {
        return getConfig() != null && isChannelEnable(getConfig().getUploadToFtp());
    }

    @Override
    public boolean isSendEmailEnable() {
        return getConfig() != null && isChannelEnable(getConfig().getSendEmail());
    }

    @Override
    public void setShowThumbnailEnable(boolean enable) {
        if (getConfig() != null) {
            setChannelEnable(getConfig().getShowThumbnail(), enable);
        }
    }

    @Override
    public void setSaveImageEnable(boolean enable) {
        if (getConfig() != null) {
            setSaveEnable(getConfig().getSaveImg(), getChannel(), 0, enable);
        }
    }

    @Override
    public void setSaveBackgroundEnable(boolean enable) {
        if (getConfig() != null) {
            setSaveEnable(getConfig().getSaveImg(), getChannel(), 1, enable);
        }
    }

    @Override
    public void setPushFaceEnable(boolean enable) {
        if (getConfig() != null) {
            setChannelEnable(getConfig().getPush(), enable);
        }
    }

    @Override
    public void setUploadToCloudEnable(boolean enable) {
        if (getConfig() != null) {
            setChannelEnable(getConfig().getUploadToCloud(), enable);
        }
    }

    @Override
    public void setUpLoadToFtpEnable(boolean enable) {
        if (getConfig() != null) {
            setChannelEnable(getConfig().getUploadToFtp(), enable);
        }
    }

    @Override
    public void setSendEmailEnable(boolean enable) {
        if (getConfig() != null) {
            setChannelEnable(getConfig().getSendEmail(), enable);
        }
    }

    /**
     * Output N of the current channel's alarm is mask list N-1. When the rows are the device's
     * named outputs, they all go through the first list, each by its output index.
     */
    @Override
    public void setChnAlarmOut1(int localChannel, boolean enable) {
        updateChnAlarmOutList(0, localChannel, enable);
    }

    @Override
    public void setChnAlarmOut2(int localChannel, boolean enable) {
        updateChnAlarmOutList(1, localChannel, enable);
    }

    @Override
    public void setChnAlarmOut3(int localChannel, boolean enable) {
        updateChnAlarmOutList(2, localChannel, enable);
    }

    @Override
    public void setChnAlarmOut4(int localChannel, boolean enable) {
        updateChnAlarmOutList(3, localChannel, enable);
    }

    /**
     * ChnAlarmOut holds, per channel, the mask lists of the outputs that channel's alarm drives;
     * null when the group or the current channel has none.
     */
    @Override
    public List<List<Integer>> getChnAlarmOut() {
        NormalAlarmoutPolicyConfigsBean config = getConfig();
        if (config == null || config.getChnAlarmOut() == null) {
            return null;
        }
        List<List<List<Integer>>> chnAlarmOut = config.getChnAlarmOut();
        return getChannel() >= 0 && getChannel() < chnAlarmOut.size() ? chnAlarmOut.get(getChannel()) : null;
    }
}
