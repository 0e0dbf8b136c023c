package com.dallatia.camviewplus.remotesetting.nat.sub.component.select;

/**
 * A tickable entry: the key returned to the caller, the label shown, and whether it is ticked. A
 * bean built without the flag starts unticked.
 */
public class SelectionBean {

    private final String key;
    private final String label;
    private boolean selected;

    public SelectionBean(String key, String label) {
        this(key, label, false);
    }

    public SelectionBean(String key, String label, boolean selected) {
        this.key = key;
        this.label = label;
        this.selected = selected;
    }

    public String getKey() {
        return key;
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

    /**
     * Flips the tick. The caller refreshes the row.
     */
    public void onSelected() {
        selected = !selected;
    }
}
