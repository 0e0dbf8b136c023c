package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

/**
 * Replies of the search by name on a device spoken to over HTTP (SearchByNameApi).
 */
public interface SearchByNameApiCallback {

    void onSearchAddedFaces(SearchAddedFacesResponseBean responseBean);

    void onGroupConfig(GetFacesGroupResponseBean responseBean);

    void onGetAddedFaces(GetByIndexAddedFacesResponseBean responseBean);

    /**
     * The request failed; resId is the message to show.
     */
    void onFailed(int resId);

    void onFailed();
}
