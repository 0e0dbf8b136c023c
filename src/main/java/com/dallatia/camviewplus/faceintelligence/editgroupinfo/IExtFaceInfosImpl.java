package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

/**
 * A person's extra picture requests, sent through the SDK (AddExtFaceInfosNormal) or over HTTP
 * (AddExtFaceInfosApi).
 */
public interface IExtFaceInfosImpl {

    void getExtFaces(long faceId);

    void addExtFace(List<ExtFaceInfoBean> extFaceInfoList);

    void deleteExtFaces(List<ExtFaceInfoBean> extFaceInfoList);
}
