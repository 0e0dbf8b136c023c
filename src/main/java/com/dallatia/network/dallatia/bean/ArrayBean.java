/*
 * Gson model of {"type": ..., "items": [...]} whose items decode as T. Either field is null when
 * it is missing.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArrayBean<T> {

    @SerializedName("type")
    private String type;
    @SerializedName("items")
    private List<T> items;

    public String getType() {
        return type;
    }

    public List<T> getItems() {
        return items;
    }
}
