/*
 * Carries a single page_type string for Gson to serialize. Gson reads the private field directly,
 * without a getter.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;

public class ChannelMotionRequestBean {

    @SerializedName("page_type")
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
