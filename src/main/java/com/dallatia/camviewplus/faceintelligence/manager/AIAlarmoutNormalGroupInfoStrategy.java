package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AlarmOut;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * Group settings of a recorder (NVR/DVR). The alarm outputs are an AlarmOut: the recorder's own
 * outputs by name and, per IP channel, the camera's outputs.
 */
public class AIAlarmoutNormalGroupInfoStrategy extends AbstractNormalAlarmoutGroupInfoStrategy<AlarmOut> {

    public AIAlarmoutNormalGroupInfoStrategy(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        super(context, faceIntelligenceUtil);
    }

    @Override
    public GroupBean fromJson(String obj) {
        return GroupDataConverter.getGroupBeanByJson(false, checkIsAIAlarmOutNormal(), obj);
    }

    /**
     * The second and third mask lists of the current channel hold, by IP channel, whether that
     * camera's first and second outputs are driven.
     */
    @Override
    public boolean isChnIpcAlarmOut1Enable(int channel) {
        List<List<Integer>> list = getChnAlarmOut();
        return list != null && list.size() > 1 && getChannelEnable(list.get(1), channel) != 0;
    }

    @Override
    public boolean isChnIpcAlarmOut2Enable(int channel) {
        List<List<Integer>> list = getChnAlarmOut();
        return list != null && list.size() > 2 && getChannelEnable(list.get(2), channel) != 0;
    }

    @Override
    public void setChnIpcAlarmOut1(int localChannel, boolean enable) {
        if (getChnAlarmOut() != null) {
            updateChnAlarmOutList(1, localChannel, enable);
        }
    }

    @Override
    public void setChnIpcAlarmOut2(int localChannel, boolean enable) {
        if (getChnAlarmOut() != null) {
            updateChnAlarmOutList(2, localChannel, enable);
        }
    }
}
