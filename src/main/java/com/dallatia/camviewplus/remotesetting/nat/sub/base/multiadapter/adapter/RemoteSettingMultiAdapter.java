/*
 * Binds remote-setting rows to their layouts with data binding. addItemTypes registers one layout
 * per view-type id, and convert binds each MultiItemEntity to that layout as its viewmodel
 * variable. After this generic binding, convert switches on the view type to add wiring per type:
 * key filtering and the IME action for edit-tips rows, setup of single and triple spinners through
 * helpers in the base adapter, and child click ids for rows with tappable text. A model is shown
 * only if its getItemType returns an id registered here. When a LifecycleOwner is supplied, it is
 * attached to every binding.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTipsBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSpinnerBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTextThreeSpinnerBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTimeTextBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemUserBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextThreeSpinnerItem;

import java.util.List;

public class RemoteSettingMultiAdapter extends BaseRemoteSettingAdapter {
    private static final String DIGITS = "0123456789.";
    /**
     * Stays null when the one-argument constructor is used, and then convert never sets a
     * lifecycle owner on the bindings.
     */
    private LifecycleOwner mOwner;

    public RemoteSettingMultiAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    public RemoteSettingMultiAdapter(List<MultiItemEntity> data, LifecycleOwner owner) {
        super(data);
        this.mOwner = owner;
    }

    /**
     * The ids here are the values the models' getItemType returns. For example,
     * RemoteSettingButtonItem returns remote_setting_button_item, which selects
     * layout_remote_item_button.
     */
    @Override
    protected void addItemTypes() {
        addItemType(R.id.remote_setting_edit_item, R.layout.layout_remote_item_edit);
        addItemType(R.id.remote_setting_edit_double_item, R.layout.layout_remote_item_edit_double);
        addItemType(R.id.remote_setting_edit_tips_item, R.layout.layout_remote_item_edit_tips);
        addItemType(R.id.remote_setting_edit_time_item, R.layout.layout_remote_item_edit_time);
        addItemType(R.id.remote_setting_port_item, R.layout.layout_remote_item_port);
        addItemType(R.id.remote_setting_seekbar_item, R.layout.layout_remote_item_seekbar);
        addItemType(R.id.remote_setting_spinner_item, R.layout.layout_remote_item_spinner);
        addItemType(R.id.remote_setting_skip_item, R.layout.layout_remote_item_skip);
        addItemType(R.id.remote_setting_switch_item, R.layout.layout_remote_item_switch);
        addItemType(R.id.remote_setting_text, R.layout.layout_remote_item_text);
        addItemType(R.id.remote_setting_button_item, R.layout.layout_remote_item_button);
        addItemType(R.id.remote_setting_text_three_spinner_item, R.layout.layout_remote_item_text_three_spinner);
        addItemType(R.id.remote_setting_time_text_item, R.layout.layout_remote_item_time_text);
        addItemType(R.id.remote_setting_qr_code_item, R.layout.layout_remote_item_qr_view);
        addItemType(R.id.remote_setting_user_item, R.layout.layout_remote_item_user);
        addItemType(R.id.remote_setting_user_password, R.layout.layout_remote_item_password);
        addItemType(R.id.remote_setting_user_password_tip, R.layout.layout_remote_item_password_with_tip);
        addItemType(R.id.remote_setting_user_password_strength, R.layout.layout_remote_item_password_strength);
        addItemType(R.id.remote_setting_divider, R.layout.layout_remote_item_divider);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        // DataBindingUtil.bind returns the binding already attached to a recycled row, or creates
        // one for a fresh view.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);

        // generated binding variable id of the item model
        binding.setVariable(BR.viewmodel, item);
        // Applies the new viewmodel at once instead of on the next frame, so a recycled row does
        // not briefly show the previous item's values.
        binding.executePendingBindings();
        // Without an owner, the LiveData fields of the item, such as getLabelValue, are read once
        // but not observed, so later changes will not refresh the row.
        if (mOwner != null) {
            binding.setLifecycleOwner(mOwner);
        }

        // The casts below assume each view type's layout has the matching generated binding class
        // and the matching model class. A model whose getItemType does not fit its layout would
        // throw ClassCastException here.
        switch (helper.getItemViewType()) {
            case R.id.remote_setting_edit_tips_item:
                if (item instanceof BaseMultiItem) {
                    BaseMultiItem<String> baseMultiItem = (BaseMultiItem<String>) item;
                    // This is an exact == comparison, so only TYPE_CLASS_NUMBER gets the digit
                    // filter. The default TYPE_TEXT_FLAG_NO_SUGGESTIONS from BaseMultiItem does
                    // not, and neither does a number type combined with other flags.
                    if (baseMultiItem.getInputType() == InputType.TYPE_CLASS_NUMBER) {
                        ((LayoutRemoteItemEditTipsBinding) binding).firstEt.setKeyListener(DigitsKeyListener.getInstance(DIGITS));
                    }
                }
                // Both branches set the IME option every time, because a recycled EditText would
                // otherwise keep the option set for an earlier item.
                if (item instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) item;
                    if (tipsItem.isImeActionDone()) {
                        ((LayoutRemoteItemEditTipsBinding) binding).firstEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    } else {
                        ((LayoutRemoteItemEditTipsBinding) binding).firstEt.setImeOptions(EditorInfo.IME_NULL);
                    }
                }
                break;
            case R.id.remote_setting_spinner_item:
                RemoteSettingSpinnerItem spinnerItem = (RemoteSettingSpinnerItem) item;
                LayoutRemoteItemSpinnerBinding spinnerBinding = (LayoutRemoteItemSpinnerBinding) binding;
                setUpSpinner(spinnerItem, spinnerBinding.multiSpinner);
                break;
            case R.id.remote_setting_text_three_spinner_item:
                // The three spinners are set up the same way, each with its own option list and
                // its own checked value and position LiveData from the item.
                RemoteSettingTextThreeSpinnerItem threeSpinnerItem = (RemoteSettingTextThreeSpinnerItem) item;
                LayoutRemoteItemTextThreeSpinnerBinding threeSpinnerBinding = (LayoutRemoteItemTextThreeSpinnerBinding) binding;
                List<String> firstItems = threeSpinnerItem.getFirstItems();
                MutableLiveData<String> checkedFirstItem = threeSpinnerItem.getCheckedFirstItem();
                MutableLiveData<Integer> checkedFirstPosition = threeSpinnerItem.getCheckedFirstPosition();
                setUpDateTimeSpinner(threeSpinnerItem, firstItems, checkedFirstItem, checkedFirstPosition, threeSpinnerBinding.firstSpinner);
                List<String> secondItems = threeSpinnerItem.getSecondItems();
                MutableLiveData<String> checkedSecondItem = threeSpinnerItem.getCheckedSecondItem();
                MutableLiveData<Integer> checkedSecondPosition = threeSpinnerItem.getCheckedSecondPosition();
                setUpDateTimeSpinner(threeSpinnerItem, secondItems, checkedSecondItem, checkedSecondPosition, threeSpinnerBinding.secondSpinner);
                List<String> thirdItems = threeSpinnerItem.getThirdItems();
                MutableLiveData<String> checkedThirdItem = threeSpinnerItem.getCheckedThirdItem();
                MutableLiveData<Integer> checkedThirdPosition = threeSpinnerItem.getCheckedThirdPosition();
                setUpDateTimeSpinner(threeSpinnerItem, thirdItems, checkedThirdItem, checkedThirdPosition, threeSpinnerBinding.thirdSpinner);
                // Registers the child view id so that taps on it reach the adapter's item-child
                // click listener instead of the row click.
                helper.addOnClickListener(threeSpinnerBinding.contentTv.getId());
                break;
            case R.id.remote_setting_time_text_item:
                LayoutRemoteItemTimeTextBinding timeTextBinding = (LayoutRemoteItemTimeTextBinding) binding;
                // Both the text and its label are registered, so a tap on either one is reported.
                helper.addOnClickListener(timeTextBinding.tvText.getId());
                helper.addOnClickListener(timeTextBinding.tvLabel.getId());
                break;
            case R.id.remote_setting_user_item:
                LayoutRemoteItemUserBinding userBinding = (LayoutRemoteItemUserBinding) binding;
                helper.addOnClickListener(userBinding.tvPassword.getId());
                helper.addOnClickListener(userBinding.tvPolicy.getId());
                break;
            default:
                break;
        }

    }

}
