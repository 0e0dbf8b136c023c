/*
 * Chooses a face group backend once, in the constructor, from the device's isNewApi flag, and
 * forwards get, add and delete to it. New-API devices use FaceGroupsApi and older ones use
 * FaceGroupsNormal.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class FaceGroupsManager implements IFaceGroupsImpl {
    private IFaceGroupsImpl mImpl;
    private RSChannel mRsChannel;

    public FaceGroupsManager(Context context, RSChannel rsChannel, AIHelper aiHelper) {
        this.mRsChannel = rsChannel;
        if (rsChannel.getmDevice().isNewApi()) {
            mImpl = new FaceGroupsApi(context, rsChannel);
        } else {
            mImpl = new FaceGroupsNormal(aiHelper);
        }
    }


    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        // The flag is checked again here, and a callback meant for the other backend is silently
        // dropped. If isNewApi changed after construction, this cast would throw
        // ClassCastException.
        if (!mRsChannel.getmDevice().isNewApi()) {
            ((FaceGroupsNormal) mImpl).setDataCallBack(dataCallback);
        }
    }

    public void setApiCallback(FaceGroupsApiCallback callBack) {
        if (mRsChannel.getmDevice().isNewApi()) {
            ((FaceGroupsApi) mImpl).setApiCallback(callBack);
        }
    }

    @Override
    public void getGroupConfig() {
        mImpl.getGroupConfig();
    }

    @Override
    public void addGroup(String name) {
        mImpl.addGroup(name);
    }

    @Override
    public void deleteGroup(List<GroupBean> list, int position) {
        mImpl.deleteGroup(list, position);
    }
}
