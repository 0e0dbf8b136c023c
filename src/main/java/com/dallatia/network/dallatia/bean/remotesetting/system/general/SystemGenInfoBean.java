package com.dallatia.network.dallatia.bean.remotesetting.system.general;

public class SystemGenInfoBean {
}
