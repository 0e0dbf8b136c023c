/*
 * Loads the device's user accounts and turns them into list rows. loadData raises the loading flag
 * and asks UserRepository to query. On success it reads the response stored in the repository and
 * builds one UserItem per key present, publishing the list through mUserItemList; a false result
 * or an error becomes a view event instead. setCurrentUser stores a chosen account key on the
 * shared repository for the password and policy pages, and onResume reloads the list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.function.UserFunction;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserListViewModel extends BaseUserViewModel {

    /**
     * Set by the fragment from the activity view model; loadData and setCurrentUser dereference
     * it, so it must be set first.
     */
    private UserRepository mUserRepository;

    private final MutableLiveData<List<MultiItemEntity>> mUserItemList = new MutableLiveData<>();

    public void setUserRepository(UserRepository mUserRepository) {
        this.mUserRepository = mUserRepository;
    }

    public void loadData() {
        showLoading();
        mUserRepository.loadUser().subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                dismissLoading();
                if (aBoolean) {
                    generateUserList(mUserRepository.getUserInfoResponseBean());
                } else {
                    setViewEvent(new ViewEvent<>("queryFailed"));
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                setViewEvent(new ViewEvent<>("queryException"));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void generateUserList(UserInfoResponseBean bean) {
        Map<String, UserInfoResponseBean.UserInfo> userInfo = bean.getUserInfo();
        List<MultiItemEntity> list = new ArrayList<>();

        String[] sUserKeyArray = UserFunction.sUserKeyArray;
        String[] sUserLevelArray = UserFunction.sUserLevelArray;
        // Walks sUserKeyArray in order, so rows follow that order and keys missing from the
        // response are skipped. sUserLevelArray is read at the same index, so it needs at least as
        // many entries. Example: if the map holds only the keys at indexes 0 and 2, two rows are
        // built, with positions 0 and 2.
        for (int i = 0; i < UserFunction.sUserKeyArray.length; i++) {
            String s = sUserKeyArray[i];
            UserInfoResponseBean.UserInfo item = userInfo.get(s);
            if(ObjectUtil.isNotNull(item)){
                UserItem userItem = new UserItem(i);
                userItem.getUserName().setValue(item.getUsername());
                // Shows IDS_ENABLE when isUserEnable is true, otherwise IDS_DISABLE.
                userItem.getUserStatus().setValue(StringUtils.getString(item.isUserEnable()?R.string.IDS_ENABLE: R.string.IDS_DISABLE));
                userItem.getUserLevel().setValue(sUserLevelArray[i]);
                // the admin account has no policy button
                if("ADMIN".equals(s)){
                    userItem.getVisiblePolicy().setValue(View.GONE);
                } else {
                    userItem.getVisiblePolicy().setValue(View.VISIBLE);
                }
                list.add(userItem);
            }
        }

        // LiveData.setValue must run on the main thread, so the loadUser results must arrive
        // there.
        mUserItemList.setValue(list);
    }

    public MutableLiveData<List<MultiItemEntity>> getUserItemList() {
        return mUserItemList;
    }

    public void setCurrentUser(int position) {
        // position indexes sUserKeyArray directly; a value outside the array throws
        // ArrayIndexOutOfBoundsException.
        String currentUserKey = UserFunction.sUserKeyArray[position];
        mUserRepository.setCurrentUserKey(currentUserKey);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        loadData();
    }
}
