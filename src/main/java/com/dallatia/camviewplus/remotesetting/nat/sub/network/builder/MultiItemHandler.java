/*
 * Supplies one strategy object per kind of settings row: each enum constant overrides exactly one
 * build method, which creates its row model, fills the row's LiveData fields from the arguments
 * and returns it, while the enum-level defaults return null for every other kind. MultiItemBuilder
 * picks a constant by setting key and calls one method on it. Values arrive as generic types and
 * are cast inside each constant, so the caller's value type must match what that constant expects.
 * Values are stored through MutableLiveData.setValue, so these methods must run on the main
 * thread.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.builder;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordItem;

import java.util.List;

enum MultiItemHandler implements MultiItemStrategy {
    /**
     * Casts the value to String; a value of another type throws ClassCastException, while null
     * passes the cast and is stored as the label.
     */
    EDIT_ITEM {
        @Override
        public <V> BaseMultiItem buildMultiEditItem(int index, String title, V t, boolean disable, int inputLength, int inputType) {
            RemoteSettingEditItem baseMultiItem = new RemoteSettingEditItem(index, title);
            baseMultiItem.getLabelValue().setValue((String) t);
            baseMultiItem.getDisable().setValue(disable);
            baseMultiItem.setInputType(inputType);
            return baseMultiItem;
        }
    },
    /**
     * Same steps as EDIT_ITEM, but the row is a UserPasswordItem from the system user package.
     */
    PASSWORD_ITEM{
        @Override
        public <V> BaseMultiItem buildMultiPassWordItem(int index, String title, V t, boolean disable, int inputLength, int inputType) {
            UserPasswordItem baseMultiItem = new UserPasswordItem(index, title);
            baseMultiItem.getLabelValue().setValue((String) t);
            baseMultiItem.getDisable().setValue(disable);
            baseMultiItem.setInputType(inputType);
            return baseMultiItem;
        }
    },
    /**
     * checkTextRegex runs last on the same text, after input type, length and regex type are
     * already set; moving it above setRegexType would run it before the item holds the requested
     * regex type.
     */
    EDIT_TIPS_ITEM {
        @Override
        public <V> BaseMultiItem buildMultiTipsItem(int index, String title, V t, boolean disable, int inputLength, int inputType, int regexType, boolean imeActionDone) {
            RemoteSettingEditTipsItem baseMultiItem = new RemoteSettingEditTipsItem(index, title);
            baseMultiItem.setInputType(inputType);
            baseMultiItem.setInputLength(inputLength);
            MutableLiveData<String> labelValue = baseMultiItem.getLabelValue();
            labelValue.setValue((String) t);
            baseMultiItem.getDisable().setValue(disable);
            baseMultiItem.setRegexType(regexType);
            baseMultiItem.setImeActionDone(imeActionDone);
            baseMultiItem.checkTextRegex((String) t);
            return baseMultiItem;
        }
    },
    /**
     * Both values are cast to String and fill the two edit fields in order, v1 first and v2
     * second.
     */
    EDIT_DOUBLE_ITEM {
        @Override
        public <V1, V2> BaseMultiItem buildMultiDoubleItem(int index, String title, V1 v1, V2 v2, boolean disable, int inputLength, int inputType, int regexType) {
            RemoteSettingEditDoubleItem baseMultiItem = new RemoteSettingEditDoubleItem(index, title);
            baseMultiItem.getEditValueFirst().setValue((String) v1);
            baseMultiItem.getEditValueSecond().setValue((String) v2);
            baseMultiItem.getDisable().setValue(disable);
            baseMultiItem.setRegexType(regexType);
            return baseMultiItem;
        }
    },
    /**
     * Takes only title and value; t must be a Boolean or null, otherwise the cast throws, and this
     * kind has no disable argument.
     */
    SWITCH_ITEM {
        @Override
        public <V> BaseMultiItem buildMultiSwitchItem(int index, String title, V t) {
            RemoteSettingSwitchItem baseMultiItem = new RemoteSettingSwitchItem(index, title);
            baseMultiItem.getLabelValue().setValue((Boolean) t);
            return baseMultiItem;
        }
    },
    /**
     * The List<String> cast is unchecked, so a list of other element types passes here and fails
     * only where an element is later read as a String; defValue sets the initially checked
     * position.
     */
    SPINNER_ITEM {
        @Override
        public <V> BaseMultiItem buildMultiSpinnerItem(int index, String title, V t, boolean disable, int defValue) {
            RemoteSettingSpinnerItem baseMultiItem = new RemoteSettingSpinnerItem(index, title);
            baseMultiItem.setItems((List<String>) t);
            baseMultiItem.getCheckedPosition().setValue(defValue);
            baseMultiItem.getDisable().setValue(disable);
            return baseMultiItem;
        }
    };

    // Each handler builds only its own kind of item; every other kind yields null.
    @Override
    public <V1, V2> BaseMultiItem buildMultiDoubleItem(int index, String title, V1 v1, V2 v2, boolean disable, int inputLength, int inputType, int regexType) {
        return null;
    }

    @Override
    public <V> BaseMultiItem buildMultiEditItem(int index, String title, V t, boolean disable, int inputLength, int inputType) {
        return null;
    }

    @Override
    public <V> BaseMultiItem buildMultiPassWordItem(int index, String title, V t, boolean disable, int inputLength, int inputType) {
        return null;
    }

    @Override
    public <V> BaseMultiItem buildMultiSpinnerItem(int index, String title, V t, boolean disable, int defValue) {
        return null;
    }

    @Override
    public <V> BaseMultiItem buildMultiSwitchItem(int index, String title, V t) {
        return null;
    }

    @Override
    public <V> BaseMultiItem buildMultiTipsItem(int index, String title, V t, boolean disable, int inputLength, int inputType, int regexType, boolean imeActionDone) {
        return null;
    }
}
