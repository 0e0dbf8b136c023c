/*
 * Reads one string from the key state of a response; it is null when absent.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class PairResponseBean {

    @SerializedName("state")
    private String state;

    public String getState() {
        return state;
    }
}
