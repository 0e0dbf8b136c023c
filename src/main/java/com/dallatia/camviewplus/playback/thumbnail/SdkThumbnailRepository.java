/*
 * Runs a thumbnail search through the device SDK wrapper and turns its JSON callbacks into list
 * data. startSearch records the current playback time and starts the SDK search with this object
 * as the callback. The SDK then reports a day search, which lists entries with an index and a
 * time, and thumbnail search replies, each naming an image file for one index. Each callback is
 * moved to the main thread. There, a day search builds the item list, finds the playing item by
 * binary search and posts both, while a thumbnail reply fills in the image of the matching item in
 * that posted list. Paging is not supported.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.functions.RSThumbnails;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.sdkwrapper.callback.ThumbnailsCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkThumbnailRepository implements IThumbnailSearch, ThumbnailsCallback {

    private final static String TAG = "ThumbnailManager";
    /**
     * Position of the playing item found in the last day search; it is set only when that search
     * has items.
     */
    private MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();
    private final MutableLiveData<DataResult<List<ThumbnailsItemData>>> resultLiveData = new MutableLiveData<>();

    private final static String DAY_SEARCH = "day search";
    private final static String THUMBNAIL_SEARCH = "thumbnail search";

    /**
     * Compare step for searchPlayingIndex: return 0 when the item at mid is the answer, a negative
     * value to continue after mid, and a positive value to continue before it.
     */
    interface IFind {
        int isFound(int mid, List<ThumbnailsItemData> list);
    }

    private RemotePlaybackInfo info;
    private RSThumbnails rsThumbnails;
    /**
     * Holds only the latest callback subscription; pendingCallbacks holds all of them.
     */
    private Disposable disposableCallback;
    private final CompositeDisposable pendingCallbacks = new CompositeDisposable();
    /**
     * Playback position in milliseconds, taken in startSearch and used by every later day search
     * to find the playing item.
     */
    private long currentTime;

    public SdkThumbnailRepository(RemotePlaybackInfo info) {
        this.info = info;
    }

    @Override
    public void startSearch() {

        resultLiveData.setValue(DataResult.newIdleDoing());

        // A new SDK helper is created for each search, so stopSearch stops the one started last.
        rsThumbnails = new RSThumbnails();
        String pattern = "yyyy-MM-dd HH:mm:ss";
        currentTime = TimeUtils.string2Millis(info.getmCurrentTime(), pattern);

        RSDefine.RSErrorCode errorCode = rsThumbnails.startPlayBackThumbnails(info, this, true);
        // Any code other than rs_success is posted as a failure carrying the code's name;
        // otherwise results arrive only through thumbnailsCallback.
        if (errorCode != RSDefine.RSErrorCode.rs_success) {
            resultLiveData.setValue(DataResult.newIdleFail(errorCode.name()));
        }
    }

    @Override
    public void stopSearch() {
        if (rsThumbnails != null) {
            rsThumbnails.stopPlayBackThumbnails();
        }

        if (disposableCallback != null && !disposableCallback.isDisposed()) {
            disposableCallback.dispose();
        }
        pendingCallbacks.clear();

    }

    @Override
    public void loadMore() {
        // All thumbnails come from the SDK callbacks, so callers must not page this source.
        throw new UnsupportedOperationException("Unsupported loadMore");
    }

    @Override
    public LiveData<DataResult<List<ThumbnailsItemData>>> getDataResult() {
        return resultLiveData;
    }

    @Override
    public LiveData<Integer> getPlayingIndex() {
        return indexLiveData;
    }

    /**
     * ThumbnailsCallback：
     * {"callback type":"day search","detail info":
     * [{"index":1,"time":"2020-03-12 08:44:42"},
     * {"index":2,"time":"2020-03-12 08:44:07"}]}
     * <p>
     * {"callback type":"thumbnail search","detail info":
     * [{"index":1,"time":"2020-03-12 08:44:07"}],
     * "file name":"thumbnails\\test.jpg"}
     */
    @Override
    public void thumbnailsCallback(String data) {

        // A null payload ends the search. Callbacks still queued for the main thread are kept.
        if (data == null) {
            if (rsThumbnails != null) {
                rsThumbnails.stopPlayBackThumbnails();
            }
            return;
        }

        // The SDK calls back on its own thread, and LiveData.setValue must run on the main thread.
        // Every subscription is kept in pendingCallbacks, so stopSearch drops all that wait.
        disposableCallback = Observable.just(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String callbackType = jsonObject.getString("callback type");
                            JSONArray detailInfo = jsonObject.getJSONArray("detail info");

                            if (callbackType.equals(DAY_SEARCH)) {

                                List<ThumbnailsItemData> data = new ArrayList<>();

                                // A bad entry ends parsing at that point; entries read before it
                                // are kept and still published.
                                try {
                                    for (int i = 0; i < detailInfo.length(); i++) {
                                        JSONObject json = detailInfo.getJSONObject(i);
                                        String time = json.getString("time");
                                        int index = json.getInt("index");
                                        data.add(new ThumbnailsItemData(time, index));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Find current playing position
                                int playingIndex = searchPlayingIndex(data, (mid, list) -> {
                                    ThumbnailsItemData item = list.get(mid);
                                    // The checks treat the list as ordered newest first. An item
                                    // matches if the current time lies within it, or after its end
                                    // but no later than the begin of the newer item before it, or
                                    // at or after the begin of item 0. A time before the item's
                                    // begin moves the search to older, higher indexes; any other
                                    // miss moves it to newer, lower ones.
                                    if (currentTime >= item.bTimeStamp.get()) {
                                        if (currentTime < item.eTimeStamp.get()) {
                                            return 0;
                                        }
                                        if ((mid - 1) >= 0) {
                                            ThumbnailsItemData previousItem = list.get(mid - 1);
                                            if (currentTime <= previousItem.bTimeStamp.get()) {
                                                return 0;
                                            }
                                        } else {
                                            return 0;
                                        }
                                        return 1;
                                    } else {
                                        return -1;
                                    }
                                });

                                // If nothing matches, searchPlayingIndex falls back to the last,
                                // oldest item; an empty day gives -1 and no item to mark.
                                if (playingIndex >= 0) {
                                    data.get(playingIndex).isPlaying.set(true);
                                    indexLiveData.setValue(playingIndex);
                                }

                                // Replaces the previous result, so later thumbnail replies update
                                // this list.
                                resultLiveData.setValue(DataResult.newIdleSucceed(data));

                            } else if (callbackType.equals(THUMBNAIL_SEARCH)) {
                                String fileName = jsonObject.getString("file name");
                                // Only the first entry of detail info is read, and its index picks
                                // the item whose image is set.
                                JSONObject tempJson = detailInfo.getJSONObject(0);
                                int index = tempJson.getInt("index");

                                // A thumbnail that arrives before any day result has nothing to
                                // update and is dropped.
                                if (resultLiveData.getValue() == null) {
                                    return;
                                }

                                List<ThumbnailsItemData> dataList = resultLiveData.getValue().getData();
                                if (CollectionUtils.isEmpty(dataList)) {
                                    return;
                                }

                                // Update data
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (dataList.get(i).index.get() == index) {
                                        dataList.get(i).image.set(ThumbnailsItemData.ImageData.fileImage(fileName));
                                        break;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A missing key or a malformed payload, in either kind of callback, is
                            // posted as a failure with the parser's message.
                            resultLiveData.setValue(DataResult.newIdleFail(e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                });
        pendingCallbacks.add(disposableCallback);
    }

    // Binary search
    private int searchPlayingIndex(List<ThumbnailsItemData> list, IFind callback) {
        int start = 0;
        int end = list.size() - 1;

        while (start <= end) {
            // The unsigned shift halves the sum correctly even if start + end overflows int.
            final int mid = (start + end) >>> 1;

            final int cmp = callback.isFound(mid, list);

            if (cmp < 0)
                start = mid + 1;
            else if (cmp > 0)
                end = mid - 1;
            else
                return mid;
        }
        return list.size() - 1;
    }
}
