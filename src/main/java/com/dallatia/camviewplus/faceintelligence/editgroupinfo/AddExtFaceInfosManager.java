/*
 * Picks one of two implementations of the external-face operations from the channel's device:
 * AddExtFaceInfosApi when the device uses the new API, otherwise AddExtFaceInfosNormal built on
 * the AIHelper. The three operations go straight to the chosen implementation. Each callback
 * setter applies only to its matching implementation and does nothing on the other kind of device.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

public class AddExtFaceInfosManager implements IExtFaceInfosImpl {
    private IExtFaceInfosImpl mImpl;
    private RSChannel mRsChannel;

    public AddExtFaceInfosManager(Context context, RSChannel rsChannel, AIHelper aiHelper){
        mRsChannel = rsChannel;

        // The same isNewApi test is repeated in both setters, so each setter's cast always matches
        // the object created here.
        if (mRsChannel.getmDevice().isNewApi()) {
            mImpl = new AddExtFaceInfosApi(context,rsChannel);
        }else{
            mImpl = new AddExtFaceInfosNormal(aiHelper);
        }
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallBack) {
        // On a new-API device a data callback is silently dropped; set the API callback instead.
        if (!mRsChannel.getmDevice().isNewApi()) {
            ((AddExtFaceInfosNormal)mImpl).setDataCallBack(dataCallBack);
        }
    }

    public void setApiCallback(AddExtFaceInfosApiCallback apiCallback) {
        if (mRsChannel.getmDevice().isNewApi()) {
            ((AddExtFaceInfosApi)mImpl).setApiCallback(apiCallback);
        }
    }

    @Override
    public void getExtFaces(long groupId) {
        mImpl.getExtFaces(groupId);
    }

    @Override
    public void addExtFace(List<ExtFaceInfoBean> extFaceInfoBeanList) {
        mImpl.addExtFace(extFaceInfoBeanList);
    }

    @Override
    public void deleteExtFaces(List<ExtFaceInfoBean> extFaceInfoBeanList) {
        mImpl.deleteExtFaces(extFaceInfoBeanList);
    }
}
