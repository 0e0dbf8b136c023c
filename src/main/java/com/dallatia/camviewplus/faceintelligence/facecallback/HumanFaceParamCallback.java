package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;

import java.util.List;

/**
 * Callbacks of the human-face session (FaceIntelligenceUtil). A reply is handed to every
 * registered DataCallback by its message type; the callbacks run on the SDK's thread.
 */
public interface HumanFaceParamCallback {

    /**
     * The session's state as the SDK reports it, e.g. {"status":"success"}.
     */
    interface StatusCallback {
        void humanFaceParamStatusCallback(String status);
    }

    interface DataCallback {
        /**
         * A request the device refused ("result":"failed"), with its reason.
         */
        void aiParamFailedCallback(String result, String reason);

        void aiAddGroupCallback(AIAddGroupCallback callback);

        /**
         * The whole reply text; its data.MsgId is the one the request carried.
         */
        void aiDeleteGroupCallback(String response);

        void aiModifyGroupCallback(Object msgId, List<Integer> results);

        void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback);

        void aiAddFacesCallback(Object msgId, int count, List<Integer> results, List<String> ids);

        void aiDeleteFacesCallback(Object msgId, int count, List<Integer> results, List<String> ids);

        void aiModifyFacesCallback(Object msgId, int count, List<Integer> results, List<String> ids);

        void aiChangeFacesGroupCallback(Object msgId, int count, List<Integer> results, List<String> ids);

        void aiAddExtraFacesCallback(Object msgId, int count, List<Integer> results, List<String> ids);

        void aiDeteleExtraFacesCallback(Object msgId, int count, List<Integer> results, List<String> ids);

        void aiGetExtFacesCallback(AIGetExtFacesCallback callback);

        void aiAddCompareFacesCallback(AIAddCompareFacesCallback callback);

        void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback);

        void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback);

        /**
         * Search replies give the result code and the number of items found.
         */
        void aiSearchAddedFacesCallback(Object msgId, int result, int count);

        void aiSearchSnapedFacesCallback(Object msgId, int result, int count);

        void aiSearchSnapedObjectsCallback(Object msgId, int result, int count);

        void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callback);

        void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback);

        void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback);

        void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callback);

        void aiGetCcStatisticsCallback(AiGetCcStatistics callback);

        void aiGetHeatMapCallback(AIGetHeatMapStatistics callback);
    }
}
