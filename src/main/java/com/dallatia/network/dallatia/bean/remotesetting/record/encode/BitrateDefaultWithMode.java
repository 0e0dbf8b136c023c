/*
 * Like BitrateDefault, with one more level: resolution key, fps key, then video mode key lead to
 * the default. A chained lookup through the public maps can hit null at any step.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BitrateDefaultWithMode {

    @SerializedName("items")
    public Map<String,Resolution> resolutionMap;

    public static class Resolution {

        @SerializedName("items")
        public Map<String,Fps> fpsMap;
    }

    public static class Fps {

        @SerializedName("items")
        public Map<String,VideoMode> videoModeMap;
    }

    public static class VideoMode {

        @SerializedName("default")
        public Integer defaultValue;
    }
}
