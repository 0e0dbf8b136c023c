/*
 * Lets a screen ask its host to replace the toolbar title.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

public interface IToolBarCallback {
    void changeTitle(String title);
}
