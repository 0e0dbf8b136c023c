package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

public class VideoCoverChannelsRangeBean {
}
