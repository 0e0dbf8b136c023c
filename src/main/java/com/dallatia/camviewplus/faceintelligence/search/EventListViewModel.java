/*
 * Turns the records held by HistoryEventManager into display items for the event list screen. Each
 * onResume reloads the channel from FaceIntelligenceUtil and rebuilds the items. processDaySearch
 * streams the records through an RxJava Observer. For each record it formats the date and the
 * time, chooses a channel label from the request code, and normalises the record type for the
 * device kind. When the stream completes it posts the whole list as one ViewEvent. setRequestCode
 * has to be called before onResume for the label to reflect the launching intent. onDestroy closes
 * the manager and clears the reference to it.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventListViewModel extends LifecycleViewModel {

    public static final String EVENT_SEARCH_COMPLETE = "event search complete";
    public static final String EVENT_LOAD_MORE_COMPLETE = "event load more complete";
    public RSChannel channel;
    private static final String TAG = "EventDetailsViewModel";
    private static final String END_TIME = "0000-00-00 00:00:00";
    public static final int TYPE_DATE = 0;
    public static final int TYPE_EVENT = 1;
    /**
     * Both formatters are shared across items. This works because Observable.fromIterable with no
     * scheduler emits synchronously on the thread that calls subscribe.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
    private SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    private int requestCode;
    private HistoryEventManager historyEventManager = HistoryEventManager.INSTANCE;

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The channel must be set before initData, because onNext reads the channel's device type
        // for every record.
        setChannel(FaceIntelligenceUtil.INSTANCE.getRsChannel());
        initData();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // After this call the field is null, so it is released exactly when the lifecycle owner is
        // destroyed.
        historyEventManager.close();
        historyEventManager = null;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setChannel(RSChannel channel) {
        this.channel = channel;
    }

    public void initData() {
        List<RecordInfo> initList = historyEventManager.getDatalist();
        processDaySearch(initList, false);
    }

    private void processDaySearch(List<RecordInfo> dateList, final boolean loadMore) {
        // The subscription runs synchronously, so by the time subscribe returns, onComplete has
        // already posted the view event.
        Observable.fromIterable(dateList).subscribe(new Observer<RecordInfo>() {

            // Each processDaySearch call creates a new anonymous observer with its own list. Each
            // published list is therefore fresh, and the clear in onSubscribe acts on an empty
            // list.
            private List<EventItemViewModel> eventItemList = new ArrayList<>();

            @Override
            public void onSubscribe(Disposable d) {
                eventItemList.clear();
            }

            @Override
            public void onNext(RecordInfo recordInfo) {
                if (recordInfo == null) {
                    // skip empty records
                    return;
                }

                // Takes the part of the time string before " - " (the whole string if there is no
                // separator), trims it, and parses it with TimeUtils' default pattern.
                long timeMillis = TimeUtils.string2Millis(recordInfo.getTime().split(" - ")[0].trim());
                // Despite its name, this holds year.month.day as "yyyy.MM.dd", while date below
                // holds only "HH:mm:ss".
                String yyMMdd = TimeUtils.millis2String(timeMillis, dateFormat);
                String date = TimeUtils.millis2String(timeMillis, hourFormat);
                String channelName = "";

                // A request code of 1538 selects the SOD label; any other value, including -1 or
                // 0, selects the CC label.
                if (requestCode == 1538) {
                    channelName = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD);
                } else {
                    channelName = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC);
                }

                // Overwrites the type on the RecordInfo object passed in. The IPC flag tells
                // checkRecordType which device kind the channel belongs to.
                recordInfo.setType(SDKDefine.checkRecordType(recordInfo.getType(), channel.getmDevice().getmDeviceType().equals(RSDefine.RSDeviceType.IPC)));
                EventItemViewModel searchItem = new EventItemViewModel();
                searchItem.setChannelName(channelName);
                searchItem.setRecordInfo(recordInfo);
                searchItem.setYyMMdd(yyMMdd);
                // Joins the two parts with a space, giving "yyyy.MM.dd HH:mm:ss".
                searchItem.setDate(new StringBuilder(yyMMdd).append(" ").append(date).toString().trim());
                eventItemList.add(searchItem);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. No view event is posted, so the screen keeps whatever it
                // showed before.
                RSLog.d(TAG, "onError: " + e.toString());
            }

            @Override
            public void onComplete() {
                // initData always passes false, so the list it builds is published as
                // EVENT_SEARCH_COMPLETE.
                if (loadMore) {
                    setViewEvent(new ViewEvent<>(EVENT_LOAD_MORE_COMPLETE, eventItemList));
                } else {
                    setViewEvent(new ViewEvent<>(EVENT_SEARCH_COMPLETE, eventItemList));
                }
            }
        });
    }
}
