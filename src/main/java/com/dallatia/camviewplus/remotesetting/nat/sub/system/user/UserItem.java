/*
 * Holds one row of the user list as observable name, level, status and policy-button visibility
 * that a row layout can bind to. UserListViewModel fills these values after construction, passing
 * as position the row's index into UserFunction.sUserKeyArray. getItemType returns the row view
 * id, which serves as this entry's type for the multi-item adapter.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;

public class UserItem extends BaseMultiItem<String> {

    /**
     * 用户名称
     */
    private MutableLiveData<String> userName = new MutableLiveData<>("");

    /**
     * 用户等级
     */
    private MutableLiveData<String> userLevel = new MutableLiveData<>("");

    /**
     * 用户状态
     */
    private MutableLiveData<String> userStatus = new MutableLiveData<>("");

    /**
     * 按钮Button可见性
     */
    private MutableLiveData<Integer> visiblePolicy = new MutableLiveData<>(View.VISIBLE);

    /**
     * position is the index into UserFunction.sUserKeyArray that UserListViewModel passes in.
     */
    public UserItem(int position) {
        super(position);
    }

    public MutableLiveData<String> getUserName() {
        return userName;
    }

    /**
     * These setters replace the whole LiveData object, and an observer already attached to the old
     * one keeps watching the old one, so values normally go through getX().setValue.
     */
    public void setUserName(MutableLiveData<String> userName) {
        this.userName = userName;
    }

    public MutableLiveData<String> getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(MutableLiveData<String> userLevel) {
        this.userLevel = userLevel;
    }

    public MutableLiveData<String> getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(MutableLiveData<String> userStatus) {
        this.userStatus = userStatus;
    }

    public MutableLiveData<Integer> getVisiblePolicy() {
        return visiblePolicy;
    }

    public void setVisiblePolicy(MutableLiveData<Integer> visiblePolicy) {
        this.visiblePolicy = visiblePolicy;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_user_item;
    }
}
