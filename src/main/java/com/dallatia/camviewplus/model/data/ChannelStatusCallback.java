package com.dallatia.camviewplus.model.data;

/**
 * Told when the state of the channel shown by a list row changes; the row is passed back so the
 * list can refresh it.
 */
public interface ChannelStatusCallback<T> {

    void onChannelStatus(RSChannel rsChannel, T item);
}
