/*
 * Shows a device's date, time and daylight-saving settings as a list of multi-type items held by
 * DateTimeViewModel, and turns each edit into a setNewData call on that model. Each time the list
 * LiveData emits, the adapter is refreshed and an observer is attached to every spinner, switch,
 * triple-spinner and edit item. Taps on time rows open a DatePickerPopupWindow seeded from the
 * model's calendars, and type-0 DateAndTimeEvents arriving over EventBus carry a TimeBean that is
 * handed to the model. The toolbar back icon, the activity's back press (through the
 * FragmentBackListener set in onAttach) and the unsaved-changes dialog all lead to
 * checkDataChangedGoBack or its save and discard choices.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.databinding.FragmentDateTimeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.bean.TimeBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.event.DateAndTimeEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DateTimeFragment extends BaseRemoteSettingFragment<FragmentDateTimeBinding, DateTimeViewModel> implements BaseQuickAdapter.OnItemChildClickListener , FragmentBackListener{

    /**
     * Argument keys shared with DateTimeActivity, which copies the same-named intent extras into
     * this fragment's bundle.
     */
    public static final String KEY_SHOW_DATE_AND_TIME_VIEW = "Date and Time";
    public static final String KEY_ONLY_SHOW_DST_VIEW = "Dst";

    private static final String TAG = "DateTimeFragment";
    private DateTimeActivity mDateTimeActivity;
    @Override
    public String getLogTag() {
        return TAG;
    }

    private RemoteSettingMultiAdapter mDateTimeAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_date_time;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public DateTimeViewModel getViewModel() {
        return getFragmentViewModel(DateTimeViewModel.class);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Bundle.getBoolean returns false for an absent key, so a bundle not built by
        // DateTimeActivity leaves both flags false; the values go into the model's LiveData, which
        // the bound layout reads.
        if (getArguments() != null) {
            boolean isShowDateTimeView = getArguments().getBoolean(KEY_SHOW_DATE_AND_TIME_VIEW);
            boolean isOnlyShowDstView = getArguments().getBoolean(KEY_ONLY_SHOW_DST_VIEW);
            mViewModel.isShowDateTimeView().setValue(isShowDateTimeView);
            mViewModel.isOnlyShowDstView().setValue(isOnlyShowDstView);

        }
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);

    }

    @Override
    public void initListener() {
        // Order matters: initView creates the adapter that the list observer in bindData
        // refreshes, so bindData must run after it.
        initView();
        bindData();
        setUpToolBarListener();
    }

    private void initView() {
        // The adapter starts with whatever list the model holds now; later emissions replace it
        // through setNewData in bindData.
        mDateTimeAdapter = new RemoteSettingMultiAdapter(mViewModel.getDateTimeItemList().getValue());
        mDateTimeAdapter.setOnItemChildClickListener(this);
        mDataBinding.remoteSettingDateTimeRv.setAdapter(mDateTimeAdapter);
        // Registration happens with the view, while unregistering waits until onDestroy; the
        // isRegistered guard keeps a second view creation from registering twice, which EventBus
        // rejects.
        registerEvent();
    }

    private void bindData() {
        // Only a true value opens the query-failure dialog; false emissions are ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appear -> {
            if (appear) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getDateTimeItemList().observe(getViewLifecycleOwner(), remoteSettingItems -> {
            // RecyclerView rejects adapter changes while it is computing a layout, so in that case
            // the update is posted to run after the current pass.
            if(mDataBinding.remoteSettingDateTimeRv.isComputingLayout()){
                mDataBinding.remoteSettingDateTimeRv.post(() -> mDateTimeAdapter.setNewData(remoteSettingItems));
            }else{
                mDateTimeAdapter.setNewData(remoteSettingItems);
            }

            // A fresh set of observers is attached on every emission, bound to the view lifecycle.
            // LiveData hands a newly active observer the current value, so each item's present
            // value also reaches setNewData straight away.
            for (MultiItemEntity em : remoteSettingItems) {
                if (em instanceof RemoteSettingSpinnerItem) {
                    RemoteSettingSpinnerItem item = (RemoteSettingSpinnerItem) em;
                    item.getCheckedItem().observe(getViewLifecycleOwner(), position -> {
                        // The third argument selects the sub-field: 0 for single-value items, and
                        // 1 to 3 for the first, second and third spinner of a triple-spinner item.
                        mViewModel.setNewData(item.getId(), position, 0);
                    });
                } else if (em instanceof RemoteSettingSwitchItem) {
                    RemoteSettingSwitchItem item = (RemoteSettingSwitchItem) em;
                    item.getLabelValue().observe(getViewLifecycleOwner(), isOpened -> {
                        mViewModel.setNewData(item.getId(), isOpened, 0);
                    });

                } else if (em instanceof RemoteSettingTextThreeSpinnerItem) {
                    RemoteSettingTextThreeSpinnerItem item = (RemoteSettingTextThreeSpinnerItem) em;
                    item.getCheckedFirstItem().observe(getViewLifecycleOwner(), position -> {
                        mViewModel.setNewData(item.getId(), position, 1);
                    });
                    item.getCheckedSecondItem().observe(getViewLifecycleOwner(), position -> {
                        mViewModel.setNewData(item.getId(), position, 2);
                    });
                    item.getCheckedThirdItem().observe(getViewLifecycleOwner(), position -> {
                        mViewModel.setNewData(item.getId(), position, 3);
                    });
                } else if (em instanceof RemoteSettingEditItem) {
                    RemoteSettingEditItem item = (RemoteSettingEditItem) em;
                    item.getLabelValue().observe(getViewLifecycleOwner(), inputStr -> {
                        mViewModel.setNewData(item.getId(), inputStr, 0);
                    });
                }
            }
        });
    }
    private void setUpToolBarListener() {
        mDataBinding.dateTimeIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        // The toolbar refresh calls loadData(true), whereas the query-failure dialog retries with
        // loadData(false).
        mDataBinding.dateTimeIvRefresh.setOnClickListener(v -> mViewModel.loadData(true));
        mDataBinding.dateTimeIvSave.setOnClickListener(v -> mViewModel.saveDateTimeInfo());
    }

    private void checkDataChangedGoBack(){
        // Finishes the activity only when the model reports no changes; otherwise the save prompt
        // decides.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a DateTimeActivity, or this cast throws ClassCastException. Registering
        // here routes the activity's back presses to onBackForward.
        mDateTimeActivity = (DateTimeActivity)context;
        mDateTimeActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops the activity from calling into a detached fragment.
        mDateTimeActivity.setFragmentBackListener(null);
        mDateTimeActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    private void showQueryExceptionTipsDialog(){
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.loadData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }
    private void showTipsDialog() {
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                // Saving does not finish the activity here; the screen stays open after the save
                // is requested.
                mViewModel.saveDateTimeInfo();
            }

            @Override
            public void onUnSave() {
                // Discarding just finishes the host activity; nothing is reverted in the model.
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which bindData replaces whenever the
        // model's list emits.
        MultiItemEntity entity = mDateTimeAdapter.getData().get(position);
        switch (view.getId()) {
            // content_tv clicks matter only for triple-spinner rows that are not disabled; the
            // row's label id tells a DST start row from a DST end row.
            case R.id.content_tv: {
                if (entity instanceof RemoteSettingTextThreeSpinnerItem) {
                    RemoteSettingTextThreeSpinnerItem item = (RemoteSettingTextThreeSpinnerItem) entity;
                    if (!item.getDisable().getValue()) {
                        if (item.getLabelId() == R.id.remote_setting_start_time_text_three_spinner_item) {
                            // Calendar.MONTH is zero-based, so a March start is handed to the
                            // picker as 2. The date-format argument is 0 here, and the final
                            // argument 3 (4 for the end row) differs from the values used at the
                            // other picker call sites.
                            DatePickerPopupWindow startPopupWindow = new DatePickerPopupWindow(
                                    getActivity(),
                                    mViewModel.mDstStartTimeCalendar.get(Calendar.YEAR),
                                    mViewModel.mDstStartTimeCalendar.get(Calendar.MONTH),
                                    mViewModel.mDstStartTimeCalendar.get(Calendar.DATE),
                                    mViewModel.mDstStartTimeCalendar.get(Calendar.HOUR_OF_DAY),
                                    mViewModel.mDstStartTimeCalendar.get(Calendar.MINUTE),
                                    mViewModel.mDstStartTimeCalendar.get(Calendar.SECOND),
                                    0,
                                    mViewModel.timeFormat,
                                    3);
                            popOutShadow(startPopupWindow);
                            startPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                        } else if (item.getLabelId() == R.id.remote_setting_end_time_text_three_spinner_item) {
                            DatePickerPopupWindow stopPopupWindow = new DatePickerPopupWindow(
                                    getActivity(),
                                    mViewModel.mDstEndTimeCalendar.get(Calendar.YEAR),
                                    mViewModel.mDstEndTimeCalendar.get(Calendar.MONTH),
                                    mViewModel.mDstEndTimeCalendar.get(Calendar.DATE),
                                    mViewModel.mDstEndTimeCalendar.get(Calendar.HOUR_OF_DAY),
                                    mViewModel.mDstEndTimeCalendar.get(Calendar.MINUTE),
                                    mViewModel.mDstEndTimeCalendar.get(Calendar.SECOND),
                                    0,
                                    mViewModel.timeFormat,
                                    4);
                            popOutShadow(stopPopupWindow);
                            stopPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                        }
                    }
                }
            }
            break;
            case R.id.tv_text: {
                // Time-text rows are matched by their localized label text, so a row label must
                // equal these string resources exactly to open a picker.
                if (entity instanceof RemoteSettingTimeTextItem) {
                    RemoteSettingTimeTextItem item = (RemoteSettingTimeTextItem) entity;
                    if (item.getLabelText().equals(StringUtils.getString(R.string.IDS_SYSTEM_TIME))) {
                        //时间格式未定时,timeFormatStr 非空则使用12小时制,否则使用24小时制
                        if (mViewModel.timeFormat == 0) {
                            mViewModel.timeFormat = !"".equals(mViewModel.timeFormatStr.get()) ? 12 : 24;
                        }
                        // Only the system-time picker passes the model's dateFormat; its final
                        // argument is 0, while the DST start and end text rows below pass 1 and 2.
                        DatePickerPopupWindow datePickerPopupWindow = new DatePickerPopupWindow(
                                getActivity(),
                                mViewModel.mSystemTimeCalendar.get(Calendar.YEAR),
                                mViewModel.mSystemTimeCalendar.get(Calendar.MONTH),
                                mViewModel.mSystemTimeCalendar.get(Calendar.DATE),
                                mViewModel.mSystemTimeCalendar.get(Calendar.HOUR_OF_DAY),
                                mViewModel.mSystemTimeCalendar.get(Calendar.MINUTE),
                                mViewModel.mSystemTimeCalendar.get(Calendar.SECOND),
                                mViewModel.dateFormat,
                                mViewModel.timeFormat,
                                0);
                        popOutShadow(datePickerPopupWindow);
                        datePickerPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    } else {
                        if (item.getLabelText().equals(StringUtils.getString(R.string.IDS_START_TIME))) {
                            // Disabled DST rows open no picker.
                            if (!item.getDisable().getValue()) {
                                DatePickerPopupWindow startPopupWindow = new DatePickerPopupWindow(
                                        getActivity(),
                                        mViewModel.mDstStartTimeCalendar.get(Calendar.YEAR),
                                        mViewModel.mDstStartTimeCalendar.get(Calendar.MONTH),
                                        mViewModel.mDstStartTimeCalendar.get(Calendar.DATE),
                                        mViewModel.mDstStartTimeCalendar.get(Calendar.HOUR_OF_DAY),
                                        mViewModel.mDstStartTimeCalendar.get(Calendar.MINUTE),
                                        mViewModel.mDstStartTimeCalendar.get(Calendar.SECOND),
                                        0,
                                        mViewModel.timeFormat,
                                        1);
                                popOutShadow(startPopupWindow);
                                startPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                            }
                        } else if (item.getLabelText().equals(StringUtils.getString(R.string.IDS_END_TIME))) {
                            if (!item.getDisable().getValue()) {
                                DatePickerPopupWindow stopPopupWindow = new DatePickerPopupWindow(
                                        getActivity(),
                                        mViewModel.mDstEndTimeCalendar.get(Calendar.YEAR),
                                        mViewModel.mDstEndTimeCalendar.get(Calendar.MONTH),
                                        mViewModel.mDstEndTimeCalendar.get(Calendar.DATE),
                                        mViewModel.mDstEndTimeCalendar.get(Calendar.HOUR_OF_DAY),
                                        mViewModel.mDstEndTimeCalendar.get(Calendar.MINUTE),
                                        mViewModel.mDstEndTimeCalendar.get(Calendar.SECOND),
                                        0,
                                        mViewModel.timeFormat,
                                        2);
                                popOutShadow(stopPopupWindow);
                                stopPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEvent from initView; the guard makes this a no-op when registration
        // never happened.
        unRegisterEvent();
    }
    /**
     * Only event type 0 is handled, and its data is cast to TimeBean, so a type-0 event carrying
     * anything else throws ClassCastException. ThreadMode.MAIN delivers on the UI thread, where
     * the model can set its LiveData directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForEventBus(DateAndTimeEvent event) {
        if (event.getEventType() == 0) {
            // 选择日期
            TimeBean timeBean = (TimeBean) event.getData();
            mViewModel.processTimeBean(timeBean);
        }
    }

    /**
     * Shows the mask view and saves the window's current alpha. The dismiss listener hides the
     * mask and writes the saved alpha back through setAttributes. It replaces any dismiss listener
     * the popup already had, so call this before showAtLocation, as the click handlers do.
     */
    public void popOutShadow(PopupWindow popupWindow) {
        // 改activity的属性
        final Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        final float originalAlpha = lp.alpha;
        lp.alpha = 0.7f;
        mDataBinding.viewMask.setVisibility(View.VISIBLE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mDataBinding.viewMask.setVisibility(View.GONE);
                lp.alpha = originalAlpha;
                window.setAttributes(lp);
            }
        });
    }
    public void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
