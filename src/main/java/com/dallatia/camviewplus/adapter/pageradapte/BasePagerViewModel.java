package com.dallatia.camviewplus.adapter.pageradapte;

/**
 * Model of one page of a BasePagerAdapter. The adapter tells it its index in the data list each
 * time the page is bound.
 */
public abstract class BasePagerViewModel {

    protected int position;

    public void setPosition(int position) {
        this.position = position;
    }
}
