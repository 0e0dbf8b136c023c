package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * The face group list requests, sent through the SDK (FaceGroupsNormal) or over HTTP (FaceGroupsApi).
 */
public interface IFaceGroupsImpl {

    void getGroupConfig();

    void addGroup(String name);

    void deleteGroup(List<GroupBean> list, int position);
}
