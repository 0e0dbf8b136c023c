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

        @SerializedName("title")
        private String title;
        @SerializedName("sub")
        private List<DevicePageResponseBean.Sub> sub;

        public String getTitle() {
            return title;
        }

        public List<DevicePageResponseBean.Sub> getSub() {
            return sub;
        }
    }

    public static class Sub {

        @SerializedName("pages")
        private List<DevicePageResponseBean.Pages> pages;
        @SerializedName("title")
        private String title;

        public List<DevicePageResponseBean.Pages> getPages() {
            return pages;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Pages {

        @SerializedName("page")
        private String page;
        @SerializedName("title")
        private String title;

        public String getPage() {
            return page;
        }

        public String getTitle() {
            return title;
        }
    }
}
