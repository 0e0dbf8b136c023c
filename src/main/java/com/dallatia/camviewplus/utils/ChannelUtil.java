package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class ChannelUtil {

    /**
     * The channels of the list without the device's zero channel (the combined multi-picture
     * channel), in list order. A null list gives an empty one.
     */
    public static List<RSChannel> getChannelListNoZero(List<RSChannel> channelList) {
        List<RSChannel> result = new ArrayList<>();
        if (channelList == null) {
            return result;
        }
        for (RSChannel channel : channelList) {
            if (channel != null && !channel.isZeroChannel.get()) {
                result.add(channel);
            }
        }
        return result;
    }

    public static List<RSChannel> getChannelListNoZero(RSDevice device) {
        return getChannelListNoZero(device == null ? null : device.getChannelList());
    }
}
