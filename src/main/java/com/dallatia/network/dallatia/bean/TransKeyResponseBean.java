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

        @SerializedName("key")
        private String key;
        @SerializedName("seq")
        private Integer seq;
        @SerializedName("iter")
        private Integer iter;
        @SerializedName("type")
        private String type;

        public String getKey() {
            return key;
        }

        public Integer getSeq() {
            return seq;
        }

        public Integer getIter() {
            return iter;
        }

        public String getType() {
            return type;
        }
    }
}
