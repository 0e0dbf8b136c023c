package com.dallatia.camviewplus.base.backhandle;

/**
 * Implemented by the activity that hosts the drawer fragments: a fragment asks it to switch to
 * another fragment (by tag, with an optional argument) or to open the drawer.
 */
public interface IfragmentCallBack {

    void changeFragmentCallback(String tag, Object object);

    void openDrawer(boolean open);
}
