/*
 * Searches a device for snapped objects in three network stages: a search request that returns a
 * message id, a fetch by index of up to searchLimitCount short records for that id, then one fetch
 * by uuid per record, made one at a time, whose results are gathered and handed to the caller on
 * the Android main thread as a SnapedObjsInfoTempCallback. The manager owns one request object:
 * construction sets its channel, object types and engine, and the time setters fill in its range,
 * so those setters must run before startSearch. Each startSearch replaces the current task, and
 * cleaning a task drops its callback so its late replies report nothing. Failures at any stage go
 * to searchSnapedFailed while a callback is still set.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.ApiSnapedConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectResponse;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class ApiAISearchSnapedObjectsManager extends BaseSearchSnapedFacesManager {
    /**
     * Shared by every search this manager starts; the setters change this object in place rather
     * than building a new request per search.
     */
    private final SearchSnapedObjectRequest searchSnapedObjectRequest = new SearchSnapedObjectRequest();
    private static final String TAG = "ApiAISearchSnapedObjectsManager";
    private SearchSnapedObjectsTask searchTask;
    /**
     * getAlgorithm hands out this same list, so a caller that changes the returned list changes
     * what is stored here.
     */
    final List<Integer> algorithms = new ArrayList<>();

    public ApiAISearchSnapedObjectsManager(Context context, FaceIntelligenceDefine.AISearchType type, List<Integer> aiSnapedObjectsType) {
        super(context, type);
        createSearchSnapedObjects(aiSnapedObjectsType);
    }

    /**
     * Builds a one-element channel list from the channel currently held by FaceIntelligenceUtil,
     * so the search covers that single channel. The type list is stored as passed, and
     * SEARCH_ENGINE is read now, at construction time.
     */
    private void createSearchSnapedObjects(List<Integer> aiSnapedObjectsType) {
        List<Integer> ints = new ArrayList<>();
        ints.add(FaceIntelligenceUtil.INSTANCE.getRsChannel().getModel().getChannelNO());

        searchSnapedObjectRequest.setChn(ints);
        searchSnapedObjectRequest.setType(aiSnapedObjectsType);
        searchSnapedObjectRequest.setEngine(SEARCH_ENGINE);
    }

    /**
     * Updates both the base class and the request, so the range held by the base class and the
     * range sent to the device match.
     */
    @Override
    public void setStartTime(String time) {
        super.setStartTime(time);
        searchSnapedObjectRequest.setStartTime(time);
    }

    @Override
    public void setEndTime(String time) {
        super.setEndTime(time);
        searchSnapedObjectRequest.setEndTime(time);
    }

    /**
     * aiHelper is not used; this search goes through the network API only. If a search is still
     * running, its task's callback is cleared first. Its replies may still arrive, but they reach
     * no caller, so only the new task reports. The returned code is always rs_success, because the
     * task returns it before any reply.
     */
    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int searchLimitCount, SearchResultCallback resultCallback) {
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
        searchTask = new SearchSnapedObjectsTask();
        return searchTask.startSearchSnapedObjects(searchSnapedObjectRequest, searchLimitCount, resultCallback);
    }

    /**
     * Copies the contents, so later changes to the caller's list do not show here. A null list
     * makes addAll throw NullPointerException.
     */
    @Override
    public void setAlgorithm(List<Integer> algorithms) {
        this.algorithms.clear();
        this.algorithms.addAll(algorithms);
    }

    @Override
    public List<Integer> getAlgorithm() {
        return algorithms;
    }

    @Override
    public void clean() {
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
    }

    /**
     * Holds the state of a single search: the callback to report to and the records gathered in
     * the last stage. A new task is made for each startSearch.
     */
    static class SearchSnapedObjectsTask {
        /**
         * Replaced with a fresh list each time the fetch-by-uuid stage starts. It is only added to
         * from main-thread observer callbacks.
         */
        private List<ApiSnapedObjInfoBean> mApiSnapedObjInfoBeans;
        /**
         * Holds only the first-stage search subscription; the later index and uuid subscriptions
         * are not kept here.
         */
        private Disposable mDisposable;
        private SearchResultCallback resultCallback;

        public SearchSnapedObjectsTask() {
        }

        private void setResultCallback(SearchResultCallback resultCallback) {
            this.resultCallback = resultCallback;
        }

        /**
         * Returns rs_success before the device answers; the real outcome arrives only through
         * resultCallback. An earlier search subscription of this same task is disposed first, so
         * reusing one task never leaves two first-stage replies racing.
         */
        public RSDefine.RSErrorCode startSearchSnapedObjects(SearchSnapedObjectRequest searchSnapedObjectRequest, int searchLimitCount, SearchResultCallback resultCallback) {
            BaseRequestBean<SearchSnapedObjectRequest> requestBean = new BaseRequestBean<>();
            requestBean.setData(searchSnapedObjectRequest);

            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            setResultCallback(resultCallback);

            mDisposable = AiFunction.searchSnapedObjects(Utils.getApp(), requestBean, FaceIntelligenceUtil.INSTANCE.getDevice().getApiLoginInfo())
                    .subscribe(new Consumer<BaseResponseBean<SearchSnapedObjectResponse>>() {
                        @Override
                        public void accept(BaseResponseBean<SearchSnapedObjectResponse> searchSnapedObjectResponseBaseResponseBean) throws Exception {
                            // The callback is stored before the request is sent. The failure
                            // branch below reports through the stored callback.
                            if (searchSnapedObjectResponseBaseResponseBean.getData() != null
                                    && searchSnapedObjectResponseBaseResponseBean.getData().getResult().intValue() == FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                                SearchSnapedObjectResponse responseBean = searchSnapedObjectResponseBaseResponseBean.getData();
                                processSearchSnapedObjectsCallback(responseBean.getMsgId(), responseBean.getResult(), searchLimitCount);
                            } else if (SearchSnapedObjectsTask.this.resultCallback != null) {
                                SearchSnapedObjectsTask.this.resultCallback.searchSnapedFailed();
                            }
                        }
                    }, throwable -> {
                        if (SearchSnapedObjectsTask.this.resultCallback != null) {
                            SearchSnapedObjectsTask.this.resultCallback.searchSnapedFailed();
                        }
                    });
            return RSDefine.RSErrorCode.rs_success;
        }

        /**
         * msgId names the search on the device. The records are fetched from index 0 with count
         * searchLimitCount, so a limit of 50 asks for records 0 through 49 in one request. Images
         * and background are turned off and simple info is on, because this stage only needs each
         * record's uuid.
         */
        private void processSearchSnapedObjectsCallback(Object msgId, int result, int searchLimitCount) {
            if (result != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                if (resultCallback != null) {
                    resultCallback.searchSnapedFailed();
                }
                return;
            }
            GetByIndexSnapedObjectRequest requestBean = new GetByIndexSnapedObjectRequest();
            requestBean.setCount(searchLimitCount);
            requestBean.setEngine(SEARCH_ENGINE);
            requestBean.setMsgId(msgId);
            requestBean.setStartIndex(0);
            requestBean.setWithBackgroud(0);
            requestBean.setWithObjectImage(0);
            requestBean.setSimpleInfo(1);

            BaseRequestBean<GetByIndexSnapedObjectRequest> indexSnapedObjectRequestBaseRequestBean = new BaseRequestBean<>();
            indexSnapedObjectRequestBaseRequestBean.setData(requestBean);
            // The disposable of this subscription is not kept. After clean, a reply here still
            // runs but finds resultCallback null and reports nothing.
            AiFunction.getByIndexSnapedObjects(Utils.getApp(), indexSnapedObjectRequestBaseRequestBean,
                    FaceIntelligenceUtil.INSTANCE.getDevice().getApiLoginInfo())
                    .subscribe(new Consumer<BaseResponseBean<GetByIndexSnapedObjectResponse>>() {
                        @Override
                        public void accept(BaseResponseBean<GetByIndexSnapedObjectResponse> indexSnapedObjectResponseBaseResponseBean) throws Exception {
                            if (indexSnapedObjectResponseBaseResponseBean.getData() != null
                                    && indexSnapedObjectResponseBaseResponseBean.getData().getResult().intValue() == FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                                List<ApiSnapedObjInfoBean> snapedObjectInfoBeans = indexSnapedObjectResponseBaseResponseBean.getData().getSnapedObjInfo();
                                // Passes the list as received. An empty list goes on to the next
                                // stage and ends as a failure there.
                                getSnapedObjById(snapedObjectInfoBeans);
                            } else if (resultCallback != null) {
                                resultCallback.searchSnapedFailed();
                            }
                        }
                    }, throwable -> {
                        if (resultCallback != null) {
                            resultCallback.searchSnapedFailed();
                        }
                    });
        }

        /**
         * concatMap makes one request per uuid, and it sends each one only after the one before
         * has finished, so the results keep the order of the index list. Example: for records A, B
         * and C, where B's reply has no objects, the filter drops B and the caller gets A and C.
         * If any request errors, the chain stops in onError and records already gathered are not
         * delivered. An empty input completes at once and is reported as a failure.
         */
        private void getSnapedObjById(List<ApiSnapedObjInfoBean> snapedObjectInfoBeans) {
            mApiSnapedObjInfoBeans = new ArrayList<>();
            Observable.fromIterable(snapedObjectInfoBeans)
                    .concatMap(snapedObjInfoBean -> {
                        // Each request carries a one-element uuid list, so the device returns
                        // details for exactly one record per call.
                        List<String> uuidFaceTmpList = new ArrayList<>();
                        uuidFaceTmpList.add(snapedObjInfoBean.getUuid());

                        GetByIdSnapedObjectRequest requestBean = new GetByIdSnapedObjectRequest();
                        requestBean.setUUIds(uuidFaceTmpList);
                        requestBean.setEngine(SEARCH_ENGINE);
                        requestBean.setWithBackgroud(0);
                        requestBean.setWithObjectImage(0);
                        return Observable.just(requestBean);
                    })
                    .concatMap(new Function<GetByIdSnapedObjectRequest, ObservableSource<BaseResponseBean<GetByIdSnapedObjectResponse>>>() {
                        @Override
                        public ObservableSource<BaseResponseBean<GetByIdSnapedObjectResponse>> apply(GetByIdSnapedObjectRequest getByIdSnapedObjectRequest) throws Exception {
                            BaseRequestBean<GetByIdSnapedObjectRequest> requestBean = new BaseRequestBean<>();
                            requestBean.setData(getByIdSnapedObjectRequest);

                            return AiFunction.getByIdSnapedObjects(Utils.getApp(),
                                    requestBean,
                                    FaceIntelligenceUtil.INSTANCE.getDevice().getApiLoginInfo());
                        }
                    })
                    .filter(new Predicate<BaseResponseBean<GetByIdSnapedObjectResponse>>() {
                        @Override
                        public boolean test(BaseResponseBean<GetByIdSnapedObjectResponse> byIdSnapedObjectResponseBaseResponseBean) throws Exception {
                            GetByIdSnapedObjectResponse responseBean = byIdSnapedObjectResponseBaseResponseBean.getData();
                            return responseBean != null && !CollectionUtils.isEmpty(responseBean.getSnapedObjInfo());
                        }
                    })
                    .concatMap(new Function<BaseResponseBean<GetByIdSnapedObjectResponse>, ObservableSource<List<ApiSnapedObjInfoBean>>>() {
                        @Override
                        public ObservableSource<List<ApiSnapedObjInfoBean>> apply(BaseResponseBean<GetByIdSnapedObjectResponse> getByIdSnapedObjectResponseBaseResponseBean) throws Exception {
                            return Observable.just(getByIdSnapedObjectResponseBaseResponseBean.getData().getSnapedObjInfo());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<ApiSnapedObjInfoBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(List<ApiSnapedObjInfoBean> snapedObjInfoBeans) {
                            mApiSnapedObjInfoBeans.addAll(snapedObjInfoBeans);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (resultCallback == null) return;
                            resultCallback.searchSnapedFailed();
                        }

                        @Override
                        public void onComplete() {
                            // A finished chain with nothing gathered is reported as a failure, so
                            // the caller cannot tell "no matches" apart from a failed fetch.
                            RSLog.d(TAG, "onComplete mApiSnapedObjInfoBeans.size(): " + mApiSnapedObjInfoBeans.size());
                            if (resultCallback == null) return;
                            if (!CollectionUtils.isEmpty(mApiSnapedObjInfoBeans)) {
                                resultCallback.searchSnapedResult(getSnapedObjsInfoTempCallback(mApiSnapedObjInfoBeans));
                            } else {
                                resultCallback.searchSnapedFailed();
                            }
                        }
                    });
        }

        /**
         * Count and total count are both set to the number of records gathered, not to how many
         * matches the device found. Example: three gathered records give count 3 and total 3. A
         * null list yields an empty wrapper with no data bean.
         */
        public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(List<ApiSnapedObjInfoBean> snapedObjInfoBeans) {
            SnapedObjsInfoTempCallback temp = new SnapedObjsInfoTempCallback();
            if (snapedObjInfoBeans == null) return temp;

            SnapedObjsInfoTempCallback.DataBean dataBean = new SnapedObjsInfoTempCallback.DataBean();
            dataBean.setCount(snapedObjInfoBeans.size());
            dataBean.setTotalCount(snapedObjInfoBeans.size());

            dataBean.setSnapedObjInfo(ApiSnapedConverter.convertSnapedObjects(snapedObjInfoBeans));
            temp.setData(dataBean);

            return temp;
        }

        /**
         * Only drops the callback. Requests already sent keep running, and their outcomes are
         * ignored.
         */
        public void clean() {
            resultCallback = null;
        }
    }

}
