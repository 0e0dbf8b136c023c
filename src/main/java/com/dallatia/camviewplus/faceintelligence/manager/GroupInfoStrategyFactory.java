/*
 * Returns a new strategy on each call: the IPC one when checkIsIPC is true, and the recorder one
 * otherwise, both typed as AbstractFaceGroupInfoStrategy.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

/**
 * Picks the group-info strategy for the device of the session's channel.
 */
public class GroupInfoStrategyFactory {

    private GroupInfoStrategyFactory() {
    }

    public static AbstractFaceGroupInfoStrategy build(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        // A null faceIntelligenceUtil throws here, before any strategy is built.
        if (faceIntelligenceUtil.checkIsIPC()) {
            return new AIAlarmoutNormalGroupInfoIPCStrategy(context, faceIntelligenceUtil);
        }
        return new AIAlarmoutNormalGroupInfoStrategy(context, faceIntelligenceUtil);
    }
}
