package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * A playing session whose fish-eye picture can be dewarped and panned.
 */
public interface IFishEyeInterface {

    /**
     * @param fishEyeMode ordinal of a FishEyeInfo mode
     */
    RSDefine.RSErrorCode setFishEyeMode(int fishEyeMode);

    /**
     * @param cmd JSON command, e.g. {"operation":"auto scan","speed":20,"flag":"start"}
     */
    RSDefine.RSErrorCode fisheyePtzControl(String cmd);
}
