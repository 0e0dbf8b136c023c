package com.dallatia.network.dallatia.bean.remotesetting.system.user;

public class UserPermissionSaveRequest {
}
