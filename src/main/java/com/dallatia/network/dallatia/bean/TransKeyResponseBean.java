package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransKeyResponseBean {

    @SerializedName("key_lists")
    private List<KeyLists> keyLists;

    public List<KeyLists> getKeyLists() {
        return keyLists;
    }

    /**
     * One key the device issued: the key itself (base64; a public key or a salt by the type asked
     * for), its sequence number, which goes back with what was encrypted, and for a salt the PBKDF2
     * iteration count, and the key type.
     */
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
