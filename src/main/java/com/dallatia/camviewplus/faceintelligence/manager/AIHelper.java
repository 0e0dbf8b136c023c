/*
 * Turns face-intelligence requests into JSON text through FaceJsonUtil and sends it through one
 * FaceIntelligenceUtil. The requests cover face library searches and edits, alarm groups, extra
 * face images, snapshot lookups, and people-count and heat-map statistics. Each public request
 * method picks a method name, builds the JSON and hands it, with the caller's DataCallback, to
 * sendHumanFaceParam. The returned code only tells whether the send was accepted; the answer
 * arrives later on the callback. A caller that stops listening passes the same callback object to
 * removeFaceParamCallbackParam.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import static com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode.rs_fail;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.FaceJsonUtil;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Holds no state besides the util it was constructed with.
 */
public class AIHelper {

    /**
     * May be null; sendHumanFaceParam then returns rs_fail and removeFaceParamCallbackParam does
     * nothing, instead of throwing.
     */
    final FaceIntelligenceUtil mFaceIntelligenceUtil;

    public AIHelper(final FaceIntelligenceUtil mFaceIntelligenceUtil) {
        this.mFaceIntelligenceUtil = mFaceIntelligenceUtil;
    }

    /**
     * If building the JSON throws JSONException, the trace is printed and rs_fail is returned
     * without anything being sent.
     */
    public RSDefine.RSErrorCode getAISearchAddedFaces(long faceImageSearchEngine, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(FaceJsonUtil.aiSearchAddedFaces("AI_searchAddedFaces", faceImageSearchEngine), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs_fail;
    }

    /**
     * The paging arguments are passed through unchanged; this method does not check that page,
     * currentPage or pageSize are positive.
     */
    public RSDefine.RSErrorCode getAddedFaces(int page, int pageCount, int faceImageSearchEngine, int currentPage, int pageSize, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(FaceJsonUtil.aiGetAddedFaces("AI_getAddedFaces", page, pageCount, faceImageSearchEngine, currentPage, pageSize), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs_fail;
    }

    /**
     * Like getAddedFaces, but filtered by the ids in alarmGroup; the list goes to the JSON builder
     * as given, with no null or empty check here.
     */
    public RSDefine.RSErrorCode getAddedFacesById(List<Long> alarmGroup, int page, int pageCount, int faceImageSearchEngine, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(FaceJsonUtil.aiGetAddedFacesById("AI_getAddedFacesById", alarmGroup, page, pageCount, faceImageSearchEngine), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs_fail;
    }

    public RSDefine.RSErrorCode aiDeleteFaces(List<FaceInfoBean> faceInfo, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // The count is derived from the list, with null treated as zero faces: three
            // FaceInfoBean entries give count 3, and a null list gives count 0.
            return sendHumanFaceParam(FaceJsonUtil.aiDeleteFaces("AI_deleteFaces", faceInfo == null ? 0 : faceInfo.size(), faceInfo), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs_fail;
    }

    /**
     * Moves the listed faces into alarmGroup; there is no JSONException handling here, and the
     * built JSON is sent directly.
     */
    public RSDefine.RSErrorCode aiChangeFacesGroup(List<FaceInfoBean> faceInfo, long alarmGroup, HumanFaceParamCallback.DataCallback dataCallback) {

        return sendHumanFaceParam(FaceJsonUtil.aiChangeFacesGroup("AI_changeFacesGroup", faceInfo == null ? 0 : faceInfo.size(), alarmGroup, faceInfo), dataCallback);
    }

    /**
     * Wraps the single image in a one-element FaceInfoBean list, so the request count is always 1.
     * It reuses aiAddFaces with "AI_addCompareFaces" as both the method name and the message
     * prefix.
     */
    public final RSDefine.RSErrorCode aiAddCompareFaces(String image, int searchEngine, int alarmGroup, HumanFaceParamCallback.DataCallback dataCallback) {
        List<FaceInfoBean> faces = new ArrayList<>();
        FaceInfoBean facePictureBean = new FaceInfoBean();
        facePictureBean.setImage1(image);
        faces.add(facePictureBean);
        return aiAddFaces(faces, "AI_addCompareFaces", "AI_addCompareFaces", searchEngine, alarmGroup, dataCallback);
    }

    /**
     * Shared by plain additions and comparison additions; the caller chooses the method name and
     * message prefix, and the count is the list size, or 0 for null.
     */
    public RSDefine.RSErrorCode aiAddFaces(List<FaceInfoBean> faceInfo, String jsonMethodName, String jsonMsgPrefix, int searchEngine, int alarmGroup, HumanFaceParamCallback.DataCallback dataCallback) {
        return sendHumanFaceParam(FaceJsonUtil.aiAddFaces(jsonMethodName, jsonMsgPrefix, faceInfo == null ? 0 : faceInfo.size(), searchEngine, alarmGroup, faceInfo), dataCallback);
    }

    /**
     * Reads the group configuration starting at idx for count entries; remarkType and alarmGroup
     * are forwarded unchanged.
     */
    public RSDefine.RSErrorCode aiGetGroupConfig(int idx, int count, int remarkType, int alarmGroup, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(FaceJsonUtil.aiGetGroupConfig("AI_getGroupConfig", idx, count, remarkType, alarmGroup), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs_fail;
    }

    /**
     * 根据顺序识别的uuid获取，快照图片信息
     *
     * @param count
     * @param uuids
     * @param searchEngine
     * @param dataCallback
     */
    public RSDefine.RSErrorCode getSnapedObjectsByUUId(int count, UUIdsWrapper uuids, int searchEngine, int faceImageSearchEngine, HumanFaceParamCallback.DataCallback dataCallback) {
        // Sent under the method name "AI_getSnapedObjectsById"; count is forwarded as given and is
        // not checked against the wrapper's contents.
        try {
            return sendHumanFaceParam(FaceJsonUtil.aiGetSnapedObjectsByUUId("AI_getSnapedObjectsById", count, uuids, searchEngine, faceImageSearchEngine), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs_fail;
    }

    /**
     * The same kind of lookup for snapped faces by UUID, sent as "AI_getSnapedFacesById", with the
     * detect type and compare type forwarded unchanged.
     */
    public RSDefine.RSErrorCode getSnapedFacesByUUId(int page, UUIdsWrapper uuIdsWrapper, int num, int searchEngine, int faceIntelligenceDetectType, int faceCompareType, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(FaceJsonUtil.aiGetSnapedFacesByUUId("AI_getSnapedFacesById", page, uuIdsWrapper, num, searchEngine, faceIntelligenceDetectType, faceCompareType), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs_fail;
    }

    /**
     * Common path for group changes: param is the method name, so aiDeleteGroup and addGroups
     * differ from a modify call only in the name they pass.
     */
    public RSDefine.RSErrorCode aiModifyGroup(String param,
                                              String msg_header,
                                              List<GroupBean> alarmGroups, HumanFaceParamCallback.DataCallback dataCallback) {
        return sendHumanFaceParam(FaceJsonUtil.aiModifyGroup(param, msg_header, alarmGroups), dataCallback);
    }

    public RSDefine.RSErrorCode aiDeleteGroup(String msg_header,
                                              List<GroupBean> alarmGroups, HumanFaceParamCallback.DataCallback dataCallback) {
        return aiModifyGroup("AI_deleteGroup", msg_header, alarmGroups, dataCallback);
    }

    public RSDefine.RSErrorCode addGroups(String msg_header,
                                          ArrayList<GroupBean> alarmGroups, HumanFaceParamCallback.DataCallback dataCallback) {
        return aiModifyGroup("AI_addGroup", msg_header, alarmGroups, dataCallback);
    }

    public RSDefine.RSErrorCode aiSearchAddedFacesAll(HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(FaceJsonUtil.aiSearchAddedFacesAll("AI_searchAddedFaces"), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs_fail;
    }

    /**
     * Uses the same JSON builder as aiDeleteExtraFaces; only the method name differs.
     */
    public RSDefine.RSErrorCode aiAddExtraFaces(String msg_header,
                                                List<ExtFaceInfoBean> faces, HumanFaceParamCallback.DataCallback dataCallback) {
        return sendHumanFaceParam(FaceJsonUtil.aiModifyExtraFaces("AI_addExtraFaces", msg_header, faces), dataCallback);
    }

    /**
     * No fixed method name is supplied here; msg_header is the first argument given to the JSON
     * builder.
     */
    public RSDefine.RSErrorCode aiGetExtFaces(String msg_header,
                                               long faceId, int pageIdx, int pageCount, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(FaceJsonUtil.aiGetExtraFaces(msg_header, faceId, pageIdx, pageCount), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs_fail;
    }

    public RSDefine.RSErrorCode aiDeleteExtraFaces(String msg_header,
                                                   List<ExtFaceInfoBean> uuids, HumanFaceParamCallback.DataCallback dataCallback) {
        return sendHumanFaceParam(FaceJsonUtil.aiModifyExtraFaces("AI_deleteExtraFaces", msg_header, uuids), dataCallback);
    }

    /**
     * 人数统计查询
     * @param searchEngine
     * @param startDateTime
     * @param endDateTime
     * @param channels
     * @param dataCallback
     * @return
     */
    public RSDefine.RSErrorCode aiGetCCStatistics(int searchEngine, String startDateTime, String endDateTime,
                                                  String channels, HumanFaceParamCallback.DataCallback dataCallback){
        // Returns rs_fail from inside the catch block, which has the same effect as the
        // fall-through used by the other methods.
        try {
            return sendHumanFaceParam(FaceJsonUtil.aiGetCCStatistics("AI_getCCStatistics", searchEngine, startDateTime, endDateTime, channels), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return rs_fail;
        }

    }

    /**
     * 热度定位
     * @param searchEngine
     * @param channels
     * @param ccType
     * @param ccDetectType
     * @param startDateTime
     * @param endDateTime
     * @param top
     * @param dataCallback
     * @return
     */
    public RSDefine.RSErrorCode aiGetHeatMapStatistics(int searchEngine, String channels, int ccType,
                                                       int ccDetectType, String startDateTime, String endDateTime,
                                                       int top, HumanFaceParamCallback.DataCallback dataCallback) {
        // All filters are forwarded unchanged; top is given to the builder with no range check
        // here.
        try {
            return sendHumanFaceParam(FaceJsonUtil.aiGetHeatMapStatistics("AI_getHeatMapStatistics", searchEngine, channels, ccType,
                    ccDetectType, startDateTime, endDateTime, top), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs_fail;
    }


    /**
     * Every request method in this class ends here. It is also public, so other classes can send
     * JSON they built themselves. The result is rs_fail when there is no util, otherwise the
     * util's own result code for the send.
     */
    public RSDefine.RSErrorCode sendHumanFaceParam(String param, HumanFaceParamCallback.DataCallback dataCallback) {
        if (mFaceIntelligenceUtil == null) {
            return rs_fail;
        }
        return mFaceIntelligenceUtil.sendHumanFaceParam(param, dataCallback);
    }

    /**
     * Unregisters the callback so that later answers are not delivered to it; does nothing when
     * there is no util.
     */
    public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback dataCallback) {
        if (mFaceIntelligenceUtil == null) {
            return;
        }
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }
}
