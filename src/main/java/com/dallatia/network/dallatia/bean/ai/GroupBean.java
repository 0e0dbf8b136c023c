/*
 * Models one group record exchanged as JSON through Gson: each field is bound to a capitalised key
 * by @SerializedName, and the accessors just read or replace the stored values. The two type
 * parameters fix the element type of PolicyConfigs and the type of AlarmOut, so the caller
 * supplies them when deserialising, for example through a TypeToken. Only Enabled goes through the
 * nested IntTypeAdapter, which accepts a number, boolean, string or null and writes a number or
 * null back.
 */
package com.dallatia.network.dallatia.bean.ai;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * PolicyConfig and AlarmOut are type parameters, not classes; inside this class they stand for
 * whatever types the caller binds.
 */
public class GroupBean<PolicyConfig, AlarmOut> {
    /**
     * Boxed Long rather than long, so an Id missing from the JSON stays null instead of becoming
     * 0.
     */
    @SerializedName("Id")
    private Long id;
    @SerializedName("Name")
    private String name;
    @SerializedName("DetectType")
    private Integer detectType;
    @SerializedName("Policy")
    private Integer policy;
    /**
     * Routed through IntTypeAdapter so Enabled may arrive as 1/0, true/false or a string such as
     * "TRUE"; for example, JSON true is stored as 1 and written back out as the number 1, not as a
     * boolean.
     */
    @JsonAdapter(IntTypeAdapter.class)
    @SerializedName("Enabled")
    private Integer enabled;
    @SerializedName("CanDel")
    private Integer canDel;
    @SerializedName("Similarity")
    private Integer similarity;
    @SerializedName("PolicyConfigs")
    private List<PolicyConfig> policyConfigs;
    @SerializedName("ChnPolicy")
    private List<Integer> chnPolicy;
    @SerializedName("AlarmOut")
    private AlarmOut alarmOut;
    @SerializedName("EnableChnAlarm")
    private List<Integer> enableChnAlarm;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDetectType() {
        return detectType;
    }

    public void setDetectType(Integer detectType) {
        this.detectType = detectType;
    }

    public Integer getPolicy() {
        return policy;
    }

    public void setPolicy(Integer policy) {
        this.policy = policy;
    }

    public Integer getEnabled() {
        return enabled;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public Integer getCanDel() {
        return canDel;
    }

    public void setCanDel(Integer canDel) {
        this.canDel = canDel;
    }

    public Integer getSimilarity() {
        return similarity;
    }

    public void setSimilarity(Integer similarity) {
        this.similarity = similarity;
    }

    public List<PolicyConfig> getPolicyConfigs() {
        return policyConfigs;
    }

    public void setPolicyConfigs(List<PolicyConfig> policyConfigs) {
        this.policyConfigs = policyConfigs;
    }

    public List<Integer> getChnPolicy() {
        return chnPolicy;
    }

    public void setChnPolicy(List<Integer> chnPolicy) {
        this.chnPolicy = chnPolicy;
    }

    public AlarmOut getAlarmOut() {
        return alarmOut;
    }

    public void setAlarmOut(AlarmOut alarmOut) {
        this.alarmOut = alarmOut;
    }

    public List<Integer> getEnableChnAlarm() {
        return enableChnAlarm;
    }

    public void setEnableChnAlarm(List<Integer> enableChnAlarm) {
        this.enableChnAlarm = enableChnAlarm;
    }

    public static class IntTypeAdapter extends TypeAdapter<Integer> {
        @Override
        public void write(JsonWriter writer, Integer integer) throws IOException {
            if (integer == null) {
                writer.nullValue();
                return;
            }
            writer.value(integer);
        }

        @Override
        public Integer read(JsonReader reader) throws IOException {
            // Peeks without consuming; each branch must consume exactly one value so the reader
            // stays aligned for the next field.
            switch (reader.peek()) {
                case STRING:
                    return toInteger(reader.nextString());
                case NUMBER:
                    // nextInt throws on a number that is not a whole int, such as 1.5 or one
                    // beyond int range.
                    return reader.nextInt();
                case BOOLEAN:
                    return reader.nextBoolean() ? 1 : 0;
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    // Objects, arrays and any other token raise an exception that propagates out
                    // of the Gson call.
                    throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + reader.peek());
            }
        }

        /**
         * Only the strings true/false in any case and the exact strings "1"/"0" are recognised;
         * null, empty and every other string, such as "2" or " 1", yield 0 rather than an error.
         */
        int toInteger(String value) {
            if (TextUtils.isEmpty(value)) {
                return 0;
            } else if ("true".equalsIgnoreCase(value)) {
                return 1;
            } else if ("false".equalsIgnoreCase(value)) {
                return 0;
            } else if ("1".equals(value)) {
                return 1;
            } else if ("0".equals(value)) {
                return 0;
            }
            return 0;
        }
    }
}
