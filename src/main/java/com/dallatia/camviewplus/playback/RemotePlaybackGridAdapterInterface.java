/*
 * Callbacks the grid adapter uses to report page, selection, tap and split changes.
 */
package com.dallatia.camviewplus.playback;

public interface RemotePlaybackGridAdapterInterface {
    void pageIndexChanged(int curPageIndex,int formerPage);

    void selectedView(RemotePlaybackVideoViewViewModel viewModel);

    void onSingleTap();

    void onSplitChanged(boolean isSingle);
}
