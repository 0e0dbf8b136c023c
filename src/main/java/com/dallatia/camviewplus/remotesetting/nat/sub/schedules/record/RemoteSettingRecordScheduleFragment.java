/*
 * Runs the screen for editing weekly recording schedules per channel on a remote device. Input
 * from the channel spinner, the schedule-type tabs, the schedule grid and the toolbar goes to the
 * view model, and the view model's LiveData rebuilds the spinner, the tabs and the grid. Tab
 * selection is tracked by mTabViewModelList together with mCurTabIndex, and both must match the
 * tabs built from the schedule type list. Leaving through the toolbar or the host activity's back
 * callback first asks the view model whether anything changed. If it did, a save prompt is shown.
 * Copying opens ParameterCopyActivity and applies the channels it returns.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.RemoteSettingScheduleUtil;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程设置 ---> 录像 ---> 计划
 */
public class RemoteSettingRecordScheduleFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentRecordScheduleBinding, RemoteSettingRecordScheduleViewModel> implements FragmentBackListener {

    private static final String TAG = "RecordScheduleFragment";
    /**
     * Matched in onActivityResult so that only the copy screen's result is applied.
     */
    private static final int REQUEST_CODE_COPY = 1;
    /**
     * Holds one entry per tab, in tab order, and is rebuilt each time a schedule type list
     * arrives. The tab listener indexes it by tab position, so its size must equal the tab count.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    /**
     * Index of the tab drawn as selected. It starts at 0 and is not reset when the tabs are
     * rebuilt, so after a rebuild the tab at this same index is marked selected.
     */
    private int mCurTabIndex = 0;
    private ChannelSpinnerAdapter mSpinnerAdapter;
    /**
     * Set in onAttach and cleared in onDetach. The cast in onAttach means this fragment can only
     * be attached to that activity type.
     */
    private RemoteSettingRecordSchedulerActivity mRecordSchedulerActivity;

    @Override
    public RemoteSettingRecordScheduleViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingRecordScheduleViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_record_schedule;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    /**
     * These steps only wire views and listeners. The spinner adapter created here is the one the
     * channel list observer later fills.
     */
    @Override
    public void initListener() {
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpTabLayoutListener();
        setUpRecordSchedule();
        setUpRecordScheduleParamsCopyListener();
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appear -> {
            if (appear) {
                showQueryExceptionTipsDialog();
            }
        });

        // If no channel supports schedule settings, there is nothing to edit, so the screen shows
        // a toast and closes.
        mViewModel.getNoChannelSupportScheduleSetting().observe(getViewLifecycleOwner(), noChannel -> {
            if (noChannel) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), supportCopy ->
                mDataBinding.recordScheduleCopy.setVisibility(supportCopy ? View.VISIBLE : View.GONE));

        // Wraps each channel entry in a ChannelSpinnerBean and resets the highlight to the first
        // item. For example, three channels give three beans with index 0 highlighted.
        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), spinnerChannelList -> {
            List<ChannelSpinnerBean> beans = new ArrayList<>();
            for (int i = 0; i < spinnerChannelList.size(); i++) {
                beans.add(new ChannelSpinnerBean(spinnerChannelList.get(i)));
            }
            mSpinnerAdapter.setNewData(beans);
            mSpinnerAdapter.setCurSelect(0);
            mSpinnerAdapter.notifyDataSetChanged();
        });

        // Rebuilds the tabs from scratch. It removes them all, adds one empty tab per type, and
        // then gives each tab a custom view bound to a new ScheduleTabViewModel.
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), scheduleTypeList -> {
            if (scheduleTypeList != null) {
                mDataBinding.recordScheduleTab.removeAllTabs();
                for (int i = 0; i < scheduleTypeList.size(); i++) {
                    mDataBinding.recordScheduleTab.addTab(mDataBinding.recordScheduleTab.newTab());
                }
                mTabViewModelList.clear();
                for (int i = 0; i < mDataBinding.recordScheduleTab.getTabCount(); i++) {
                    TabLayout.Tab tabAt = mDataBinding.recordScheduleTab.getTabAt(i);
                    if (tabAt != null) {
                        String typeText = scheduleTypeList.get(i);
                        RemoteSettingSchedulesTabViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.remote_setting_schedules_tab_view, null, false);
                        // The tab color comes from the type text. Only the tab at mCurTabIndex
                        // starts selected.
                        ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(typeText, RemoteSettingScheduleUtil.getScheduleTypeColor(typeText), i == mCurTabIndex);
                        mTabViewModelList.add(tabViewModel);

                        viewBinding.setViewModel(tabViewModel);
                        // Setting a lifecycle owner lets the tab view observe the LiveData inside
                        // its ScheduleTabViewModel, so later selection changes redraw it.
                        viewBinding.setLifecycleOwner(this);
                        tabAt.setCustomView(viewBinding.getRoot());
                    }
                }
            }
        });

        // Each update repaints the grid in the current type's color, with the schedule list
        // converted to the array form the view expects.
        mViewModel.getRecordScheduleData().observe(getViewLifecycleOwner(), scheduleViewBean -> {
            mDataBinding.recordSchedule.setSpanColor(scheduleViewBean.getScheduleTypeColor());
            mDataBinding.recordSchedule.setUpSpanData(RemoteSettingScheduleUtil.listToArray(scheduleViewBean.getScheduleData()));
        });
    }

    private void setUpToolBarListener() {
        mDataBinding.recordScheduleIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        // Refresh passes true, while the retry in the query-failure dialog passes false.
        mDataBinding.recordScheduleIvRefresh.setOnClickListener(v -> mViewModel.queryRecordScheduleRangeData(true));
        // This save passes false, while the save chosen in the leave prompt passes true.
        mDataBinding.recordScheduleIvSave.setOnClickListener(v -> mViewModel.saveRecordScheduleData(false));
    }

    private void setUpChannelSpinner() {
        mDataBinding.recordScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        mSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        mDataBinding.recordScheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        // Swaps the border drawable when the dropdown opens or closes and redraws the items to
        // match.
        mDataBinding.recordScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.recordScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.recordScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });
        mDataBinding.recordScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the adapter's highlight in step with the spinner, then has the view model
                // switch to the channel at that position.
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
        mDataBinding.recordScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // Selecting the tab that is already current does nothing. Moving from tab 0 to tab
                // 2 clears entry 0's flag, sets entry 2's flag, and asks the view model for entry
                // 2's sub type.
                if (index == mCurTabIndex) return;
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(index).getIsTabSelected().setValue(true);
                mViewModel.selectSubType(mTabViewModelList.get(index).getSubType());
                mCurTabIndex = index;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setUpRecordSchedule() {
        // Columns take their titles from the weekday array. Rows list the AM half-hour labels
        // followed by the PM ones, so rows run from morning to evening.
        String[] weekTitle = getResources().getStringArray(R.array.Week);
        mDataBinding.recordSchedule.clearColumnTitle();
        for (String s : weekTitle) {
            mDataBinding.recordSchedule.addColumnTitle(s);
        }
        mDataBinding.recordSchedule.clearRowTitle();
        String[] amHalfHourInterval = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (String s : amHalfHourInterval) {
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.recordSchedule.newTitle().setTitle(s);
            mDataBinding.recordSchedule.addRowTitle(excelTitle);
        }
        String[] pmHalfHourInterval = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (String s : pmHalfHourInterval) {
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.recordSchedule.newTitle().setTitle(s);
            mDataBinding.recordSchedule.addRowTitle(excelTitle);
        }
        // Width splits the grid width evenly among spanCount spans.
        mDataBinding.recordSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollSchedulesView excel, int spanCount) {
                return excel.getExcelWidth() / spanCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView excel, int spanCount) {
                // Height ignores spanCount and divides the grid height by 1 + 0.3 × row count.
                // With 10 rows the divisor is 4, so each span is a quarter of the grid height.
                return excel.getExcelHeight() / (1.0f + 0.3f * excel.getSpanRowCount());
            }
        });
        // Applies the titles and span sizing set above. It runs before the change listener is
        // attached.
        mDataBinding.recordSchedule.commit();

        // Each edit in the grid is converted from spans to a list and pushed into the view model.
        mDataBinding.recordSchedule.setOnScheduleChangeListener(spans -> {
            mViewModel.updateRecordScheduleData(RemoteSettingScheduleUtil.arrayToList(spans));
        });
    }

    private void setUpRecordScheduleParamsCopyListener() {
        mDataBinding.recordScheduleCopy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            // The cast requires getSupportCopyChannels to return an ArrayList at runtime, or a
            // ClassCastException is thrown. The "CurrentChannel" and "Channels" keys must match
            // the ones read back in onActivityResult.
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            startActivityForResult(intent, REQUEST_CODE_COPY);
        });
    }

    /**
     * Choosing save calls the save path with true. Choosing not to save closes the screen and
     * drops the edits.
     */
    private void showSaveTipsDialog() {
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveRecordScheduleData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    /**
     * Retry queries again with false. Exit closes the screen.
     */
    private void showQueryExceptionTipsDialog() {
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.queryRecordScheduleRangeData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    /**
     * Shared by the toolbar back button and the host activity's back callback, so both ask the
     * same question before leaving.
     */
    private void checkDataChangedGoBack() {
        boolean changed = mViewModel.checkRecordScheduleDataChanged();
        if (changed) {
            showSaveTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers this fragment so the host activity's back handling reaches onBackForward.
        mRecordSchedulerActivity = (RemoteSettingRecordSchedulerActivity) context;
        mRecordSchedulerActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before dropping the reference stops the activity from calling back into a
        // detached fragment.
        mRecordSchedulerActivity.setFragmentBackListener(null);
        mRecordSchedulerActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only a successful copy result. A cancelled result or missing data changes
        // nothing. The current channel is taken from the returned intent, not from the view model.
        if (requestCode == REQUEST_CODE_COPY && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            ArrayList<String> channels = data.getStringArrayListExtra("Channels");
            String currentChannel = data.getStringExtra("CurrentChannel");
            mViewModel.copyChannelScheduleParams(currentChannel, channels);
        }
    }

    @Override
    public String getLogTag() {
        // Returned to the base fragment, which uses it as this screen's log tag.
        return TAG;
    }
}
