package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

public class PlaybackHelper {

    /**
     * The stream a remote playback of the channel starts on: the sub stream when the device
     * records both streams and the channel has a sub stream, otherwise the main stream.
     */
    public static RSDefine.StreamType getStreamType(RSChannel channel) {
        if (channel.getmDevice() != null && channel.getmDevice().isSupportDoubleStreamPlayback()
                && channel.getSupportStreams().contains(RSDefine.StreamType.SubStream)) {
            return RSDefine.StreamType.SubStream;
        }
        return RSDefine.StreamType.MainStream;
    }

    /**
     * The SDK's name of a stream type, as RSPlayback sends it: sub and mobile by name, anything
     * else, null included, as the main stream.
     */
    public static String getStreamType(RSDefine.StreamType streamType) {
        if (streamType == RSDefine.StreamType.SubStream) {
            return "sub stream";
        } else if (streamType == RSDefine.StreamType.MobileStream) {
            return "mobile stream";
        }
        return "main stream";
    }
}
