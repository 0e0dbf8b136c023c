/*
 * Gson model of a reply shaped {"normal": {"items": {"record_type": {"items": {...}}}}}. It is
 * read by chaining getNormal().getItems().getRecordType().getItems(). Fields are filled by
 * reflection and have no setters. Any level missing from the JSON stays null, so each step of that
 * chain can return null.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

public class ApiPlayBackRangeInfo {

    @SerializedName("normal")
    private Normal normal;

    public Normal getNormal() {
        return normal;
    }

    public static class Normal {

        /**
         * Holds the Items class one level above RecordTypeItems; both JSON levels use the key
         * "items".
         */
        @SerializedName("items")
        private Items items;

        public Items getItems() {
            return items;
        }
    }

    public static class Items {

        @SerializedName("record_type")
        private RecordType recordType;

        public RecordType getRecordType() {
            return recordType;
        }
    }

    /**
     * The record types the device can search; a sub-type the device lacks is absent (null).
     */
    public static class RecordType {

        @SerializedName("items")
        private RecordTypeItems items;

        public RecordTypeItems getItems() {
            return items;
        }
    }

    /**
     * Each field is an Object so any JSON value fits; Gson decodes an object into a map, an array
     * into a list and a number into a Double. A key missing from the reply stays null, so a
     * non-null getter means that sub-type is present.
     */
    public static class RecordTypeItems {

        @SerializedName("fd")
        private Object fd;

        @SerializedName("pdvd")
        private Object pdvd;

        @SerializedName("pid")
        private Object pid;

        @SerializedName("lcd")
        private Object lcd;

        @SerializedName("sod")
        private Object sod;

        @SerializedName("cc")
        private Object cc;

        @SerializedName("cd")
        private Object cd;

        @SerializedName("qd")
        private Object qd;

        @SerializedName("lpd")
        private Object lpd;

        @SerializedName("rsd")
        private Object rsd;

        @SerializedName("face_attr")
        private Object faceAttr;

        @SerializedName("ai")
        private Object ai;

        public Object getFd() {
            return fd;
        }

        public Object getPdvd() {
            return pdvd;
        }

        public Object getPid() {
            return pid;
        }

        public Object getLcd() {
            return lcd;
        }

        public Object getSod() {
            return sod;
        }

        public Object getCc() {
            return cc;
        }

        public Object getCd() {
            return cd;
        }

        public Object getQd() {
            return qd;
        }

        public Object getLpd() {
            return lpd;
        }

        public Object getRsd() {
            return rsd;
        }

        public Object getFaceAttr() {
            return faceAttr;
        }

        public Object getAi() {
            return ai;
        }
    }
}
