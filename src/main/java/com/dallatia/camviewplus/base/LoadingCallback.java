package com.dallatia.camviewplus.base;

/**
 * Shows and hides a screen's progress dialog; callable from any thread.
 */
public interface LoadingCallback {

    void callShowProgressDialog();

    void callDismissProgressDialog();
}
