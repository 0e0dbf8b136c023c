/*
 * Pairs a page key with its title, given both as a plain string and as a string resource id; all
 * three fields are set only in the constructor, and there are no setters.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.model;

import androidx.annotation.StringRes;

public class PageTitleData {
    private String page;
    private String title;

    @StringRes
    private int titleStrId;

    public PageTitleData(String page, String title, @StringRes int titleStrId) {
        this.page = page;
        this.title = title;
        this.titleStrId = titleStrId;
    }

    public String getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleStrId() {
        return titleStrId;
    }
}
