/*
 * Loads, edits and saves a device's date, time, NTP and daylight-saving settings, exposing them as
 * a LiveData list of adapter rows plus bound time strings. loadData fetches six range and value
 * responses together and keeps the value beans with deep-copied snapshots.
 * buildDateAndTimeMultipleItems turns the beans into grouped row lists, which the change*Layout
 * methods recombine as switches and modes change. setNewData and processTimeBean write edits back
 * into the value beans, while a one-second timer advances the shown system time from
 * mSystemTimeCalendar. saveDateTimeInfo first copies that ticking clock into the bean, then sends
 * three set requests, and checkDataChanged compares the beans with their snapshots.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.bean.TimeBean;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpRangeResponseBean;
import com.dallatia.network.dallatia.function.GeneralFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function6;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateTimeViewModel extends BaseRemoteSettingViewModel<DateTimeRangeResponseBean> {

    private static final String TAG = "DateTimeViewModel";
    /**
     * Six patterns in two halves: indices 0 to 2 are 24-hour (HH) in MM/dd/yyyy, yyyy-MM-dd and
     * dd/MM/yyyy order, and 3 to 5 are the same date orders with 12-hour hh. getDateFormatIndex
     * picks the index, and index % 3 always gives the 24-hour pattern with the same date order.
     */
    public final SimpleDateFormat[] dateFormats = new SimpleDateFormat[]{new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()), new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()), new SimpleDateFormat("MM/dd/yyyy hh:mm:ss", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH), new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.ENGLISH)};
    private ApiLoginInfo mApiLoginInfo;
    /**
     * Backing LiveData for the rows on screen; each rebuild and layout change posts
     * generalMultiItems into it.
     */
    private MutableLiveData<List<MultiItemEntity>> mDateTimeItemList;

    /**
     * Each setting group keeps three objects: the range response listing allowed values, the value
     * bean that edits write into and saveDateTimeInfo sends, and a deep copy of that bean taken on
     * load and after each successful save, which checkDataChanged compares against.
     */
    private DateTimeRangeResponseBean mDateTimeRangeResponseBean;
    private DateTimeGetResponseBean mDateTimeGetResponseBean;
    private DateTimeGetResponseBean mDeepCopyDateTimeGetResponseBean;

    private DstRangeResponseBean mDstRangeResponseBean;
    private DstGetResponseBean mDstGetResponseBean;
    private DstGetResponseBean mDeepCopyDstGetResponseBean;

    private NtpRangeResponseBean mNtpRangeResponseBean;
    private NtpGetResponseBean mNtpGetResponseBean;
    private NtpGetResponseBean mDeepCopyNtpGetResponseBean;

    /**
     * generalMultiItems is the list that gets posted; the other five are building blocks.
     * ntpCustomServerMultiItems is the server spinner plus the custom-address row, and the two DST
     * lists differ only in using three-spinner rows (Week mode) or date-time text rows (other
     * modes) for start and end. Some row objects sit in two lists at once, so a change to such a
     * row shows in both layouts.
     */
    private List<MultiItemEntity> generalMultiItems = new ArrayList<>();
    private List<MultiItemEntity> dateTimeMultiItems = new ArrayList<>();
    private List<MultiItemEntity> dstWeekMultiItems = new ArrayList<>();
    private List<MultiItemEntity> dstDateMultiItems = new ArrayList<>();
    private List<MultiItemEntity> ntpMultiItems = new ArrayList<>();
    private List<MultiItemEntity> ntpCustomServerMultiItems = new ArrayList<>();

    /**
     * isShowDateTimeView selects the full layout; when it is false, isOnlyShowDstView chooses
     * between DST rows only and date/time plus NTP rows. Both are read with getValue() and
     * unboxed, so they must hold non-null values, as the constructor gives them.
     */
    private MutableLiveData<Boolean> isShowDateTimeView;
    private MutableLiveData<Boolean> isOnlyShowDstView;

    /**
     * Strings bound to the time rows. timeFormatStr holds the AM or PM suffix, or an empty string
     * in 24-hour mode, and is appended to systemTime.
     */
    public final ObservableField<String> systemTime = new ObservableField<>("");
    public final ObservableField<String> startTime = new ObservableField<>("");
    public final ObservableField<String> endTime = new ObservableField<>("");
    public final ObservableField<String> startTimeHour = new ObservableField<>("");
    public final ObservableField<String> endTimeHour = new ObservableField<>("");
    public final ObservableField<String> timeFormatStr = new ObservableField<>("");

    /**
     * mSystemTimeCalendar is moved forward each second by the timer and is what processSystemTime
     * reads back; the DST start and end dates feed checkTimeOffsetIsValid.
     */
    public Calendar mSystemTimeCalendar = Calendar.getInstance();
    public Calendar mDstStartTimeCalendar = Calendar.getInstance();
    public Calendar mDstEndTimeCalendar = Calendar.getInstance();
    public Date mSystemDate;
    public Date mDstStartTimeDate;
    public Date mDstEndTimeDate;

    /**
     * Date order: 0 is MM/dd/yyyy, 1 yyyy-MM-dd, 2 dd/MM/yyyy. Within this class it is set only by
     * getDateFormatIndex, and processSystemTime and processTimeBean read it.
     */
    public int dateFormat = 0;
    /**
     * A value of 24 gives 24-hour strings in getTimeStr and the process helpers; any other value
     * gives 12-hour strings with AM/PM. It is read from the device when the list is built,
     * setNewData writes it for TIME_FORMAT, and getTimeStr pins it to 24 in the DST-only view.
     */
    public int timeFormat = 0;


    public DateTimeViewModel(Application application) {
        super(application);
        // The defaults select the full layout: date/time rows shown, DST-only off.
        mDateTimeItemList = new MutableLiveData<>();
        isShowDateTimeView = new MutableLiveData<>(true);
        isOnlyShowDstView = new MutableLiveData<>(false);
    }

    @Override
    public void initData() {
        // mRsDevice comes from the base class; without it nothing is requested and only a log line
        // is written.
        if (mRsDevice != null) {
            loadData(false);
        } else {
            RSLog.d(TAG, "Device is null , please check send device!!!");
        }
    }

    /**
     * isRefresh true means a refresh: failures are reported through refreshEvent(false) instead of
     * mAppearQueryException, and success also sets refreshEvent(true).
     */
    public void loadData(boolean isRefresh) {
        loadingEvent.setValue(true);
        mApiLoginInfo = mRsDevice.getApiLoginInfo();
        // zip waits for all six requests and calls apply once with their six responses; if any
        // request errors, onError runs instead and apply is skipped.
        Observable.zip(GeneralFunction.getDateTimeRange(mContext, mApiLoginInfo), GeneralFunction.getDateTime(mContext, mApiLoginInfo), GeneralFunction.getDstRange(mContext, mApiLoginInfo), GeneralFunction.getDst(mContext, mApiLoginInfo), GeneralFunction.getNtpRange(mContext, mApiLoginInfo), GeneralFunction.getNtp(mContext, mApiLoginInfo), new Function6<BaseResponseBean<DateTimeRangeResponseBean>, BaseResponseBean<DateTimeGetResponseBean>, BaseResponseBean<DstRangeResponseBean>, BaseResponseBean<DstGetResponseBean>, BaseResponseBean<NtpRangeResponseBean>, BaseResponseBean<NtpGetResponseBean>, List<MultiItemEntity>>() {
            @Override
            public List<MultiItemEntity> apply(BaseResponseBean<DateTimeRangeResponseBean> dateTimeRangeResult, BaseResponseBean<DateTimeGetResponseBean> dateTimeResult, BaseResponseBean<DstRangeResponseBean> dstRangeResult, BaseResponseBean<DstGetResponseBean> dstResult, BaseResponseBean<NtpRangeResponseBean> ntpRangeResult, BaseResponseBean<NtpGetResponseBean> ntpResult) throws Exception {
                // A missing payload in any response ends the build with an empty list; onNext then
                // sees size 0 and reports the failure through the same flags.
                if (dateTimeRangeResult.getData() == null || dateTimeResult.getData() == null || dstRangeResult.getData() == null || dstResult.getData() == null || ntpRangeResult.getData() == null || ntpResult.getData() == null) {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        mAppearQueryException.setValue(true);
                    }
                    return new ArrayList<>();
                }

                // The value beans become the live edit targets, and a deep copy of each is stored
                // so later edits can be detected.
                mDateTimeRangeResponseBean = dateTimeRangeResult.getData();
                mDateTimeGetResponseBean = dateTimeResult.getData();
                mDeepCopyDateTimeGetResponseBean = DeepCopy.copy(dateTimeResult.getData());
                mDstRangeResponseBean = dstRangeResult.getData();
                mDstGetResponseBean = dstResult.getData();
                mDeepCopyDstGetResponseBean = DeepCopy.copy(dstResult.getData());
                mNtpRangeResponseBean = ntpRangeResult.getData();
                mNtpGetResponseBean = ntpResult.getData();
                mDeepCopyNtpGetResponseBean = DeepCopy.copy(ntpResult.getData());

                // Rows are built only when all six results equal "success"; otherwise the empty
                // list reaches onNext, which treats it as a failure.
                if ("success".equals(dateTimeRangeResult.getResult()) && "success".equals(dateTimeResult.getResult()) && "success".equals(dstRangeResult.getResult()) && "success".equals(dstResult.getResult()) && "success".equals(ntpRangeResult.getResult()) && "success".equals(ntpResult.getResult())) {
                    return buildDateAndTimeMultipleItems();
                }

                return new ArrayList<>();
            }
        }).subscribe(new Observer<List<MultiItemEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<MultiItemEntity> multiItemEntities) {
                // buildDateAndTimeMultipleItems has already posted this list, so this posts the
                // same list a second time.
                if (multiItemEntities.size() > 0) {
                    mDateTimeItemList.postValue(multiItemEntities);
                    if (isRefresh) {
                        refreshEvent.setValue(true);
                    }
                } else {
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        mAppearQueryException.setValue(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error sets the query exception flag and clears loading; a refresh also gets
                // refreshEvent(false).
                mAppearQueryException.setValue(true);
                loadingEvent.setValue(false);
                if (isRefresh) {
                    refreshEvent.setValue(false);
                } else {
                    mAppearQueryException.setValue(true);
                }
            }

            @Override
            public void onComplete() {
                // After a successful emission, onComplete is what clears the loading indicator.
                loadingEvent.setValue(false);
            }
        });
    }

    /**
     * Rebuilds every row from the current beans and is also rerun by setNewData for DST_ENABLE.
     * Inside, createDstDateTimeStr must run before createDstTimeHourStr, because the latter
     * formats the calendars the former fills.
     */
    private List<MultiItemEntity> buildDateAndTimeMultipleItems() {
        // All six lists are fields, so clearing first keeps a rebuild from duplicating rows.
        generalMultiItems.clear();
        dateTimeMultiItems.clear();
        dstWeekMultiItems.clear();
        dstDateMultiItems.clear();
        ntpMultiItems.clear();
        ntpCustomServerMultiItems.clear();
        /**
         * NTP 设置
         */
        if (mNtpRangeResponseBean.getNtpEnable() != null && mNtpGetResponseBean.isNtpEnable() != null) {
            // The switch starts at the device's NTP enable value.
            RemoteSettingSwitchItem ntpEnableItem = new RemoteSettingSwitchItem(ItemType.NTP_ENABLE, StringUtils.getString(R.string.IDS_ENABLE_NTP));
            ntpEnableItem.getLabelValue().setValue(mNtpGetResponseBean.isNtpEnable());
            dateTimeMultiItems.add(ntpEnableItem);
        }
        /**
         * 日期格式设置
         */
        if (!CollectionUtils.isEmpty(mDateTimeRangeResponseBean.getDateFormat().getItems()) && !TextUtils.isEmpty(mDateTimeGetResponseBean.getDateFormat())) {
            // Each spinner row is added only when the range offers items and the device value is
            // present.
            RemoteSettingSpinnerItem dateFormatItem = new RemoteSettingSpinnerItem(ItemType.DATE_FORMAT, StringUtils.getString(R.string.IDS_DATE_FORMAT));
            List<String> dateFormatItems = mDateTimeRangeResponseBean.getDateFormat().getItems();
            dateFormatItem.setItems(dateFormatItems);
            // indexOf gives -1 when the device value is not among the allowed items, and -1 is
            // then stored as the checked position.
            dateFormatItem.getCheckedPosition().setValue(dateFormatItems.indexOf(mDateTimeGetResponseBean.getDateFormat()));
            dateTimeMultiItems.add(dateFormatItem);
        }
        if (!CollectionUtils.isEmpty(mDateTimeRangeResponseBean.getTimeZone().getItems()) && !TextUtils.isEmpty(mDateTimeGetResponseBean.getTimeZone())) {
            RemoteSettingSpinnerItem timeZoneItem = new RemoteSettingSpinnerItem(ItemType.TIME_ZONE, StringUtils.getString(R.string.IDS_TIME_ZONE));
            List<String> timeZoneItems = mDateTimeRangeResponseBean.getTimeZone().getItems();
            timeZoneItem.setItems(timeZoneItems);
            timeZoneItem.getCheckedPosition().setValue(timeZoneItems.indexOf(mDateTimeGetResponseBean.getTimeZone()));
            dateTimeMultiItems.add(timeZoneItem);
        }
        if (!CollectionUtils.isEmpty(mDateTimeRangeResponseBean.getTimeFormat().getItems()) && mDateTimeGetResponseBean.getTimeFormat() != null) {
            RemoteSettingSpinnerItem timeFormatItem = new RemoteSettingSpinnerItem(ItemType.TIME_FORMAT, StringUtils.getString(R.string.IDS_TIME_FORMAT));
            // Time formats are numbers; each gets the IDS_HOUR text appended, so 12 and 24 become
            // "12" and "24" followed by that text. setNewData maps a chosen label back to its
            // number by substring.
            List<Integer> timeFormatItems = mDateTimeRangeResponseBean.getTimeFormat().getItems();
            List<String> hourItems = new ArrayList<>();
            for (Integer timeFormatInteger : timeFormatItems) {
                hourItems.add(timeFormatInteger + StringUtils.getString(R.string.IDS_HOUR));
            }
            timeFormatItem.setItems(hourItems);
            timeFormatItem.getCheckedPosition().setValue(timeFormatItems.indexOf(mDateTimeGetResponseBean.getTimeFormat()));
            // Copies the device format into timeFormat before the DST strings are built further
            // down, since getTimeStr reads it.
            timeFormat = mDateTimeGetResponseBean.getTimeFormat();
            dateTimeMultiItems.add(timeFormatItem);
        }
        // Needs a time range and a non-empty device date and time.
        if (mDateTimeRangeResponseBean.getTime() != null && !TextUtils.isEmpty(mDateTimeGetResponseBean.getDate()) && !TextUtils.isEmpty(mDateTimeGetResponseBean.getTime())) {
            // Also starts the one-second ticker, so each rebuild restarts the clock from the
            // bean's date and time.
            initSystemTime();
            RemoteSettingTimeTextItem systemTimeItem = new RemoteSettingTimeTextItem(ItemType.SYSTEM_TIME, StringUtils.getString(R.string.IDS_SYSTEM_TIME), systemTime);
            dateTimeMultiItems.add(systemTimeItem);
        }

        // The same server spinner row goes into both NTP groups, so its checked position is shared
        // by the preset and user-defined layouts.
        if (!CollectionUtils.isEmpty(mNtpRangeResponseBean.getServer().getItems()) && !TextUtils.isEmpty(mNtpGetResponseBean.getServer())) {
            RemoteSettingSpinnerItem serviceAddressItem = new RemoteSettingSpinnerItem(ItemType.SERVER_ADDRESS, StringUtils.getString(R.string.IDS_SERVER_ADDRESS));
            List<String> serviceAddressItems = mNtpRangeResponseBean.getServer().getItems();
            serviceAddressItem.setItems(serviceAddressItems);
            serviceAddressItem.getCheckedPosition().setValue(serviceAddressItems.indexOf(mNtpGetResponseBean.getServer()));
            ntpMultiItems.add(serviceAddressItem);
            ntpCustomServerMultiItems.add(serviceAddressItem);
        }

        // The custom-address row is always built, even without a server list; it reaches the
        // screen only through ntpCustomServerMultiItems.
        RemoteSettingEditItem customServiceItem = new RemoteSettingEditItem(ItemType.CUSTOM_ADDRESS, StringUtils.getString(R.string.IDS_DEFINED_SERVER));
        if (mNtpGetResponseBean.getCustomServer() == null) {
            customServiceItem.getLabelValue().setValue("");
        } else {
            customServiceItem.getLabelValue().setValue(String.valueOf(mNtpGetResponseBean.getCustomServer()));
        }
        ntpCustomServerMultiItems.add(customServiceItem);

        /**
         * DST 设置
         */
        if (mDstRangeResponseBean.getDstEnable() != null && mDstGetResponseBean.isDstEnable() != null) {
            // The enable switch and, below, the mode spinner are shared by both DST layouts.
            RemoteSettingSwitchItem dstEnableItem = new RemoteSettingSwitchItem(ItemType.DST_ENABLE, StringUtils.getString(R.string.IDS_ENABLE_DST));
            dstEnableItem.getLabelValue().setValue(mDstGetResponseBean.isDstEnable());
            dstWeekMultiItems.add(dstEnableItem);
            dstDateMultiItems.add(dstEnableItem);
        }
        if (!CollectionUtils.isEmpty(mDstRangeResponseBean.getDstMode().getItems()) && !TextUtils.isEmpty(mDstGetResponseBean.getDstMode())) {
            RemoteSettingSpinnerItem timeModeItem = new RemoteSettingSpinnerItem(ItemType.TIME_MODE, StringUtils.getString(R.string.IDS_TIME_MODE));
            List<String> timeModeItems = mDstRangeResponseBean.getDstMode().getItems();
            timeModeItem.setItems(timeModeItems);
            timeModeItem.getCheckedPosition().setValue(timeModeItems.indexOf(mDstGetResponseBean.getDstMode()));
            // DST rows are disabled while DST is off; a DST_ENABLE change triggers a full rebuild,
            // which recomputes these flags.
            timeModeItem.getDisable().setValue(!mDstGetResponseBean.isDstEnable());
            dstWeekMultiItems.add(timeModeItem);
            dstDateMultiItems.add(timeModeItem);
        }
        if (mDstRangeResponseBean.getStartDate() != null && !TextUtils.isEmpty(mDstGetResponseBean.getStartDate()) && !TextUtils.isEmpty(mDstGetResponseBean.getStartHour())) {
            // Parses both the start and the end DST date-time into the calendars and sets
            // startTime and endTime; the end-date block below relies on this and does not parse
            // again.
            createDstDateTimeStr();
            RemoteSettingTimeTextItem startTimeDateItem = new RemoteSettingTimeTextItem(ItemType.START_DATE, StringUtils.getString(R.string.IDS_START_TIME), startTime);
            startTimeDateItem.getDisable().setValue(!mDstGetResponseBean.isDstEnable());
            dstDateMultiItems.add(startTimeDateItem);
        }
        if (!CollectionUtils.isEmpty(mDstRangeResponseBean.getStartMonth().getItems()) && !CollectionUtils.isEmpty(mDstRangeResponseBean.getStartWeek().getItems()) && !CollectionUtils.isEmpty(mDstRangeResponseBean.getStartWeekday().getItems()) && !TextUtils.isEmpty(mDstGetResponseBean.getStartMonth()) && !TextUtils.isEmpty(mDstGetResponseBean.getStartWeek()) && !TextUtils.isEmpty(mDstGetResponseBean.getStartWeekday())) {
            // Builds hour-only strings from the calendars filled by createDstDateTimeStr.
            createDstTimeHourStr();
            RemoteSettingTextThreeSpinnerItem startTimeItem = new RemoteSettingTextThreeSpinnerItem(ItemType.START_TIME, StringUtils.getString(R.string.IDS_START_TIME), startTimeHour);
            List<String> startMonthItems = mDstRangeResponseBean.getStartMonth().getItems();
            List<String> startWeekItems = mDstRangeResponseBean.getStartWeek().getItems();
            List<String> startWeekdayItems = mDstRangeResponseBean.getStartWeekday().getItems();
            startTimeItem.setFirstItems(startMonthItems);
            startTimeItem.setSecondItems(startWeekItems);
            startTimeItem.setThirdItems(startWeekdayItems);
            startTimeItem.getCheckedFirstPosition().setValue(startMonthItems.indexOf(mDstGetResponseBean.getStartMonth()));
            startTimeItem.getCheckedSecondPosition().setValue(startWeekItems.indexOf(mDstGetResponseBean.getStartWeek()));
            startTimeItem.getCheckedThirdPosition().setValue(startWeekdayItems.indexOf(mDstGetResponseBean.getStartWeekday()));
            startTimeItem.setLabelId(R.id.remote_setting_start_time_text_three_spinner_item);
            startTimeItem.getDisable().setValue(!mDstGetResponseBean.isDstEnable());
            dstWeekMultiItems.add(startTimeItem);
        }
        // The end-date row goes only into the date-based layout; its endTime text was already set
        // by createDstDateTimeStr above.
        if (mDstRangeResponseBean.getEndDate() != null && !TextUtils.isEmpty(mDstGetResponseBean.getEndDate()) && !TextUtils.isEmpty(mDstGetResponseBean.getEndHour())) {
            RemoteSettingTimeTextItem endTimeDateItem = new RemoteSettingTimeTextItem(ItemType.END_DATE, StringUtils.getString(R.string.IDS_END_TIME), endTime);
            endTimeDateItem.getDisable().setValue(!mDstGetResponseBean.isDstEnable());
            dstDateMultiItems.add(endTimeDateItem);
        }
        // The end three-spinner row goes only into the Week layout, with month, week and weekday
        // spinners like the start row.
        if (!CollectionUtils.isEmpty(mDstRangeResponseBean.getEndMonth().getItems()) && !CollectionUtils.isEmpty(mDstRangeResponseBean.getEndWeek().getItems()) && !CollectionUtils.isEmpty(mDstRangeResponseBean.getEndWeekday().getItems()) && !TextUtils.isEmpty(mDstGetResponseBean.getEndMonth()) && !TextUtils.isEmpty(mDstGetResponseBean.getEndWeek()) && !TextUtils.isEmpty(mDstGetResponseBean.getEndWeekday())) {
            RemoteSettingTextThreeSpinnerItem endTimeItem = new RemoteSettingTextThreeSpinnerItem(ItemType.END_TIME, StringUtils.getString(R.string.IDS_END_TIME), endTimeHour);
            List<String> endMonthItems = mDstRangeResponseBean.getEndMonth().getItems();
            List<String> endWeekItems = mDstRangeResponseBean.getEndWeek().getItems();
            List<String> endWeekdayItems = mDstRangeResponseBean.getEndWeekday().getItems();
            endTimeItem.setFirstItems(endMonthItems);
            endTimeItem.setSecondItems(endWeekItems);
            endTimeItem.setThirdItems(endWeekdayItems);
            endTimeItem.getCheckedFirstPosition().setValue(endMonthItems.indexOf(mDstGetResponseBean.getEndMonth()));
            endTimeItem.getCheckedSecondPosition().setValue(endWeekItems.indexOf(mDstGetResponseBean.getEndWeek()));
            endTimeItem.getCheckedThirdPosition().setValue(endWeekdayItems.indexOf(mDstGetResponseBean.getEndWeekday()));
            endTimeItem.setLabelId(R.id.remote_setting_end_time_text_three_spinner_item);
            endTimeItem.getDisable().setValue(!mDstGetResponseBean.isDstEnable());
            dstWeekMultiItems.add(endTimeItem);
        }

        // Uses the same number-plus-hour label scheme as the time format; setNewData maps the
        // label back by substring.
        if (!CollectionUtils.isEmpty(mDstRangeResponseBean.getTimeOffset().getItems()) && mDstGetResponseBean.getTimeOffset() != null) {
            RemoteSettingSpinnerItem timeOffsetItem = new RemoteSettingSpinnerItem(ItemType.TIME_OFFSET, StringUtils.getString(R.string.IDS_TIME_OFFSET));
            List<Integer> timeOffsetItems = mDstRangeResponseBean.getTimeOffset().getItems();
            List<String> stringTimeOffsetItems = new ArrayList<>();
            for (Integer timeOffsetInteger : timeOffsetItems) {
                stringTimeOffsetItems.add(timeOffsetInteger + StringUtils.getString(R.string.IDS_HOUR));
            }
            timeOffsetItem.setItems(stringTimeOffsetItems);
            timeOffsetItem.getCheckedPosition().setValue(timeOffsetItems.indexOf(mDstGetResponseBean.getTimeOffset()));
            timeOffsetItem.getDisable().setValue(!mDstGetResponseBean.isDstEnable());
            dstWeekMultiItems.add(timeOffsetItem);
            dstDateMultiItems.add(timeOffsetItem);
        }

        // Full view: date/time rows, then NTP rows if NTP is on (the custom-address group when the
        // server is "UserDefined"), then Week or date DST rows. DST-only view: DST rows alone.
        // Otherwise: date/time plus NTP rows.
        if (isShowDateTimeView.getValue()) {
            generalMultiItems.addAll(dateTimeMultiItems);
            if (mNtpGetResponseBean.isNtpEnable()) {
                if ("UserDefined".equals(mNtpGetResponseBean.getServer())) {
                    generalMultiItems.addAll(ntpCustomServerMultiItems);
                } else {
                    generalMultiItems.addAll(ntpMultiItems);
                }
            }
            // Any mode other than "Week" uses the date-based rows.
            if ("Week".equals(mDstGetResponseBean.getDstMode())) {
                generalMultiItems.addAll(dstWeekMultiItems);
            } else {
                generalMultiItems.addAll(dstDateMultiItems);
            }
        } else if (isOnlyShowDstView.getValue()) {   //仅显示DST布局
            if ("Week".equals(mDstGetResponseBean.getDstMode())) {
                generalMultiItems.addAll(dstWeekMultiItems);
            } else {
                generalMultiItems.addAll(dstDateMultiItems);
            }
        } else {
            generalMultiItems.addAll(dateTimeMultiItems);
            if (mNtpGetResponseBean.isNtpEnable()) {
                if ("UserDefined".equals(mNtpGetResponseBean.getServer())) {
                    generalMultiItems.addAll(ntpCustomServerMultiItems);
                } else {
                    generalMultiItems.addAll(ntpMultiItems);
                }
            }
        }

        // The list is posted here and also returned, so loadData's onNext posts it once more.
        mDateTimeItemList.postValue(generalMultiItems);

        return generalMultiItems;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the one-second ticker so it no longer writes systemTime after the view model is
        // cleared.
        RxTimerUtil.cancel();
    }

    /**
     * setNewData calls this before updating the bean's DST mode, so the new mode comes in as
     * isWeek. DST rows are always appended, which also covers the DST-only view; date/time and NTP
     * rows are added only in the full view.
     */
    public void changeDstLayout(boolean isWeek) {
        generalMultiItems.clear();
        if (isShowDateTimeView.getValue()) {
            generalMultiItems.addAll(dateTimeMultiItems);
            if (mNtpGetResponseBean.isNtpEnable()) {
                if ("UserDefined".equals(mNtpGetResponseBean.getServer())) {
                    generalMultiItems.addAll(ntpCustomServerMultiItems);
                } else {
                    generalMultiItems.addAll(ntpMultiItems);
                }
            }
        }
        if (isWeek) {
            generalMultiItems.addAll(dstWeekMultiItems);
        } else {
            generalMultiItems.addAll(dstDateMultiItems);
        }
        mDateTimeItemList.postValue(generalMultiItems);
    }

    /**
     * setNewData calls this before updating the bean's server, so the new choice comes in as a
     * flag, while NTP enablement is still read from the bean. The full view gets date/time, NTP
     * and DST rows; the date/time-only view gets date/time and NTP rows.
     */
    public void changeNtpLayoutForIsShowCustomServe(boolean isShowCustomServer) {
        generalMultiItems.clear();
        if (isShowDateTimeView.getValue()) {
            generalMultiItems.addAll(dateTimeMultiItems);
            if (mNtpGetResponseBean.isNtpEnable()) {
                if (isShowCustomServer) {
                    generalMultiItems.addAll(ntpCustomServerMultiItems);
                } else {
                    generalMultiItems.addAll(ntpMultiItems);
                }
            }
            if ("Week".equals(mDstGetResponseBean.getDstMode())) {
                generalMultiItems.addAll(dstWeekMultiItems);
            } else {
                generalMultiItems.addAll(dstDateMultiItems);
            }
        } else if (!isOnlyShowDstView.getValue()) {
            generalMultiItems.addAll(dateTimeMultiItems);
            if (mNtpGetResponseBean.isNtpEnable()) {
                if (isShowCustomServer) {
                    generalMultiItems.addAll(ntpCustomServerMultiItems);
                } else {
                    generalMultiItems.addAll(ntpMultiItems);
                }
            }
        }
        mDateTimeItemList.postValue(generalMultiItems);
    }

    /**
     * Same pattern for the NTP switch: the new state comes in as isNtpEnable, while the server
     * choice is read from the bean. Outside the full view it lists date/time and NTP rows only.
     */
    public void changeNtpLayoutForIsNtpEnable(boolean isNtpEnable) {
        generalMultiItems.clear();
        if (isShowDateTimeView.getValue()) {
            generalMultiItems.addAll(dateTimeMultiItems);
            if (isNtpEnable) {
                if ("UserDefined".equals(mNtpGetResponseBean.getServer())) {
                    generalMultiItems.addAll(ntpCustomServerMultiItems);
                } else {
                    generalMultiItems.addAll(ntpMultiItems);
                }
            }
            if ("Week".equals(mDstGetResponseBean.getDstMode())) {
                generalMultiItems.addAll(dstWeekMultiItems);
            } else {
                generalMultiItems.addAll(dstDateMultiItems);
            }
        } else {
            generalMultiItems.addAll(dateTimeMultiItems);
            if (isNtpEnable) {
                if ("UserDefined".equals(mNtpGetResponseBean.getServer())) {
                    generalMultiItems.addAll(ntpCustomServerMultiItems);
                } else {
                    generalMultiItems.addAll(ntpMultiItems);
                }
            }
        }
        mDateTimeItemList.postValue(generalMultiItems);

    }

    /**
     * Applies a value edited in the item list to the matching bean.
     */
    public void setNewData(int id, Object data, int subItemId) {
        switch (id) {
            case ItemType.NTP_ENABLE: {
                // The layout changes before the bean is written, which is why the change methods
                // take the new value as a parameter. The cast expects the row to send a Boolean.
                boolean newIsNtpEnable = (Boolean) data;
                if (newIsNtpEnable != mNtpGetResponseBean.isNtpEnable()) {
                    if (newIsNtpEnable) {
                        changeNtpLayoutForIsNtpEnable(true);
                    } else {
                        changeNtpLayoutForIsNtpEnable(false);
                    }
                }
                // The value is stored even when it did not change.
                mNtpGetResponseBean.setNtpEnable((Boolean) data);
                break;
            }
            case ItemType.DATE_FORMAT: {
                mDateTimeGetResponseBean.setDateFormat((String) data);
                // Restarts the ticker from the current clock with the pattern for the new format;
                // getDateFormatIndex reads the value just stored and also updates dateFormat.
                startInterval(new long[]{mSystemTimeCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                break;
            }
            case ItemType.TIME_ZONE: {
                // Only stored; the clock is not restarted for a time zone change.
                mDateTimeGetResponseBean.setTimeZone((String) data);
                break;
            }
            case ItemType.TIME_FORMAT: {
                // Example: with items 12 and 24 and a label starting "24", only "24" is contained,
                // so 24 is stored in the bean and in timeFormat. If several values matched, the
                // last one in the list would win.
                String timeFormatStr = (String) data;
                List<Integer> timeFormatItems = mDateTimeRangeResponseBean.getTimeFormat().getItems();
                for (Integer timeFormat : timeFormatItems) {
                    if (timeFormatStr.contains(String.valueOf(timeFormat))) {
                        mDateTimeGetResponseBean.setTimeFormat(timeFormat);
                        this.timeFormat = timeFormat;
                    }
                }
                // Then re-renders the clock and both DST strings in the new hour style.
                startInterval(new long[]{mSystemTimeCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                createDstDateTimeStr();
                createDstTimeHourStr();
                break;
            }
            case ItemType.SERVER_ADDRESS: {
                String newServerName = (String) data;
                // Only a real change of server changes the layout; picking the same entry again
                // just stores it.
                if (!mNtpGetResponseBean.getServer().equals(newServerName)) {
                    if ("UserDefined".equals(newServerName)) {
                        changeNtpLayoutForIsShowCustomServe(true);
                    } else {
                        changeNtpLayoutForIsShowCustomServe(false);
                    }
                }
                mNtpGetResponseBean.setServer(newServerName);
                break;
            }
            case ItemType.CUSTOM_ADDRESS: {
                mNtpGetResponseBean.setCustomServer((String) data);
                break;
            }
            case ItemType.DST_ENABLE: {
                // The bean is written before the rebuild because the rebuild reads isDstEnable for
                // each DST row's disabled flag. processSystemTime first saves the ticking clock
                // into the bean, because the rebuild re-parses the system time from it through
                // initSystemTime.
                boolean newIsDstEnable = (Boolean) data;
                if (newIsDstEnable != mDstGetResponseBean.isDstEnable()) {
                    mDstGetResponseBean.setDstEnable(newIsDstEnable);
                    processSystemTime();
                    buildDateAndTimeMultipleItems();
                }
                break;
            }
            case ItemType.TIME_MODE: {
                String newDstMode = (String) data;
                if (!mDstGetResponseBean.getDstMode().equals(newDstMode)) {
                    if ("Week".equals(newDstMode)) {
                        changeDstLayout(true);
                    } else {
                        changeDstLayout(false);
                    }
                }
                // The new mode is stored after the layout change, matching the order
                // changeDstLayout expects.
                mDstGetResponseBean.setDstMode(newDstMode);
                break;
            }
            case ItemType.START_TIME: {
                // subItemId 1, 2 and 3 are the month, week and weekday spinners of the
                // three-spinner row; any other id is ignored.
                if (subItemId == 1) {
                    mDstGetResponseBean.setStartMonth((String) data);
                } else if (subItemId == 2) {
                    mDstGetResponseBean.setStartWeek((String) data);
                } else if (subItemId == 3) {
                    mDstGetResponseBean.setStartWeekday((String) data);
                }
                break;
            }
            case ItemType.END_TIME: {
                if (subItemId == 1) {
                    mDstGetResponseBean.setEndMonth((String) data);
                } else if (subItemId == 2) {
                    mDstGetResponseBean.setEndWeek((String) data);
                } else if (subItemId == 3) {
                    mDstGetResponseBean.setEndWeekday((String) data);
                }
                break;
            }
            case ItemType.TIME_OFFSET: {
                String newTimeOffset = (String) data;
                List<Integer> timeOffsetItems = mDstRangeResponseBean.getTimeOffset().getItems();
                for (Integer timeOffset : timeOffsetItems) {
                    // Same substring mapping as TIME_FORMAT, against the offset items.
                    if (newTimeOffset.contains(String.valueOf(timeOffset))) {
                        mDstGetResponseBean.setTimeOffset(timeOffset);
                    }
                }
                break;
            }
        }
    }

    public void saveDateTimeInfo() {
        // Copies the live clock into the bean first, so the time sent is the one on screen, not
        // the one loaded.
        processSystemTime();
        loadingEvent.setValue(true);
        // The offset check applies only in "Date" mode, where start and end are full date-times.
        if (mDstGetResponseBean.getDstMode().equals("Date")) {
            if (!checkTimeOffsetIsValid()) {
                loadingEvent.setValue(false);
                return;
            }
        }
        // Sends all three groups together; apply runs once with all three responses, and an error
        // in any request goes to onError.
        Observable.zip(GeneralFunction.setDateTime(mContext, mDateTimeGetResponseBean, mApiLoginInfo), GeneralFunction.setDst(mContext, mDstGetResponseBean, mApiLoginInfo), GeneralFunction.setNtp(mContext, mNtpGetResponseBean, mApiLoginInfo), new Function3<BaseResponseBean<NoAttributeBean>, BaseResponseBean<NoAttributeBean>, BaseResponseBean<NoAttributeBean>, Boolean>() {
            @Override
            public Boolean apply(BaseResponseBean<NoAttributeBean> dateTimeResult, BaseResponseBean<NoAttributeBean> dstResult, BaseResponseBean<NoAttributeBean> ntpResult) throws Exception {
                // The save counts as successful only when all three results equal "success".
                if ("success".equals(dateTimeResult.getResult()) && "success".equals(dstResult.getResult()) && "success".equals(ntpResult.getResult())) {
                    return true;
                } else
                    return false;
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean result) {
                if (result) {
                    // New snapshots make checkDataChanged report no change until the next edit.
                    mDeepCopyDateTimeGetResponseBean = DeepCopy.copy(mDateTimeGetResponseBean);
                    mDeepCopyDstGetResponseBean = DeepCopy.copy(mDstGetResponseBean);
                    mDeepCopyNtpGetResponseBean = DeepCopy.copy(mNtpGetResponseBean);
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                } else {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingEvent.setValue(false);
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            }

            @Override
            public void onComplete() {
                loadingEvent.setValue(false);
            }
        });
    }

    public boolean checkDataChanged() {
        // True when any group differs from its snapshot, as decided by each bean's own equals.
        return !mDateTimeGetResponseBean.equals(mDeepCopyDateTimeGetResponseBean) || !mDstGetResponseBean.equals(mDeepCopyDstGetResponseBean) || !mNtpGetResponseBean.equals(mDeepCopyNtpGetResponseBean);
    }

    private boolean checkTimeOffsetIsValid() {
        long startTimeMillis = TimeUtils.date2Millis(mDstStartTimeDate);
        long endTimeMillis = TimeUtils.date2Millis(mDstEndTimeDate);
        // The gap from start to end must exceed the offset in milliseconds. Example: offset 1 is
        // 3,600,000 ms, so a start at 02:00:00 and an end at 03:00:00 on the same day differ by
        // exactly that and are rejected, while an end at 03:00:01 passes.
        if ((endTimeMillis - startTimeMillis) <= (mDstGetResponseBean.getTimeOffset() * 60 * 60 * 1000)) {
            ToastUtils.showLong("End Time must be greater than Start Time by %d hour, please try again!", mDstGetResponseBean.getTimeOffset());
            return false;
        }
        return true;
    }

    public void createDstDateTimeStr() {
        // The bean holds DST dates as MM/dd/yyyy and hours as 24-hour HH:mm:ss (processTimeBean
        // writes them that way), so this fixed pattern is used whatever the date format setting.
        mDstStartTimeCalendar.clear();
        mDstEndTimeCalendar.clear();

        String startDstDateTimeStr = mDstGetResponseBean.getStartDate() + " " + mDstGetResponseBean.getStartHour();
        String endDstDateTimeStr = mDstGetResponseBean.getEndDate() + " " + mDstGetResponseBean.getEndHour();
        mDstStartTimeDate = TimeUtils.string2Date(startDstDateTimeStr, "MM/dd/yyyy HH:mm:ss");
        mDstEndTimeDate = TimeUtils.string2Date(endDstDateTimeStr, "MM/dd/yyyy HH:mm:ss");
        mDstStartTimeCalendar.setTime(mDstStartTimeDate);
        mDstEndTimeCalendar.setTime(mDstEndTimeDate);

        // The display keeps the stored date text and only reformats the time; for example,
        // 13:30:00 in 12-hour mode shows as "01:30:00 PM".
        startTime.set(mDstGetResponseBean.getStartDate() + " " + getTimeStr(mDstStartTimeCalendar));
        endTime.set(mDstGetResponseBean.getEndDate() + " " + getTimeStr(mDstEndTimeCalendar));
    }

    public void createDstTimeHourStr() {
        // Relies on calendars already set by createDstDateTimeStr or processTimeBean.
        startTimeHour.set(getTimeStr(mDstStartTimeCalendar));
        endTimeHour.set(getTimeStr(mDstEndTimeCalendar));
    }


    /**
     * Parses the device date and time with the 24-hour pattern for the current date format, then
     * starts the ticker. getDateFormatIndex also sets dateFormat here.
     */
    public void initSystemTime() {
        mSystemTimeCalendar.clear();
        systemTime.set(mDateTimeGetResponseBean.getDate() + " " + mDateTimeGetResponseBean.getTime());
        // Example: a yyyy-MM-dd device in 12-hour mode gets index 4, and 4 % 3 = 1 selects
        // "yyyy-MM-dd HH:mm:ss" for parsing.
        mSystemDate = TimeUtils.string2Date(systemTime.get(), dateFormats[getDateFormatIndex() % 3]);
        mSystemTimeCalendar.setTime(mSystemDate);
        // Display uses the full index, so a 12-hour device shows hh hours.
        startInterval(new long[]{mSystemTimeCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
    }

    /**
     * The time comes as a one-element array so the timer lambda can keep advancing it in place.
     * The first string reuses whatever suffix timeFormatStr holds, and the timer refreshes it on
     * each tick.
     */
    public void startInterval(long[] currentSecond, DateFormat simpleDateFormat) {
        mSystemTimeCalendar.clear();
        systemTime.set(TimeUtil.millis2String(currentSecond[0], simpleDateFormat) + " " + timeFormatStr.get());
        mSystemDate = TimeUtils.millis2Date(currentSecond[0]);
        mSystemTimeCalendar.setTime(mSystemDate);
        increaseByOneSecond(currentSecond, simpleDateFormat);
    }

    public void increaseByOneSecond(long[] currentTime, DateFormat simpleDateFormat) {
        // Every restart comes through here, and cancelling first keeps only one ticker running.
        RxTimerUtil.cancel();
        RxTimerUtil.interval(1000, number -> {
            // The suffix is chosen from the hour before this tick's one-second step: hours 12 to
            // 23 give PM, 0 to 11 give AM. This branch reads the bean's time format, not the
            // timeFormat field.
            int hour = mSystemTimeCalendar.get(Calendar.HOUR_OF_DAY);
            if (mDateTimeGetResponseBean.getTimeFormat() == 24) {
                timeFormatStr.set("");
            } else {
                if (hour == 0) {
                    timeFormatStr.set("AM");
                } else if (hour == 12) {
                    timeFormatStr.set("PM");
                } else if (hour > 12) {
                    timeFormatStr.set("PM");
                } else {
                    timeFormatStr.set("AM");
                }
            }
            // Each tick moves the array value on by 1000 ms and rebuilds systemTime, mSystemDate
            // and the calendar from it, so processSystemTime sees the advanced time.
            mSystemTimeCalendar.clear();
            currentTime[0] += 1000L;
            systemTime.set(TimeUtil.millis2String(currentTime[0], simpleDateFormat) + " " + timeFormatStr.get());
            mSystemDate = TimeUtils.millis2Date(currentTime[0]);
            mSystemTimeCalendar.setTime(mSystemDate);
        });
    }

    /**
     * Maps the bean's date format and hour format to an index into dateFormats and stores the date
     * order (0 to 2) in dateFormat. Comparisons ignore case, and the yyyy-MM-dd test is a
     * containment check, so any value found inside "yyyy-mm-dd" after lowercasing matches it. An
     * unmatched format, or an hour format other than 12 or 24, returns 0 and leaves dateFormat
     * unchanged.
     */
    private int getDateFormatIndex() {
        if (mDateTimeGetResponseBean.getTimeFormat() == 24) {
            if ("MM/dd/yyyy".toLowerCase().equalsIgnoreCase(mDateTimeGetResponseBean.getDateFormat().toLowerCase())) {
                dateFormat = 0;
                return 0;
            }
            if ("yyyy-MM-dd".toLowerCase().contains(mDateTimeGetResponseBean.getDateFormat().toLowerCase())) {
                dateFormat = 1;
                return 1;
            }
            if ("dd/MM/yyyy".toLowerCase().equalsIgnoreCase(mDateTimeGetResponseBean.getDateFormat().toLowerCase())) {
                dateFormat = 2;
                return 2;
            }
        } else if (mDateTimeGetResponseBean.getTimeFormat() == 12) {
            if ("MM/dd/yyyy".toLowerCase().equalsIgnoreCase(mDateTimeGetResponseBean.getDateFormat().toLowerCase())) {
                dateFormat = 0;
                return 3;
            }
            if ("yyyy-MM-dd".toLowerCase().contains(mDateTimeGetResponseBean.getDateFormat().toLowerCase())) {
                dateFormat = 1;
                return 4;
            }
            if ("dd/MM/yyyy".toLowerCase().equalsIgnoreCase(mDateTimeGetResponseBean.getDateFormat().toLowerCase())) {
                dateFormat = 2;
                return 5;
            }
        }
        return 0;
    }


    public String getTimeStr(Calendar calendar) {
        String dstStr;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Example for this branch: 09:05:07 stays "09:05:07" with no suffix.
        if (timeFormat == 24 || isOnlyShowDstView.getValue()) {
            dstStr = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2);
            timeFormat = 24;
            return dstStr;
        } else {
            // 12-hour mapping: hour 0 becomes 12 AM, 12 stays 12 PM, and 13 to 23 drop by 12 with
            // PM; for example, 18:45:00 becomes "06:45:00 PM".
            if (hour == 0) {
                dstStr = addZeroForNum((calendar.get(Calendar.HOUR_OF_DAY) + 12), 2) + ":" + addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2) + " AM";
            } else if (hour == 12) {
                dstStr = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2) + " PM";
            } else if (hour > 12) {
                dstStr = addZeroForNum((calendar.get(Calendar.HOUR_OF_DAY) - 12), 2) + ":" + addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2) + " PM";
            } else {
                dstStr = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2) + " AM";
            }
        }
        return dstStr;
    }


    /**
     * Applies a TimeBean edit. timeType 0 is the system time, 1 and 2 the DST start and end
     * date-time, and 3 and 4 only the DST start and end hour; months in the bean run 1 to 12, and
     * other types do nothing.
     */
    public void processTimeBean(TimeBean timeBean) {
        StringBuilder stringBuilder;
        switch (timeBean.getTimeType()) {
            case 0:
                // Saves the old clock into the bean before it is replaced.
                processSystemTime();
                mSystemTimeCalendar.clear();
                // Besides building a string, this call sets timeFormatStr for the new hour;
                // startInterval below overwrites systemTime but appends that suffix.
                systemTime.set(processTimeStringForDateFormat(timeBean.getYear(), timeBean.getMonth(), timeBean.getDay(), timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond(), dateFormat, true));
                // Calendar months are zero-based, hence month - 1; month 3 sets MONTH to 2.
                mSystemTimeCalendar.set(timeBean.getYear(), timeBean.getMonth() - 1, timeBean.getDay(), timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond());
                mSystemDate = mSystemTimeCalendar.getTime();
                startInterval(new long[]{mSystemTimeCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                break;
            case 1:
                // The stored DST date always uses MM/dd/yyyy and a 24-hour hour: month 3, day 9,
                // hour 2 give "03/09/" followed by the year, and "02:00:00".
                String startDateStr = addZeroForNum(timeBean.getMonth(), 2) + "/" + addZeroForNum(timeBean.getDay(), 2) + "/" + timeBean.getYear();
                String startTimeStr = addZeroForNum(timeBean.getHour(), 2) + ":" + addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                mDstGetResponseBean.setStartDate(startDateStr);
                mDstGetResponseBean.setStartHour(startTimeStr);
                mDstStartTimeCalendar.clear();
                stringBuilder = new StringBuilder();
                // The display uses MM/dd/yyyy order (processDstDateTime passes 0) with the time in
                // the current hour style. The stored text is then re-parsed to refresh the
                // calendar and Date used by the offset check.
                stringBuilder.append(processDstDateTime(timeBean.getYear(), timeBean.getMonth(), timeBean.getDay(), timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond()));
                startTime.set(stringBuilder.toString());
                mDstStartTimeDate = TimeUtils.string2Date(mDstGetResponseBean.getStartDate() + " " + mDstGetResponseBean.getStartHour(), "MM/dd/yyyy HH:mm:ss");
                mDstStartTimeCalendar.setTime(mDstStartTimeDate);
                break;
            case 2:
                // Mirrors case 1 for the DST end.
                String endDateStr = addZeroForNum(timeBean.getMonth(), 2) + "/" + addZeroForNum(timeBean.getDay(), 2) + "/" + timeBean.getYear();
                String endTimeStr = addZeroForNum(timeBean.getHour(), 2) + ":" + addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                mDstGetResponseBean.setEndDate(endDateStr);
                mDstGetResponseBean.setEndHour(endTimeStr);
                mDstEndTimeCalendar.clear();
                stringBuilder = new StringBuilder();
                stringBuilder.append(processDstDateTime(timeBean.getYear(), timeBean.getMonth(), timeBean.getDay(), timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond()));
                endTime.set(stringBuilder.toString());
                mDstEndTimeDate = TimeUtils.string2Date(mDstGetResponseBean.getEndDate() + " " + mDstGetResponseBean.getEndHour(), "MM/dd/yyyy HH:mm:ss");
                mDstEndTimeCalendar.setTime(mDstEndTimeDate);
                break;
            case 3:
                // Hour-only edits keep the stored date, replace the hour, and re-parse so the
                // calendar and Date match.
                String startTimeStr1 = addZeroForNum(timeBean.getHour(), 2) + ":" + addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                mDstGetResponseBean.setStartHour(startTimeStr1);
                mDstStartTimeDate = TimeUtils.string2Date(mDstGetResponseBean.getStartDate() + " " + mDstGetResponseBean.getStartHour(), "MM/dd/yyyy HH:mm:ss");
                mDstStartTimeCalendar.setTime(mDstStartTimeDate);
                startTimeHour.set(processHourStringForTimeFormat(timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond()));
                break;
            case 4:
                // Mirrors case 3 for the DST end hour.
                String endTimeStr1 = addZeroForNum(timeBean.getHour(), 2) + ":" + addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                mDstGetResponseBean.setEndHour(endTimeStr1);
                mDstEndTimeDate = TimeUtils.string2Date(mDstGetResponseBean.getEndDate() + " " + mDstGetResponseBean.getEndHour(), "MM/dd/yyyy HH:mm:ss");
                mDstEndTimeCalendar.setTime(mDstEndTimeDate);
                endTimeHour.set(processHourStringForTimeFormat(timeBean.getHour(), timeBean.getMinute(), timeBean.getSecond()));
                break;
        }
    }

    /**
     * Writes mSystemTimeCalendar back into the bean as the device's date order plus a 24-hour
     * time; for example, dateFormat 2 with day 5 and month 11 gives "05/11/" followed by the year.
     * A dateFormat outside 0 to 2 leaves the date null.
     */
    public void processSystemTime() {
        String date = null;
        switch (dateFormat) {
            case 0:
                date = addZeroForNum(mSystemTimeCalendar.get(Calendar.MONTH) + 1, 2) + "/" + addZeroForNum(mSystemTimeCalendar.get(Calendar.DAY_OF_MONTH), 2) + "/" + mSystemTimeCalendar.get(Calendar.YEAR);
                break;
            case 1:
                date = mSystemTimeCalendar.get(Calendar.YEAR) + "-" + addZeroForNum(mSystemTimeCalendar.get(Calendar.MONTH) + 1, 2) + "-" + addZeroForNum(mSystemTimeCalendar.get(Calendar.DAY_OF_MONTH), 2);
                break;
            case 2:
                date = addZeroForNum(mSystemTimeCalendar.get(Calendar.DAY_OF_MONTH), 2) + "/" + addZeroForNum(mSystemTimeCalendar.get(Calendar.MONTH) + 1, 2) + "/" + mSystemTimeCalendar.get(Calendar.YEAR);
                break;
        }
        // The time is always stored as HH:mm:ss, whatever the display style.
        String time = addZeroForNum(mSystemTimeCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(mSystemTimeCalendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(mSystemTimeCalendar.get(Calendar.SECOND), 2);
        mDateTimeGetResponseBean.setDate(date);
        mDateTimeGetResponseBean.setTime(time);
    }

    /**
     * DST date-times are shown in MM/dd/yyyy order regardless of the date format setting.
     */
    public String processDstDateTime(int year, int month, int day, int hour, int min, int sec) {
        return processTimeStringForDateFormat(year, month, day, hour, min, sec, 0, false);
    }

    public String processTimeStringForDateFormat(int year, int month, int day, int hour, int min, int sec, int dateFormat, boolean isSystemTime) {
        String result = null;
        // For 12-hour mode the hour is shifted and timeFormatStr updated as a side effect; for
        // example, hour 0 prints as 12 with AM and hour 15 as 03 with PM. In 24-hour mode the
        // suffix is empty, so the result ends with a space.
        if (timeFormat == 24) {
            timeFormatStr.set("");
        } else {
            if (hour == 0) {
                timeFormatStr.set("AM");
                hour += 12;
            } else if (hour == 12) {
                timeFormatStr.set("PM");
            } else if (hour > 12) {
                hour -= 12;
                timeFormatStr.set("PM");
            } else {
                timeFormatStr.set("AM");
            }
        }
        switch (dateFormat) {
            case 0:
                result = addZeroForNum(month, 2) + "/" + addZeroForNum(day, 2) + "/" + year + " " + addZeroForNum(hour, 2) + ":" + addZeroForNum(min, 2) + ":" + addZeroForNum(sec, 2) + " " + timeFormatStr.get();
                break;
            case 1:
                // This form puts two spaces between the date and the time.
                result = year + "-" + addZeroForNum(month, 2) + "-" + addZeroForNum(day, 2) + "  " + addZeroForNum(hour, 2) + ":" + addZeroForNum(min, 2) + ":" + addZeroForNum(sec, 2) + " " + timeFormatStr.get();
                break;
            case 2:
                result = addZeroForNum(day, 2) + "/" + addZeroForNum(month, 2) + "/" + year + " " + addZeroForNum(hour, 2) + ":" + addZeroForNum(min, 2) + ":" + addZeroForNum(sec, 2) + " " + timeFormatStr.get();
                break;
        }
        return result;
    }

    public String processHourStringForTimeFormat(int hour, int minute, int second) {
        // The default suffix PM covers hour 12 and hours 13 to 23; for example, 0:30:00 returns
        // "12:30:00 AM" and 15:00:00 returns "03:00:00 PM". In 24-hour mode the result ends with a
        // space.
        String hourStr = "PM";
        if (timeFormat == 24) {
            hourStr = "";
        } else {
            if (hour == 0) {
                hour += 12;
                hourStr = "AM";
            } else if (hour > 12) {
                hour -= 12;
            } else if (hour == 12) {
            } else {
                hourStr = "AM";
            }
        }
        return addZeroForNum(hour, 2) + ":" + addZeroForNum(minute, 2) + ":" + addZeroForNum(second, 2) + " " + hourStr;
    }

    /**
     * 左侧补零到指定长度
     */
    public static String addZeroForNum(int num, int strLength) {
        // Prepends zeros one at a time until the length is reached: 7 with 2 gives "07", and 2024
        // with 2 stays "2024". A minus sign counts toward the length, so -5 with 2 stays "-5".
        String NumStr = String.valueOf(num);
        int strLen = NumStr.length();
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(NumStr);
                NumStr = sb.toString();
                strLen = NumStr.length();
            }
        }
        return NumStr;
    }

    /**
     * Row type ids, used both as the item type of each row and as the key switched on in
     * setNewData; SYSTEM_TIME, START_DATE and END_DATE have no case there.
     */
    interface ItemType {
        /**
         * 时间设置，系统时间
         */
        int SYSTEM_TIME = 5;
        int TIME_FORMAT = 4;
        int TIME_ZONE = 3;
        int DATE_FORMAT = 2;
        /**
         * NTP设置
         */
        int NTP_ENABLE = 1;
        int SERVER_ADDRESS = 6;
        int CUSTOM_ADDRESS = 7;
        /**
         * 夏令时设置
         */
        int DST_ENABLE = 8;
        int TIME_MODE = 9;
        int START_DATE = 10;
        int START_TIME = 11;
        int END_DATE = 12;
        int END_TIME = 13;
        int TIME_OFFSET = 14;
    }

    /**
     * The list observed for the rows; it is replaced on each rebuild or layout change.
     */
    public MutableLiveData<List<MultiItemEntity>> getDateTimeItemList() {
        return mDateTimeItemList;
    }

    /**
     * Returned as is so callers can set the layout flag, which is read on every rebuild and layout
     * change.
     */
    public MutableLiveData<Boolean> isShowDateTimeView() {
        return isShowDateTimeView;
    }

    /**
     * Also read by getTimeStr, where true forces 24-hour text.
     */
    public MutableLiveData<Boolean> isOnlyShowDstView() {
        return isOnlyShowDstView;
    }

}
