package com.dallatia.camviewplus.base;

/**
 * 工具栏点击监听
 */

public abstract class OnToolbarListener {
    /**
     * 点击了标题
     */
    public void onClickTitle(){

    }
    /**
     * 点击了返回键
     */
    public abstract void onClickLeft();

    /**
     * 点击了右边按钮
     */
    public void onClickRight(){

    }
}
