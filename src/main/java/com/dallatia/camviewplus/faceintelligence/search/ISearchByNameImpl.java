package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * The search by name requests, sent through the SDK (SearchByNameNormal) or over HTTP
 * (SearchByNameApi).
 */
public interface ISearchByNameImpl {

    void searchAddedFaces(List<GroupBean> groupBeans);

    void getGroupConfig();

    void getAddedFaces(int total);
}
