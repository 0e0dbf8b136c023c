/*
 * Chooses an implementation once, at construction, based on the device's isNewApi flag: either the
 * new-API implementation or the one based on AIHelper. It then forwards every search call to that
 * implementation. Callers set both callbacks through this class. Each setter reaches the
 * implementation only when it matches the chosen path and is otherwise ignored.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class SearchByNameManager implements ISearchByNameImpl {
  private ISearchByNameImpl mImpl;
  private RSChannel mRsChannel;

  public SearchByNameManager(Context context, RSChannel rsChannel, AIHelper aiHelper) {
    this.mRsChannel = rsChannel;
    // Pick the implementation depending on whether the device supports the new API
    if (rsChannel.getmDevice().isNewApi()) {
      mImpl = new SearchByNameApi(context, rsChannel);
    } else {
      mImpl = new SearchByNameNormal(aiHelper);
    }
  }

  /**
   * The cast assumes isNewApi() still returns what it returned in the constructor; on a new-API
   * device this call does nothing.
   */
  public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
    if (!mRsChannel.getmDevice().isNewApi()) {
      ((SearchByNameNormal)mImpl).setDataCallBack(dataCallback);
    }
  }

  public void setApiCallback(SearchByNameApiCallback searchByNameApiCallback) {
    if (mRsChannel.getmDevice().isNewApi()) {
      ((SearchByNameApi)mImpl).setApiCallback(searchByNameApiCallback);
    }

  }

  @Override
  public void searchAddedFaces(List<GroupBean> checkedBeans) {
    mImpl.searchAddedFaces(checkedBeans);
  }

  @Override
  public void getGroupConfig() {
    mImpl.getGroupConfig();
  }

  @Override
  public void getAddedFaces(int total) {
    mImpl.getAddedFaces(total);
  }


}
