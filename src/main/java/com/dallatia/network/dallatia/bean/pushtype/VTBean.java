/*
 * Holds the JSON Channel integer list; null when the key is absent.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VTBean {

    @SerializedName("Channel")
    public List<Integer> channel;
}
