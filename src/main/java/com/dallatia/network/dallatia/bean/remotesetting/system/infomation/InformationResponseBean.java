package com.dallatia.network.dallatia.bean.remotesetting.system.infomation;

public class InformationResponseBean {
}
