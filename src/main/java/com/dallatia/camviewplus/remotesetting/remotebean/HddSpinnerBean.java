/*
 * Holds a label fixed at construction and a selected flag, false until setSelected changes it.
 */
package com.dallatia.camviewplus.remotesetting.remotebean;

/**
 * One entry of the disk overwrite spinner.
 */
public class HddSpinnerBean {

    private final String label;
    private boolean selected;

    public HddSpinnerBean(String label) {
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
