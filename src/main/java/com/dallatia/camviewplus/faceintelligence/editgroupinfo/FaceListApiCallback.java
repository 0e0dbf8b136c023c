package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

/**
 * Replies of a group's face list on a device spoken to over HTTP (FaceListApi).
 */
public interface FaceListApiCallback {

    void onSearchAddedFaces(SearchAddedFacesResponseBean responseBean);

    void onGetAddedFaces(GetByIndexAddedFacesResponseBean responseBean);

    void onGetAddedFacesById(GetByIdAddedFacesResponseBean responseBean);

    void onRemoveFaces(RemoveFacesResponseBean responseBean);

    void onChangeFacesGroup(ChangeFacesGroupResponseBean responseBean);

    /**
     * The request failed; resId is the message to show.
     */
    void onFailed(int resId);

    void onFailed();
}
