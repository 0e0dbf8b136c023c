/*
 * Carries out the face group operations through AIHelper for devices without the new API, and
 * passes dataCallback along so results come back as DataCallback calls. If AIHelper returns
 * anything other than rs_success, the matching callback is called here with null, so a rejected
 * request still reaches the listener. setDataCallBack must be called first, since each method uses
 * dataCallback directly.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceGroupsNormal implements IFaceGroupsImpl {
    private HumanFaceParamCallback.DataCallback dataCallback;
    private AIHelper aiHelper;

    public FaceGroupsNormal(AIHelper aiHelper) {
        this.aiHelper = aiHelper;
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void getGroupConfig() {
        RSDefine.RSErrorCode rsErrorCode = aiHelper.aiGetGroupConfig(1 << FaceIntelligenceDefine.DLDetectType.DLDT_Face.getValue(), 0, 0, 0, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dataCallback.aiGetGroupConfigCallback(null);
        }
    }

    @Override
    public void addGroup(String name) {
        try {
            GroupBean groupBean = new GroupBean();
            groupBean.setDetectType(FaceIntelligenceDefine.DLDetectType.DLDT_Face.getValue());
            groupBean.setName(name);
            ArrayList<GroupBean> groupBeanArrayList = new ArrayList<>();
            groupBeanArrayList.add(groupBean);

            JSONObject jsonObject = new JSONObject();
            // Only MsgId goes into the JSON. The group list is passed to addGroups as a separate
            // argument.
            jsonObject.put("MsgId", "AI_addGroup");

            RSDefine.RSErrorCode rsErrorCode = aiHelper.addGroups(jsonObject.toString(), groupBeanArrayList, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dataCallback.aiAddGroupCallback(null);
            }

        } catch (JSONException e) {
            // If put fails, the error is only printed, and no callback is made for this request.
            e.printStackTrace();
        }
    }

    @Override
    public void deleteGroup(List<GroupBean> list, int position) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MsgId", "AI_deleteGroup");
            // Unlike the network path, position is sent inside the request JSON. Here it is not
            // passed back through a separate argument.
            jsonObject.put("position", position);

            RSDefine.RSErrorCode rsErrorCode = aiHelper.aiDeleteGroup(jsonObject.toString(), list, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dataCallback.aiDeleteGroupCallback(null);
            }

        } catch (JSONException e) {
            // As in addGroup, a JSON failure ends the call with no callback.
            e.printStackTrace();
        }
    }
}
