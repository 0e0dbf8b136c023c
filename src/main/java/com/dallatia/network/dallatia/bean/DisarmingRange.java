/*
 * Deserializes the nested JSON path disarming_channel, items, items into a list of strings, and
 * reaching that list takes three getter calls.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisarmingRange {

    @SerializedName("disarming_channel")
    private DisarmingChannel disarmingChannel;

    /**
     * Any step in getDisarmingChannel().getItems().getItems() is null when its key is missing, so
     * each level needs a check.
     */
    public DisarmingChannel getDisarmingChannel() {
        return disarmingChannel;
    }

    public static class DisarmingChannel {

        @SerializedName("items")
        private Items items;

        public Items getItems() {
            return items;
        }

        public static class Items {

            @SerializedName("items")
            private List<String> items;

            public List<String> getItems() {
                return items;
            }
        }
    }
}
