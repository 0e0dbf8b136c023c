/*
 * Runs the external-face fetch, add and delete through AIHelper and passes the stored data
 * callback, so results arrive later through that callback. When AIHelper returns any code other
 * than rs_success, the matching callback method is called at once with nulls and zero so the
 * caller still gets a reply. Set the data callback before any operation, because the failure path
 * calls it directly.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

public class AddExtFaceInfosNormal implements IExtFaceInfosImpl {
    private AIHelper aiHelper;
    /**
     * Receives both the asynchronous results and the immediate failure replies from the three
     * methods below.
     */
    private HumanFaceParamCallback.DataCallback dataCallback;

    public AddExtFaceInfosNormal(AIHelper aiHelper) {
        this.aiHelper = aiHelper;
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallBack) {
        this.dataCallback = dataCallBack;
    }

    @Override
    public void getExtFaces(long groupId) {
        RSDefine.RSErrorCode retCode = aiHelper.aiGetExtFaces("AI_getExtraFaces", groupId, 1, 0, dataCallback);
        // A non-success code means no asynchronous reply will come, so a null result stands in for
        // the failure here.
        if (RSDefine.RSErrorCode.rs_success != retCode) {
            dataCallback.aiGetExtFacesCallback(null);
        }
    }

    @Override
    public void addExtFace(List<ExtFaceInfoBean> extFaceInfoBeanList) {
        RSDefine.RSErrorCode retCode = aiHelper.aiAddExtraFaces("AI_addExtraFaces", extFaceInfoBeanList, dataCallback);
        if (RSDefine.RSErrorCode.rs_success != retCode) {
            dataCallback.aiAddExtraFacesCallback(null, 0, null, null);
        }
    }

    @Override
    public void deleteExtFaces(List<ExtFaceInfoBean> extFaceInfoBeanList) {
        RSDefine.RSErrorCode rsErrorCode = aiHelper.aiDeleteExtraFaces("AI_deleteExtraFaces", extFaceInfoBeanList, dataCallback);
        // Compares codes by getValue rather than by enum identity; for enum constants the outcome
        // is the same.
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dataCallback.aiDeteleExtraFacesCallback(null, 0, null, null);
        }
    }
}
