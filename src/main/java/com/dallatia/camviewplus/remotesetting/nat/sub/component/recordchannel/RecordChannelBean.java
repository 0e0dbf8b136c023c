package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

/**
 * One cell of a channel grid: the channel name shown (or the select-all label) and whether it is
 * selected. A new bean starts unselected.
 */
public class RecordChannelBean {

    private final String name;
    private boolean selected;

    public RecordChannelBean(String name) {
        this(name, false);
    }

    public RecordChannelBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
