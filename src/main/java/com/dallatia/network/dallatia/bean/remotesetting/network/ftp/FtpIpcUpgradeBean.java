package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

public class FtpIpcUpgradeBean {
}
