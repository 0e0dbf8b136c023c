/*
 * Declares a single no-argument callback for implementers to handle backward navigation.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base;

/**
 * 告诉监听该接口的activity,当前Fragment的返回栈或者复杂布局跳转
 */
public interface FragmentBackListener {
    void onBackForward();
}
