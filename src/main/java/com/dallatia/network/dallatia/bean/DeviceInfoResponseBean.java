/*
 * Reads one Boolean flag from the key support_ftp_upgrade of a device response.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoResponseBean {

    @SerializedName("support_ftp_upgrade")
    private Boolean support_ftp_upgrade;

    /**
     * Null when the key was absent, and unboxing it then throws.
     */
    public Boolean getSupport_ftp_upgrade() {
        return support_ftp_upgrade;
    }
}
