package com.dallatia.network.dallatia.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson for the device JSON API. getGson is one shared instance; getGsonBuilder gives a new
 * builder each time, so adapters registered on it stay with the caller.
 */
public class GsonUtil {

    private static Gson gson;

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = getGsonBuilder().create();
        }
        return gson;
    }

    public static GsonBuilder getGsonBuilder() {
        return new GsonBuilder();
    }
}
