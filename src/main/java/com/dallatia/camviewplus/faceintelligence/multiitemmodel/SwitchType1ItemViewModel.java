package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

/**
 * Switch row (layout_switchtype1): a label and a switch. A tap on the switch goes to the list's
 * onSwitchCompatClick, which flips viewStatus.switchRighCheck and applies it. In the intelligence
 * panel the switch row holds the feature's rows as sub items, shown while it is on.
 */
public class SwitchType1ItemViewModel extends BaseMultiItemViewModel {

    private final Context mContext;
    public final ViewStatus viewStatus = new ViewStatus();

    public static class ViewStatus {
        public final ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public final ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public final ObservableBoolean switchRighCheck = new ObservableBoolean(false);
        public final ObservableInt switchRightVisibility = new ObservableInt(View.GONE);
        public final ObservableInt rightMenuViewVisibility = new ObservableInt(View.GONE);
    }

    public SwitchType1ItemViewModel(Context context) {
        mContext = context;
        setItemType(SWITCH_TYPE_3);
    }

    public void setLeftTextView(int resId, int visibility) {
        setLeftTextView(mContext.getString(resId), visibility);
    }

    public void setLeftTextView(String text, int visibility) {
        viewStatus.tvLeftTextContent.set(text);
        viewStatus.tvLeftVisibility.set(visibility);
    }

    public void setRightSwitch(boolean checked, int visibility) {
        viewStatus.switchRighCheck.set(checked);
        viewStatus.switchRightVisibility.set(visibility);
    }

    public void onSwitchCompatClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onSwitchCompatClick(position);
        }
    }
}
