package com.dallatia.network.dallatia.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of every device reply: {"result": "success" | "failed" ..., "data": {...}}, with
 * reason and error codes on failure. A reply that could not be had leaves all of them null.
 */
public class BaseResponseBean<T> {

    @SerializedName("result")
    private String result;
    @SerializedName("data")
    private T data;
    @SerializedName("reason")
    private String reason;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("ch_error_code")
    private List<ChErrorCode> chErrorCode;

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

    public String getReason() {
        return reason;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Per-channel failure detail of a Set: which running functions block the change.
     */
    public List<ChErrorCode> getChErrorCode() {
        return chErrorCode;
    }

    public static class ChErrorCode {

        @SerializedName("mutual_array")
        private List<String> mutualArray;

        public List<String> getMutualArray() {
            return mutualArray;
        }
    }
}
