package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

public class ApiPlayBackRangeInfo {

    @SerializedName("normal")
    private Normal normal;

    public Normal getNormal() {
        return normal;
    }

    public static class Normal {
    }
}
