/*
 * Loads the permission map for the current user level from the device and keeps that user's
 * permission info together with a deep-copied snapshot of it, so edits can be detected. savePolicy
 * sends the whole loaded map back and refreshes the snapshot on success. setApiLoginInfo and
 * setCurrentUserKey must be called before loadPolicy, and savePolicy returns false until a load
 * has succeeded.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermission;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionRequest;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionSaveRequest;
import com.dallatia.network.dallatia.function.UserFunction;

import io.reactivex.Observable;

import java.util.Map;

public class UserPolicy {
    private ApiLoginInfo mApiLoginInfo;
    /**
     * Snapshot of mPermissionInfo taken at the last successful load or save; isPolicyDataChanged
     * compares against it.
     */
    private UserPermissionInfo mCopyPermissionInfo;
    private UserPermissionInfo mPermissionInfo;
    private String mCurrentUserKey;
    /**
     * Full map returned by the device, keyed by user key; savePolicy sends it back unchanged apart
     * from edits made to the objects it holds.
     */
    private Map<String, UserPermission.UserInfo> mPermissionUserInfo;

    public void setApiLoginInfo(ApiLoginInfo apiLoginInfo) {
        mApiLoginInfo = apiLoginInfo;
    }

    public void setCurrentUserKey(String currentUserKey) {
        mCurrentUserKey = currentUserKey;
    }

    public Observable<Boolean> loadPolicy() {
        UserPermissionRequest userPermissionRequest = new UserPermissionRequest();
        userPermissionRequest.setType("GetPermission");
        userPermissionRequest.setUserLevel(mCurrentUserKey);
        BaseRequestBean<UserPermissionRequest> requestBaseRequestBean = new BaseRequestBean<>();
        requestBaseRequestBean.setData(userPermissionRequest);
        return UserFunction.getUserPermission(Utils.getApp(), requestBaseRequestBean, mApiLoginInfo).flatMap(baseResponseBean -> {
            if ("success".equals(baseResponseBean.getResult())) {
                mPermissionUserInfo = baseResponseBean.getData();
                UserPermission.UserInfo userInfo;
                // The assignment inside the condition sets mPermissionInfo only when the current
                // user's entry exists; otherwise it keeps its earlier value, the snapshot is not
                // refreshed, and true is still returned.
                if (mPermissionUserInfo !=null && (userInfo = mPermissionUserInfo.get(mCurrentUserKey)) != null
                        && (mPermissionInfo = userInfo.getPermission()) != null) {
                    mCopyPermissionInfo = DeepCopy.copy(mPermissionInfo);
                }
                return Observable.just(true);
            }
            return Observable.just(false);
        });
    }

    public Observable<Boolean> savePolicy() {
        // Without a loaded map there is nothing to send.
        if (mPermissionUserInfo == null) {
            return Observable.just(false);
        }
        UserPermissionSaveRequest userPermissionSaveRequest = new UserPermissionSaveRequest();
        userPermissionSaveRequest.setType("SavePermission");
        userPermissionSaveRequest.setUserInfo(mPermissionUserInfo);
        BaseRequestBean<UserPermissionSaveRequest> requestBaseRequestBean = new BaseRequestBean<>();
        requestBaseRequestBean.setData(userPermissionSaveRequest);
        return UserFunction.setUserPermission(Utils.getApp(), requestBaseRequestBean, mApiLoginInfo)
                .flatMap(baseResponseBean -> {
                    if ("success".equals(baseResponseBean.getResult())) {
                        // Refreshing the snapshot makes isPolicyDataChanged return false right
                        // after a successful save.
                        mCopyPermissionInfo = DeepCopy.copy(mPermissionInfo);
                        return Observable.just(true);
                    }
                    return Observable.just(false);

                });
    }

    public boolean isPolicyDataChanged() {
        // Returns false while either object is null, for example before a load has found
        // permissions.
        if (mPermissionInfo != null && mCopyPermissionInfo != null) {
            return !mPermissionInfo.equals(mCopyPermissionInfo);
        }
        return false;
    }

    public UserPermissionInfo getPermissionInfo() {
        return mPermissionInfo;
    }

}
