/*
 * Reads the state and percent of an upgrade in progress; a missing percent reads as null, not 0.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

public class FtpUpgradeProgressBean {

    @SerializedName("upgrade_state")
    private String upgradeState;
    @SerializedName("upgrade_percent")
    private Integer upgradePercent;

    public String getUpgradeState() {
        return upgradeState;
    }

    public Integer getUpgradePercent() {
        return upgradePercent;
    }
}
