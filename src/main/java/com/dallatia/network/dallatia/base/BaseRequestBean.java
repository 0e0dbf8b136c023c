package com.dallatia.network.dallatia.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every request body: {"version": ..., "data": {...}}. data stays out of the JSON
 * when it is not set.
 */
public class BaseRequestBean<T> {

    @SerializedName("version")
    private String version;
    @SerializedName("data")
    private T data;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
