/*
 * Backs a notification screen that lists stored alarm records from the shared AlarmInfoRepostiory,
 * split into category tabs and narrowed by a device/channel, day and alarm-type filter. The
 * current tab category picks a base list through NotificationFilterUtil, and notifyFilterNewData
 * applies the four filter fields on top of it and hands the result to the adapter, keeping
 * mRsAlarmInfoList equal to what is shown. Screen state is exposed through data-binding
 * observables and the BottomNavViewStatus flags, while other events go out over EventBus as
 * NotificationViewModelEvent. onResume registers a repository change callback, and onDestroy must
 * clear it again; that callback re-filters on the Android main thread.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.live.DeviceChannelItemInterface;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class NotificationViewModel implements CalendarView.OnCalendarListener, NotificationAlarmTypeItemInterface, DeviceChannelItemInterface {

    /**
     * Values 1 to 4 are tab categories that select a base list. Values 5 to 9 are bottom-bar
     * actions handled by setBottomNavStatus, and FILTER_CHECK is also posted as an event type
     * after a tab switch.
     */
    public static final int NOTIFICATION_ALARM_TYPE_EVENT = 1;
    public static final int NOTIFICATION_ALARM_TYPE_AI = 2;
    public static final int NOTIFICATION_ALARM_TYPE_EXCEPTION = 3;
    public static final int NOTIFICATION_ALARM_TYPE_SYSTEM = 4;
    public static final int NOTIFICATION_ALARM_FILTER_CHECK = 5;
    public static final int NOTIFICATION_ALARM_FILTER_CHANNEL = 6;
    public static final int NOTIFICATION_ALARM_FILTER_DATE = 7;
    public static final int NOTIFICATION_ALARM_FILTER_TYPE = 8;
    public static final int NOTIFICATION_ALARM_FILTER_CLEAR = 9;
    private static final String TAG = "NotificationViewModel";
    /**
     * Set true when the repository holds no records or when the product config turns notifications
     * off, and false once data has been filtered in.
     */
    public final ObservableBoolean observerNoAlarmData = new ObservableBoolean(false);
    public final ObservableBoolean observerShowNotification = new ObservableBoolean(true);
    /**
     * Label for the device/channel filter. channelItemClick sets it to "device-channel",
     * deviceItemClick sets it to the device name alone, and a tab switch clears it to null.
     */
    public final ObservableField<String> observerDeviceName = new ObservableField<>("");
    /**
     * Month label for the calendar in "year-month" form, with the month not zero-padded, so month
     * index 2 becomes "<year>-3".
     */
    public final ObservableField<String> observerCalendarDateOfMonth = new ObservableField<>("");
    public final ObservableField<String> observerAlarmType = new ObservableField<>("");
    /**
     * Created once in initAdapter and given a new list on every refresh. List positions reported
     * by its click callbacks index into mRsAlarmInfoList.
     */
    public BaseRecyclerQuickAdapter mAlarmQuickAdapter;
    public BottomNavViewStatus mBottomNavViewStatus;
    public BottomNavClickListener mBottomNavClickListener;

    /**
     * Shared singleton store of alarm records. It is also where the change callback is registered.
     */
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    private final Context mContext;
    /**
     * Holds the latest pending main-thread refresh started by the change callback. It is disposed
     * before a new one is scheduled, so only the newest refresh runs.
     */
    private Disposable disposable;
    /**
     * Category of the selected tab. It starts as EVENT to match the tab that is selected by
     * default and the list built in initAdapter, and it decides both the base list and the
     * alarm-type menu.
     */
    private int notificationAlarmType = NOTIFICATION_ALARM_TYPE_EVENT;
    /**
     * Filter fields passed to NotificationFilterUtil.filterNotificationInfo. resetFilterConditions
     * puts back the null and -1 values seen here.
     */
    private String mDate;
    private int mChannelNO = -1;
    private String mPushID;
    private int mAlarmType = -1;
    /**
     * The filtered records currently handed to the adapter. Row clicks, clear-all and check-all
     * all act on this list.
     */
    private List<RSAlarmInfo> mRsAlarmInfoList = new ArrayList<>();

    /**
     * Tab order fixes tab positions: 0 is event, 1 is AI, 2 is exception. The sparse array looks
     * up the same tab objects by category constant.
     */
    private List<NotificationTabItemViewModel> tabList = new ArrayList<>();
    private SparseArray<NotificationTabItemViewModel> tabSparseArray = new SparseArray<>();

    /**
     * Called by the repository when its data changes. The work is moved onto the Android main
     * thread because it writes data-binding fields and the adapter.
     */
    private AlarmInfoRepostiory.DataChangeNotify dataInsertCallBack = new AlarmInfoRepostiory.DataChangeNotify() {
        @Override
        public void changeNotify() {
            // Drops a refresh that is still pending so that two changes in quick succession do not
            // both re-filter.
            dispose();
            disposable = Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    // When the repository is empty, the list and adapter are cleared directly.
                    // Otherwise the current tab and filters are applied again to the new data.
                    if (alarmInfoRepostiory.getListSize() == 0) {
                        observerNoAlarmData.set(true);
                        mRsAlarmInfoList = new ArrayList<>();
                        mAlarmQuickAdapter.setNewData(null);
                    } else {
                        observerNoAlarmData.set(false);
                        notifyFilterNewData();
                    }
                }
            });

        }
    };

    /**
     * Handles taps on a row's child views. A record not yet selected is marked selected both on
     * the in-memory object and by primary key in the repository before any action runs.
     */
    public BaseQuickAdapter.OnItemChildClickListener mOnChildItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The position must match mRsAlarmInfoList, which holds because every refresh gives
            // the adapter this same list.
            RSAlarmInfo info = mRsAlarmInfoList.get(position);
            if (!info.getAlarmInfoModel().getSelected()) {
                info.updateSelected(true);
                alarmInfoRepostiory.updateRSAlarmInfo(info);
                alarmInfoRepostiory.updateRSAlarmInfoForPrimaryKey(info.getAlarmInfoModel().getPrimaryKey(), true);
            }
            // Re-filters first so the row redraws with its new selected state before playback
            // starts or the record is deleted.
            notifyFilterNewData();
            // Live and playback both go to startPlayNotification with a different play mode
            // string. Delete removes the record by primary key, re-filters, and updates the
            // empty-state flag from the repository size.
            if (view.getId() == R.id.iv_alarm_live) {
                startPlayNotification(info, "Live");
            } else if (view.getId() == R.id.iv_alarm_playback) {
                startPlayNotification(info, "remote_playback");
            } else if (view.getId() == R.id.iv_alarm_deleted) {
                alarmInfoRepostiory.deleteRSAlarmInfo(info.getAlarmInfoModel().getPrimaryKey());
                notifyFilterNewData();
                observerNoAlarmData.set(alarmInfoRepostiory.getListSize() == 0);
            }
        }
    };

    /**
     * mContext has to be assigned before initAdapter, which uses it to build the adapter.
     * mOnChildItemClickListener is a field initializer, so it already exists when initAdapter
     * attaches it.
     */
    public NotificationViewModel(Context context) {
        mContext = context;
        mBottomNavClickListener = new BottomNavClickListener();
        mBottomNavViewStatus = new BottomNavViewStatus();
        initAdapter();
        initTabItemViewModels();
    }

    /**
     * Builds three tabs (event, AI, exception), with event selected. No tab is built for the
     * system category.
     */
    private void initTabItemViewModels() {
        NotificationTabItemViewModel tabItemViewModel = new NotificationTabItemViewModel();
        tabItemViewModel.observeTypeName.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_EVENT));
        tabItemViewModel.observeSelected.set(true);
        tabItemViewModel.setType(NOTIFICATION_ALARM_TYPE_EVENT);
        tabList.add(tabItemViewModel);
        tabSparseArray.put(NOTIFICATION_ALARM_TYPE_EVENT, tabItemViewModel);

        tabItemViewModel = new NotificationTabItemViewModel();
        tabItemViewModel.observeTypeName.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_AI));
        tabItemViewModel.observeSelected.set(false);
        tabItemViewModel.setType(NOTIFICATION_ALARM_TYPE_AI);
        tabList.add(tabItemViewModel);
        tabSparseArray.put(NOTIFICATION_ALARM_TYPE_AI, tabItemViewModel);

        tabItemViewModel = new NotificationTabItemViewModel();
        tabItemViewModel.observeTypeName.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_ABNORMAL));
        tabItemViewModel.observeSelected.set(false);
        tabItemViewModel.setType(NOTIFICATION_ALARM_TYPE_EXCEPTION);
        tabList.add(tabItemViewModel);
        tabSparseArray.put(NOTIFICATION_ALARM_TYPE_EXCEPTION, tabItemViewModel);
    }

    public List<NotificationTabItemViewModel> getTabList() {
        return tabList;
    }

    /**
     * position is an index into tabList, and exactly the matching tab is marked selected. A
     * position outside the list leaves every tab unselected.
     */
    public void updateSelectTab(int position) {
        int tabCount = tabList.size();
        for (int i = 0; i < tabCount; i++) {
            NotificationTabItemViewModel vm = tabList.get(i);
            if (i == position) {
                vm.observeSelected.set(true);
            } else {
                vm.observeSelected.set(false);
            }
        }
    }

    /**
     * type is a category constant used as the sparse-array key, not a tab position.
     */
    public void updateUnreadCount(int type, int count) {
        NotificationTabItemViewModel vm = tabSparseArray.get(type);
        vm.observeCount.set(count);
    }

    /**
     * When the product config hides notifications, this only shows the empty state and registers
     * no callback. Otherwise it refreshes using the current tab and filters and registers the
     * change callback again on each resume.
     */
    public void onResume() {
        if (!ProductUtil.appConfig.showNotification()) {
            observerNoAlarmData.set(true);
        } else {
            if (alarmInfoRepostiory.getListSize() == 0) {
                observerNoAlarmData.set(true);
            } else {
                notifyFilterNewData();
                observerNoAlarmData.set(false);
            }
            alarmInfoRepostiory.setDataChangeNotify(dataInsertCallBack);
        }
    }

    /**
     * Unregisters the change callback so the repository stops calling into this view model and its
     * adapter.
     */
    public void onDestroy() {
        alarmInfoRepostiory.setDataChangeNotify(null);
    }

    /**
     * The field is nulled only when the subscription was still active.
     */
    private void dispose() {
        if (ObjectUtil.isNotNull(disposable) && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Starts with the unfiltered event list. When notifications are disabled, the adapter gets an
     * empty list and no child click listener, so rows offer no actions. isUseEmpty(true) makes the
     * adapter show layout_empty when there is no data.
     */
    private void initAdapter() {
        mRsAlarmInfoList = NotificationFilterUtil.filterEventNotificationInfo();
        if (ProductUtil.appConfig.showNotification()) {
            mAlarmQuickAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_alarm, R.layout.layout_empty, mRsAlarmInfoList);
            mAlarmQuickAdapter.isUseEmpty(true);
            mAlarmQuickAdapter.setOnItemChildClickListener(mOnChildItemClickListener);
        } else {
            mAlarmQuickAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_alarm, R.layout.layout_empty, Collections.emptyList());
            mAlarmQuickAdapter.isUseEmpty(true);
        }

    }

    /**
     * Packs the record, which is Serializable, and the play mode into a bundle and starts
     * PNotificationService with the ProcessPlayAlarmVideo action. The bundle keys "RSAlarmInfo"
     * and "playModel" are the names the receiving side has to read.
     */
    private void startPlayNotification(RSAlarmInfo rsAlarmInfo, String playModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", rsAlarmInfo);
        RSLog.d(TAG, "startPlayNotification: send alarmType is ===>> " + rsAlarmInfo.getAlarmInfoModel().getAlarmType());
        RSLog.d(TAG, "startPlayNotification: send playModel is ===>> " + playModel);
        RSLog.d(TAG, "startPlayNotification: send alarmTime is ===>> " + rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormat());
        RSLog.d(TAG, "startPlayNotification: send channelName is ===>> " + rsAlarmInfo.getAlarmInfoModel().getChannelName());
        bundle.putString("playModel", playModel);
        Intent startBackIntent = new Intent(mContext.getApplicationContext(), PNotificationService.class);
        startBackIntent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        startBackIntent.putExtras(bundle);
        mContext.startService(startBackIntent);
    }

    /**
     * Returns the unfiltered base list for the current tab category. An unknown category logs and
     * returns an empty list.
     */
    private List<RSAlarmInfo> getCurrentClickedRsAlarmInfo() {
        List<RSAlarmInfo> currentRsAlarmList = new ArrayList<>();
        currentRsAlarmList.clear();
        switch (notificationAlarmType) {
            case NOTIFICATION_ALARM_TYPE_EVENT:
                currentRsAlarmList = NotificationFilterUtil.filterEventNotificationInfo();
                break;
            case NOTIFICATION_ALARM_TYPE_AI:
                currentRsAlarmList = NotificationFilterUtil.filterAINotificationInfo();
                break;
            case NOTIFICATION_ALARM_TYPE_EXCEPTION:
                currentRsAlarmList = NotificationFilterUtil.filterExceptionNotificationInfo();
                break;
            case NOTIFICATION_ALARM_TYPE_SYSTEM:
                currentRsAlarmList = NotificationFilterUtil.filterSystemNotificationInfo();
                break;
            default:
                RSLog.d(TAG, "getCurrentClickedRsAlarmInfo: filter current alarmType is ===>>>>> " + notificationAlarmType
                        + " currentRsAlarmList size is ===>>>>> " + currentRsAlarmList.size());
                break;
        }
        return currentRsAlarmList;
    }

    /**
     * Builds the alarm-type choices for the type filter of the current tab. Each entry pairs an
     * RSAlarmType value with a label, and the system category yields an empty list.
     * INTF_PERSON_ALARM_E and INTF_IPC_HD_ALARM_E share one label but stay separate filter values.
     */
    public List<AlarmTypeItemInfo> getAlarmTypeList() {
        List<AlarmTypeItemInfo> alarmTypeList = new ArrayList<>();
        alarmTypeList.clear();
        switch (notificationAlarmType) {
            case NOTIFICATION_ALARM_TYPE_SYSTEM:
                break;
            case NOTIFICATION_ALARM_TYPE_EXCEPTION:
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
                break;
            case NOTIFICATION_ALARM_TYPE_AI:
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_PERSON)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_VT)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_PID)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_CC)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_CD)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_SOD)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_AD)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_LCD)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_RSD)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_LPD)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_PERSON)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_QD)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_SOUND_AI)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION)));
                break;
            case NOTIFICATION_ALARM_TYPE_EVENT:
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_IO)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_PIR)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_SOUND)));
                alarmTypeList.add(new AlarmTypeItemInfo(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E.getValue(), mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
                break;
            default:
                RSLog.d(TAG, "getAlarmTypeList: filter alarmTypeList size is ===>>>>> " + alarmTypeList.size());
                break;
        }
        return alarmTypeList;
    }

    /**
     * Switches tabs. It does nothing when notifications are disabled. Otherwise it clears every
     * filter, loads the unfiltered list for the tab's category, and posts FILTER_CHECK. An unknown
     * category still resets the filters but keeps the previous category and list.
     */
    public void updateAlarmList(int tabPosition) {
        if (!ProductUtil.appConfig.showNotification()) return;
        int type = tabList.get(tabPosition).getType();
        resetFilterConditions();
        switch (type) {
            case NOTIFICATION_ALARM_TYPE_EVENT:
                notificationAlarmType = NOTIFICATION_ALARM_TYPE_EVENT;
                mRsAlarmInfoList = NotificationFilterUtil.filterEventNotificationInfo();
                break;
            case NOTIFICATION_ALARM_TYPE_AI:
                notificationAlarmType = NOTIFICATION_ALARM_TYPE_AI;
                mRsAlarmInfoList = NotificationFilterUtil.filterAINotificationInfo();
                break;
            case NOTIFICATION_ALARM_TYPE_EXCEPTION:
                notificationAlarmType = NOTIFICATION_ALARM_TYPE_EXCEPTION;
                mRsAlarmInfoList = NotificationFilterUtil.filterExceptionNotificationInfo();
                break;
            case NOTIFICATION_ALARM_TYPE_SYSTEM:
                notificationAlarmType = NOTIFICATION_ALARM_TYPE_SYSTEM;
                mRsAlarmInfoList = NotificationFilterUtil.filterSystemNotificationInfo();
                break;
            default:
                break;
        }
        // Pushes the list directly without calling notifyFilterNewData, which is correct only
        // because the filters were just reset.
        mAlarmQuickAdapter.setNewData(mRsAlarmInfoList);
        sendNotificationViewModelEvent(NOTIFICATION_ALARM_FILTER_CHECK, null);
    }

    /**
     * Keeps the channel list, calendar and type list mutually exclusive. Opening one closes the
     * other two, and each Show flag is paired with a Select flag. The toggles flip both flags of a
     * pair on their own, so a pair stays in step only if both flags start equal, which the other
     * code paths keep by always setting them together.
     */
    public void setBottomNavStatus(int type) {
        switch (type) {
            case NOTIFICATION_ALARM_FILTER_CHANNEL:
                mBottomNavViewStatus.observerSelectChannel.set(!mBottomNavViewStatus.observerSelectChannel.get());
                mBottomNavViewStatus.observerShowDevChannelList.set(!mBottomNavViewStatus.observerShowDevChannelList.get());
                if (mBottomNavViewStatus.observerShowCalendar.get()) {
                    mBottomNavViewStatus.observerShowCalendar.set(false);
                    mBottomNavViewStatus.observerSelectDate.set(false);
                }
                if (mBottomNavViewStatus.observerShowAlarmTypeList.get()) {
                    mBottomNavViewStatus.observerShowAlarmTypeList.set(false);
                    mBottomNavViewStatus.observerSelectType.set(false);
                }
                break;
            case NOTIFICATION_ALARM_FILTER_DATE:
                mBottomNavViewStatus.observerSelectDate.set(!mBottomNavViewStatus.observerSelectDate.get());
                mBottomNavViewStatus.observerShowCalendar.set(!mBottomNavViewStatus.observerShowCalendar.get());
                if (mBottomNavViewStatus.observerShowDevChannelList.get()) {
                    mBottomNavViewStatus.observerShowDevChannelList.set(false);
                    mBottomNavViewStatus.observerSelectChannel.set(false);
                }
                if (mBottomNavViewStatus.observerShowAlarmTypeList.get()) {
                    mBottomNavViewStatus.observerShowAlarmTypeList.set(false);
                    mBottomNavViewStatus.observerSelectType.set(false);
                }
                break;
            case NOTIFICATION_ALARM_FILTER_TYPE:
                mBottomNavViewStatus.observerSelectType.set(!mBottomNavViewStatus.observerSelectType.get());
                mBottomNavViewStatus.observerShowAlarmTypeList.set(!mBottomNavViewStatus.observerShowAlarmTypeList.get());
                if (mBottomNavViewStatus.observerShowDevChannelList.get()) {
                    mBottomNavViewStatus.observerShowDevChannelList.set(false);
                    mBottomNavViewStatus.observerSelectChannel.set(false);
                }
                if (mBottomNavViewStatus.observerShowCalendar.get()) {
                    mBottomNavViewStatus.observerShowCalendar.set(false);
                    mBottomNavViewStatus.observerSelectDate.set(false);
                }
                break;
            // Raises the clear-all flag and closes every panel. The flag is lowered again by
            // resetClearStatus.
            case NOTIFICATION_ALARM_FILTER_CLEAR:
                if (!mBottomNavViewStatus.observerClearAll.get()) {
                    mBottomNavViewStatus.observerClearAll.set(true);
                }
                if (mBottomNavViewStatus.observerShowCalendar.get()) {
                    mBottomNavViewStatus.observerShowCalendar.set(false);
                    mBottomNavViewStatus.observerSelectDate.set(false);
                }
                if (mBottomNavViewStatus.observerShowAlarmTypeList.get()) {
                    mBottomNavViewStatus.observerShowAlarmTypeList.set(false);
                    mBottomNavViewStatus.observerSelectType.set(false);
                }
                if (mBottomNavViewStatus.observerShowDevChannelList.get()) {
                    mBottomNavViewStatus.observerShowDevChannelList.set(false);
                    mBottomNavViewStatus.observerSelectChannel.set(false);
                }
                break;
            // Only closes whatever panel is open, for example after a tab switch or check-all.
            case NOTIFICATION_ALARM_FILTER_CHECK:
                if (mBottomNavViewStatus.observerShowCalendar.get()) {
                    mBottomNavViewStatus.observerShowCalendar.set(false);
                    mBottomNavViewStatus.observerSelectDate.set(false);
                }
                if (mBottomNavViewStatus.observerShowAlarmTypeList.get()) {
                    mBottomNavViewStatus.observerShowAlarmTypeList.set(false);
                    mBottomNavViewStatus.observerSelectType.set(false);
                }
                if (mBottomNavViewStatus.observerShowDevChannelList.get()) {
                    mBottomNavViewStatus.observerShowDevChannelList.set(false);
                    mBottomNavViewStatus.observerSelectChannel.set(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Labels are set to null rather than an empty string, unlike their initial values.
     */
    private void resetFilterConditions() {
        mPushID = null;
        mChannelNO = -1;
        mDate = null;
        mAlarmType = -1;
        observerDeviceName.set(null);
        observerAlarmType.set(null);
        observerCalendarDateOfMonth.set(null);
    }

    /**
     * The event always carries this view model as its source. A null payload selects the
     * two-argument constructor.
     */
    private void sendNotificationViewModelEvent(int eventType, Object object) {
        NotificationViewModelEvent notificationViewModelEvent = object != null
                ? new NotificationViewModelEvent(eventType, this, object)
                : new NotificationViewModelEvent(eventType, this);
        EventBus.getDefault().post(notificationViewModelEvent);
    }

    /**
     * Filters by device push ID and channel number, then re-filters. For example, device "Front"
     * with channel "CH1" shows "Front-CH1".
     */
    @Override
    public void channelItemClick(RSDevice rsDevice, RSChannel rsChannel) {
        observerDeviceName.set(rsDevice.deviceNameObservable.get() + "-" + rsChannel.getModel().getChannelName());
        mPushID = rsDevice.getModel().getPushID();
        mChannelNO = rsChannel.getModel().getChannelNO();
        RSLog.d(TAG, "channelItemClick: filter pushId is ===>>>>> : " + mPushID + ", filter channelNo is ===>>>>> " + mChannelNO);
        notifyFilterNewData();
    }

    @Override
    public void deviceStatusChanged(RSDevice rsDevice) {

    }

    /**
     * Only updates the label, and only for a connected device. The filter fields stay unchanged,
     * so the list is not narrowed.
     */
    @Override
    public void deviceItemClick(RSDevice rsDevice) {
        if (rsDevice != null && rsDevice.isConnected.get()) {
            observerDeviceName.set(rsDevice.deviceNameObservable.get());
        }
    }

    /**
     * The calendar month is zero-based, so 1 is added and both parts are zero-padded: month 0, day
     * 5 gives "<year>-01-05". The selected argument is ignored.
     */
    @Override
    public void onDayClick(int year, int month, int day, boolean selected) {
        mDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);
        RSLog.d(TAG, "onDayClick: filter day is ===>>>>> " + mDate);
        notifyFilterNewData();
    }

    /**
     * Only updates the month label. Paging months does not change the filter.
     */
    @Override
    public void onMonthChanged(int year, int month) {
        String date = year + "-" + (month + 1);
        observerCalendarDateOfMonth.set(date);
        RSLog.d(TAG, "onMonthChanged: device name is ===>>>>> " + observerDeviceName.get() + "date is ===>> " + date);
    }

    /**
     * Choosing the type already in effect is ignored. Otherwise an event of type 4 carrying the
     * alarm type is posted before the filter is stored and applied.
     */
    @Override
    public void alarmTypeItemClick(int alarmType, String alarmTypeName) {
        if (mAlarmType == alarmType) return;
        Bundle bundle = new Bundle();
        bundle.putInt("alarmType", alarmType);
        sendNotificationViewModelEvent(4, bundle);

        mAlarmType = alarmType;
        RSLog.d(TAG, "alarmTypeItemClick: filter alarmType is ===>>>>> : " + mAlarmType);
        observerAlarmType.set(alarmTypeName);
        notifyFilterNewData();
    }

    /**
     * Closes the device/channel panel and clears its button state, but only when the panel is
     * open.
     */
    public void closeDevChannelList() {
        if (mBottomNavViewStatus.observerShowDevChannelList.get()) {
            mBottomNavViewStatus.observerShowDevChannelList.set(false);
            mBottomNavViewStatus.observerSelectChannel.set(false);
        }
    }

    /**
     * Deletes from the repository every record currently displayed, meaning after filters, then
     * lowers the clear-all flag. It does not re-filter by itself.
     */
    public void clearCurrentPageRsAlarmInfo() {
        alarmInfoRepostiory.deleteRsAlarmInfoList(mRsAlarmInfoList);
        resetClearStatus();
    }

    public void resetClearStatus() {
        if (mBottomNavViewStatus.observerClearAll.get()) {
            mBottomNavViewStatus.observerClearAll.set(false);
        }
    }

    public void closeCalendar() {
        if (mBottomNavViewStatus.observerShowCalendar.get()) {
            mBottomNavViewStatus.observerShowCalendar.set(false);
            mBottomNavViewStatus.observerSelectDate.set(false);
        }
    }

    public void closeRecordTypeList() {
        if (mBottomNavViewStatus.observerShowAlarmTypeList.get()) {
            mBottomNavViewStatus.observerShowAlarmTypeList.set(false);
            mBottomNavViewStatus.observerSelectType.set(false);
        }
    }

    /**
     * The single refresh path: base list for the current tab, then the push ID, channel, date and
     * alarm-type filters, then the adapter. For example, an AI tab with channel 2 and a day chosen
     * shows only the AI records matching both.
     */
    private void notifyFilterNewData() {
        List<RSAlarmInfo> currentRsAlarmList = getCurrentClickedRsAlarmInfo();
        mRsAlarmInfoList = NotificationFilterUtil.filterNotificationInfo(currentRsAlarmList, mPushID, mChannelNO, mDate, mAlarmType);
        RSLog.d(TAG, "filterNotificationInfo: filter list size is ===>>>>> " + mRsAlarmInfoList.size());
        // The null check covers a callback that arrives before initAdapter has run.
        if (mAlarmQuickAdapter != null) {
            mAlarmQuickAdapter.setNewData(mRsAlarmInfoList);
        }
    }

    /**
     * Bottom-bar state bound to the layout. Each Show flag controls a panel's visibility, and the
     * Select flag next to it is set alongside it.
     */
    public static class BottomNavViewStatus {
        public final ObservableBoolean observerClearAll = new ObservableBoolean(false);
        public final ObservableBoolean observerSelectChannel = new ObservableBoolean(false);
        public final ObservableBoolean observerSelectDate = new ObservableBoolean(false);
        public final ObservableBoolean observerSelectType = new ObservableBoolean(false);
        public final ObservableBoolean observerShowDevChannelList = new ObservableBoolean(false);
        public final ObservableBoolean observerShowCalendar = new ObservableBoolean(false);
        public final ObservableBoolean observerShowAlarmTypeList = new ObservableBoolean(false);
    }

    /**
     * View-taking handlers suited to data-binding click bindings. Each one drives
     * setBottomNavStatus and reads or changes the outer view model's state.
     */
    public class BottomNavClickListener {

        /**
         * Ignored when nothing is displayed. Otherwise it raises the clear-all state and posts
         * event 6 without a payload.
         */
        public void clearAlarmInfo(View view) {
            if (mRsAlarmInfoList.size() == 0) return;
            setBottomNavStatus(NOTIFICATION_ALARM_FILTER_CLEAR);
            sendNotificationViewModelEvent(6, null);
        }

        /**
         * Closes any open panel, marks every displayed record checked in the repository, and
         * redraws the adapter without re-filtering.
         */
        public void allChecked(View view) {
            setBottomNavStatus(NOTIFICATION_ALARM_FILTER_CHECK);
            alarmInfoRepostiory.checkRSAlarmInfoList(mRsAlarmInfoList, true);
            mAlarmQuickAdapter.notifyDataSetChanged();
        }

        public void selectChannel(View view) {
            setBottomNavStatus(NOTIFICATION_ALARM_FILTER_CHANNEL);
        }

        /**
         * Toggles the calendar and resets its month label to the current year and month from
         * TimeUtil, whether the panel opens or closes.
         */
        public void searchDayNotification(View view) {
            setBottomNavStatus(NOTIFICATION_ALARM_FILTER_DATE);
            String date = TimeUtil.getNowYearMonth();
            observerCalendarDateOfMonth.set(date);
        }

        public void filterAlarmTypeNotificationInfo(View view) {
            setBottomNavStatus(NOTIFICATION_ALARM_FILTER_TYPE);
        }

    }

}
