/*
 * Runs a two-stage face search over the network API. The first stage sends a search filtered by
 * face features, alarm groups, similarity and time range; once that succeeds, the second fetches
 * the first matched faces by index. The setters fill one SearchSnapedFacesRequestBean that lives
 * as long as the manager, so filters carry over to the next search until they are changed. Each
 * startSearch cleans the previous SearchSnapedFacesTask so its late responses are dropped, and the
 * new task reports success or failure through the SearchResultCallback. The fetched faces are
 * converted into a SnapedObjsInfoTempCallback, the result type the result managers read.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.ApiSnapedConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ApiAISearchSnapedFacesManager extends BaseSearchSnapedFacesManager {

    private SearchSnapedFacesTask searchTask;
    private SearchSnapedFacesRequestBean searchSnapedFacesRequestBean;
    /**
     * When true, the index fetch also asks for face images and features.
     */
    private boolean addFace = false;

    public ApiAISearchSnapedFacesManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType, boolean addFace){
        super(context, aiSearchType);
        // The bean is created once and reused by every search; each search task also writes msgId,
        // engine and withRecord into it.
        searchSnapedFacesRequestBean = new SearchSnapedFacesRequestBean();
        this.addFace = addFace;
    }

    public ApiAISearchSnapedFacesManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType){
        this(context, aiSearchType,false);
    }

    @Override
    public void setAlarmGroup(List<Long> alarmGroup) {
        searchSnapedFacesRequestBean.setAlarmGroup(alarmGroup);
    }

    @Override
    public List<Long> getAlarmGroup() {
        return searchSnapedFacesRequestBean.getAlarmGroup();
    }



    @Override
    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        searchSnapedFacesRequestBean.setFaceInfo(faceInfo);
        // The count follows the face list, and CollectionUtils.size gives 0 for a null list.
        searchSnapedFacesRequestBean.setCount(CollectionUtils.size(faceInfo));
    }

    @Override
    public void setSimilarity(int similarity) {
        searchSnapedFacesRequestBean.setSimilarity(similarity);
    }

    @Override
    public void setStartTime(String startTime) {
        // The value goes to the base class as well as into the request bean, so both hold the same
        // start time; setEndTime does the same.
        super.setStartTime(startTime);
        searchSnapedFacesRequestBean.setStartTime(startTime);
    }

    @Override
    public void setEndTime(String endTime) {
        super.setEndTime(endTime);
        searchSnapedFacesRequestBean.setEndTime(endTime);
    }

    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int maxNum, SearchResultCallback resultCallback) {
        // Cleaning the old task first makes its pending responses drop out, so only the newest
        // search reaches a callback.
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
        searchTask = new SearchSnapedFacesTask(aiHelper);

        searchTask.setAddFace(addFace);

        // The returned code only says whether the request was sent: rs_fail comes solely from a
        // null aiHelper, and the outcome arrives through resultCallback.
        return searchTask.startSearchSnapedFaces(searchSnapedFacesRequestBean, maxNum, resultCallback);
    }

    @Override
    public void clean() {
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
    }

    /**
     * The result code the server returns for a successful request; both stages compare against it.
     */
    public interface Result{
        int SUCCESS = 0;
    }


    /**
     * One search run. It holds the helper that supplies the device login, the callback stored
     * after the search stage succeeds, the cleaned flag and the addFace choice.
     */
    static class SearchSnapedFacesTask {

        private AIHelper mAIHelper;

        private SearchResultCallback resultCallback;

        /**
         * volatile lets a write from clean be seen by response callbacks, which may run on another
         * thread.
         */
        private volatile boolean cleaned = false;

        private boolean addFace = false;

        public void setAddFace(boolean addFace) {
            this.addFace = addFace;
        }

        public SearchSnapedFacesTask(AIHelper aiHelper){
            this.mAIHelper = aiHelper;
        }

        public void setResultCallback(SearchResultCallback resultCallback) {
            this.resultCallback = resultCallback;
        }

        public RSDefine.RSErrorCode startSearchSnapedFaces(SearchSnapedFacesRequestBean param, int maxNum, SearchResultCallback searchCallback){
            if (mAIHelper == null)
                return RSDefine.RSErrorCode.rs_fail;

            // These fields are written into the caller's bean itself, so they stay set on the
            // manager's shared request after the call.
            param.setMsgId("AI_searchSnapedFaces");
            param.setEngine(SEARCH_ENGINE);
            param.setWithRecord(1);

            BaseRequestBean<SearchSnapedFacesRequestBean> baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(param);

            AiFunction.searchSnapedFaces(Utils.getApp(), baseRequestBean, mAIHelper.mFaceIntelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<SearchSnapedFacesResponseBean>>() {
                @Override
                public void accept(BaseResponseBean<SearchSnapedFacesResponseBean> searchSnapedFacesResponseBean) throws Exception {
                    if (cleaned) return;
                    // getResult returns an object, so it is checked for null before the == compare
                    // with an int; this stops unboxing from throwing. Only a result equal to
                    // Result.SUCCESS moves on to the fetch stage.
                    if (searchSnapedFacesResponseBean.getData() != null && searchSnapedFacesResponseBean.getData().getResult() !=null && searchSnapedFacesResponseBean.getData().getResult() == Result.SUCCESS) {
                        // The callback is stored only at this point, so the fetch stage can reach
                        // it and clean can cut it off by nulling it.
                        setResultCallback(searchCallback);
                        SearchSnapedFacesResponseBean data = searchSnapedFacesResponseBean.getData();

                        processSearchSnapedFacesCallback(data.getResult(),maxNum);
                    }else {
                        searchCallback.searchSnapedFailed();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (!cleaned) searchCallback.searchSnapedFailed();
                }
            });
            return RSDefine.RSErrorCode.rs_success;
        }
        /**
         * Second stage: fetches the matched faces from index 0, at most maxCount of them. It
         * returns early when clean has already cleared the callback.
         */
        private  void processSearchSnapedFacesCallback(int result, int maxCount){
            if (resultCallback == null) return;

            if (result != Result.SUCCESS) {
                resultCallback.searchSnapedFailed();
                return;
            }

            GetByIndexSnapedFacesRequestBean getByIndexSnapedFacesRequestBean = new GetByIndexSnapedFacesRequestBean();


            getByIndexSnapedFacesRequestBean.setMsgId("AI_getSnapedFaces");
            getByIndexSnapedFacesRequestBean.setEngine(SEARCH_ENGINE);
            getByIndexSnapedFacesRequestBean.setMatchedFaces(1);

            getByIndexSnapedFacesRequestBean.setStartIndex(0);

            // Starting at 0 with maxCount gives one page; for example, maxNum 50 in startSearch
            // asks for entries 0 through 49.
            getByIndexSnapedFacesRequestBean.setCount(maxCount);
            getByIndexSnapedFacesRequestBean.setSimpleInfo(0);

            // Face images and features are requested only when addFace is set, while body and
            // background images are never requested.
            getByIndexSnapedFacesRequestBean.setWithFaceImage(addFace ? 1 : 0);
            getByIndexSnapedFacesRequestBean.setWithBodyImage(0);
            getByIndexSnapedFacesRequestBean.setWithBackgroud(0);

            getByIndexSnapedFacesRequestBean.setWithFeature(addFace ? 1 : 0);



            BaseRequestBean<GetByIndexSnapedFacesRequestBean> baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(getByIndexSnapedFacesRequestBean);

            AiFunction.getByIndexSnapedFaces(Utils.getApp(), baseRequestBean, mAIHelper.mFaceIntelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<GetByIndexSnapedFacesResponseBean>>() {
                @Override
                public void accept(BaseResponseBean<GetByIndexSnapedFacesResponseBean> searchSnapedFacesResponseBean) throws Exception {
                    // A null check on resultCallback serves as the cleaned test here, because
                    // clean nulls it; a response that arrives after clean is dropped.
                    if (resultCallback == null) return;
                    if (searchSnapedFacesResponseBean.getData() != null && searchSnapedFacesResponseBean.getData().getResult() !=null && searchSnapedFacesResponseBean.getData().getResult() == Result.SUCCESS) {
                        GetByIndexSnapedFacesResponseBean data = searchSnapedFacesResponseBean.getData();
                        resultCallback.searchSnapedResult( getSnapedObjsInfoTempCallback(data));
                    }else {
                        resultCallback.searchSnapedFailed();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (resultCallback != null) resultCallback.searchSnapedFailed();
                }
            });
        }

        /**
         * Copies the response's msgId, count, result and totalCount, and converts the face entries
         * with ApiSnapedConverter. A null response gives a wrapper with no DataBean, which
         * hasDataBean then reports as empty.
         */
        public static  SnapedObjsInfoTempCallback  getSnapedObjsInfoTempCallback(GetByIndexSnapedFacesResponseBean data){
            SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = new SnapedObjsInfoTempCallback();
            if (data == null) return snapedObjsInfoTempCallback;
            snapedObjsInfoTempCallback.setMsgType(data.getMsgId());
            SnapedObjsInfoTempCallback.DataBean dataBean = new SnapedObjsInfoTempCallback.DataBean();
            dataBean.setMsgId(data.getMsgId());
            dataBean.setCount(data.getCount());
            dataBean.setResult(data.getResult());
            dataBean.setTotalCount(data.getTotalCount());
            dataBean.setSnapedFaceInfo(ApiSnapedConverter.convertSnapedFacesInfo(data.getApiSnapedFaceInfoList()));
            snapedObjsInfoTempCallback.setData(dataBean);
            return snapedObjsInfoTempCallback;
        }

        /**
         * Clears the callback and marks the task cleaned. Requests already subscribed are not
         * disposed, but responses arriving later are ignored.
         */
        public void clean(){
            cleaned = true;
            resultCallback = null;
        }

    }
}
