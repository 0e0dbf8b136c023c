package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

public class SysLoadDefaultRange {
}
