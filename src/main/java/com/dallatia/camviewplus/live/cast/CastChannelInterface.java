package com.dallatia.camviewplus.live.cast;

import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * Sends a channel to a TV: type 0 through Google Cast, 1 through Amazon Fling.
 */
public interface CastChannelInterface {
    void onCastChannel(RSChannel rsChannel, int type);
}
