package com.dallatia.network.dallatia.bean.ai;

public class ApiSnapedObjInfoBean {
}
