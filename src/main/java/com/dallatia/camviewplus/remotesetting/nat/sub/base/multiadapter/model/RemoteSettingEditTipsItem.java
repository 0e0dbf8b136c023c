/*
 * Models an edit row that validates what is typed in. regexType selects a check in checkTextRegex,
 * which writes a message to mErrorText, where empty means valid. For port input it instead raises
 * isPortError and clamps the value into the range from mMin to mMax. TipsAfterTextChanged, exposed
 * through getAfterTextChanged, runs the check after each text change. isImeActionDone is read by
 * the adapter to choose the editor's IME action.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.Ipv6RegexUtil;
import com.dallatia.camviewplus.utils.RSLog;

public class RemoteSettingEditTipsItem extends BaseMultiItem<String> {

    private static final String TAG = "RemoteSettingEditTipsItem";
    /**
     * Selects the branch in checkTextRegex. Values outside 0 to 13 hit the default branch and
     * leave the previous error text unchanged.
     */
    public int regexType = 0; // 0: no validation
    /**
     * Default upper bound, used by cases 9 and 12. mMin defaults to 0, so the default range is 0
     * to 65535.
     */
    private int mMax = 65535;
    private int mMin;
    private String mTipsText;
    private MutableLiveData<String> mErrorText = new MutableLiveData<>();
    private MutableLiveData<Boolean> isPortError = new MutableLiveData<>(false);
    private TipsAfterTextChanged mAfterTextChanged = new TipsAfterTextChanged();
    private boolean isImeActionDone = false;

    public RemoteSettingEditTipsItem(int id, String labelText) {
        super(id, labelText);
    }

    public void setMax(int max) {
        mMax = max;
    }

    public void setMin(int min) {
        this.mMin = min;
    }

    public void setRegexType(int regexType) {
        this.regexType = regexType;
    }

    public int getRegexType() {
        return regexType;
    }

    public String getTipsText() {
        return mTipsText;
    }

    public void setTipsText(String tipsText) {
        mTipsText = tipsText;
    }

    public TipsAfterTextChanged getAfterTextChanged() {
        return mAfterTextChanged;
    }

    public MutableLiveData<String> getErrorText() {
        return mErrorText;
    }

    public MutableLiveData<Boolean> getIsPortError() {
        return isPortError;
    }

    public void setImeActionDone(boolean imeActionDone) {
        isImeActionDone = imeActionDone;
    }

    public boolean isImeActionDone() {
        return isImeActionDone;
    }

    /**
     * Writes its results with LiveData.setValue, so it must be called on the main thread. The
     * afterTextChanged callback on the text field runs there.
     */
    public void checkTextRegex(String currentText) {
        switch (regexType) {
            case 0:
                mErrorText.setValue("");
                break;
            case 1:
                // Cases 1, 2, 3 and 6 all run the same isIP check and differ only in the message
                // they show.
                if (!RegexUtils.isIP(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_IP_FORMAT_ERROR));
                } else {
                    mErrorText.setValue("");
                }
                break;
            case 2:
                if (!RegexUtils.isIP(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_SUBNET_MASK_NOT_VALID));
                } else {
                    mErrorText.setValue("");
                }
                break;
            case 3:
                if (!RegexUtils.isIP(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_GATEWAY_NOT_VALID));
                } else {
                    mErrorText.setValue("");
                }
                break;
            case 4:
                // Cases 4, 5 and 13 pass the text to the Ipv6RegexUtil check for that kind of
                // field.
                if (!Ipv6RegexUtil.isIpv6Address(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_IP_ADDRESS_NOT_VALID));
                } else {
                    mErrorText.setValue("");
                }
                break;
            case 5:
                if (!Ipv6RegexUtil.isIpv6Gateway(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_GATEWAY_NOT_VALID));
                } else {
                    mErrorText.setValue("");
                }
                break;
            case 6:
                if (!RegexUtils.isIP(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_DOMAIN_NAME_ILLEGAL));
                } else {
                    mErrorText.setValue("");
                }
                break;
            case 7:
                // Cases 7, 8 and 11 only reject empty or null text.
                if (TextUtils.isEmpty(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_NO_USERNAME));
                } else {
                    mErrorText.setValue("");
                }
                break;
            case 8:
                if (TextUtils.isEmpty(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_NO_PASSWORD));
                } else {
                    mErrorText.setValue("");
                }
                break;
            case 9:
                try {
                    // Clamps out-of-range ports instead of only flagging them. With mMin 1 and
                    // mMax 65535, the input 70000 sets isPortError to true and rewrites the value
                    // to 65535, and 0 is rewritten to 1.
                    int temp = Integer.parseInt(currentText);
                    if (temp > mMax) {
                        isPortError.setValue(true);
                        getLabelValue().setValue(String.valueOf(mMax));
                    } else if (temp < mMin) {
                        isPortError.setValue(true);
                        getLabelValue().setValue(String.valueOf(mMin));
                    } else {
                        isPortError.setValue(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    getLabelValue().setValue("");
                    isPortError.setValue(true);
                }
                // Port rows always clear the message text. The error is shown only through
                // isPortError.
                mErrorText.setValue("");
                break;
            case 10:
                if (!RegexUtils.isEmail(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_EMIAL_FORMAT_ERROR));
                } else {
                    mErrorText.setValue("");
                }
                break;
            case 11:
                if (TextUtils.isEmpty(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_SMPT_SEVER_NO_EMPTY));
                } else {
                    mErrorText.setValue("");
                }
                break;
            case 12:
                int temp = 0;
                // String.valueOf turns null into the text null, which is not empty. The parse then
                // fails, and temp stays 0, just as it does for empty or non-numeric text.
                if (!StringUtils.isEmpty(String.valueOf(currentText))) {
                    try {
                        temp = Integer.parseInt(currentText);
                    } catch (NumberFormatException e) {
                        RSLog.e(TAG, "parseInt: " + e.getMessage());
                    }
                }
                // Text that cannot be parsed counts as 0. With mMin 1 and mMax 10, both empty text
                // and abc show 1~10, while with the default mMin of 0, empty text passes.
                if (temp >= mMin && temp <= mMax) {
                    mErrorText.setValue("");
                } else {
                    mErrorText.setValue(mMin + "~" + mMax);
                }
                break;
            case 13:
                if (!Ipv6RegexUtil.isIpv6Dns(currentText)) {
                    mErrorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_IP_ADDRESS_NOT_VALID));
                } else {
                    mErrorText.setValue("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_tips_item;
    }

    /**
     * An inner class, so it can reach the enclosing item. It checks the item's current label value
     * and ignores the Editable it is given.
     */
    public class TipsAfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
        @Override
        public void afterTextChanged(Editable s) {
            checkTextRegex(getLabelValue().getValue());
        }
    }
}
