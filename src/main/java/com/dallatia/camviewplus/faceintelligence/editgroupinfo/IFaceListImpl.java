package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

/**
 * A group's face list requests, sent through the SDK (FaceListNormal) or over HTTP (FaceListApi).
 */
public interface IFaceListImpl {

    /**
     * Searches the faces of the group; the reply gives how many there are.
     */
    void getAiSearchAddedFaces(long groupId);

    /**
     * Fetches the ids of the faces found by the last search.
     */
    void getAddedFaces(int length);

    void getAddedFacesById(List<Long> mFaceInfos);

    void deleteFaces(List<FaceInfoBean> faceInfos);

    void moveFaces(List<FaceInfoBean> faceInfos, long longToGroup);
}
