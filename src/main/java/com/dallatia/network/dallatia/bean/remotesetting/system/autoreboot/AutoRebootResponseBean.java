package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

public class AutoRebootResponseBean {
}
