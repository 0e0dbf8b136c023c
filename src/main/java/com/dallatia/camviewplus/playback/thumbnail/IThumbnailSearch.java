package com.dallatia.camviewplus.playback.thumbnail;

import androidx.lifecycle.LiveData;

import com.dallatia.camviewplus.base.DataResult;

import java.util.List;

/**
 * Thumbnail source for remote playback. Results and progress are delivered through LiveData rather
 * than return values.
 */
public interface IThumbnailSearch {

    //Start thumbnail index search
    void startSearch();

    //End thumbnail index search
    void stopSearch();

    //Load more data
    void loadMore();

    //Return data source
    LiveData<DataResult<List<ThumbnailsItemData>>> getDataResult();

    /**
     * Index of the thumbnail that matches the current playback time.
     */
    LiveData<Integer> getPlayingIndex();

}
