/*
 * Runs face searches through AIHelper for devices without the new API, and AIHelper delivers the
 * results to the DataCallback it is given. Each method needs setDataCallBack to have been called
 * first and throws IllegalArgumentException otherwise.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class SearchByNameNormal implements ISearchByNameImpl {
  private HumanFaceParamCallback.DataCallback dataCallback;
  private AIHelper aiHelper;

  public SearchByNameNormal(AIHelper aiHelper) {
    this.aiHelper = aiHelper;
  }

  public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
    this.dataCallback = dataCallback;
  }

  @Override
  public void searchAddedFaces(List<GroupBean> groupBeans) {
    if (dataCallback == null) {
      throw new IllegalArgumentException("dataCallback must be not null");
    }
    // When AIHelper does not return rs_success, the callback is invoked here with null data and -1
    // values so that the caller is told of the failure.
    RSDefine.RSErrorCode rsErrorCode = aiHelper.aiSearchAddedFacesAll(dataCallback);
    if (RSDefine.RSErrorCode.rs_success != rsErrorCode) {
      dataCallback.aiSearchAddedFacesCallback(null, -1, -1);
    }
  }

  @Override
  public void getGroupConfig() {
    if (dataCallback == null) {
      throw new IllegalArgumentException("dataCallback must be not null");
    }
    // These are the same values that SearchByNameApi.getGroupConfig sets as request flags; if the
    // call fails, aiGetGroupConfigCallback receives null.
    RSDefine.RSErrorCode rsErrorCode = aiHelper.aiGetGroupConfig(1, 1, 0,1, dataCallback);
    if (RSDefine.RSErrorCode.rs_success != rsErrorCode) {
      dataCallback.aiGetGroupConfigCallback(null);
    }
  }

  @Override
  public void getAddedFaces(int total) {
    if (dataCallback == null) {
      throw new IllegalArgumentException("dataCallback must be not null");
    }

    RSDefine.RSErrorCode rsErrorCode = aiHelper.getAddedFaces(0, total, 1, 0, 0, dataCallback);
    if (RSDefine.RSErrorCode.rs_success != rsErrorCode) {
      dataCallback.aiGetAddedFacesCallback(null);
    }
  }
}
