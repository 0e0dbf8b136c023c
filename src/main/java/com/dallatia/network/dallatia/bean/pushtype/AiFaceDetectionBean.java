/*
 * Holds a Group array whose entries each pair a name with a Channel integer list.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AiFaceDetectionBean {

    /**
     * Starts as an empty list, so a reply without Group leaves it empty rather than null.
     */
    @SerializedName("Group")
    public List<GroupBean> group = new ArrayList<>();

    public List<GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    public static class GroupBean {

        @SerializedName("Name")
        public String name;
        @SerializedName("Channel")
        public List<Integer> channel;

        public String getName() {
            return name;
        }

        /**
         * Gson does not run this constructor when reading JSON; it builds groups in code.
         */
        public GroupBean(String name, List<Integer> channel) {
            this.name = name;
            this.channel = channel;
        }
    }
}
