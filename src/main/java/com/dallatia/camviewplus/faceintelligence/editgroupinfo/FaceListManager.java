/*
 * Picks one IFaceListImpl at construction, FaceListApi when the channel's device reports isNewApi
 * and FaceListNormal otherwise, and forwards each face list call to it. Each callback setter
 * reaches only the implementation of its own kind, so callers set the callback matching the
 * device; the other setter does nothing.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public class FaceListManager implements IFaceListImpl {

    private IFaceListImpl mImpl;
    private RSChannel mRsChannel;

    public FaceListManager(Context context, RSChannel rsChannel, AIHelper aiHelper) {
        mRsChannel = rsChannel;
        // The choice is made once and held for this manager's life.
        if (rsChannel.getmDevice().isNewApi()) {
            mImpl = new FaceListApi(context,rsChannel);
        }else {
            mImpl = new FaceListNormal(aiHelper);
        }
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        // The cast matches the constructor's choice as long as isNewApi gives the same answer both
        // times.
        if(!mRsChannel.getmDevice().isNewApi()){
            ((FaceListNormal) mImpl).setDataCallBack(dataCallback);
        }
    }

    public void setApiCallback(FaceListApiCallback callback) {
        if(mRsChannel.getmDevice().isNewApi()){
            ((FaceListApi) mImpl).setApiCallback(callback);
        }
    }


    @Override
    public void getAiSearchAddedFaces(long longGroup) {
        mImpl.getAiSearchAddedFaces(longGroup);
    }

    @Override
    public void getAddedFaces(int length) {
        mImpl.getAddedFaces(length);
    }

    @Override
    public void getAddedFacesById(List<Long> mFaceInfos) {
        mImpl.getAddedFacesById(mFaceInfos);
    }

    @Override
    public void deleteFaces(List<FaceInfoBean> faceInfos) {
        mImpl.deleteFaces(faceInfos);
    }

    @Override
    public void moveFaces(List<FaceInfoBean> faceInfos, long longToGroup) {
        mImpl.moveFaces(faceInfos,longToGroup);
    }

}
