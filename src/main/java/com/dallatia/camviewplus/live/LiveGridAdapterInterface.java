/*
 * Callbacks LiveGridAdapter sends its host for page, split, selection, touch permission and single
 * tap.
 */
package com.dallatia.camviewplus.live;

public interface LiveGridAdapterInterface {
    void pageIndexChanged(int newPage, int preIndex);
    void onSplitChanged(boolean isSingle,boolean fromUser);
    void selectedView(LiveVideoViewViewModel videoViewModel);
    boolean canDispatchTouchEvent();
    void onSingleTap();
}
