/*
 * Sends the three face group requests (read config, add a group, delete groups) through
 * AiFunction, using the login info of the channel's device. Each method puts a request bean inside
 * a BaseRequestBean and subscribes to the returned stream. It passes a good result to the matching
 * FaceGroupsApiCallback method, and passes an error result, an empty response or a throwable to
 * onFailed, always with the same string resource. setApiCallback must be called before any
 * response comes back, because every consumer calls mCallback directly.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FaceGroupsApi implements IFaceGroupsImpl {

    private RSChannel rsChannel;
    private Context context;

    private FaceGroupsApiCallback mCallback;

    public FaceGroupsApi(Context context, RSChannel rsChannel) {
        this.context = context;
        this.rsChannel = rsChannel;
    }

    /**
     * Compared only against the "Result" field that getGroupConfig reads from the raw JSON. The
     * add and delete paths never check a result code.
     */
    private static final int SUCCESS = 0;

    public void setApiCallback(FaceGroupsApiCallback callBack) {
        this.mCallback = callBack;
    }

    @Override
    public void getGroupConfig() {
        GetFacesGroupRequestBean getFacesGroupRequestBean = new GetFacesGroupRequestBean();
        getFacesGroupRequestBean.setMsgId("AI_getGroupConfig");
        // A bitmask with one bit set at the face detect type's index. For example, if getValue()
        // returned 3, the flags would be 1 << 3 = 8.
        getFacesGroupRequestBean.setTypeFlags(1 << FaceIntelligenceDefine.DLDetectType.DLDT_Face.getValue());
        // These three options are sent as 0, the same zeros FaceGroupsNormal passes to
        // aiGetGroupConfig in the same order.
        getFacesGroupRequestBean.setDefaultVal(0);
        getFacesGroupRequestBean.setWithInternal(0);
        getFacesGroupRequestBean.setSimpleInfo(0);

        BaseRequestBean<GetFacesGroupRequestBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(getFacesGroupRequestBean);

        AiFunction.getFacesGroup(Utils.getApp(), baseRequestBean, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseData) throws Exception {
                        // The response arrives as a raw string. If "data" or "Result" is missing,
                        // the JSONException thrown here is sent by RxJava to the error consumer,
                        // so the caller gets onFailed.
                        JSONObject responseJson = new JSONObject(responseData);
                        JSONObject data = responseJson.getJSONObject("data");
                        int result = data.getInt("Result");
                        if (result == SUCCESS) {
                            // The "data" object is turned back into a string and converted with
                            // two device-specific flags, IPC type and whether AI is shown on the
                            // channel.
                            GetFacesGroupResponseBean getFacesGroupResponseBean = GroupDataConverter.getGetFacesGroupResponseBeanByJson(
                                    isIpc(), isNormalAlarmOut(), data.toString());
                            mCallback.onGroupConfig(getFacesGroupResponseBean);
                        } else {
                            // Any non-zero Result counts as failure.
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
    public void addGroup(String name) {
        GroupBean groupBean = new GroupBean();
        groupBean.setDetectType(FaceIntelligenceDefine.DLDetectType.DLDT_Face.getValue());
        groupBean.setName(name);

        // The add request takes a list, but this method always sends exactly one group, named by
        // the caller, with the face detect type.
        ArrayList<GroupBean> groupBeanArrayList = new ArrayList<>();
        groupBeanArrayList.add(groupBean);

        AddFacesGroupRequestBean addFacesGroupRequestBean = new AddFacesGroupRequestBean();
        addFacesGroupRequestBean.setMsgId("AI_addGroup");
        addFacesGroupRequestBean.setGroupBeanList(groupBeanArrayList);

        BaseRequestBean<AddFacesGroupRequestBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(addFacesGroupRequestBean);

        AiFunction.addFacesGroup(Utils.getApp(), baseRequestBean, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<AddFacesGroupResponseBean>>() {
                    @Override
                    public void accept(BaseResponseBean<AddFacesGroupResponseBean> responseData) throws Exception {
                        // Success here means only a non-null response and a non-null data part. No
                        // result code is checked.
                        if (null != responseData && null != responseData.getData()) {
                            mCallback.onAddGroup(responseData.getData());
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
    public void deleteGroup(List<GroupBean> list, int position) {
        RemoveFacesGroupRequestBean removeFacesGroupRequestBean = new RemoveFacesGroupRequestBean();
        removeFacesGroupRequestBean.setMsgId("AI_deleteGroup");
        // The caller's list goes into the request as given. position is not sent; it is only
        // passed back through onRemoveGroup so the caller can find the row to remove.
        removeFacesGroupRequestBean.setGroupBeanList(list);

        BaseRequestBean<RemoveFacesGroupRequestBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(removeFacesGroupRequestBean);

        AiFunction.removeFacesGroup(Utils.getApp(), baseRequestBean, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<RemoveFacesGroupResponseBean>>() {
                    @Override
                    public void accept(BaseResponseBean<RemoveFacesGroupResponseBean> responseData) throws Exception {
                        if (null != responseData && null != responseData.getData()) {
                            mCallback.onRemoveGroup(responseData.getData(), position);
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


    private boolean isIpc() {
        return rsChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
    }

    private boolean isNormalAlarmOut() {
        // Without channel ability data, this returns false no matter what isShowAi would give.
        if (ObjectUtil.isNotNull(rsChannel.getChannelAbility())) {
            return rsChannel.isShowAi();
        }
        return false;
    }
}
