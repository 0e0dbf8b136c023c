package com.dallatia.camviewplus.live;

/**
 * Told by LiveViewModel which video of the grid is selected.
 */
public interface LiveVideoInterface {
    void videoViewSelected(LiveVideoViewViewModel videoViewViewModel);
}
