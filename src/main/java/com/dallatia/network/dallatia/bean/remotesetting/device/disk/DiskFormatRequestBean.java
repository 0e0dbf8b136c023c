/*
 * Builds the JSON body of a disk format request: the disk ids, a format type, and two secondary
 * authentication fields. One of these is a plain string; the other is a nested cipher and seq
 * pair. Only setters exist, so caller code fills the object before it is serialized.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

public class DiskFormatRequestBean {

    /**
     * A boxed Integer array is written as a JSON array, and a null reference omits the key under
     * Gson's default settings.
     */
    @SerializedName("hdd_id")
    private Integer[] hddId;
    @SerializedName("secondary_authentication")
    private String secondaryAuthentication;
    @SerializedName("hdd_format_type")
    private String hddFormatType;
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;

    public void setHddId(Integer[] hddId) {
        this.hddId = hddId;
    }

    public void setSecondaryAuthentication(String secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    public void setHddFormatType(String hddFormatType) {
        this.hddFormatType = hddFormatType;
    }

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    /**
     * Nested object written under base_secondary_authentication. Its seq is boxed, so it can be
     * left unset.
     */
    public static class BaseSecondaryAuthentication {

        @SerializedName("cipher")
        private String cipher;
        @SerializedName("seq")
        private Integer seq;

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }
    }
}
