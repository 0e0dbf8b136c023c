/*
 * Carries out the face list operations for devices on the older path by handing each request to
 * AIHelper together with a DataCallback that receives the results. When AIHelper refuses a request
 * with a code other than rs_success, the matching callback is fired at once with null and -1
 * values, so callers handle a refused request through the same callback as a failed reply.
 * setDataCallBack has to run before any request, since both paths use dataCallback.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public class FaceListNormal implements IFaceListImpl {

    private AIHelper aiHelper;
    /**
     * Passed to every AIHelper call and also used directly for immediate failures.
     */
    private HumanFaceParamCallback.DataCallback dataCallback;

    public FaceListNormal(AIHelper aiHelper) {
        this.aiHelper = aiHelper;
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallBack) {
        dataCallback = dataCallBack;
    }

    @Override
    public void getAiSearchAddedFaces(long groupId) {
        RSDefine.RSErrorCode errorCode = aiHelper.getAISearchAddedFaces(groupId, dataCallback);
        // Codes are compared by their numeric value.
        if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
            // A refused search is reported as a null result with -1 for both numeric arguments.
            dataCallback.aiSearchAddedFacesCallback(null, -1, -1);
        }
    }

    @Override
    public void getAddedFaces(int length) {
        RSDefine.RSErrorCode errorCode = aiHelper.getAddedFaces(0, length, 1, 0, 0, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
            // The list callbacks take a single null to signal failure.
            dataCallback.aiGetAddedFacesCallback(null);
        }
    }

    @Override
    public void getAddedFacesById(List<Long> mFaceInfos) {
        RSDefine.RSErrorCode errorCode = aiHelper.getAddedFacesById(mFaceInfos, 0, 1, 1, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
            dataCallback.aiGetAddedFacesByIdCallback(null);
        }
    }

    @Override
    public void deleteFaces(List<FaceInfoBean> faceInfos) {
        RSDefine.RSErrorCode errorCode = aiHelper.aiDeleteFaces(faceInfos, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
            // Delete and move failures pass null, -1 and two nulls.
            dataCallback.aiDeleteFacesCallback(null, -1, null, null);
        }
    }

    @Override
    public void moveFaces(List<FaceInfoBean> faceInfos, long longToGroup) {
        RSDefine.RSErrorCode errorCode = aiHelper.aiChangeFacesGroup(faceInfos, longToGroup, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
            dataCallback.aiChangeFacesGroupCallback(null, -1, null, null);
        }
    }

}
