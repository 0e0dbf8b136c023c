/*
 * Holds a label fixed at construction and a selected flag that starts false; only the flag changes
 * afterwards.
 */
package com.dallatia.camviewplus.remotesetting.remotebean;

/**
 * One entry of a cloud storage spinner.
 */
public class CloudSpinnerBean {

    private final String label;
    private boolean selected;

    public CloudSpinnerBean(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
