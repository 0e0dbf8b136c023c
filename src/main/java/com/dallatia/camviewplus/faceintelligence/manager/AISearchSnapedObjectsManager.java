/*
 * Runs a two-step snapshot search against the current channel's AI service. A prebuilt
 * AI_searchSnapedObjects request holds the picture types, the channel number and the time range;
 * it is serialized and sent first. Once the device reports that the search succeeded, a second
 * AI_getSnapedObjects request fetches up to maxCount results. Both answers come back on one
 * callback object owned by a SearchSnapedObjectsTask, which passes either the result list or a
 * failure to the caller's SearchResultCallback. Each startSearch discards the previous task, so
 * only the latest search can deliver results, and clean detaches the callback from the helper.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.FaceJsonUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class AISearchSnapedObjectsManager extends BaseSearchSnapedFacesManager {

    public static final int ALGORTHM_PID = 1;
    public static final int ALGORTHM_LCD = 2;

    /**
     * Request object built once in the constructor. The time setters and startSearch change its
     * data section in place before it is turned into JSON.
     */
    private final AISearchSnapedObjects aiSearchSnapedObjects;

    /**
     * getAlgorithm returns this live list. setAlgorithm replaces its contents, not the reference,
     * so the list object stays the same.
     */
    final List<Integer> algorthms = new ArrayList<>();

    /*图片类型*/
    private final List<Integer> pdAiCamPicTypeList;

    private SearchSnapedObjectsTask searchTask;

    public AISearchSnapedObjectsManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType, List<Integer> list) {
        super(context, aiSearchType);
        // Read-only view of the caller's list. Collections.unmodifiableList throws
        // NullPointerException when the list is null.
        this.pdAiCamPicTypeList = Collections.unmodifiableList(list);
        this.aiSearchSnapedObjects = createAISearchSnapedObjects(list);
    }

    private AISearchSnapedObjects createAISearchSnapedObjects(List<Integer> picType) {
        List<Integer> list = new ArrayList<>();
        // The request targets a single channel: the channel number of the channel held by the
        // shared FaceIntelligenceUtil instance.
        list.add(FaceIntelligenceUtil.INSTANCE.getRsChannel().getModel().getChannelNO());
        return FaceJsonUtil.aiSearchSnapedObjects("AI_searchSnapedObjects", picType, "", "", list, SEARCH_ENGINE, picType == null ? 0 : picType.size());
    }

    @Override
    public void setStartTime(String startDate) {
        super.setStartTime(startDate);
        // The guards let this setter run when the request has no data section. The base class
        // still records the value.
        if (aiSearchSnapedObjects != null && aiSearchSnapedObjects.getData() != null) {
            aiSearchSnapedObjects.getData().setStartTime(startDate);
        }

    }

    @Override
    public void setEndTime(String endDate) {
        super.setEndTime(endDate);
        if (aiSearchSnapedObjects != null && aiSearchSnapedObjects.getData() != null) {
            aiSearchSnapedObjects.getData().setEndTime(endDate);
        }
    }

    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int maxCount, SearchResultCallback searchResultCallback) {
        // Cleaning the old task removes its callback from its helper and drops its result
        // callback, so a late answer from an earlier search is not passed to the caller.
        if(searchTask != null){
            searchTask.clean();
            searchTask = null;
        }

        // The request gets a fresh mutable copy of the picture types instead of the read-only
        // field.
        List<Integer> list = new ArrayList<>();
        list.addAll(pdAiCamPicTypeList);

        aiSearchSnapedObjects.getData().setType(list);

        RSLog.e("TAG", " type: " + aiSearchSnapedObjects.getData().getType().toString());

        searchTask = new SearchSnapedObjectsTask(aiHelper);
        // Returns the send status. On anything but rs_success the task keeps no result callback,
        // so no result or failure is reported later.
        return searchTask.startSearchSnapedObjects(aiSearchSnapedObjectsJson(), maxCount, searchResultCallback);
    }

    @Override
    public void setAlgorithm(List<Integer> algorthms) {
        this.algorthms.clear();
        this.algorthms.addAll(algorthms);
    }

    @Override
    public List<Integer> getAlgorithm() {
        return algorthms;
    }

    @Override
    public void clean() {
        if(searchTask != null){
            searchTask.clean();
            searchTask = null;
        }
    }

    /**
     * Owns one search: the helper, the result limit and the caller's callback, all cleared by
     * clean. The same snapedObjectsCallback handles both the search answer and the get-results
     * answer.
     */
    static class SearchSnapedObjectsTask{

        private AIHelper mAIHelper;

        private int maxCount;

        private SearchResultCallback resultCallback;

        public SearchSnapedObjectsTask(AIHelper aiHelper){
            this.mAIHelper = aiHelper;
        }

        public RSDefine.RSErrorCode startSearchSnapedObjects(String json, int maxCount, SearchResultCallback resultCallback) {
            if (mAIHelper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            RSDefine.RSErrorCode aiSearchFace = mAIHelper.sendHumanFaceParam(json, snapedObjectsCallback);

            // maxCount and the result callback are stored only after a successful send. A failed
            // send leaves them unset, and the processing methods then report nothing.
            if (RSDefine.RSErrorCode.rs_success == aiSearchFace) {
                this.maxCount = maxCount;
                this.resultCallback = resultCallback;
            }

            return aiSearchFace;
        }

        HumanFaceParamCallback.DataCallback snapedObjectsCallback = new FaceSimpleDataCallBack(){

            @Override
            public void aiSearchSnapedObjectsCallback(Object object, int result, int ret) {
                processSearchSnapedObjectsCallback(object, result, ret);
            }

            @Override
            public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {
                processGetSnapedObjectsCallback(callback);
            }

        };

        /**
         * Handles the first step's answer. Any result other than AORT_SUCCESS reports failure. On
         * success, the second request is sent on the same callback, so its answer reaches
         * processGetSnapedObjectsCallback. The object and ret values are not read.
         */
        private void processSearchSnapedObjectsCallback(Object object, int result, int ret) {
            if (result != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                /* 设置失败*/
                if (resultCallback != null) {
                    resultCallback.searchSnapedFailed();
                }
                return;
            }

            RSDefine.RSErrorCode getObjectsCode = aiGetSnapedObjects(snapedObjectsCallback);
            if (RSDefine.RSErrorCode.rs_success != getObjectsCode) {
                if (resultCallback != null) {
                    resultCallback.searchSnapedFailed();
                }

            }
        }

        /**
         * Handles the second step's answer. A null result callback means the task was cleaned or
         * never started, so the answer is dropped. A missing payload or a non-success result
         * reports failure; otherwise the objects are converted and delivered.
         */
        private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {

            if (resultCallback == null) {
                return;
            }

            if(callback == null || callback.getData() == null){
                resultCallback.searchSnapedFailed();
                return;
            }

            if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() != callback.getData().getResult()) {

                resultCallback.searchSnapedFailed();
                return;
            }
            resultCallback.searchSnapedResult(getSnapedObjsInfoTempCallback(callback));
        }

        public RSDefine.RSErrorCode aiGetSnapedObjects(HumanFaceParamCallback.DataCallback callback) {

            if (mAIHelper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            return mAIHelper.sendHumanFaceParam(getSnapedObjectsJson(), callback);

        }

        /**
         * Builds the get-results request with the stored maxCount. Returns null if building the
         * JSON throws JSONException.
         */
        private String getSnapedObjectsJson() {
            try {
                return FaceJsonUtil.aiGetSnapedObjects("AI_getSnapedObjects", SEARCH_ENGINE, 0, maxCount, 0, 0, 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Detaches the shared callback from the helper and forgets the helper, so
         * aiGetSnapedObjects fails with rs_fail afterwards. With resultCallback null, any answer
         * that still arrives is ignored.
         */
        public void clean() {
            if (mAIHelper != null) {
                mAIHelper.removeFaceParamCallbackParam(snapedObjectsCallback);
                mAIHelper = null;
            }
            maxCount = 0;
            resultCallback = null;
        }
    }

    public String aiSearchSnapedObjectsJson() {
        return GsonUtil.toJson(aiSearchSnapedObjects);
    }
}
