/*
 * The outer class has no fields and only scopes PresetPointObj, which pairs a preset name with a
 * Boolean add flag that can be both read and written.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class PtzNewBallHeadCameraGetParameterResponseBean {

    public static class PresetPointObj {

        @SerializedName("name")
        private String name;
        @SerializedName("add")
        private Boolean add;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean isAdd() {
            return add;
        }

        public void setAdd(Boolean add) {
            this.add = add;
        }
    }
}
