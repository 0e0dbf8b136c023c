package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

public class AutoRebootSecondAuthRequestBean {

    public static class BaseSecondaryAuthentication {
    }
}
