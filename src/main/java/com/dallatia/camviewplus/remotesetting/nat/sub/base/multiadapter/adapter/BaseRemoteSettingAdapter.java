/*
 * Base for the multi-type remote-setting adapters, with shared binding for drop-down rows. The
 * constructor calls addItemTypes so each subclass registers its row types up front. setUpSpinner
 * and setUpDateTimeSpinner both build a fresh ChannelSpinnerAdapter from a list of labels and
 * restore the stored position. They switch the border drawable between disabled, normal and opened
 * states and write the user's choice back as a position and a label. They differ in where the
 * labels and stored values come from, in the layouts used and in one guard.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextThreeSpinnerItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRemoteSettingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public BaseRemoteSettingAdapter(List<MultiItemEntity> data) {
        super(data);
        // Runs during construction, before any subclass field initialisers or constructor body, so
        // an override must not depend on subclass fields; types a subclass adds in its own
        // constructor are registered after these.
        addItemTypes();
    }

    /**
     * 初始化 ItemType
     */
    protected abstract void addItemTypes();

    /**
     * Binds a spinner row: labels come from spinnerItem.getItems(), the stored choice from
     * getCheckedPosition(), and a disabled row gets the default border and is not enabled.
     */
    public void setUpSpinner(RemoteSettingSpinnerItem spinnerItem, RSSpinner spinner) {
        boolean disable = spinnerItem.getDisable().getValue();
        spinner.setBackgroundResource(disable ? R.drawable.spinner_border_bg_default : R.drawable.spinner_border_bg_normal);
        spinner.setEnabled(!disable);

        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel,
                R.layout.remote_setting_spinner_channel_list);
        spinner.setAdapter(spinnerAdapter);

        List<ChannelSpinnerBean> channelSpinnerBeans = new ArrayList<>();
        for (int i = 0; i < spinnerItem.getItems().size(); i++) {
            // Each bean starts unselected and carries the disable flag; the adapter marks the
            // chosen one through setCurSelect.
            ChannelSpinnerBean bean = new ChannelSpinnerBean(spinnerItem.getItems().get(i), false, disable);
            channelSpinnerBeans.add(bean);
        }
        spinnerAdapter.setNewData(channelSpinnerBeans);

        // With no stored position the first label is shown and marked.
        if (spinnerItem.getCheckedPosition().getValue() == null) {
            spinnerAdapter.setCurSelect(0);
            spinner.setSelection(0);
        } else {
            spinnerAdapter.setCurSelect(spinnerItem.getCheckedPosition().getValue());
            spinner.setSelection(spinnerItem.getCheckedPosition().getValue());
        }

        spinnerAdapter.notifyDataSetChanged();

        spinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner openedSpinner) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner closedSpinner) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A callback for the position already marked current, such as the one after the
                // initial setSelection, writes nothing back.
                if (position != spinnerAdapter.getCurSelect()) {
                    spinnerAdapter.setCurSelect(position);
                    spinnerAdapter.notifyDataSetChanged();

                    spinnerItem.getCheckedPosition().setValue(position);
                    // Position and label are stored together; the label comes from the bean list
                    // built above, which is in the adapter's order.
                    spinnerItem.getCheckedItem().setValue(channelSpinnerBeans.get(position).getLabel());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Same steps as setUpSpinner for one of several date/time drop-downs: the labels and stored
     * values are passed in separately, only the disable flag comes from spinnerItem, and
     * smaller-text layouts are used.
     */
    public void setUpDateTimeSpinner(RemoteSettingTextThreeSpinnerItem spinnerItem, List<String> items, MutableLiveData<String> checkedItem
            , MutableLiveData<Integer> checkedPosition, RSSpinner spinner) {
        boolean disable = spinnerItem.getDisable().getValue();
        spinner.setBackgroundResource(disable ? R.drawable.spinner_border_bg_default : R.drawable.spinner_border_bg_normal);
        spinner.setEnabled(!disable);

        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_small_text_size_spinner_channel,
                R.layout.remote_setting_small_text_size_spinner_channel_list);
        spinner.setAdapter(spinnerAdapter);

        List<ChannelSpinnerBean> channelSpinnerBeans = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ChannelSpinnerBean bean = new ChannelSpinnerBean(items.get(i), false, disable);
            channelSpinnerBeans.add(bean);
        }
        spinnerAdapter.setNewData(channelSpinnerBeans);

        if (checkedPosition.getValue() == null) {
            spinnerAdapter.setCurSelect(0);
            spinner.setSelection(0);
        } else {
            spinnerAdapter.setCurSelect(checkedPosition.getValue());
            spinner.setSelection(checkedPosition.getValue());
        }

        spinnerAdapter.notifyDataSetChanged();

        spinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner openedSpinner) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner closedSpinner) {
                // On close the border returns to the normal drawable, as in setUpSpinner.
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike setUpSpinner there is no guard, so every callback, including one for the
                // current position, writes checkedPosition and checkedItem.
                spinnerAdapter.setCurSelect(position);
                spinnerAdapter.notifyDataSetChanged();

                checkedPosition.setValue(position);
                checkedItem.setValue(channelSpinnerBeans.get(position).getLabel());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
