package com.dallatia.network.dallatia.bean.remotesetting.system.user;

public class UserPermission {

    public static class UserInfo {
    }
}
