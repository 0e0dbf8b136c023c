package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;

/**
 * Replies of the face group list on a device spoken to over HTTP (FaceGroupsApi).
 */
public interface FaceGroupsApiCallback {

    void onGroupConfig(GetFacesGroupResponseBean responseBean);

    void onAddGroup(AddFacesGroupResponseBean responseBean);

    /**
     * position is the row the removed group had when the request was sent.
     */
    void onRemoveGroup(RemoveFacesGroupResponseBean responseBean, int position);

    /**
     * The request failed; resId is the message to show.
     */
    void onFailed(int resId);

    void onFailed();
}
