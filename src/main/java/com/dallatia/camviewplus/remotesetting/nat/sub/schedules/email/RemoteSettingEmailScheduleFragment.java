/*
 * Shows and edits a weekly email schedule grid for a remote device, one channel and one schedule
 * subtype at a time. The view model publishes the channel names, the subtype list and the schedule
 * for each subtype through LiveData. This fragment turns them into a spinner, custom tabs and a
 * ScrollSchedulesView, and sends each user action back to the view model: channel pick, tab
 * switch, grid edit, refresh, save and copy. The toolbar back button and the host's back press
 * both go through checkDataChangedGoBack, which offers to save unsaved edits. onAttach requires a
 * RemoteSettingEmailSchedulerActivity host and registers as its back listener; onDetach removes
 * it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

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
import com.dallatia.camviewplus.databinding.RemoteSettingEmailScheduleFragmentBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.RemoteSettingScheduleUtil;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingEmailScheduleFragment extends BaseRemoteSettingFragment<RemoteSettingEmailScheduleFragmentBinding, RemoteSettingEmailScheduleViewModel> implements FragmentBackListener {

    private static final String TAG = "RemoteSettingEmailScheduleFragment";
    /**
     * Request code for starting ParameterCopyActivity; onActivityResult matches it to pick out
     * that activity's result.
     */
    public static final int REQ_CODE_COPY = 0x01;

    private RemoteSettingEmailSchedulerActivity mEmailSchedulerActivity;
    private ChannelSpinnerAdapter mSpinnerAdapter;
    /**
     * One model per tab, in tab order and indexed by tab position; the schedule type observer
     * clears and refills it each time the type list changes.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    /**
     * Index of the highlighted tab, starting at 0. Rebuilding the tabs does not reset it, so the
     * rebuilt tab at the same index starts highlighted.
     */
    private int mCurTabIndex = 0;

    @Override
    public RemoteSettingEmailScheduleViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingEmailScheduleViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        // setUpChannelSpinner creates mSpinnerAdapter, and the channel list observer uses that
        // adapter, so it must run before that observer first fires.
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpTabLayoutListener();
        setUpEmailSchedule();
        setUpParameterCopyListener();
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // Only true values act; false emissions are ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        // No channel on the device supports schedule settings, so the user sees a toast and the
        // whole activity closes.
        mViewModel.getNoChannelSupportScheduleSetting().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), aBoolean -> {
            mDataBinding.parameterCopy.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });

        // Each name is wrapped in a bean, and the adapter highlight goes back to the first entry.
        // mViewModel.selectChannel is not called here.
        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), strings -> {
            List<ChannelSpinnerBean> beanList = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                beanList.add(new ChannelSpinnerBean(strings.get(i)));
            }
            mSpinnerAdapter.setNewData(beanList);
            mSpinnerAdapter.setCurSelect(0);
            mSpinnerAdapter.notifyDataSetChanged();
        });

        // A null list leaves the current tabs as they are. Otherwise one tab is added per schedule
        // type, then each tab gets a custom view bound to a new ScheduleTabViewModel whose colour
        // comes from that type.
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), strings -> {
            if (strings != null) {
                mDataBinding.emailScheduleTab.removeAllTabs();
                for (int i = 0; i < strings.size(); i++) {
                    mDataBinding.emailScheduleTab.addTab(mDataBinding.emailScheduleTab.newTab());
                }
                mTabViewModelList.clear();
                for (int i = 0; i < mDataBinding.emailScheduleTab.getTabCount(); i++) {
                    TabLayout.Tab tabAt = mDataBinding.emailScheduleTab.getTabAt(i);
                    if (tabAt != null) {
                        String scheduleType = strings.get(i);
                        RemoteSettingSchedulesTabViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.remote_setting_schedules_tab_view, null, false);
                        // The second argument marks only the tab at mCurTabIndex as selected. For
                        // example, with three types and mCurTabIndex 1, only the middle tab starts
                        // highlighted.
                        ScheduleTabViewModel scheduleTabViewModel = new ScheduleTabViewModel(RemoteSettingScheduleUtil.getEmailScheduleTypeColor(scheduleType), i == mCurTabIndex);
                        scheduleTabViewModel.setSubType(scheduleType);
                        mTabViewModelList.add(scheduleTabViewModel);
                        binding.setViewModel(scheduleTabViewModel);
                        binding.setLifecycleOwner(this);
                        tabAt.setCustomView(binding.getRoot());
                    }
                }
            }
        });

        // Redraws the grid in the subtype's colour, with the list data turned into the array form
        // the view takes.
        mViewModel.getEmailScheduleData().observe(getViewLifecycleOwner(), listBean -> {
            mDataBinding.emailSchedule.setSpanColor(listBean.getScheduleTypeColor());
            mDataBinding.emailSchedule.setUpSpanData(RemoteSettingScheduleUtil.listToArray(listBean.getScheduleData()));
        });

    }

    private void setUpToolBarListener() {
        mDataBinding.emailScheduleIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        // The toolbar refresh passes true, whereas the retry in the query failure dialog passes
        // false.
        mDataBinding.emailScheduleIvRefresh.setOnClickListener(v -> mViewModel.queryEmailScheduleRange(true));
        // The toolbar save passes false, whereas the save chosen in the leave dialog passes true.
        mDataBinding.emailScheduleIvSave.setOnClickListener(v -> mViewModel.saveEmailScheduleData(false));
    }

    private void setUpChannelSpinner() {
        // The border switches between default and selected drawables as the dropdown closes and
        // opens, and the adapter is redrawn each time so item styling follows.
        mDataBinding.emailScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        mSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        mDataBinding.emailScheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        mDataBinding.emailScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.emailScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.emailScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
                mSpinnerAdapter.notifyDataSetChanged();
            }
        });
        mDataBinding.emailScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter highlight is updated before the view model switches to the channel
                // at the same position.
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
        mDataBinding.emailScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Selecting the already current index does nothing, so the view model is not asked
                // to reload the same subtype.
                if (position == mCurTabIndex) {
                    return;
                }
                // Highlight flags are swapped before the subtype check. A null subtype therefore
                // leaves the new tab highlighted while mCurTabIndex and the view model's subtype
                // stay unchanged.
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(position).getIsTabSelected().setValue(true);

                String subType = mTabViewModelList.get(position).getSubType();
                if (subType == null) {
                    RSLog.d(TAG, "switch email schedule type error!!!");
                    return;
                }
                mViewModel.selectSubType(subType);
                mCurTabIndex = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setUpEmailSchedule() {
        // Columns are the names from R.array.Week. Rows are the AM half-hour labels followed by
        // the PM ones, so row order runs from morning to evening.
        String[] weeks = getResources().getStringArray(R.array.Week);

        mDataBinding.emailSchedule.clearColumnTitle();
        for (String week : weeks) {
            mDataBinding.emailSchedule.addColumnTitle(week);
        }

        mDataBinding.emailSchedule.clearRowTitle();
        String[] amHalfHourInterval = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (String s : amHalfHourInterval) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.emailSchedule.newTitle().setTitle(s);
            mDataBinding.emailSchedule.addRowTitle(title);
        }
        String[] pmHalfHourInterval = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (String s : pmHalfHourInterval) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.emailSchedule.newTitle().setTitle(s);
            mDataBinding.emailSchedule.addRowTitle(title);
        }

        mDataBinding.emailSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollSchedulesView parent, int column) {
                // The grid width is divided by the column value the view passes in.
                return parent.getExcelWidth() / column;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView parent, int row) {
                // The height divisor grows with the row count. For example, 10 rows give 10 * 0.3
                // + 1 = 4, so each row is a quarter of the grid height.
                return parent.getExcelHeight() / (parent.getSpanRowCount() * 0.3f + 1f);
            }
        });

        // Called once the titles and span sizing above are in place.
        mDataBinding.emailSchedule.commit();

        // Each grid edit is turned back into list form and pushed to the view model, so its data
        // follows what the user drew.
        mDataBinding.emailSchedule.setOnScheduleChangeListener(spans ->
                mViewModel.updateEmailScheduleData(RemoteSettingScheduleUtil.arrayToList(spans)));
    }

    private void showTipsDialog() {
        // Save asks the view model to save with true, while not saving closes the activity and
        // drops the edits.
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveEmailScheduleData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        // Refresh retries the query, and exit closes the activity.
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.queryEmailScheduleRange(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void checkDataChangedGoBack() {
        // Unsaved edits lead to the save prompt; otherwise the activity closes at once.
        if (mViewModel.checkEmailScheduleDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mEmailSchedulerActivity = (RemoteSettingEmailSchedulerActivity) context;
        mEmailSchedulerActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener so the activity no longer routes back presses to a detached
        // fragment.
        mEmailSchedulerActivity.setFragmentBackListener(null);
        mEmailSchedulerActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    public void setUpParameterCopyListener() {
        mDataBinding.parameterCopy.setOnClickListener(v -> {
            // Sends the current channel and the channels that can receive a copy; the list is cast
            // to ArrayList for the intent extra.
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            startActivityForResult(intent, REQ_CODE_COPY);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the copy screen with non-null data triggers a copy; a cancel is
        // ignored. The extras are passed on as read, even if missing.
        if (requestCode == REQ_CODE_COPY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                String currentChannel = data.getStringExtra("CurrentChannel");
                mViewModel.copyChannelScheduleParams(currentChannel, channels);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_email_schedule_fragment;
    }
}
