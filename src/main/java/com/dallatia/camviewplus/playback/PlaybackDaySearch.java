/*
 * Searches one channel's recordings over a time range through DaySearchManager. It converts each
 * record's "start - end" text into a VideoHourOfDayInfo with millisecond times and reports to a
 * SearchCallback on the Android main thread. The last finished search is cached, so a repeat
 * request with the same channel, times, stream and record type gets the stored list at once.
 * stopSearch halts the manager but keeps the cache; close also wipes the cache keys and data.
 */
package com.dallatia.camviewplus.playback;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlaybackDaySearch {
    private static final String TAG = "PlaybackDaySearch";
    private RSChannel rsChannel;
    /**
     * Empty rather than null so the equals calls in startDaySearch work before any search; close
     * sets both to null.
     */
    private String beginTime = "";
    private String endTime = "";
    private RSDefine.StreamType mStreamType;
    private int recordType;
    private DaySearchManager daySearchManager;
    /**
     * Holds the converted results of the last finished search and serves as the cached answer.
     */
    private final List<VideoHourOfDayInfo> dataList = new ArrayList<>();
    private SearchCallback searchCallback;
    /**
     * Set only on the main thread, after a result or a no-data notice. It gates the cache, so a
     * search still running is restarted rather than reused.
     */
    private boolean searchOvered = false;

    public interface SearchCallback {
        // 搜索到日数据的回调
        void daySearchOver(List<VideoHourOfDayInfo> dataList);

        // 搜索日不存在的回调
        void daySearchNoData(PlaybackInfo playbackInfo);

        // 回放切换码流的回调
        void changeStream(RSDefine.StreamType newStreamType, RSDefine.StreamType oldStreamType);
    }

    public boolean isSearchOvered() {
        return searchOvered;
    }

    public void startDaySearch(RSChannel channel, String beginTime, String endTime, int recordType, RSDefine.StreamType streamType, boolean isOnlyIframe, SearchCallback callback) {
        // Runs first, so even a cache hit or a null channel stops the search in progress.
        this.stopSearch();

        if (channel == null) {
            RSLog.d(TAG, "channel is null!");
            return;
        }

        // 如果搜索日条件全部一致，直接返回
        if (rsChannel == channel && this.beginTime.equals(beginTime) && this.endTime.equals(endTime) && mStreamType == streamType && this.recordType == recordType && searchOvered) {
            // A cache hit needs the same channel instance, times, stream and record type, plus a
            // finished earlier search; isOnlyIframe is not compared. The result goes to the
            // callback passed now, which is kept for later notices. After close()
            // rsChannel is null, so the first test fails before the null beginTime is read.
            RSLog.d(TAG, "day search data is already!");
            this.searchCallback = callback;
            searchCallback.daySearchOver(dataList);
            return;
        }

        // A new manager for each search; stopSearch drops the reference, so one manager serves one
        // search.
        daySearchManager = new DaySearchManager();
        dataList.clear();
        searchOvered = false;

        this.rsChannel = channel;
        this.searchCallback = callback;
        this.beginTime = beginTime;
        this.recordType = recordType;
        this.endTime = endTime;
        this.mStreamType = streamType;

        startDaySearchInternal(rsChannel, beginTime, endTime, recordType, streamType, isOnlyIframe);
    }

    /**
     * Leaves the cache fields alone, so a search that already finished can still be served from
     * the cache.
     */
    public void stopSearch() {
        if (daySearchManager != null) {
            daySearchManager.stopDaySearch();
        }

        daySearchManager = null;
    }

    /**
     * Unlike stopSearch, forgets the last search: with rsChannel null, the next request always
     * searches anew.
     */
    public void close() {
        this.stopSearch();

        rsChannel = null;
        beginTime = null;
        endTime = null;
        mStreamType = null;
        recordType = -1;
        searchOvered = false;
        dataList.clear();
    }

    /**
     * Packs the request into a PlaybackInfo with detail info off and starts the manager. Each
     * callback below moves to the main thread before touching fields or the caller's callback.
     */
    private void startDaySearchInternal(RSChannel channel, String beginTime, String endTime, int recordType, RSDefine.StreamType streamType, boolean isOnlyIframe) {
        PlaybackInfo info = new PlaybackInfo();
        info.setBeginTime(beginTime);
        info.setEndTime(endTime);
        info.setDetailInfo(false);
        info.setRecordType(recordType);
        info.setRsChannel(channel);
        info.setStreamType(streamType);

        daySearchManager.startDaySearch(info, isOnlyIframe, new DaySearchManager.DaySearchCallback() {

            @Override
            public void daySearchOver(List<RecordInfo> recordList) {
                // recordList must be non-null; its size is read before conversion.
                RSLog.d(TAG, "size: " + recordList.size());
                Observable.just(recordList).map(new Function<List<RecordInfo>, List<VideoHourOfDayInfo>>() {

                    @Override
                    public List<VideoHourOfDayInfo> apply(List<RecordInfo> dataList) throws Exception {
                        List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();
                        for (RecordInfo recordInfo : dataList) {
                            // Each time text is split on " - ". Text without that separator makes
                            // the [1] lookup throw inside the mapping step.
                            long startTime = TimeUtils.string2Millis(recordInfo.getTime()
                                    .split(" - ")[0]);
                            long endTime = TimeUtils.string2Millis(recordInfo.getTime()
                                    .split(" - ")[1]);
                            VideoHourOfDayInfo videoHourOfDayInfo = new VideoHourOfDayInfo(recordInfo.getIndex(), recordInfo.getType(), startTime, endTime);
                            videoHourOfDayInfoList.add(videoHourOfDayInfo);
                        }
                        return videoHourOfDayInfoList;
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<VideoHourOfDayInfo>>() {
                            @Override
                            public void accept(List<VideoHourOfDayInfo> videoHourOfDayInfoList) throws Exception {

                                // Appends to the cache, which was cleared when this search
                                // started. The caller gets the freshly built list, while later
                                // cache hits get dataList.
                                dataList.addAll(videoHourOfDayInfoList);
                                searchOvered = true;
                                searchCallback.daySearchOver(videoHourOfDayInfoList);
                            }
                        });
            }

            @Override
            public void daySearchNoData(PlaybackInfo daySearchInfo) {
                Observable.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                searchOvered = true;
                                // Marks the search finished with dataList empty, so an identical
                                // later request is answered by daySearchOver with an empty list,
                                // not by daySearchNoData.
                                searchCallback.daySearchNoData(daySearchInfo);
                            }
                        });

            }

            @Override
            public void changeStream(RSDefine.StreamType newType, RSDefine.StreamType oldType) {
                Observable.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                // Stores the switched stream as the cache key; a repeat request
                                // that still passes the old stream type misses the cache and
                                // searches again.
                                mStreamType = newType;
                                searchCallback.changeStream(newType, oldType);
                            }
                        });

            }
        });
    }
}
