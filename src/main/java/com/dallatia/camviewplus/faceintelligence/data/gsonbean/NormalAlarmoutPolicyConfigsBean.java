/*
 * Gson model adding two keys to PolicyConfigs: ChnAlarmOut, an integer list nested three levels
 * deep, and ShowHide, a single int.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NormalAlarmoutPolicyConfigsBean extends PolicyConfigs {

    @SerializedName("ChnAlarmOut")
    private List<List<List<Integer>>> chnAlarmOut;
    @SerializedName("ShowHide")
    private int showHide;

    public List<List<List<Integer>>> getChnAlarmOut() {
        return chnAlarmOut;
    }

    public void setChnAlarmOut(List<List<List<Integer>>> chnAlarmOut) {
        this.chnAlarmOut = chnAlarmOut;
    }

    public int getShowHide() {
        return showHide;
    }

    public void setShowHide(int showHide) {
        this.showHide = showHide;
    }
}
