/*
 * Wraps the user-management device calls: account rules, per-user permissions, the user list, its
 * ranges and changes to it. Every method follows the same path. It builds or takes a
 * BaseRequestBean, serializes it with the shared Gson and an explicit request TypeToken, and
 * captures the reply type the same way. It then returns ApiImpl.loadData for the address
 * HttpUtil.getUrl builds from the login info, with that info's cookie and token. The two public
 * arrays give screens a fixed order and level label for the eight accounts.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.AccountRuleBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoSetRequest;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermission;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionRequest;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionSaveRequest;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Wrappers for the user accounts (names, enable flags and passwords), the account rules and user
 * permissions.
 */
public class UserFunction {

    /**
     * Paths under /API/SystemConfig/User that HttpUtil.getUrl appends to the device's scheme, ip
     * and port.
     */
    private static final String ACCOUNT_RULES_GET = "/API/SystemConfig/User/AccountRules/Get";
    private static final String PERMISSION_GET = "/API/SystemConfig/User/Permission/Get";
    private static final String PERMISSION_SET = "/API/SystemConfig/User/Permission/Set";
    private static final String USER_GET = "/API/SystemConfig/User/Get";
    private static final String USER_SET = "/API/SystemConfig/User/Set";
    private static final String USER_RANGE = "/API/SystemConfig/User/Range";

    /**
     * Keys of the device's user accounts as the user info map names them, in list order, and the
     * level shown for each.
     */
    public static final String[] sUserKeyArray = {"ADMIN", "USER1", "USER2", "USER3", "USER4", "USER5", "USER6", "USER7"};
    /**
     * Matches sUserKeyArray index by index: index 0 pairs ADMIN with Admin, and indexes 1 to 7
     * pair USER1 to USER7 with User, so a change to one array needs the same change to the other.
     */
    public static final String[] sUserLevelArray = {"Admin", "User", "User", "User", "User", "User", "User", "User"};

    /**
     * Unlike the parameterless getters, the caller supplies the request, typed with the same
     * AccountRuleBean as the reply.
     */
    public static Observable<BaseResponseBean<AccountRuleBean>> getAccountRule(Context context, BaseRequestBean<AccountRuleBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AccountRuleBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AccountRuleBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ACCOUNT_RULES_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The reply data is a map from a string key to each user's UserInfo, so the reply TypeToken
     * names the map type in full; a bare Map would leave Gson to build untyped values.
     */
    public static Observable<BaseResponseBean<Map<String,UserPermission.UserInfo>>> getUserPermission(Context context, BaseRequestBean<UserPermissionRequest> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<UserPermissionRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<Map<String,UserPermission.UserInfo>>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PERMISSION_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends the caller's UserPermissionSaveRequest; the reply is typed NoAttributeBean and carries
     * no data for the caller to read.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setUserPermission(Context context, BaseRequestBean<UserPermissionSaveRequest> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<UserPermissionSaveRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PERMISSION_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<UserInfoResponseBean>> getUserInfo(Context context, ApiLoginInfo apiLoginInfo) {
        // An empty request, since the user list needs no input.
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<UserInfoResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, USER_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends the same empty request as getUserInfo, but to the Range path, and reads the reply as
     * UserInfoRangeBean.
     */
    public static Observable<BaseResponseBean<UserInfoRangeBean>> getUserInfoRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<UserInfoRangeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, USER_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends only the accounts in the request's map; the device keeps the others as they are.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setUserInfo(Context context, BaseRequestBean<UserInfoSetRequest> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // The explicit TypeToken makes Gson write the generic data by its declared type,
        // UserInfoSetRequest.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<UserInfoSetRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, USER_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
