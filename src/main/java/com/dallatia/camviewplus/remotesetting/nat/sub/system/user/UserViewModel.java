/*
 * Coordinates the user settings screens: it holds the shared repository, tracks which screen is
 * current and emits navigation and result events by string key. navigate stores the key and sends
 * it as a view event; the query and save keys are also sent by UserPolicyViewModel.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.base.ViewEvent;

public class UserViewModel extends BaseUserViewModel {
    static final String ENTER_USER_LIST = "userList";
    static final String ENTER_USER_POLICY = "userPolicy";
    static final String ENTER_USER_PASSWORD = "userPassword";
    static final String QUERY_EXCEPTION = "queryException";
    static final String QUERY_FAILED = "queryFailed";

    static final String SAVE_FAILED = "saveFailed";
    static final String SAVE_SUCCESS = "saveSuccess";
    /**
     * Starts on the user list until navigate changes it.
     */
    private String mCurrentDestination = ENTER_USER_LIST;
    private UserRepository mUserRepository;

    public UserRepository getUserRepository() {
        return mUserRepository;
    }

    public void setUserRepository(UserRepository userRepository) {
        mUserRepository = userRepository;
    }

    /**
     * Records the key before sending it, so getCurrentDestination already returns it while the
     * event is handled.
     */
    public void navigate(String key) {
        mCurrentDestination = key;
        setViewEvent(new ViewEvent<>(key));
    }

    public String getCurrentDestination() {
        return mCurrentDestination;
    }
}
