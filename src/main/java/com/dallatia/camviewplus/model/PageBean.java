package com.dallatia.camviewplus.model;

import java.io.Serializable;

/**
 * One entry of a settings or about list: the page it opens and the text shown. Entries are equal
 * when they open the same page, so a list entry can be removed by page alone.
 */
public class PageBean implements Serializable {

    private final int page;
    private final String value;

    public PageBean(int page) {
        this(page, null);
    }

    public PageBean(int page, String value) {
        this.page = page;
        this.value = value;
    }

    public int getPage() {
        return page;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PageBean && ((PageBean) o).page == page;
    }

    @Override
    public int hashCode() {
        return page;
    }
}
