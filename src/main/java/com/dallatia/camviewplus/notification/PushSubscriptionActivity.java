/*
 * Screen where the user chooses which push alarms a device sends and sets the notification
 * interval. onCreate reads the device primary key from the intent and builds the view model with
 * it. It binds that view model and its expandable list adapter, then observes the subscription
 * bean. When a bean with an interval range arrives for a new-API device, the interval spinner is
 * shown and filled, with an on/off switch in one case. Spinner picks write minutes into the view
 * model's notification bean, and the toolbar save button calls doSave.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.ArrayList;
import java.util.List;

public class PushSubscriptionActivity extends BaseFaceActivity {

    private static final String GERMAN = "de";
    private ActivityPushsubscriptionBinding mViewBinding;
    private PushSubscriptionViewModel mViewModel;
    /**
     * Stays -1 when the intent has no extras. Bundle.getLong returns 0 if extras exist but lack
     * "primaryKey".
     */
    private long mDevPrimaryKey = -1;
    /**
     * Spinner position of the current interval, which is the interval minus the range minimum.
     */
    private int index = 0;

    /**
     * Looked up by primary key in operationIntent. The observer reads it for the API and ability
     * checks.
     */
    private RSDevice rsDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        Drawable drawable = PushSubscriptionActivity.this.getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme());
        StatusBarUtil.setDrawable(this,drawable);
        // Must run before the view model is built, because the key read here is passed to its
        // constructor.
        operationIntent();
        setUpToolBar();
        mViewModel = new PushSubscriptionViewModel(this, mDevPrimaryKey, this);
        mViewBinding.setViewModel(mViewModel);
        // Runs after the view model exists, since the list adapter comes from it.
        initRecyclerView();
        addObserver();
    }

    private void operationIntent() {
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mDevPrimaryKey = bundle.getLong("primaryKey");
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(mDevPrimaryKey);
            }
        }
    }

    private void addObserver() {
        mViewModel.getPushSubscribeBean().observe(this, new Observer<PushSubscribeBean>() {
            @Override
            public void onChanged(@Nullable PushSubscribeBean pushSubscribeBean) {
                // The interval section stays untouched unless the bean carries a range and the
                // device uses the new API.
                if (pushSubscribeBean.getNotificationIntervalTimeRangeBean() == null) {
                    return;
                }

                if (!rsDevice.isNewApi()) {
                    return;
                }

                // Seeds the notification bean with the device's current interval, so it holds that
                // value even if the spinner is never touched.
                mViewModel.getNotificationBean().notificationInterval = pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationInterval;

                // When the new interval option isn't hidden and the bean reports a switch state,
                // both the spinner and the switch are shown. Otherwise, if the older option isn't
                // hidden, only the spinner is shown. If both are hidden, the views keep their
                // layout visibility.
                if (!rsDevice.getDeviceAbility().isHideNewNotificationInterval() && pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalSwitch != null) {
                    mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeTv.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeSwitchTv.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeSwitch.setVisibility(View.VISIBLE);
                    mViewBinding.notificationLine.setVisibility(View.VISIBLE);
                    // The Boolean is unboxed here. The condition above has already ruled out null.
                    mViewBinding.intervalTimeSwitch.setChecked(pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalSwitch);
                    initSpinner(pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalMin, pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalMax, pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationInterval);
                } else if (!rsDevice.getDeviceAbility().isHideNotificationInterval()) {
                    mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeTv.setVisibility(View.VISIBLE);
                    mViewBinding.notificationLine.setVisibility(View.VISIBLE);
                    initSpinner(pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalMin, pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalMax, pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationInterval);
                }
            }
        });
    }

    private void initRecyclerView() {
        //reyclerView divider
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line_expanditem,getTheme()));
        mViewBinding.pushsubscriptionRecycer.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.pushsubscriptionRecycer.addItemDecoration(dividerItemDecoration);
        mViewBinding.pushsubscriptionRecycer.setAdapter(mViewModel.mExpandAdapter);
    }

    /**
     * Builds one entry per whole minute from min to max inclusive and marks the entry equal to the
     * current interval. For example, min 1, max 10 and interval 3 give "1 min" to "10 min" with
     * index 2. If max is below min the list is empty.
     */
    private void initSpinner(int notificationIntervalMin, int notificationIntervalMax, int notificationInterval) {
        mViewBinding.intervalTimeSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);

        int i = notificationIntervalMin;

        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);

        List<ChannelSpinnerBean> list = new ArrayList<>();

        while (i <= notificationIntervalMax) {

            list.add(new ChannelSpinnerBean(i + " min", notificationInterval == i ? true : false));

            i++;
        }

        // Assumes the current interval lies inside the range, so that the index points at its
        // entry.
        index = notificationInterval - notificationIntervalMin;

        spinnerAdapter.setNewData(list);
        mViewBinding.intervalTimeSpinner.setAdapter(spinnerAdapter);
        mViewBinding.intervalTimeSpinner.setSelection(index);
        spinnerAdapter.notifyDataSetChanged();

        // Swaps the spinner border to the selected style while the dropdown is open and to the
        // normal style once it closes.
        mViewBinding.intervalTimeSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {

            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mViewBinding.intervalTimeSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mViewBinding.intervalTimeSpinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });

        mViewBinding.intervalTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Tells the adapter the new position so the highlighted entry follows the
                // selection.
                spinnerAdapter.setCurSelect(position);
                spinnerAdapter.notifyDataSetChanged();
                index = position;
                // Maps the position back to minutes, the inverse of the index calculation.
                // Position 2 with min 1 stores 3.
                mViewModel.getNotificationBean().notificationInterval = position + notificationIntervalMin;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setUpToolBar() {
        mViewBinding.pushsubscriptionToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.pushsubscriptionToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.pushsubscriptionToolbar.ivTitleMenu.setOnClickListener(v -> {
            finish();
        });

        mViewBinding.pushsubscriptionToolbar.tvTitle.setText(R.string.NOTIFICATIONS_PUSH_SETTING_TITLE);
        mViewBinding.pushsubscriptionToolbar.tvTitle.setVisibility(View.VISIBLE);

        mViewBinding.pushsubscriptionToolbar.tvTitleNext.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.pushsubscriptionToolbar.tvTitleNext.setVisibility(View.VISIBLE);
        // Saving is delegated to the view model; the activity itself writes nothing.
        mViewBinding.pushsubscriptionToolbar.tvTitleNext.setOnClickListener(v -> {
            mViewModel.doSave();
        });

        // German titles get smaller fixed sizes, 20 and 14 in the default scaled-pixel unit of
        // setTextSize.
        if (AppUtil.getLanguage().equals(GERMAN)) {
            mViewBinding.pushsubscriptionToolbar.tvTitle.setTextSize(20f);
            mViewBinding.pushsubscriptionToolbar.tvTitleNext.setTextSize(14f);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pushsubscription;
    }

    @Override
    protected long setDialogShowDelay() {
        return 15000;
    }
}
