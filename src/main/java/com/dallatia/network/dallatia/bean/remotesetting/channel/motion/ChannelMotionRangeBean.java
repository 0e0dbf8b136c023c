package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

public class ChannelMotionRangeBean {
}
