/*
 * Loads playback thumbnails from the network API in two steps and publishes every stage through
 * one LiveData of DataResult. startSearch requests the full list of picture records for the
 * channel and time range, keeps that list, works out the page count, and then calls loadMore for
 * the first page. Each later loadMore call takes the next slice of 20 records, fetches the picture
 * for each record, sorts the pictures newest first and posts them. stopSearch disposes whichever
 * of the two requests is still running.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.common.log.RSLog;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.PlayBackPicRequest;
import com.dallatia.network.dallatia.bean.PlayBackPicResponse;
import com.dallatia.network.dallatia.bean.RecordPicInfoRequest;
import com.dallatia.network.dallatia.function.PlayBackFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ApiThumbnailRepository implements IThumbnailSearch {

    private static final String TAG = "ApiThumbnailRepository";

    private final Context context;
    private final ApiLoginInfo loginInfo;
    private final RemotePlaybackInfo playbackInfo;
    /**
     * Carries both stages: startSearch posts the idle kinds of DataResult, and loadMore posts the
     * more kinds.
     */
    private final MutableLiveData<DataResult<List<ThumbnailsItemData>>> resultLiveData = new MutableLiveData<>();

    private final int mPageSize = 20;
    /**
     * Index of the last page delivered; -1 means none has been delivered yet, so the first
     * loadMore asks for page 0.
     */
    private int mCurPageIndex = -1;//page num start 0
    /**
     * Computed from the record count in startSearch: 45 records give ceil(45 / 20.0) - 1 = 2, the
     * index of the last page.
     */
    private int mTotalPageCount;//last page index
    /**
     * Record count on a short last page: 45 % 20 = 5, while a count that divides evenly by 20
     * gives 0 and marks a full last page.
     */
    private int mLastOffset;

    private final int sort = 1;
    private Disposable startSearchDisposable;
    private Disposable loadMoreDisposable;
    private List<PlayBackPicResponse.AllPicInfo> mAllPicInfoList;

    public ApiThumbnailRepository(Context context, RemotePlaybackInfo playbackInfo) {
        this.context = context;
        this.playbackInfo = playbackInfo;
        loginInfo = playbackInfo.getmChannel().getmDevice().getApiLoginInfo();
    }

    @Override
    public void startSearch() {
        // The in-progress state is posted before the channel check, so a missing channel turns it
        // straight into a failure.
        resultLiveData.setValue(DataResult.newIdleDoing());

        PlayBackPicRequest request = new PlayBackPicRequest();
        if (playbackInfo.getmChannel() == null || playbackInfo.getmChannel().getChannelApiInfo() == null) {
            resultLiveData.setValue(DataResult.newIdleFail("startSearch Response Fail"));
            return;
        }
        request.setChannel(Collections.singletonList(playbackInfo.getmChannel().getChannelApiInfo().getChannel()));
        // The begin and end strings are parsed as full timestamps and then split into the separate
        // time and date fields the request needs.
        long begTimeL = TimeUtils.string2Millis(playbackInfo.getmBeginTime(), "yyyy-MM-dd HH:mm:ss");
        long endTimeL = TimeUtils.string2Millis(playbackInfo.getmEndTime(), "yyyy-MM-dd HH:mm:ss");
        request.setStartTime(TimeUtils.millis2String(begTimeL, "HH:mm:ss"));//startime
        request.setEndTime(TimeUtils.millis2String(endTimeL, "HH:mm:ss"));//endtime
        request.setStartDate(TimeUtils.millis2String(begTimeL, "MM/dd/yyyy"));//startdate
        request.setEndDate(TimeUtils.millis2String(endTimeL, "MM/dd/yyyy"));//enddate
        // A record type of -1 is sent as this fixed constant instead of the raw value.
        request.setRecordType(playbackInfo.getRecordType() == -1 ? 524287L : playbackInfo.getRecordType());
        request.setPicSort(sort);
        PlayBackFunction.getRecPictureAllInfo(context, request, loginInfo)
                .subscribe(new Observer<BaseResponseBean<PlayBackPicResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        startSearchDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponseBean<PlayBackPicResponse> baseResponseBean) {
                        if ("success".equals(baseResponseBean.getResult())) {
                            if (baseResponseBean.getData() == null
                                    || CollectionUtils.isEmpty(baseResponseBean.getData().getAllPicInfo())) {
                                // A successful reply with no records ends the search with an empty
                                // success and starts no paging.
                                resultLiveData.setValue(DataResult.newIdleSucceed(null));
                            } else {
                                mAllPicInfoList = baseResponseBean.getData().getAllPicInfo();
                                // Resets paging for the new record list before the first page is
                                // requested.
                                mCurPageIndex = -1;
                                mTotalPageCount = (int) (Math.ceil(mAllPicInfoList.size() / (double) mPageSize) - 1);
                                mLastOffset = mAllPicInfoList.size() % mPageSize;
                                loadMore();
                            }
                        } else {
                            resultLiveData.setValue(DataResult.newIdleFail("startSearch Response Fail"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        resultLiveData.setValue(DataResult.newIdleFail(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void stopSearch() {
        if (startSearchDisposable != null && !startSearchDisposable.isDisposed()) {
            startSearchDisposable.dispose();
        }
        if (loadMoreDisposable != null && !loadMoreDisposable.isDisposed()) {
            loadMoreDisposable.dispose();
        }
    }

    @Override
    public void loadMore() {
        // There is nothing to page until startSearch has stored a non-empty record list.
        if (CollectionUtils.isEmpty(mAllPicInfoList)) {
            return;
        }
        int pageIndex = mCurPageIndex + 1;
        // Once past the last page, a null more-success is posted and no request is made.
        if (pageIndex > mTotalPageCount) {//end of page
            resultLiveData.setValue(DataResult.newMoreSucceed(null));
            return;
        }

        List<PlayBackPicResponse.AllPicInfo> list;
        // Only a short last page is cut at its remainder. With 45 records, page 2 is subList(40,
        // 45), while page 0 is subList(0, 20).
        if (pageIndex == mTotalPageCount && mLastOffset != 0) {
            list = mAllPicInfoList.subList(pageIndex * mPageSize, mLastOffset + pageIndex * mPageSize);
        } else {
            list = mAllPicInfoList.subList(pageIndex * mPageSize, mPageSize + pageIndex * mPageSize);
        }

        // Sends one picture request per record. flatMap merges the replies as they arrive and
        // non-success replies are dropped. toSortedList waits for all replies and emits one list,
        // so a single request that errors fails the whole page.
        Observable.fromIterable(list)
                .flatMap(allPicInfo -> {
                    RecordPicInfoRequest request = new RecordPicInfoRequest();
                    request.setPicInfo(allPicInfo.getPicInfo());
                    return PlayBackFunction.getRecPictureByInfo(context, request, loginInfo);
                })
                .filter(baseResponseBean -> "success".equals(baseResponseBean.getResult()))
                .map(baseResponseBean -> new ThumbnailsItemData(baseResponseBean.getData()))
                .toSortedList(new Comparator<ThumbnailsItemData>() {
                    @Override
                    public int compare(ThumbnailsItemData o1, ThumbnailsItemData o2) {
                        // Negating the comparison orders the pictures by begin time descending,
                        // newest first.
                        return -Long.compare(o1.bTimeStamp.get(), o2.bTimeStamp.get());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ThumbnailsItemData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onSuccess(List<ThumbnailsItemData> thumbnailsItemData) {
                        // If every reply was dropped, the page counts as failed and mCurPageIndex
                        // is not advanced, so the next loadMore asks for the same page again.
                        if (thumbnailsItemData.isEmpty()) {
                            RSLog.i(TAG, "loadMore  onSuccess: Data Empty");
                            resultLiveData.setValue(DataResult.newMoreFail("get data error"));
                        } else {

                            RSLog.i(TAG, "loadMore  onSuccess: >>>>>>");
                            // The index is advanced only after a page arrives, so it always names
                            // the last delivered page.
                            mCurPageIndex++;
                            resultLiveData.setValue(DataResult.newMoreSucceed(thumbnailsItemData));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RSLog.e(TAG, "loadMore onError: " + e.toString());
                        resultLiveData.setValue(DataResult.newMoreFail(e.getMessage()));
                    }
                });
    }

    @Override
    public LiveData<DataResult<List<ThumbnailsItemData>>> getDataResult() {
        return resultLiveData;
    }

    @Override
    public LiveData<Integer> getPlayingIndex() {
        // Returns a new LiveData holding 0 on each call, unrelated to the search results.
        return new MutableLiveData<>(0);
    }
}
