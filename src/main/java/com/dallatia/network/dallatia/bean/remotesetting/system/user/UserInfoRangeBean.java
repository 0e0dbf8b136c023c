package com.dallatia.network.dallatia.bean.remotesetting.system.user;

public class UserInfoRangeBean {

    public static class UserInfo {
    }
}
