/*
 * One entry in a sectioned settings list, either a section header or a row, carrying an int id
 * that the menu fragments' click handlers switch on and an isMore flag.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SubSettingItem extends SectionEntity<String> {

    private final int id;

    private boolean isMore;

    public SubSettingItem(int id, boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.id = id;
        this.isMore = isMore;
    }

    /**
     * Uses the one-argument SectionEntity constructor, so the text becomes the content of a
     * non-header entry and isMore stays false.
     */
    public SubSettingItem(int id, String header) {
        super(header);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

}
