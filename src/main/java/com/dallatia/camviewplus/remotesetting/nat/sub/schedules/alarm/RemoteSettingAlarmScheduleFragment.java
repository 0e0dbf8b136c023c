/*
 * Shows and edits a weekly schedule grid for alarm-style deterrence features. A non-empty
 * "FragmentKey" argument puts the screen in single-feature mode: it sets the title, hides the
 * channel row and copy button, and hands the key and channel to the view model. The view model's
 * LiveData drive the channel spinner, the row of schedule sub-type tabs, the grid contents and an
 * on/off switch. Edits from the grid, tabs, switch and spinner flow back into the view model.
 * Whether mSelectChannel is empty decides between the alarm and floodlight query and save calls,
 * and the back icon and host back press share one unsaved-change check.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAlarmScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.RemoteSettingScheduleUtil;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.remotesetting.remotebean.DeterrenceScheduleInfo;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingAlarmScheduleFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentAlarmScheduleBinding, RemoteSettingAlarmScheduleViewModel> implements FragmentBackListener {

    private static final String TAG = RemoteSettingAlarmScheduleFragment.class.getSimpleName();

    /**
     * Request code for the parameter copy screen; onActivityResult acts only on results carrying
     * it.
     */
    private static final int REQUEST_CODE_COPY = 1;

    private ChannelSpinnerAdapter mSpinnerAdapter;

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while attached.
     */
    private RemoteSettingAlarmScheduleActivity mAlarmScheduleActivity;

    /**
     * Empty string when the argument is absent, and emptiness is what every
     * alarm-versus-floodlight branch tests. It also decides whether tabs get per-type colors.
     */
    private String mSelectChannel;

    /**
     * 所有tab对应的viewModel
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();

    /**
     * Indexes both mTabViewModelList and the view model's channel schedule list, so the two must
     * stay in the same order. It is not reset when the tabs are rebuilt.
     */
    private int mCurTabIndex = 0; //当前tab索引

    /**
     * Only "EnforcerLight" changes behaviour after binding, by picking the warning-light switch
     * label.
     */
    private String mFragmentTag = ""; //当前是哪个fragment

    @Override
    public RemoteSettingAlarmScheduleViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingAlarmScheduleViewModel.class);
    }

    @Override
    public void bindViewModel() {
        String title = "";
        if (getArguments() != null) {
            mFragmentTag = getArguments().getString("FragmentKey", "");
            mSelectChannel = getArguments().getString("select_channel", "");
            // An unrecognised key leaves the title empty but still hides the channel row and copy
            // button and sends the key to the view model.
            if (!TextUtils.isEmpty(mFragmentTag)) {
                switch (mFragmentTag) {
                    case "Siren":
                        title = getString(R.string.IDS_SCHEDULE_SIREN);
                        break;
                    case "FloodLight":
                        title = getString(R.string.IDS_SCHEDULE_LIGHT);
                        break;
                    case "EnforcerLight":
                        title = getString(R.string.IDS_SCHEDULE_WARNING_LIGHT);
                        break;
                }
                mDataBinding.alarmScheduleToolbarTextview.setText(title);
                mDataBinding.alarmScheduleChannelCl.setVisibility(View.GONE);
                mDataBinding.alarmScheduleCopy.setVisibility(View.GONE);
                DeterrenceScheduleInfo deterrenceScheduleInfo = new DeterrenceScheduleInfo(mFragmentTag, mSelectChannel);
                mViewModel.setSelectedChannel(deterrenceScheduleInfo);
            }
        }
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpTabLayoutListener();
        setUpAlarmSchedule();
        setUpAlarmScheduleParamsCopyListener();
        setUpTypeSwitchListener();
    }

    /**
     * 设置是否开启各种安防功能的switch
     */
    private void setUpTypeSwitchListener(){
        // setChecked in refreshSwitchStatus also fires this listener whenever the checked state
        // actually changes. A programmatic refresh therefore writes the same value back through
        // updateSwitch.
        mDataBinding.selectTypeSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                mViewModel.updateSwitch(mCurTabIndex,isChecked));
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        // A failed query opens a dialog whose retry repeats the query matching the current mode
        // and whose exit closes the screen.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        // When no channel can edit schedules, the screen closes immediately after the toast.
        mViewModel.getNoChannelSupportScheduleSetting().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        // Visibility is set before the refresh because refreshSwitchStatus does nothing while the
        // switch row is hidden.
        mViewModel.getShowScheduleTypeSwitch().observe(getViewLifecycleOwner(), aBoolean -> {
            mDataBinding.typeSwitchLayout.setVisibility(aBoolean?View.VISIBLE:View.GONE);
            refreshSwitchStatus();
        });


        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), aBoolean ->
                mDataBinding.alarmScheduleCopy.setVisibility(aBoolean ? View.VISIBLE : View.GONE));

        // Each entry is wrapped in a ChannelSpinnerBean. The adapter's highlight returns to the
        // first item, which only marks it in the list and does not call selectChannel.
        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), list -> {
            List<ChannelSpinnerBean> channelSpinnerList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ChannelSpinnerBean channelSpinnerBean = new ChannelSpinnerBean(list.get(i));
                channelSpinnerList.add(channelSpinnerBean);
            }
            mSpinnerAdapter.setNewData(channelSpinnerList);
            mSpinnerAdapter.setCurSelect(0);
            mSpinnerAdapter.notifyDataSetChanged();
        });

        // Tabs are rebuilt from scratch: one per type, then one ScheduleTabViewModel per tab in
        // the same order. Index i thus means the same sub-type in the tab row, the type list and
        // mTabViewModelList. For example, types [A, B, C] with mCurTabIndex 1 mark only B's view
        // model as selected.
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                mDataBinding.alarmScheduleTab.removeAllTabs();
                //设置tabLayout的tab数量
                for (int i = 0; i < list.size(); i++) {
                    mDataBinding.alarmScheduleTab.addTab(mDataBinding.alarmScheduleTab.newTab());
                }
                mTabViewModelList.clear();
                for (int i = 0; i < mDataBinding.alarmScheduleTab.getTabCount(); i++) {
                    //设置每一个tab的样式
                    TabLayout.Tab tab = mDataBinding.alarmScheduleTab.getTabAt(i);
                    if (tab == null) {
                        continue;
                    }
                    String type = list.get(i);
                    RemoteSettingSchedulesTabViewBinding remoteSettingSchedulesTabViewBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.remote_setting_schedules_tab_view, null, false);
                    // With a channel argument every tab uses the normal time-bar color; otherwise
                    // each type gets its own color from RemoteSettingScheduleUtil.
                    int color = R.color.timebar_time_color_normal;
                    if (TextUtils.isEmpty(mSelectChannel)) {
                        color = RemoteSettingScheduleUtil.getScheduleTypeColor(type);
                    }
                    ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(type, true, color, i == mCurTabIndex);
                    mTabViewModelList.add(tabViewModel);
                    remoteSettingSchedulesTabViewBinding.setViewModel(tabViewModel);
                    remoteSettingSchedulesTabViewBinding.setLifecycleOwner(RemoteSettingAlarmScheduleFragment.this);
                    tab.setCustomView(remoteSettingSchedulesTabViewBinding.getRoot());
                }
            }
        });

        // The grid is repainted with the type's span color and the stored list converted to the
        // array form the view expects.
        mViewModel.getAlarmScheduleData().observe(getViewLifecycleOwner(), deterrenceScheduleAllTypeBean -> {
            mDataBinding.alarmSchedule.setSpanColor(deterrenceScheduleAllTypeBean.getScheduleTypeColor());
            mDataBinding.alarmSchedule.setUpSpanData(RemoteSettingScheduleUtil.listToArray(deterrenceScheduleAllTypeBean.getScheduleData()));
        });
    }

    private void setUpToolBarListener() {
        mDataBinding.alarmScheduleIvBack.setOnClickListener(v -> {
            checkDataChangedGoBack();
        });

        // Refresh passes true here, while the load-failure retry passes false for the same
        // queries.
        mDataBinding.alarmScheduleIvRefresh.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mSelectChannel)) {
                mViewModel.queryAlarmScheduleRangeData(true);
            } else {
                mViewModel.queryFloodlightScheduleData(true);
            }
        });

        // The toolbar save passes false to the alarm save; only the save offered by the leave
        // dialog passes true.
        mDataBinding.alarmScheduleIvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mSelectChannel)) {
                mViewModel.saveAlarmScheduleData(false);
            } else {
                mViewModel.saveFloodLightScheduleData(false);
            }
        });
    }

    private void setUpChannelSpinner() {
        mDataBinding.alarmScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        mSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        mDataBinding.alarmScheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        // The border drawable tracks whether the dropdown is open. The adapter is redrawn so the
        // list picks up the change.
        mDataBinding.alarmScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                mDataBinding.alarmScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mDataBinding.alarmScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });

        // The spinner position is forwarded as-is, so it must match the order of the list last set
        // through getSpinnerChannelList.
        mDataBinding.alarmScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                mViewModel.selectChannel(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setUpTabLayoutListener() {
        mDataBinding.alarmScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Re-selecting the current tab is ignored, which also avoids swapping a tab's
                // state with itself.
                if (position == mCurTabIndex) {
                    return;
                }
                // The old and new tab view models swap selected flag and background. Going from
                // tab 0 to tab 2, tab 0 turns white and tab 2 gets the normal time-bar color.
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(mCurTabIndex).getTabBackGroundColor().setValue(R.color.color_white_bg);
                mTabViewModelList.get(position).getIsTabSelected().setValue(true);
                mTabViewModelList.get(position).getTabBackGroundColor().setValue(R.color.timebar_time_color_normal);
                mViewModel.selectSubType(mTabViewModelList.get(position).getSubType());
                // The index is updated before refreshSwitchStatus because that method reads
                // mCurTabIndex to pick the sub-type and its open flag.
                mCurTabIndex = position;
                refreshSwitchStatus();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setUpAlarmSchedule() {
        // Each Week entry becomes one column title, in array order.
        String[] week = getResources().getStringArray(R.array.Week);
        mDataBinding.alarmSchedule.clearColumnTitle();
        for (String s : week) {
            mDataBinding.alarmSchedule.addColumnTitle(s);
        }

        // set row title
        mDataBinding.alarmSchedule.clearRowTitle();
        // Row titles are the AM half-hour entries followed by the PM ones, so rows run through the
        // day in order.
        String[] AMHalfHour_interval = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (String s : AMHalfHour_interval) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.alarmSchedule.newTitle().setTitle(s);
            mDataBinding.alarmSchedule.addRowTitle(title);
        }
        String[] PMHalfHour_interval = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (String s : PMHalfHour_interval) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.alarmSchedule.newTitle().setTitle(s);
            mDataBinding.alarmSchedule.addRowTitle(title);
        }

        // 设置每个span的尺寸规则
        mDataBinding.alarmSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollSchedulesView excel, int columnCount) {
                // Spreads the width evenly over columnCount columns. For example, 700 / 7 gives
                // 100 per column.
                return excel.getExcelWidth() / columnCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView excel, int rowCount) {
                // Height is the grid height over (span rows × 0.3 + 1). With a height of 600 and
                // 10 span rows, each span is 600 / (3 + 1) = 150.
                return excel.getExcelHeight() / (excel.getSpanRowCount() * 0.3f + 1);
            }
        });

        // must commit call this method to make it works
        mDataBinding.alarmSchedule.commit();

        // Each grid edit is converted to a list and stored in the view model, which is what
        // checkAlarmScheduleDataChanged later compares.
        mDataBinding.alarmSchedule.setOnScheduleChangeListener(spanData -> {
            mViewModel.updateAlarmScheduleData(RemoteSettingScheduleUtil.arrayToList(spanData));
        });

    }

    /**
     * Nothing happens while the switch row is hidden. Otherwise the label is the sub-type name,
     * two spaces and the switch text, and the switch takes the current tab's open flag.
     */
    private void refreshSwitchStatus(){
        if (mDataBinding.typeSwitchLayout.getVisibility() == View.VISIBLE){
            String subTypeStr = RemoteSettingScheduleUtil.getScheduleSubTypeStr(mTabViewModelList.get(mCurTabIndex).getSubType());
            if ("EnforcerLight".equals(mFragmentTag)) {
                mDataBinding.selectTypeSwitchTextview.setText(subTypeStr + "  " + getString(R.string.IDS_SCHEDULE_WARNING_LIGHT_SWITCH));
            } else {
                mDataBinding.selectTypeSwitchTextview.setText(subTypeStr + "  " + getString(R.string.IDS_SCHEDULE_LIGHT_SWITCH));
            }
            // A null open flag leaves the switch as it was.
            Boolean open = mViewModel.getChannelScheduleBeanList().get(mCurTabIndex).getOpen();
            if (open != null){
                mDataBinding.selectTypeSwitch.setChecked(open);
            }
        }
    }

    /**
     * Copy parameters data
     */
    private void setUpAlarmScheduleParamsCopyListener() {
        // The copy screen receives the current channel and the channels that support copying. Its
        // answer returns through onActivityResult under REQUEST_CODE_COPY.
        mDataBinding.alarmScheduleCopy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            // The cast picks the Serializable putExtra overload, since List itself matches none.
            // It throws ClassCastException if the view model returns another List type.
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            startActivityForResult(intent, REQUEST_CODE_COPY);
        });
    }

    /**
     * 显示保存提示对话框
     */
    private void showTipsDialog() {
        // Saving from this dialog passes true to the alarm save and false to the floodlight save.
        // Choosing not to save closes the screen and drops the edits.
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                if (TextUtils.isEmpty(mSelectChannel)) {
                    mViewModel.saveAlarmScheduleData(true);
                } else {
                    mViewModel.saveFloodLightScheduleData(false);
                }
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    /**
     * 网络加载失败提示框
     */
    private void showQueryExceptionTipsDialog() {
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                if (TextUtils.isEmpty(mSelectChannel)) {
                    mViewModel.queryAlarmScheduleRangeData(false);
                } else {
                    mViewModel.queryFloodlightScheduleData(false);
                }
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }


    /**
     * This check is shared by the toolbar back icon and the host activity's back press. With no
     * changes the screen closes at once.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkAlarmScheduleDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }


    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_alarm_schedule;
    }

    /**
     * The cast throws ClassCastException under any other host activity. Registering here is what
     * makes the system back button reach onBackForward.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mAlarmScheduleActivity = (RemoteSettingAlarmScheduleActivity) context;
        mAlarmScheduleActivity.setFragmentBackListener(this);
    }

    /**
     * Unregistering stops the activity from calling back into a detached fragment. The reference
     * is then dropped.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mAlarmScheduleActivity.setFragmentBackListener(null);
        mAlarmScheduleActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful copy result with data is used. The source channel and target channels
        // go to the view model to apply.
        if (requestCode == REQUEST_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> copyChannels = data.getStringArrayListExtra("Channels");
            String currentChannel = data.getStringExtra("CurrentChannel");
            mViewModel.copyChannelScheduleParams(currentChannel, copyChannels);
        }
    }
}
