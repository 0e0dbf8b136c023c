package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches a channel's recordings of one event type (e.g. stationary object or people counting)
 * in a time range and keeps the last result, so the event list and the player opened from it read
 * the same list, newest first.
 */
public enum HistoryEventManager {

    INSTANCE;

    private final DaySearchManager daySearchManager = new DaySearchManager();
    private final List<RecordInfo> datalist = new ArrayList<>();

    /**
     * What a search found; eventSearchOver gets a non-empty list.
     */
    public interface EventSearchCallback {
        void eventSearchOver(List<RecordInfo> recordList);

        void eventSearchNoData(PlaybackInfo playbackInfo);

        void eventLoadMoreOver(List<RecordInfo> recordList);

        void eventLoadMoreNoData(PlaybackInfo playbackInfo);
    }

    /**
     * Starts a search (any running one is replaced). recordType is the record type mask of the
     * events.
     */
    public void loadEvent(RSChannel channel, String beginTime, String endTime, int recordType, final EventSearchCallback callback) {
        datalist.clear();
        PlaybackInfo info = new PlaybackInfo();
        info.setRsChannel(channel);
        info.setBeginTime(beginTime);
        info.setEndTime(endTime);
        info.setRecordType(recordType);
        info.setStreamType(RSDefine.StreamType.SubStream);
        info.setDetailInfo(true);
        daySearchManager.startDaySearch(info, false, new DaySearchManager.DaySearchCallback() {
            @Override
            public void daySearchOver(List<RecordInfo> recordInfos) {
                datalist.clear();
                datalist.addAll(recordInfos);
                if (callback != null) {
                    callback.eventSearchOver(new ArrayList<>(datalist));
                }
            }

            @Override
            public void daySearchNoData(PlaybackInfo playbackInfo) {
                if (callback != null) {
                    callback.eventSearchNoData(playbackInfo);
                }
            }

            @Override
            public void changeStream(RSDefine.StreamType newStreamType, RSDefine.StreamType oldStreamType) {
            }
        });
    }

    /**
     * The events of the last search.
     */
    public List<RecordInfo> getDatalist() {
        return new ArrayList<>(datalist);
    }

    /**
     * Stops a running search; the last result stays.
     */
    public void close() {
        daySearchManager.stopDaySearch();
    }
}
