/*
 * Runs a two-step search for snapped faces. First, a stored request, filled in by the setters, is
 * serialized to JSON and sent. Once the device reports success, the nested task sends
 * "AI_getSnapedFaces" to fetch up to maxCount results. Both steps go through
 * AIHelper.sendHumanFaceParam with the task's single callback object, which routes each answer
 * back into the task. Only one task is kept: startSearch and clean unregister and drop the
 * previous task first.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import static com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode.rs_fail;
import static com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode.rs_success;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine.AISearchType;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.FaceJsonUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AISearchSnapedFacesManager extends BaseSearchSnapedFacesManager {

    /**
     * Built once in the constructor; it stays null if building it threw, which is why every setter
     * checks it and its data first.
     */
    AISearchSnapedFaces aiSearchSnapedFaces = null;
    private SearchSnapedFacesTask searchTask;
    /**
     * When true, the fetch request sets two of its flags to 1 instead of 0; it is copied into each
     * new task in startSearch.
     */
    private boolean addFace = false;

    public AISearchSnapedFacesManager(Context context, AISearchType alarmSearchType) {
     this(context, alarmSearchType, false);
    }
    public AISearchSnapedFacesManager(Context context, AISearchType alarmSearchType, boolean addFace) {
        super(context, alarmSearchType);
        aiSearchSnapedFaces = createAISearchSnapedFaces();
        this.addFace = addFace;
    }

    private AISearchSnapedFaces createAISearchSnapedFaces() {
        AISearchSnapedFaces aiSearchSnapedFaces = null;
        try {
            // Default request with empty start and end times and empty lists, SEARCH_ENGINE, and
            // the other numeric arguments as given.
            aiSearchSnapedFaces = FaceJsonUtil.aiSearchSnapedFaces("AI_searchSnapedFaces", "", "",
                    new ArrayList<>(), new ArrayList<>(), 0, 1,
                    BaseSearchSnapedFacesManager.SEARCH_ENGINE, 0, new ArrayList<>());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return aiSearchSnapedFaces;
    }

    @Override
    public void setAlarmGroup(List<Long> faceImageEngineId) {
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setAlarmGroup(faceImageEngineId);
        }
    }

    @Override
    public List<Long> getAlarmGroup() {
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            return aiSearchSnapedFaces.getData().getAlarmGroup();
        }
        return null;
    }

    @Override
    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setFaceInfo(faceInfo);
            // The count follows the list size, so two faces give count 2, and a null list sets the
            // count to null.
            aiSearchSnapedFaces.getData().setCount(faceInfo == null ? null : faceInfo.size());
        }
    }

    @Override
    public void setSimilarity(int similarity) {
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setSimilarity(similarity);
        }
    }

    @Override
    public void setStartTime(String startTime) {
        // The base implementation runs as well; the request body is only updated when the request
        // and its data exist.
        super.setStartTime(startTime);
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setStartTime(startTime);
        }
    }

    @Override
    public void setEndTime(String endTime) {
        super.setEndTime(endTime);
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setEndTime(endTime);
        }
    }

    @Override
    public RSErrorCode startSearch(AIHelper aiHelper, int maxCount, SearchResultCallback resultCallback) {
        // The previous task must be cleaned first; otherwise its callback stays registered and its
        // result callback stays set, so a late answer would still reach the old caller.
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
        searchTask = new SearchSnapedFacesTask(aiHelper);
        searchTask.setAddFace(addFace);
        // The JSON is taken from the current request at this moment, so setters called afterwards
        // only affect the next search.
        return searchTask.startSearchSnapedFaces( aiSearchSnapedFacesJson(), maxCount, resultCallback);
    }

    @Override
    public void clean() {
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
    }

    public String aiSearchSnapedFacesJson() {
        return GsonUtil.toJson(aiSearchSnapedFaces);
    }

    /**
     * Static, so it holds no reference to the manager and reads only its own fields plus
     * SEARCH_ENGINE.
     */
    static class SearchSnapedFacesTask {
        private AIHelper mAIHelper;
        private int maxCount;
        private SearchResultCallback resultCallback;
        private boolean addFace = false;

        public SearchSnapedFacesTask(AIHelper aIHelper) {
            this.mAIHelper = aIHelper;
        }

        public void setAddFace(boolean addFace) {
            this.addFace = addFace;
        }

        public RSErrorCode startSearchSnapedFaces(String jsonText, int maxCount, SearchResultCallback callback) {
            if (mAIHelper == null) {
                return rs_fail;
            }
            // maxCount and resultCallback are stored only after the send succeeds. If the send
            // fails, they stay unset and any answers are ignored because resultCallback is null.
            RSErrorCode errorCode = mAIHelper.sendHumanFaceParam(jsonText, snapedFacesCallback);
            if (rs_success == errorCode) {
                this.maxCount = maxCount;
                this.resultCallback = callback;
            }
            return errorCode;
        }

        /**
         * The same object is registered for both steps, so clean removes it once for the whole
         * chain.
         */
        HumanFaceParamCallback.DataCallback snapedFacesCallback = new FaceSimpleDataCallBack() {
            @Override
            public void aiSearchSnapedFacesCallback(Object object, int total, int currentTimes) {
                processSearchSnapedFacesCallback(object, total, currentTimes);
            }

            @Override
            public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback aiCallBack) {
                processGetSnapedFacesCallback(aiCallBack);
            }
        };

        private void processGetSnapedFacesCallback(AIGetSnapedFacesCallback aiCallBack) {
            if (resultCallback == null) {
                return;
            }
            // A missing body and a result other than AORT_SUCCESS both report searchSnapedFailed;
            // only a successful result is converted by getSnapedObjsInfoTempCallback and
            // delivered.
            if (aiCallBack == null || aiCallBack.getData() == null) {
                resultCallback.searchSnapedFailed();
                return;
            }
            if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() != aiCallBack.getData().getResult()) {
                resultCallback.searchSnapedFailed();
                return;
            }
            resultCallback.searchSnapedResult(getSnapedObjsInfoTempCallback(aiCallBack));

        }

        private void processSearchSnapedFacesCallback(Object object, int total, int currentTimes) {
            if (resultCallback == null) {
                return;
            }
            // The total argument is compared with the success value here, so for this answer it
            // carries the search result code.
            if (total != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                resultCallback.searchSnapedFailed();
                return;
            }

            // Second step: fetches the results of the search that just succeeded, using the
            // maxCount stored when the search was sent.
            RSErrorCode errorCode = aiGetSnapedFaces(snapedFacesCallback);
            if (rs_success != errorCode) {
                resultCallback.searchSnapedFailed();
                return;
            }
        }

        public final RSErrorCode aiGetSnapedFaces(HumanFaceParamCallback.DataCallback dataCallback) {
            if (mAIHelper == null) {
                return rs_fail;
            }
            return mAIHelper.sendHumanFaceParam(getSnapedFacesJson(), dataCallback);
        }

        private String getSnapedFacesJson(){
            String jsonText = null;
            try {
                // With addFace false, every argument after maxCount is 0; with addFace true, the
                // two addFace-dependent flags become 1. If building throws, null is returned and
                // sent as the JSON text.
                jsonText = FaceJsonUtil.aiGetSnapedFaces("AI_getSnapedFaces", SEARCH_ENGINE, 1, 0, maxCount,
                        0, addFace ? 1 : 0, 0, 0, addFace ? 1 : 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonText;
        }

        /**
         * After this the helper is null, so a later aiGetSnapedFaces returns rs_fail, and
         * resultCallback is null, so pending answers are dropped.
         */
        public void clean(){
            if (mAIHelper != null) {
                mAIHelper.removeFaceParamCallbackParam(snapedFacesCallback);
                mAIHelper = null;
            }
            resultCallback = null;
            maxCount = 0;
        }
    }
}
