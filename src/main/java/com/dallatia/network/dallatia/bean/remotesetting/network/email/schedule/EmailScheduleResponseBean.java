package com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule;

public class EmailScheduleResponseBean {
}
