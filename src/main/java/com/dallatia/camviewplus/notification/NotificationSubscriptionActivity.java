/*
 * Shows and edits the DallaTia push subscription of one device. onCreate finds the device from the
 * "primaryKey" extra, builds NotificationSubscriptionViewModel with it, binds it, attaches the
 * view model's adapter to the list and starts observing. A loading event toggles the progress
 * dialog. A query result decides which interval controls appear and seeds them from the stored
 * DallaTiaPushQueryResultModel or from the query's defaults. Spinner choices are written into the
 * view model's notification bean, and the toolbar offers back and save.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBinding;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits DallaTia push subscription settings for the device named by the "primaryKey" extra.
 * Nothing is sent until the toolbar save button calls doSave.
 */
public class NotificationSubscriptionActivity extends DialogBaseActivity {

    private NotificationSubscriptionViewModel mViewModel;
    private ActivitySubscriptionBinding mViewBinding;
    private RSDevice rsDevice;
    private static DallaTiaPushQueryResultRepository rsRepository = DallaTiaPushQueryResultRepository.INSTANCE;
    /**
     * Spinner position of the chosen interval, counted from the range minimum, not the minute
     * value itself.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Must run before the view model is built, since the view model receives rsDevice; without
        // extras rsDevice stays null.
        operationIntent();
        setUpToolBar();
        mViewModel = new NotificationSubscriptionViewModel(this, rsDevice);
        mViewBinding.setVariable(BR.viewModel, mViewModel);
        initRecyclerView();
        addObserver();
    }

    private void addObserver() {
        // Only the two exact type strings act; any other event type is ignored.
        mViewModel.loadingEvent.observe(this, event -> {
            String eventId = event.getType();
            if ("show progressDialog".equals(eventId)) {
                showProgressDialog();
            } else if ("dismiss progressDialog".equals(eventId)) {
                dismissProgressDialog();
            }
        });

        mViewModel.getQueryBaseBean().observe(this, baseBean -> {
            // Interval controls are touched only for new-API devices whose query default has an
            // interval; otherwise their visibility is left as the layout sets it.
            if (baseBean.data.defaultBean.notificationInterval != null && rsDevice.isNewApi()) {
                // Shows the full layout, switch plus spinner, when the device does not hide the
                // new interval and the default carries a switch value. Otherwise it shows the
                // older spinner-only layout, unless that one is hidden too.
                if (!rsDevice.getDeviceAbility().isHideNewNotificationInterval() && baseBean.data.defaultBean.notificationIntervalSwitch  != null){
                    DallaTiaPushQueryResultModel model = rsRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
                    mViewBinding.intervalTimeSwitchTv.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeSwitch.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeTv.setVisibility(View.VISIBLE);
                    mViewBinding.notificationLine.setVisibility(View.VISIBLE);

                    // Saved values in the query result repository win over the query defaults, for
                    // both the interval and the switch.
                    if (model.getPushIntervalTime() != null) {
                        Integer interval = model.getPushIntervalTime();
                        initSpinner(baseBean.data.defaultBean.notificationIntervalMin, baseBean.data.defaultBean.notificationIntervalMax, interval);
                    } else {
                        initSpinner(baseBean.data.defaultBean.notificationIntervalMin, baseBean.data.defaultBean.notificationIntervalMax, baseBean.data.defaultBean.notificationInterval);
                    }
                    if (model.getPushIntervalTimeIsOn() !=  null) {
                        // getPushIntervalTimeIsOn returns a Boolean that is unboxed here; null was
                        // ruled out just above.
                        mViewBinding.intervalTimeSwitch.setChecked(model.getPushIntervalTimeIsOn());
                    } else {
                        mViewBinding.intervalTimeSwitch.setChecked(baseBean.data.defaultBean.notificationIntervalSwitch);
                    }
                } else if (!rsDevice.getDeviceAbility().isHideNotificationInterval()){
                    DallaTiaPushQueryResultModel resultModel = rsRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
                    mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeTv.setVisibility(View.VISIBLE);
                    mViewBinding.notificationLine.setVisibility(View.VISIBLE);

                    if (resultModel.getPushIntervalTime() != null) {
                        Integer interval = resultModel.getPushIntervalTime();
                        initSpinner(baseBean.data.defaultBean.notificationIntervalMin, baseBean.data.defaultBean.notificationIntervalMax, interval);
                    } else {
                        initSpinner(baseBean.data.defaultBean.notificationIntervalMin, baseBean.data.defaultBean.notificationIntervalMax, baseBean.data.defaultBean.notificationInterval);
                    }
                }
            }
        });
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing key reads as 0.
                long primaryKey = bundle.getLong("primaryKey");
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    /**
     * The list's rows come from the view model's adapter; this only sets the layout manager and a
     * custom vertical divider.
     */
    private void initRecyclerView() {
        mViewBinding.notificationtypesettingRecycer.setAdapter(mViewModel.mExpandAdapter);
        mViewBinding.notificationtypesettingRecycer.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_line_expanditem, getTheme());
        dividerItemDecoration.setDrawable(drawable);
        mViewBinding.notificationtypesettingRecycer.addItemDecoration(dividerItemDecoration);

    }

    /**
     * Fills the spinner with one entry per minute from min to max inclusive and selects
     * chooseItem. Example: min 0 and max 30 give 31 entries, "0 min" to "30 min"; chooseItem 5
     * selects position 5.
     */
    private void initSpinner(int min, int max, int chooseItem) {
        mViewBinding.intervalTimeSpinner
                .setBackgroundResource(R.drawable.spinner_border_bg_default);
        final ChannelSpinnerAdapter adapter = new ChannelSpinnerAdapter(
                R.layout.remote_setting_spinner_channel,
                R.layout.remote_setting_spinner_channel_list);

        // Per-push-ID flag stored under pushID + "_interval_compat", false when never written.
        boolean compat = SharePreferenceUtil.getBoolean(this, rsDevice.getModel().getPushID() +"_interval_compat", false);
        // For a 0 to 30 range with value 1 and no compat flag, the value is treated as 0, so "0
        // min" is selected instead of "1 min".
        if (min == 0 && max == 30 && chooseItem == 1 && !compat){
            index = 0;
            chooseItem = 0;
        }

        List<ChannelSpinnerBean> spinnerBeans = new ArrayList<>();

        for (int i = min; i<= max; i++) {
            spinnerBeans.add(new ChannelSpinnerBean(i+" min", index == i));
        }


        adapter.setNewData(spinnerBeans);
        mViewBinding.intervalTimeSpinner.setAdapter(adapter);
        // Position is the value minus the minimum: min 1 and chooseItem 5 give position 4, the "5
        // min" entry.
        index = chooseItem - min;
        mViewBinding.intervalTimeSpinner. setSelection(index);
        adapter.notifyDataSetChanged();
        // Swaps the spinner border between the selected and normal backgrounds as its list opens
        // and closes.
        mViewBinding.intervalTimeSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {

            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mViewBinding.intervalTimeSpinner
                        .setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mViewBinding.intervalTimeSpinner
                        .setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });
        // Attached after setSelection, this listener converts a position back to minutes: position
        // 4 with min 1 stores 5 in the notification bean.
        mViewBinding.intervalTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the adapter's highlighted row in step with the chosen position.
                adapter.setCurSelect(position);
                adapter.notifyDataSetChanged();
                index = position;
                mViewModel.getNotificationBean().notificationInterval = position+min;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setUpToolBar() {
        mViewBinding.notificationtypesettingToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.notificationtypesettingToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        // Back finishes the activity without calling doSave.
        mViewBinding.notificationtypesettingToolbar.ivTitleMenu.setOnClickListener(v -> {
            finish();
        });

        mViewBinding.notificationtypesettingToolbar.tvTitle.setText(R.string.NOTIFICATIONS_PUSH_SETTING_TITLE);
        mViewBinding.notificationtypesettingToolbar.tvTitle.setVisibility(View.VISIBLE);

        mViewBinding.notificationtypesettingToolbar.tvTitleNext.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.notificationtypesettingToolbar.tvTitleNext.setVisibility(View.VISIBLE);
        mViewBinding.notificationtypesettingToolbar.tvTitleNext.setOnClickListener(v -> {
            mViewModel.doSave();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_subscription;
    }
}
