package com.dallatia.camviewplus.remotesetting.nat.sub.base;

/**
 * One entry of a channel or option spinner: its label, whether it is the current selection, and
 * whether it is shown disabled.
 */
public class ChannelSpinnerBean {

    private final String label;
    private boolean selected;
    private final boolean disable;

    public ChannelSpinnerBean(String label) {
        this(label, false, false);
    }

    public ChannelSpinnerBean(String label, boolean selected) {
        this(label, selected, false);
    }

    public ChannelSpinnerBean(String label, boolean selected, boolean disable) {
        this.label = label;
        this.selected = selected;
        this.disable = disable;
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

    public boolean isDisable() {
        return disable;
    }
}
