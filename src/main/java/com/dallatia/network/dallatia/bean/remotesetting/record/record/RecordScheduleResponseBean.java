package com.dallatia.network.dallatia.bean.remotesetting.record.record;

public class RecordScheduleResponseBean {
}
