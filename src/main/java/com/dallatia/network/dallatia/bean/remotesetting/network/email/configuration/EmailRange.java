package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EmailRange {

    @SerializedName("data")
    private Map<String,Object> data;

    public Map<String,Object> getData() {
        return data;
    }

    public static class ItemData {
    }
}
