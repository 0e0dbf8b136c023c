package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * Group settings of an IP camera. The alarm outputs are the camera's output names; the camera has
 * one channel, so the per-channel settings are those of channel 0.
 */
public class AIAlarmoutNormalGroupInfoIPCStrategy extends AbstractNormalAlarmoutGroupInfoStrategy<List<String>> {

    public AIAlarmoutNormalGroupInfoIPCStrategy(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        super(context, faceIntelligenceUtil);
    }

    @Override
    public GroupBean fromJson(String obj) {
        return GroupDataConverter.getGroupBeanByJson(true, checkIsAIAlarmOutNormal(), obj);
    }

    /**
     * An IP camera has only its own outputs, so there are no IP channel outputs to drive.
     */
    @Override
    public boolean isChnIpcAlarmOut1Enable(int channel) {
        return false;
    }

    @Override
    public boolean isChnIpcAlarmOut2Enable(int channel) {
        return false;
    }

    @Override
    public void setChnIpcAlarmOut1(int localChannel, boolean enable) {
    }

    @Override
    public void setChnIpcAlarmOut2(int localChannel, boolean enable) {
    }
}
