package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

public class DstGetResponseBean {
}
