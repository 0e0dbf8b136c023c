/*
 * Connects the activity to an IThumbnailSearch repository. The results and playing-index LiveData,
 * and the start, stop and loadMore calls, all delegate to the repository given to setRepository,
 * so none of them may be called before it. It also handles item taps, publishing the tapped item's
 * begin timestamp through setTime.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.DataResult;

import java.util.List;

public class ThumbnailViewModel implements ThumbnailItemInterface {
    /**
     * Held here rather than in the repository; it carries the begin time of the tapped thumbnail.
     */
    private final MutableLiveData<Long> setTime = new MutableLiveData<>();
    private IThumbnailSearch repository;


    public void setRepository(IThumbnailSearch repository) {
        this.repository = repository;
    }

    /**
     * 缩略图数据封装后的集合
     */
    public LiveData<DataResult<List<ThumbnailsItemData>>> getDataResult() {
        return repository.getDataResult();
    }

    public LiveData<Long> getSetTime() {
        return setTime;
    }

    /**
     * 当前回放的视频点定位到接近的缩略图位置
     */
    public LiveData<Integer> getPlayingIndex() {
        return repository.getPlayingIndex();
    }

    public void startThumbnails() {
        repository.startSearch();
    }

    public void stopThumbnails() {
        repository.stopSearch();
    }

    public void loadMore() {
        repository.loadMore();
    }

    /**
     * Uses setValue, so it must run on the main thread, as data-binding click handlers do.
     */
    @Override
    public void thumbnailItemClick(ThumbnailsItemData itemData) {
        // 定位到选中的缩略图时间点
        setTime.setValue(itemData.bTimeStamp.get());
    }
}
