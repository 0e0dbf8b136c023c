package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicePageResponseBean {

    @SerializedName("main")
    private List<Main> main;

    public List<Main> getMain() {
        return main;
    }

    /**
     * A main menu page ("Channel", "Record", ...) and its sub pages.
     */
    public static class Main {

        @SerializedName("title")
        private String title;

        @SerializedName("sub")
        private List<Sub> sub;

        public String getTitle() {
            return title;
        }

        public List<Sub> getSub() {
            return sub;
        }
    }

    /**
     * A group of setting pages inside a main page.
     */
    public static class Sub {

        @SerializedName("title")
        private String title;

        @SerializedName("pages")
        private List<Pages> pages;

        public String getTitle() {
            return title;
        }

        public List<Pages> getPages() {
            return pages;
        }
    }

    /**
     * One setting page: its key ("chn_osd", "rec_param", ...) and its title.
     */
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
