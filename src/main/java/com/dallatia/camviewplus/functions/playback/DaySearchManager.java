/*
 * Runs one day-long recording search through RSDaySearch at a time and reports the result to a
 * DaySearchCallback. startDaySearch clears any earlier state, stores the PlaybackInfo and starts a
 * search whose results arrive as strings on the nested Callback. Callback parses each string into
 * a RecordInfo and collects them until the end text or a null string arrives. It then hands the
 * collected list to searchOver. A non-empty list is sorted newest-first and reported. An empty
 * list is reported as no data, or, with automatic main-stream fallback on, the stream is switched
 * to main stream and the search runs once more.
 */
package com.dallatia.camviewplus.functions.playback;

import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.functions.RSDaySearch;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DaySearchManager {

    private static final String TAG = "DaySearchManager";
    /**
     * Text that Callback treats as the end of the day's results; a null string is mapped to it
     * too.
     */
    private static final String SEARCH_OVER_DAY = "Day serach over";

    private DaySearchCallback daySearchCallback;
    private RSDaySearch rsDaySearch;
    private Callback mCallback;

    private PlaybackInfo playbackInfo;
    /**
     * When true, an empty result on a non-main stream triggers one retry on the main stream; it is
     * reset to false before that retry, so the retry itself never switches again.
     */
    private boolean autoMainStream;
    /**
     * Set when the Callback has delivered its list to searchOver; cleared again by clearInfo.
     */
    private boolean searchOver;

    /**
     * Stopping the old Callback makes it ignore any later end text, and dropping the listener
     * means nothing is reported for the cancelled search.
     */
    public void stopDaySearch() {
        if (rsDaySearch != null) {
            rsDaySearch.stopSearch();
        }

        if (mCallback != null) {
            mCallback.stop();
        }
        daySearchCallback = null;
    }

    public void clearInfo() {
        RSLog.e(TAG, " clear ");
        stopDaySearch();
        rsDaySearch = null;
        playbackInfo = null;
        daySearchCallback = null;
        this.autoMainStream = false;
        searchOver = false;
    }

    public PlaybackInfo getPlaybackInfo() {
        return playbackInfo;
    }

    public void startDaySearch(PlaybackInfo playbackInfo, boolean autoMainStream,
                               DaySearchCallback daySearchCallback) {
        // Any running search is stopped first, so only the newest Callback can reach searchOver;
        // with a null playbackInfo the manager is simply left cleared.
        clearInfo();
        if (playbackInfo == null) {
            return;
        }

        searchOver = false;
        this.playbackInfo = playbackInfo;
        this.autoMainStream = autoMainStream;
        this.daySearchCallback = daySearchCallback;

        rsDaySearch = new RSDaySearch();
        // A fresh Callback per search keeps the records and stop flag of an earlier search apart
        // from this one.
        mCallback = new Callback(this);
        rsDaySearch.startSearch(playbackInfo.getRsChannel(), playbackInfo.getBeginTime(),
                playbackInfo.getEndTime(), playbackInfo.getStreamType(),
                playbackInfo.getRecordType(), playbackInfo.isDetailInfo(), mCallback);
    }

    public boolean isSearchOver() {
        return searchOver;
    }

    /**
     * RecordInfo time text has the form "begin - end"; only the part before " - " is parsed to
     * milliseconds by TimeUtil.
     */
    private long getStartTime(RecordInfo recordInfo) {
        String time = recordInfo.getTime();
        String beginTime = time.split(" - ")[0].trim();
        return TimeUtil.string2Millis(beginTime);
    }

    /**
     * 日搜索结束，按开始时间倒序排列结果后回调
     *
     * @param recordInfosPass 日搜索到的结果
     */
    private void searchOver(List<RecordInfo> recordInfosPass) {
        searchOver = true;
        if (CollectionUtils.isEmpty(recordInfosPass)) {
            RSLog.e(TAG, "Day search no data!");
            if (autoMainStream) {
                this.autoMainStream = false;
                // No switch is possible without info or a listener, and none is needed when the
                // search already used the main stream, so no data is reported when a listener
                // exists.
                if (playbackInfo == null || daySearchCallback == null
                        || RSDefine.StreamType.MainStream == playbackInfo.getStreamType()) {
                    if (daySearchCallback != null) {
                        daySearchCallback.daySearchNoData(playbackInfo);
                    }
                } else {
                    Log.d(TAG, "@@@@@@@@@@@@@@@@@@@@@@@  Day search switch stream!");
                    // The listener learns the new and old stream types before playbackInfo is
                    // changed to MainStream for the retry.
                    daySearchCallback.changeStream(RSDefine.StreamType.MainStream,
                            playbackInfo.getStreamType());
                    playbackInfo.setStreamType(RSDefine.StreamType.MainStream);
                    // The retry is posted to the Android main thread instead of starting inside
                    // the Callback that just reported the end; it passes the field autoMainStream,
                    // already false, so a second empty result goes to daySearchNoData.
                    Observable.just(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    startDaySearch(playbackInfo, autoMainStream, daySearchCallback);
                                }
                            });
                }
            } else {
                if (daySearchCallback != null) {
                    daySearchCallback.daySearchNoData(playbackInfo);
                }
            }
        } else {
            // Sorting a copy leaves the list handed in untouched.
            List<RecordInfo> recordInfos = new ArrayList<>(recordInfosPass);
            Collections.sort(recordInfos, new Comparator<RecordInfo>() {
                @Override
                public int compare(RecordInfo o1, RecordInfo o2) {
                    long time1 = getStartTime(o1);
                    long time2 = getStartTime(o2);
                    // Descending by start time: starts of 1000 ms and 5000 ms give 5000 - 1000 =
                    // 4000, a positive value, so the record starting at 5000 ms comes first.
                    return (int) (time2 - time1);
                }
            });

            RSLog.e(TAG, "Day search over!");
            if (daySearchCallback != null) {
                // The listener gets a read-only view of the sorted list.
                daySearchCallback.daySearchOver(Collections.unmodifiableList(recordInfos));
            }
        }
    }

    /**
     * Receives search output as strings; only day_callback does work, while the playback and month
     * callbacks do nothing.
     */
    public static class Callback implements PlaybackCallback {
        /**
         * Records parsed so far for the current search; emptied after they are handed to the
         * manager.
         */
        final List<RecordInfo> recordInfos = new ArrayList<>();
        Gson gson;
        DaySearchManager manager;
        /**
         * Once set, by stop() or by the first end text, no later end text reaches the manager;
         * read and written under this Callback's own lock.
         */
        boolean stop;

        Callback(DaySearchManager manager) {
            gson = new Gson();
            this.manager = manager;
        }

        void stop() {
            synchronized (this) {
                stop = true;
            }
        }

        @Override
        public void playback_callback(String s) {
        }

        @Override
        public void day_callback(String s) {
            if (s == null)
                s = SEARCH_OVER_DAY;
            processDayCallback(s);
        }

        private void processDayCallback(String param) {
            if (SEARCH_OVER_DAY.equals(param)) {
                synchronized (this) {
                    if (!stop) {
                        stop = true;
                        // A copy is passed and then the buffer is cleared, all while holding the
                        // lock so stop() cannot run in between.
                        manager.searchOver(new ArrayList<>(recordInfos));
                        recordInfos.clear();
                    }
                }
            } else {
                try {
                    RecordInfo recordInfo = gson.fromJson(param, RecordInfo.class);
                    recordInfos.add(recordInfo);
                } catch (JsonSyntaxException e) {
                    RSLog.i(TAG, "param: %s", param);
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void month_callback(String s) {

        }
    }

    public interface DaySearchCallback {
        /**
         * 搜索结束，且有数据
         *
         * @param recordInfos
         */
        void daySearchOver(List<RecordInfo> recordInfos);

        /**
         * 搜索结束，无数据
         *
         * @param playbackInfo 回放信息
         */
        void daySearchNoData(PlaybackInfo playbackInfo);

        /**
         * 回放切換码流
         *
         * @param endStream 切换后的码流
         * @param startStream 切换前的码流
         */
        void changeStream(RSDefine.StreamType endStream, RSDefine.StreamType startStream);
    }

}
