package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

public class LiveSettingRange {
}
