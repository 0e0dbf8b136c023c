package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

public class StreamRangeBean {
}
