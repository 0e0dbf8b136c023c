/*
 * Runs face searches against a device that uses the newer network API, sending each request
 * through AiFunction with the channel device's login info and handing the outcome to a
 * SearchByNameApiCallback. Each of the three requests is built, sent and checked on its own. A
 * reply whose Result equals 0 goes to the matching callback method, and any other reply goes to
 * onFailed with the same error string. setApiCallback must be called before any reply arrives,
 * because the response handlers call mCallback without a null check.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.FaceJsonUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchByNameApi implements ISearchByNameImpl {
  /**
   * Value of Result that marks a successful reply; getGroupConfig compares against the literal 0
   * instead of this constant.
   */
  private static final int SUCCESS = 0;
  private Context context;
  private RSChannel rsChannel;
  private SearchByNameApiCallback mCallback;

  public SearchByNameApi(Context context, RSChannel rsChannel) {
    this.context = context;
    this.rsChannel = rsChannel;
  }

  public void setApiCallback(SearchByNameApiCallback mCallback) {
    this.mCallback = mCallback;
  }

  @Override
  public void searchAddedFaces(List<GroupBean> groupBeans) {
    // If building the JSON throws, the exception is printed, jsonString stays null, and that null
    // is still passed to AiFunction.searchAddedFaces.
    String jsonString = null;
    try {
      jsonString = FaceJsonUtil.aiApiSearchAddedFaces("AI_searchAddedFaces", -1L);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    AiFunction.searchAddedFaces(Utils.getApp(), jsonString, rsChannel.getmDevice().getApiLoginInfo())
        .subscribe(new Consumer<BaseResponseBean<SearchAddedFacesResponseBean>>() {
          @Override
          public void accept(BaseResponseBean<SearchAddedFacesResponseBean> responseBean) throws Exception {
            // Result is checked for null before the comparison with SUCCESS, since unboxing a null
            // Integer for the == test would throw NullPointerException.
            if (responseBean.getData() != null && responseBean.getData().getResult() != null && responseBean.getData().getResult() == SUCCESS) {
              mCallback.onSearchAddedFaces(responseBean.getData());
            } else {
              mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
          }
        });
  }

  @Override
  public void getGroupConfig() {
    // These four flag values match the arguments SearchByNameNormal passes to aiGetGroupConfig (1,
    // 1, 0, 1), so both paths send the same group configuration request.
    GetFacesGroupRequestBean requestBean = new GetFacesGroupRequestBean();
    requestBean.setMsgId("AI_getGroupConfig");
    requestBean.setTypeFlags(1);
    requestBean.setDefaultVal(1);
    requestBean.setWithInternal(0);
    requestBean.setSimpleInfo(1);
    BaseRequestBean<GetFacesGroupRequestBean> requestBeanBaseRequestBean = new BaseRequestBean<>();
    requestBeanBaseRequestBean.setData(requestBean);
    AiFunction.getFacesGroup(Utils.getApp(), requestBeanBaseRequestBean, rsChannel.getmDevice().getApiLoginInfo())
        .subscribe(new Consumer<String>() {

          @Override
          public void accept(String s) throws Exception {
            // This response is parsed by hand. If "data" or "Result" is absent, the failure is
            // reported through onFailed.
            JSONObject all = new JSONObject(s);
            JSONObject data = all.optJSONObject("data");
            if (data != null && data.has("Result") && data.getInt("Result") == 0) {
              // Only the inner data object is handed to Gson, so GetFacesGroupResponseBean is
              // filled from the fields inside data, not from the outer envelope.
              GetFacesGroupResponseBean facesResponseBean = GsonUtil.fromJson(data.toString(), new TypeToken<GetFacesGroupResponseBean>() {
              }.getType());
              mCallback.onGroupConfig(facesResponseBean);
            } else {
              mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
          }
        });
  }

  @Override
  public void getAddedFaces(int total) {
    GetByIndexAddedFacesRequestBean requestBean = new GetByIndexAddedFacesRequestBean();
    // The whole list is requested in one call starting at index 0; for total = 50 the request
    // carries startIndex 0 and count 50. These values match SearchByNameNormal's getAddedFaces(0,
    // total, 1, 0, 0) call.
    requestBean.setStartIndex(0);
    requestBean.setCount(total);
    requestBean.setSimpleInfo(1);
    requestBean.setWithImage(0);
    requestBean.setWithFeature(0);
    BaseRequestBean<GetByIndexAddedFacesRequestBean> requestBeanBaseRequestBean = new BaseRequestBean<>();
    requestBeanBaseRequestBean.setData(requestBean);
    AiFunction.getByIndexAddedFaces(Utils.getApp(), requestBeanBaseRequestBean, rsChannel.getmDevice().getApiLoginInfo())
        .subscribe(new Consumer<BaseResponseBean<GetByIndexAddedFacesResponseBean>>() {
          @Override
          public void accept(BaseResponseBean<GetByIndexAddedFacesResponseBean> addedFacesResponseBean) throws Exception {
            // Uses the same null-safe success check as searchAddedFaces, so a reply without data
            // or without Result goes to onFailed.
            if (addedFacesResponseBean.getData() != null && addedFacesResponseBean.getData().getResult() != null && addedFacesResponseBean.getData().getResult() == SUCCESS) {
              mCallback.onGetAddedFaces(addedFacesResponseBean.getData());
            } else {
              mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
          }
        });
  }
}
