package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicePageResponseBean {

    @SerializedName("main")
    private List<Main> main;

    public List<Main> getMain() {
        return main;
    }

    public static class Main {
    }

    public static class Sub {
    }

    public static class Pages {
    }
}
