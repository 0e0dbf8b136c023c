package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;

/**
 * Replies of a person's extra pictures on a device spoken to over HTTP (AddExtFaceInfosApi).
 */
public interface AddExtFaceInfosApiCallback {

    void onGetExtFaces(GetExtraFacesResponseBean bean);

    void onAddExtFaces(AddExtraFacesResponseBean bean);

    void onDeleteExtFaces(RemoveExtraFacesResponseBean bean);

    /**
     * The request failed; resId is the message to show.
     */
    void onFailed(int resId);

    void onFailed();
}
