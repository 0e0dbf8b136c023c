/*
 * One no-argument callback per live tool action: menu, store, proportion, fling, stream, favor.
 */
package com.dallatia.camviewplus.live;

public interface LiveToolClickListener {
    public void onClickMenu();
    public void onClickStore();
    public void onClickProportion();
    public void onClickFling();
    public void onClickStream();
    public void onClickFavor();
}
