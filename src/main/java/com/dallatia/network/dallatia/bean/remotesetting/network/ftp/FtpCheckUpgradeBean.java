/*
 * Reads has_new_firmware from a reply; the getter returns null when the key is absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

public class FtpCheckUpgradeBean {

    @SerializedName("has_new_firmware")
    private Boolean hasNewFirmware;

    public Boolean isHasNewFirmware() {
        return hasNewFirmware;
    }
}
