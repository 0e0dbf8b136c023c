/*
 * Builds JSON request messages for face and object recognition calls. Each message has a message
 * type and a data object holding a MsgId plus fields specific to the call. Some methods fill typed
 * beans and serialize them with Gson, while others build org.json objects key by key. The two
 * search builders at the top return the unserialized bean and leave serialization to the caller.
 * No method keeps state between calls, so they can be called in any order.
 */
package com.dallatia.camviewplus.utils;

import com.google.gson.Gson;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddExtraFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddFace;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIChangeFacesGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIModifyGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceJsonUtil {


    /**
     * Only static builders exist here, and the private constructor keeps the class from being
     * instantiated.
     */
    private FaceJsonUtil() {
    }


    /**
     * Returns the bean rather than a string, so the caller serializes it. Every argument goes into
     * the data bean as is, with no range or null checks, and the message type is fixed.
     */
    public static AISearchSnapedFaces aiSearchSnapedFaces(String msgId, String startTime, String endTime, List<Integer> chn, List<Long> alarmGroup, int similarity, int withRecord, int engine, int count, List<FaceInfoBean> faceInfo) throws JSONException {
        AISearchSnapedFaces info = new AISearchSnapedFaces();
        AISearchSnapedFaces.DataBean data = new AISearchSnapedFaces.DataBean();
        data.setMsgId(msgId);
        data.setStartTime(startTime);
        data.setEndTime(endTime);
        data.setChn(chn);
        data.setSimilarity(similarity);
        data.setWithRecord(withRecord);
        data.setEngine(engine);
        data.setCount(count);
        data.setFaceInfo(faceInfo);
        data.setAlarmGroup(alarmGroup);
        info.setData(data);
        info.setMsgType("AI_searchSnapedFaces");
        return info;
    }

    /**
     * Works like the faces search but without the similarity, recording or face filters. The type
     * list names the object kinds to match and is passed through unchanged.
     */
    public static AISearchSnapedObjects aiSearchSnapedObjects(String msgId, List<Integer> type, String startTime, String endTime, List<Integer> chn, int engine, int count) {
        AISearchSnapedObjects info = new AISearchSnapedObjects();
        AISearchSnapedObjects.DataBean data = new AISearchSnapedObjects.DataBean();
        data.setMsgId(msgId);
        data.setType(type);
        data.setStartTime(startTime);
        data.setEndTime(endTime);
        data.setChn(chn);
        data.setEngine(engine);
        data.setCount(count);
        info.setData(data);
        info.setMsgType("AI_searchSnapedObjects");
        return info;
    }


    /**
     * The caller supplies the message type, so one builder serves any request that uses this
     * add-face layout. Count is sent as given and is not taken from the size of faceInfo.
     */
    public static String aiAddFaces(String msgType, String msgId, int count, int withImage, int withFeature, List<FaceInfoBean> faceInfo) {
        AIAddFace addFace = new AIAddFace();
        AIAddFace.DataBean data = new AIAddFace.DataBean();
        data.setMsgId(msgId);
        data.setCount(count);
        data.setWithImage(withImage);
        data.setWithFeature(withFeature);
        data.setFaceInfo(faceInfo);

        addFace.setData(data);
        addFace.setMsgType(msgType);

        return new Gson().toJson(addFace);
    }

    /**
     * As in aiAddFaces, the caller picks the message type, so the same group payload can serve
     * more than one group request.
     */
    public static String aiModifyGroup(String msgType, String msgId, List<GroupBean> group) {
        AIModifyGroup modifyGroup = new AIModifyGroup();
        AIModifyGroup.DataBean data = new AIModifyGroup.DataBean();
        data.setMsgId(msgId);
        data.setGroup(group);
        modifyGroup.setData(data);
        modifyGroup.setMsgType(msgType);
        return new Gson().toJson(modifyGroup);
    }


    /**
     * The data holds a FaceInfo array with one entry that carries only GrpId, so groupId 5 gives
     * FaceInfo [{"GrpId":5}]. With org.json, putting a null msgId drops the MsgId key rather than
     * writing null.
     */
    public static String aiSearchAddedFaces(String msgId,long groupId) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray faceInfos = new JSONArray();
        JSONObject faceInfo = new JSONObject();
        faceInfo.put("GrpId", groupId);
        faceInfos.put(faceInfo);
        data.put("MsgId", msgId);
        data.put("FaceInfo", faceInfos);
        object.put("msgType", "AI_searchAddedFaces");
        object.put("data", data);
        return object.toString();
    }

    /**
     * Builds the same message as aiSearchAddedFaces, but the single FaceInfo entry is an empty
     * object, giving FaceInfo [{}] with no group filter.
     */
    public static String aiSearchAddedFacesAll(String msgId) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray faceInfos = new JSONArray();
        JSONObject faceInfo = new JSONObject();
        faceInfos.put(faceInfo);
        data.put("MsgId", msgId);
        data.put("FaceInfo", faceInfos);
        object.put("msgType", "AI_searchAddedFaces");
        object.put("data", data);
        return object.toString();
    }

    /**
     * Has the same body as aiSearchAddedFaces, but the top level carries a version field of 1.0 in
     * place of msgType.
     */
    public static String aiApiSearchAddedFaces(String msgId,long groupId) throws JSONException{
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray faceInfos = new JSONArray();
        JSONObject faceInfo = new JSONObject();
        faceInfo.put("GrpId", groupId);
        faceInfos.put(faceInfo);
        data.put("MsgId", msgId);
        data.put("FaceInfo", faceInfos);
        object.put("version", "1.0");
        object.put("data", data);
        return object.toString();
    }

    public static String aiDeleteFaces(String msgId, int count, List<FaceInfoBean> faceInfo) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray faceInfos = new JSONArray();
        // Only each bean's Id is written, and null entries are skipped. The array can therefore be
        // shorter than the list, while Count stays the caller's value.
        for (FaceInfoBean infoBean : faceInfo) {
            if (infoBean != null) {
                JSONObject faceIdObject = new JSONObject();
                faceIdObject.put("Id", infoBean.getId());
                faceInfos.put(faceIdObject);
            }
        }
        data.put("MsgId", msgId);
        data.put("Count", count);
        data.put("FaceInfo", faceInfos);
        object.put("msgType", "AI_deleteFaces");
        object.put("data", data);
        return object.toString();
    }

    /**
     * A paged read in which StartIndex and Count pick the window and the three flags choose how
     * much of each face comes back. All values pass through unchecked.
     */
    public static String aiGetAddedFaces(String msgId, int startIndex, int count
            , int simpleInfo, int withImage, int withFeature) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("MsgId", msgId);
        data.put("StartIndex", startIndex);
        data.put("Count", count);
        data.put("SimpleInfo", simpleInfo);
        data.put("WithImage", withImage);
        data.put("WithFeature", withFeature);
        object.put("msgType", "AI_getAddedFaces");
        object.put("data", data);
        return object.toString();
    }


    /**
     * Each argument is written under its own key with no checks, and the meaning of the flags is
     * left to the receiver.
     */
    public static String aiGetGroupConfig(String msgId, int typeFlags, int defaultVal
            , int withInternal, int simpleInfo) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("MsgId", msgId);
        data.put("TypeFlags", typeFlags);
        data.put("DefaultVal", defaultVal);
        data.put("WithInternal", withInternal);
        data.put("SimpleInfo", simpleInfo);
        object.put("msgType", "AI_getGroupConfig");
        object.put("data", data);
        return object.toString();
    }

    /**
     * The typed-bean form for fetching faces by id, where the id list is handed to the bean as
     * given.
     */
    public static String aiGetAddedFacesById(String msgId, List<Long> facesIds
            , int simpleInfo, int withImage, int withFeature) throws JSONException {
        AIGetAddedFacesById byId = new AIGetAddedFacesById();
        AIGetAddedFacesById.DataBean dataBean = new AIGetAddedFacesById.DataBean();
        dataBean.setMsgId(msgId);
        dataBean.setFacesId(facesIds);
        dataBean.setSimpleInfo(simpleInfo);
        dataBean.setWithImage(withImage);
        dataBean.setWithFeature(withFeature);
        byId.setData(dataBean);
        byId.setMsgType("AI_getAddedFacesById");

        return new Gson().toJson(byId);
    }

    public static String aiGetSnapedObjects(String msgId, int engine, int startIndex, int count
            , int simpleInfo
            , int withObjectImage, int withBackgroud) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("MsgId", msgId);
        data.put("Engine", engine);
        data.put("StartIndex", startIndex);
        data.put("Count", count);
        data.put("SimpleInfo", simpleInfo);
        data.put("WithObjectImage", withObjectImage);
        data.put("WithBackgroud", withBackgroud);
        object.put("msgType", "AI_getSnapedObjects");
        object.put("data", data);
        return object.toString();
    }

    /**
     * Follows the same paging pattern as aiGetAddedFaces. It adds the engine and the MatchedFaces
     * filter, plus separate flags for face, body and background images.
     */
    public static String aiGetSnapedFaces(String msgId, int engine, int matchedFaces, int startIndex, int count, int simpleInfo, int withFaceImage
            , int withBodyImage, int withBackgroud, int withFeature) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("MsgId", msgId);
        data.put("Engine", engine);
        data.put("MatchedFaces", matchedFaces);
        data.put("StartIndex", startIndex);
        data.put("Count", count);
        data.put("SimpleInfo", simpleInfo);
        data.put("WithFaceImage", withFaceImage);
        data.put("WithBodyImage", withBodyImage);
        data.put("WithBackgroud", withBackgroud);
        data.put("WithFeature", withFeature);
        object.put("msgType", "AI_getSnapedFaces");
        object.put("data", data);
        return object.toString();
    }


    public static String aiGetSnapedFacesByUUId(String msgId, int engine, UUIdsWrapper uuIds, int withFaceImage
            , int withBodyImage, int withBackgroud, int withFeature) throws JSONException {
        AIGetSnapedFacesById getSnapedFacesById;
        AIGetSnapedFacesById.DataBean bean;
        // Ids arrive either as strings or as numbers, and the wrapper's flag picks which list to
        // set. Gson then writes quoted strings such as ["a1"] or plain numbers such as [42].
        // Generic type arguments are erased at run time, so both branches create the same classes
        // and only the list that is set differs.
        if (uuIds.isTypeString()) {
            getSnapedFacesById = new AIGetSnapedFacesById<String>();
            bean = new AIGetSnapedFacesById.DataBean<String>();
            bean.setUUIds(uuIds.getSUUIds());
        } else {
            getSnapedFacesById = new AIGetSnapedFacesById<Long>();
            bean = new AIGetSnapedFacesById.DataBean<Long>();
            bean.setUUIds(uuIds.getUUIds());
        }

        // These fields are set after the branch because they are the same for both id types.
        bean.setMsgId(msgId);
        bean.setEngine(engine);
        bean.setWithFaceImage(withFaceImage);
        bean.setWithBodyImage(withBodyImage);
        bean.setWithBackgroud(withBackgroud);
        bean.setWithFeature(withFeature);
        getSnapedFacesById.setData(bean);
        getSnapedFacesById.setMsgType("AI_getSnapedFacesById");

        return new Gson().toJson(getSnapedFacesById);
    }


    public static String aiGetSnapedObjectsByUUId(String msgId, int engine, UUIdsWrapper uuIds, int withBackgroud, int withObjectImage) throws JSONException {
        AIGetSnapedObjectsById snapedObjectsById;
        AIGetSnapedObjectsById.DataBean bean;
        // Uses the same string-or-number id choice as aiGetSnapedFacesByUUId, with object image
        // and background flags in place of the face flags.
        if (uuIds.isTypeString()) {
            snapedObjectsById = new AIGetSnapedObjectsById<String>();
            bean = new AIGetSnapedObjectsById.DataBean<String>();
            bean.setUUIds(uuIds.getSUUIds());
        } else {
            snapedObjectsById = new AIGetSnapedObjectsById<Long>();
            bean = new AIGetSnapedObjectsById.DataBean<Long>();
            bean.setUUIds(uuIds.getUUIds());
        }

        bean.setMsgId(msgId);
        bean.setEngine(engine);
        bean.setWithBackgroud(withBackgroud);
        bean.setWithObjectImage(withObjectImage);
        snapedObjectsById.setData(bean);
        snapedObjectsById.setMsgType("AI_getSnapedObjectsById");

        return new Gson().toJson(snapedObjectsById);
    }


    /**
     * Moves the listed faces into the given group. Count is the caller's value, not the size of
     * faceInfo.
     */
    public static String aiChangeFacesGroup(String msgId, int count, long group, List<FaceInfoBean> faceInfo) {
        AIChangeFacesGroup changeFacesGroup = new AIChangeFacesGroup();
        AIChangeFacesGroup.DataBean data = new AIChangeFacesGroup.DataBean();
        data.setMsgId(msgId);
        data.setCount(count);
        data.setGroup(group);
        data.setFaceInfo(faceInfo);

        changeFacesGroup.setData(data);
        changeFacesGroup.setMsgType("AI_changeFacesGroup");

        return new Gson().toJson(changeFacesGroup);
    }

    /**
     * Asks for the extra faces stored under one face id, and each request names exactly one face
     * id.
     */
    public static String aiGetExtraFaces(String msgId, long faceId, int withImage, int withFeature) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("MsgId", msgId);
        data.put("FaceId", faceId);
        data.put("WithImage", withImage);
        data.put("WithFeature", withFeature);
        object.put("msgType", "AI_getExtraFaces");
        object.put("data", data);
        return object.toString();
    }

    public static String aiModifyExtraFaces(String msgType, String msgId, List<ExtFaceInfoBean> extFaceInfo) {
        AIAddExtraFaces addExtraFaces = new AIAddExtraFaces();
        AIAddExtraFaces.DataBean data = new AIAddExtraFaces.DataBean();
        data.setMsgId(msgId);
        data.setExtFaceInfo(extFaceInfo);
        // Here Count is derived from the list rather than passed in. Three entries give 3, and a
        // null list gives 0 while extFaceInfo itself stays null.
        data.setCount(extFaceInfo == null ? 0 : extFaceInfo.size());
        addExtraFaces.setData(data);
        addExtraFaces.setMsgType(msgType);
        return new Gson().toJson(addExtraFaces);
    }

    /**
     * Keys here are lower camel case (chn, date, reportType, detectType), unlike the capitalized
     * keys used elsewhere. The date is sent as the caller's string without parsing.
     */
    public static String aiGetCCStatistics(String msgId, int chn
            , String date, String reportType, String detectType) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("MsgId", msgId);
        data.put("chn", chn);
        data.put("date", date);
        data.put("reportType", reportType);
        data.put("detectType", detectType);
        object.put("msgType", "AI_getCCStatistics");
        object.put("data", data);
        return object.toString();
    }

    /**
     * Adds an hour range and getSpaceMap to the fields of aiGetCCStatistics. startHour and endHour
     * are not checked against each other or against any range.
     */
    public static String aiGetHeatMapStatistics(String msgId, int chn
            , String date, int startHour, int endHour, String reportType, String detectType, int getSpaceMap) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("MsgId", msgId);
        data.put("chn", chn);
        data.put("date", date);
        data.put("startHour", startHour);
        data.put("endHour", endHour);
        data.put("reportType", reportType);
        data.put("detectType", detectType);
        data.put("getSpaceMap", getSpaceMap);
        object.put("msgType", "AI_getHeatMapStatistics");
        object.put("data", data);
        return object.toString();
    }


}
