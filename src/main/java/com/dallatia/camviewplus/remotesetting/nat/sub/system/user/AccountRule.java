/*
 * Fetches the account rule over the network and turns it into a localized password tip. The
 * instance keeps both the rule and the tip, so later calls emit the kept tip without another
 * request. The stored rule also gives the minimum and maximum password lengths, which read 0 until
 * a load has stored a rule with password settings. The login info from the constructor or the
 * setter is what the request uses.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.AccountRuleBean;
import com.dallatia.network.dallatia.function.UserFunction;

import io.reactivex.Observable;

public class AccountRule {

    private ApiLoginInfo mApiLoginInfo;

    private AccountRuleBean mAccountRuleBean;

    private String mPasswordWeakTips;

    public AccountRule() {
    }

    public AccountRule(ApiLoginInfo apiLoginInfo) {
        this.mApiLoginInfo = apiLoginInfo;
    }

    public void setApiLoginInfo(ApiLoginInfo apiLoginInfo) {
        this.mApiLoginInfo = apiLoginInfo;
    }

    /**
     * Emits the password rule tip text, reusing the cached tip once the rule has been loaded.
     */
    public Observable<String> getAccountRule() {

        // The shortcut needs both fields, and the failure branch sets only the tip, so after a
        // failed response every call sends the request again.
        if (mAccountRuleBean != null && mPasswordWeakTips != null) {
            return Observable.just(mPasswordWeakTips);
        }

        BaseRequestBean<AccountRuleBean> baseRequestBean = new BaseRequestBean<>();
        return UserFunction.getAccountRule(Utils.getApp(), baseRequestBean,
                        mApiLoginInfo).flatMap(accountRuleBeanBaseResponseBean -> {
                    // A response counts as a failure only when the result is not "success" and no
                    // reason is given; a non-success response with a reason goes on to the data
                    // check.
                    if (!"success".equals(accountRuleBeanBaseResponseBean.getResult()) &&
                            accountRuleBeanBaseResponseBean.getReason() == null) {
                        // The fallback tip joins the generic weak-password rule with the fixed
                        // symbol list from PasswordHelper, not the device's own list.
                        String str = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_RULE_SPECIAL_CHAR)
                                + " " + PasswordHelper.SPEC_SYMBOL;
                        mPasswordWeakTips = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_WEAK_RULE) + "\n" + str;
                    } else if (accountRuleBeanBaseResponseBean.getData() != null) {
                        // The rule is stored even without password settings, but then no tip is
                        // built, so the shortcut above still misses unless an earlier tip exists.
                        mAccountRuleBean = accountRuleBeanBaseResponseBean.getData();
                        if (mAccountRuleBean != null && mAccountRuleBean.getPassword() != null) {
                            String special = mAccountRuleBean.getPassword().getSpecial();
                            String combination = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_RULE_COMBINATION,
                                    mAccountRuleBean.getPassword().getCharacterCombinationsNum().intValue());
                            String str = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_RULE_SPECIAL_CHAR) + " " + special;
                            mPasswordWeakTips = combination + str;
                        }
                    }
                    // If neither branch set a tip, this emits the tip left by an earlier call, or an
                    // empty tip when none has been set yet.
                    return Observable.just(mPasswordWeakTips != null ? mPasswordWeakTips : "");
                }
        );
    }

    /**
     * Reads 0 before a rule has loaded or when it has no password settings; getPasswordMinLen
     * works the same way.
     */
    public int getPasswordMaxLen() {
        return mAccountRuleBean != null && mAccountRuleBean.getPassword() != null
                ? mAccountRuleBean.getPassword().getAxLength() : 0;
    }

    public int getPasswordMinLen() {
        return mAccountRuleBean != null && mAccountRuleBean.getPassword() != null
                ? mAccountRuleBean.getPassword().getInLength() : 0;
    }

}
