/*
 * A mutable holder filled through setters one field at a time. Each field keeps its Java default
 * (0, null or false) until its setter is called, and no method checks or converts a value.
 */
package com.dallatia.camviewplus.remotesetting.remotebean;

/**
 * One disk row of the HDD settings screen. All texts are shown as given; a null model or
 * software version hides that line. overwritePosition is the spinner position of the device's
 * overwrite setting.
 */
public class HddItemBean {

    /**
     * Reads 0 until set, the same value an actually set index of 0 gives.
     */
    private int index;
    private String sdInfo;
    private String sdState;
    private String free;
    private String recTime;
    private String model;
    private String softwareVersion;
    private String diskType;
    /**
     * Starts false; only setSelected changes it.
     */
    private boolean selected;
    /**
     * Stays 0 until set, so an unset overwrite setting reads as the first spinner position.
     */
    private int overwritePosition;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSdInfo() {
        return sdInfo;
    }

    public void setSdInfo(String sdInfo) {
        this.sdInfo = sdInfo;
    }

    public String getSdState() {
        return sdState;
    }

    public void setSdState(String sdState) {
        this.sdState = sdState;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getRecTime() {
        return recTime;
    }

    public void setRecTime(String recTime) {
        this.recTime = recTime;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getDiskType() {
        return diskType;
    }

    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getOverwritePosition() {
        return overwritePosition;
    }

    public void setOverwritePosition(int overwritePosition) {
        this.overwritePosition = overwritePosition;
    }
}
