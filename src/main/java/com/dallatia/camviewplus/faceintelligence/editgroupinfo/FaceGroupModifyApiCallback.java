package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;

/**
 * Reply of a group save on a device spoken to over HTTP (AiFunction.modifyFacesGroup).
 */
public interface FaceGroupModifyApiCallback {

    void onFaceGroupModify(ModifyFacesGroupResponseBean response);

    /**
     * The request failed; resId is the message to show.
     */
    void onFailed(int resId);

    void onFailed();
}
