package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

public class EmailParameter {
}
