/*
 * Channel integer list shared by four FilterBean fields. Its field name keeps a capital C.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushTypeWithChannelBean {

    @SerializedName("Channel")
    public List<Integer> Channel;
}
