package com.dallatia.network.dallatia.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every device reply: {"result": "success" | "failed" ..., "data": {...}}. A reply
 * that could not be had leaves both null.
 */
public class BaseResponseBean<T> {

    @SerializedName("result")
    private String result;
    @SerializedName("data")
    private T data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
