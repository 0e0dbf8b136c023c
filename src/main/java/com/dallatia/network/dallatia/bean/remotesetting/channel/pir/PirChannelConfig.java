package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

public class PirChannelConfig {
}
