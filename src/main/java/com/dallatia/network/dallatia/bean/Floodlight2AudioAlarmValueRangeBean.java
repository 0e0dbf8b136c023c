/*
 * Holds an Integer min and max read from a response; neither is checked against the other, and
 * either is null when absent.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class Floodlight2AudioAlarmValueRangeBean {

    @SerializedName("min")
    private Integer min;
    @SerializedName("max")
    private Integer max;

    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }
}
