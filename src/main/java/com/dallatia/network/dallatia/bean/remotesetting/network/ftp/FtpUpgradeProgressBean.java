package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

public class FtpUpgradeProgressBean {

    @SerializedName("upgrade_state")
    private String upgradeState;
    @SerializedName("upgrade_percent")
    private int upgradePercent;

    public String getUpgradeState() {
        return upgradeState;
    }

    public int getUpgradePercent() {
        return upgradePercent;
    }
}
