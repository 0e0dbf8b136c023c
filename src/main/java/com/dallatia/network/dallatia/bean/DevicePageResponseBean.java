/*
 * Models a three-level tree that Gson deserializes. The top list main holds Main entries, each
 * Main holds a title and a list of Sub, and each Sub holds a title and a list of Pages, each
 * naming a page string and a title. Callers walk getMain, then getSub, then getPages. Each level's
 * toString nests the next level's output, because List.toString calls each element's own toString.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicePageResponseBean {

    @SerializedName("main")
    private List<Main> main;

    /**
     * Null if main was absent from the JSON, so iterate only after a null check.
     */
    public List<Main> getMain() {
        return main;
    }

    @Override
    public String toString() {
        // A null list prints as main=null rather than throwing, since string concatenation turns
        // null into the text null.
        return "DevicePageResponseBean{" +
                "main=" + main +
                '}';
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

        @Override
        public String toString() {
            return "Main{" +
                    "title='" + title + '\'' +
                    ", sub=" + sub +
                    '}';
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

        @Override
        public String toString() {
            return "Sub{" +
                    "pages=" + pages +
                    ", title='" + title + '\'' +
                    '}';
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

        @Override
        public String toString() {
            return "Pages{" +
                    "page='" + page + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
