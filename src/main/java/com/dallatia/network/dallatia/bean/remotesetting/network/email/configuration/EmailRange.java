/*
 * Reads a data object that maps each setting key to its allowed values: an items value and min and
 * max bounds, any of which may be absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EmailRange {

    @SerializedName("data")
    private Map<String,ItemData> data;

    public Map<String,ItemData> getData() {
        return data;
    }

    public static class ItemData {

        /**
         * Kept as a raw JsonElement because its shape is not fixed here. Callers test isJsonArray
         * or isJsonObject before they read it.
         */
        @SerializedName("items")
        private JsonElement items;
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;

        public JsonElement getItems() {
            return items;
        }

        public Integer getMin() {
            return min;
        }

        public Integer getMax() {
            return max;
        }
    }
}
