package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

public class DiskFormatRequestBean {
}
