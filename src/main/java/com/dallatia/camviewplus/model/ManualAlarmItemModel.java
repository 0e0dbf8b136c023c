package com.dallatia.camviewplus.model;

import java.util.Objects;

/**
 * One alarm output of the manual alarm screen: its label, the output it addresses (idx, type)
 * and whether it is on. Two models are equal when all four match.
 */
public class ManualAlarmItemModel {

    private final String title;
    private final int idx;
    private final int type;
    private boolean open;

    public ManualAlarmItemModel(String title, int idx, int type, boolean open) {
        this.title = title;
        this.idx = idx;
        this.type = type;
        this.open = open;
    }

    public String getTitle() {
        return title;
    }

    public int getIdx() {
        return idx;
    }

    public int getType() {
        return type;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManualAlarmItemModel)) {
            return false;
        }
        ManualAlarmItemModel other = (ManualAlarmItemModel) o;
        return idx == other.idx && type == other.type && open == other.open && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, idx, type, open);
    }
}
