package com.dallatia.network.dallatia.bean.pushtype.query;

public class NotificationBean {
}
