/*
 * Carries out the face list operations for devices on the newer API: each method builds a request
 * bean, sends it through AiFunction with the channel device's login info, and reports the reply to
 * a FaceListApiCallback. setApiCallback has to be called before any reply arrives, since every
 * reply handler calls mCallback. Query replies count as success only when their result equals
 * SUCCESS; delete and move replies count as success whenever they carry data, leaving the result
 * for the callback to inspect. Failures reach onFailed as a string resource id.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.FaceJsonUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;

public class FaceListApi implements IFaceListImpl {
    /**
     * Result value a reply must carry for the query calls to report success.
     */
    private static final int SUCCESS = 0;
    private Context context;
    private FaceListApiCallback mCallback;
    /**
     * Every call reads the login info from this channel's device.
     */
    private RSChannel rsChannel;

    public FaceListApi(Context context, RSChannel rsChannel) {
        this.context = context;
        this.rsChannel = rsChannel;
    }

    public void setApiCallback(FaceListApiCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void getAiSearchAddedFaces(long groupId) {
        String data = null;
        try {
            // The request body is a JSON string holding the message id and the group id.
            data = FaceJsonUtil.aiApiSearchAddedFaces("AI_searchAddedFaces", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AiFunction.searchAddedFaces(Utils.getApp(), data, rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<SearchAddedFacesResponseBean>>() {
            @Override
            public void accept(BaseResponseBean<SearchAddedFacesResponseBean> responseBean) throws Exception {
                // The checks run in order so the result is only unboxed once known to be non-null.
                if(responseBean.getData()!=null&&responseBean.getData().getResult()!=null&&responseBean.getData().getResult()==SUCCESS){
                    mCallback.onSearchAddedFaces(responseBean.getData());
                }else{
                    mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                }
            }
        });
    }

    @Override
    public void getAddedFaces(int length) {
        GetByIndexAddedFacesRequestBean requestBean = new GetByIndexAddedFacesRequestBean();
        // Each call asks for entries from index 0 up to length, so length 30 requests the first 30
        // faces again rather than the next page.
        requestBean.setStartIndex(0);
        requestBean.setCount(length);
        // Brief info only, without images or feature data.
        requestBean.setSimpleInfo(1);
        requestBean.setWithImage(0);
        requestBean.setWithFeature(0);
        BaseRequestBean<GetByIndexAddedFacesRequestBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(requestBean);
        AiFunction.getByIndexAddedFaces(Utils.getApp(),baseRequestBean,rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<GetByIndexAddedFacesResponseBean>>() {
            @Override
            public void accept(BaseResponseBean<GetByIndexAddedFacesResponseBean> responseBean) throws Exception {
                if(responseBean.getData()!=null&&responseBean.getData().getResult()!=null&&responseBean.getData().getResult().equals(SUCCESS)){
                    mCallback.onGetAddedFaces(responseBean.getData());
                }else{
                    mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                }
            }
        });
    }

    @Override
    public void getAddedFacesById(List<Long> mFaceInfos) {
        GetByIdAddedFacesRequestBean requestBean = new GetByIdAddedFacesRequestBean();
        requestBean.setMsgId("AI_getAddedFacesById");
        // Unlike the index query, this asks for full info with images and features for the given
        // ids.
        requestBean.setFaceId(mFaceInfos);
        requestBean.setSimpleInfo(0);
        requestBean.setWithImage(1);
        requestBean.setWithFeature(1);
        BaseRequestBean<GetByIdAddedFacesRequestBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(requestBean);
        AiFunction.getByIdAddedFaces(Utils.getApp(),baseRequestBean,rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<GetByIdAddedFacesResponseBean>>() {
            @Override
            public void accept(BaseResponseBean<GetByIdAddedFacesResponseBean> responseBean) throws Exception {
                if(responseBean.getData()!=null&&responseBean.getData().getResult()!=null&&responseBean.getData().getResult().equals(SUCCESS)){
                    mCallback.onGetAddedFacesById(responseBean.getData());
                }else{
                    mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                }
            }
        });
    }

    @Override
    public void deleteFaces(List<FaceInfoBean> faceInfos) {
        RemoveFacesRequestBean requestBean = new RemoveFacesRequestBean();
        requestBean.setMsgId("AI_deleteFaces");
        // A null list is sent with a count of 0.
        requestBean.setCount(faceInfos == null ? 0 : faceInfos.size());
        requestBean.setFaceInfo(faceInfos);
        BaseRequestBean<RemoveFacesRequestBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(requestBean);
        AiFunction.removeFaces(Utils.getApp(),baseRequestBean,rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<RemoveFacesResponseBean>>() {
            @Override
            public void accept(BaseResponseBean<RemoveFacesResponseBean> responseBean) throws Exception {
                // Only the presence of data is checked; a failed result code inside it is passed
                // on to onRemoveFaces.
                if(responseBean.getData()!=null){
                    mCallback.onRemoveFaces(responseBean.getData());
                }else{
                    mCallback.onFailed(R.string.FACE_GROUP_DELETE_ERROR);
                }
            }
        });
    }

    @Override
    public void moveFaces(List<FaceInfoBean> faceInfos, long longToGroup) {
        ChangeFacesGroupRequestBean requestBean = new ChangeFacesGroupRequestBean();
        requestBean.setMsgId("AI_changeFacesGroup");
        requestBean.setCount(faceInfos == null ? 0 : faceInfos.size());
        requestBean.setFaceInfoBeanList(faceInfos);
        // Id of the group the faces are moved into.
        requestBean.setGroup(longToGroup);
        BaseRequestBean<ChangeFacesGroupRequestBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(requestBean);
        AiFunction.changeFacesGroup(Utils.getApp(),baseRequestBean,rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<ChangeFacesGroupResponseBean>>() {
            @Override
            public void accept(BaseResponseBean<ChangeFacesGroupResponseBean> responseBean) throws Exception {
                if(responseBean.getData()!=null){
                    mCallback.onChangeFacesGroup(responseBean.getData());
                }else{
                    // A missing reply reports the config error string, not the delete error used
                    // above.
                    mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                }
            }
        });
    }
}
