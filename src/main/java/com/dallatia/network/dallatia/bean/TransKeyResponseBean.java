package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransKeyResponseBean {

    @SerializedName("key_lists")
    private List<KeyLists> keyLists;

    public List<KeyLists> getKeyLists() {
        return keyLists;
    }

    public static class KeyLists {
    }
}
