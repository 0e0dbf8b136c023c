/*
 * Keeps a per-channel cache of a device's AI detection settings and moves them to and from the
 * device as JSON messages through RSRemoteSetting. The settings covered are face,
 * pedestrian/vehicle, perimeter zone and line, goods lost/legacy, cross counting and heat map.
 * Each query call fetches a feature's bean on an IO thread and stores it in the IPC or NVR field
 * chosen by setRsChannel; it then usually refreshes the ParamInt reply, whose funSwitchDisplay
 * bits answer the get*Enable calls. set*Enable only edits a cached bean's chnSwitch, and save*
 * sends the whole bean back, then mirrors the switch into the cached bits on success. Results
 * reach the caller through OnRequestCallback on the main thread, with LoadInterface shown around
 * each request; setRsChannel must come first, and clear() drops all caches and cancels pending
 * requests.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.CrossCountInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.GoodsLostLegacyInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.HeatMapInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.ParamIntInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.PedestrianInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.PerimeterLineInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.PerimeterZoneInfo;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

/**
 * One instance serves the channel last passed to setRsChannel: every lookup below matches entries
 * against mChannelNo, so the cached beans and the ParamInt entry belong to that channel until
 * clear() runs.
 */
public class FaceIntelligenceManager implements FaceIntelligenceInterface {

    private static final String TAG = "FaceIntelligenceManager";
    /**
     * May be null; showLoading and dismissLoading skip it in that case.
     */
    private LoadInterface mLoadInterface;
    private RSChannel mChannel;
    /**
     * Chooses the IPC or NVR bean variant in every get, set, query and save path.
     */
    private boolean isIPC;
    /**
     * Compared with each bean's channel entries to find this channel's settings.
     */
    private int mChannelNo;

    /**
     * The IPC variants use Integer-typed channel entries and the NVR variants List<Integer> ones,
     * as their type arguments show; queryParam fills only the variant that matches isIPC at query
     * time.
     */
    private FaceInfoBean.IPCFaceInfoBean mIPCFaceInfo;
    private FaceInfoBean.NVRFaceInfoBean mFaceInfo;

    private PedestrianInfo.IPCPedestrianInfo mIPCPedestrianInfo;
    private PedestrianInfo.NVRPedestrianInfo mPedestrianInfo;

    private PerimeterZoneInfo.IPCPerimeterZoneInfo mIPCPerimeterZoneInfo;
    private PerimeterZoneInfo.NVRPerimeterZoneInfo mPerimeterZoneInfo;

    /**
     * For NVR devices the line reply parses into the outer PerimeterLineInfo type itself, while
     * IPC devices use its nested IPCPerimeterLineInfo.
     */
    private PerimeterLineInfo mPerimeterLineInfo;
    private PerimeterLineInfo.IPCPerimeterLineInfo mIPCPerimeterLineInfo;

    /**
     * Goods lost/legacy, like the heat map, has a single bean type for both device kinds.
     */
    private GoodsLostLegacyInfo mGoodsLostLegacyInfo;

    private CrossCountInfo.IPCCrossCountInfo mIPCCrossCountInfo;
    private CrossCountInfo.NVRCrossCountInfo mCrossCountInfo;
    private HeatMapInfo mHeatMapInfo;

    private OnRequestCallback onRequestCallback;
    /**
     * Each disposable tracks the newest request of its kind; starting another request of the same
     * kind disposes the earlier one, so only the newest result of that kind reaches the callbacks.
     */
    private Disposable queryDisposable;
    private Disposable saveDisposable;
    private Disposable queryAllDisposable;

    /**
     * Bit positions in ParamInt funSwitchDisplay, giving masks 1 PID, 2 LCD, 4 SOD, 8 HD, 16 FD
     * and 32 PCC; the heat map has no bit.
     */
    private static final int BIT_PID = 0;
    private static final int BIT_LCD = 1;
    private static final int BIT_SOD = 2;
    private static final int BIT_HD = 3;
    private static final int BIT_FD = 4;
    private static final int BIT_PCC = 5;

    public FaceIntelligenceManager(LoadInterface loadInterface, OnRequestCallback callback) {
        mLoadInterface = loadInterface;
        onRequestCallback = callback;
    }

    @Override
    public void setRsChannel(RSChannel rsChannel) {
        // Must run before any query, save or getter, since the IO workers read mChannel's device
        // and every lookup compares against mChannelNo. Cached beans and mParamIntChannel are not
        // reset here; clear() does that.
        mChannel = rsChannel;
        mChannelNo = mChannel.getModel().getChannelNO();
        isIPC = mChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
    }

    @Override
    public boolean isNeedCheckRule() {
        return true;
    }

    /**
     * Lazily cached ParamInt entry for mChannelNo; queryAllStatus resets it when it stores a new
     * reply, and clear() resets it as well.
     */
    private ParamIntInfo.Channel mParamIntChannel;

    private ParamIntInfo.Channel getParamIntChannel() {
        // A null result is not cached, so the search repeats on each call until a reply containing
        // this channel is loaded.
        if (mParamIntChannel == null) {
            if (mParamIntInfo == null || mParamIntInfo.getData() == null) {
            } else {
                List<ParamIntInfo.Channel> list = mParamIntInfo.getData().getChannel();
                // The loop has no break, so when several entries share the channel number, the
                // last one is kept.
                for (ParamIntInfo.Channel c : list) {
                    if (c != null && c.getChannel() == mChannelNo) {
                        mParamIntChannel = c;
                    }
                }
            }
        }
        return mParamIntChannel;
    }

    /**
     * Returns false for every feature until a ParamInt entry for this channel is loaded.
     */
    private boolean checkFunAbility(int i) {
        if (getParamIntChannel() == null) {
            return false;
        }
        // Shift binds tighter than &, so this is (mask >> i) & 1. With funSwitchDisplay 48 (binary
        // 110000), BIT_FD 4 gives 48 >> 4 = 3 and 3 & 1 = 1, so the feature is on; BIT_HD 3 gives
        // 48 >> 3 = 6 and 6 & 1 = 0, so it is off.
        return ((getParamIntChannel().getFunSwitchDisplay() >> i & 1) == 1);
    }

    @Override
    public boolean getFaceEnable() {
        // Reads the ParamInt bit rather than the face bean's chnSwitch, so setFaceEnable shows
        // here only after saveFaceInfo succeeds and setParamInt updates the bit.
        return checkFunAbility(BIT_FD);
    }

    @Override
    public void setFaceEnable(boolean enable) {
        // Changes only the cached bean, and the device sees nothing until saveFaceInfo. Before the
        // bean is loaded, or when it has no entry for this channel, the call does nothing.
        if (isIPC) {
            // The empty branch is the not-loaded case; the lookup helpers below assume the bean,
            // its data and its channel list are non-null.
            if (mIPCFaceInfo == null || mIPCFaceInfo.getData() == null || mIPCFaceInfo.getData().getChannel() == null) {
            } else {
                if (getIPCFaceChannel() == null) return;
                getIPCFaceChannel().setChnSwitch(enable ? 1 : 0);
            }
        } else {
            if (mFaceInfo == null || mFaceInfo.getData() == null || mFaceInfo.getData().getChannel() == null) {
            } else {
                if (getFaceChannel() == null) return;
                getFaceChannel().setChnSwitch(enable ? 1 : 0);
            }
        }
    }

    /**
     * Returns the first entry whose channel equals mChannelNo, or null; the caller must already
     * have checked the bean and its data.
     */
    private FaceInfoBean.ChannelInfo<Integer, Integer> getIPCFaceChannel() {
        List<FaceInfoBean.ChannelInfo<Integer, Integer>> list = mIPCFaceInfo.getData().getChannel();
        for (FaceInfoBean.ChannelInfo<Integer, Integer> c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    /**
     * NVR counterpart of getIPCFaceChannel, with the same first-match rule and the same
     * precondition on mFaceInfo.
     */
    private FaceInfoBean.ChannelInfo<List<Integer>, List<Integer>> getFaceChannel() {
        List<FaceInfoBean.ChannelInfo<List<Integer>, List<Integer>>> list = mFaceInfo.getData().getChannel();
        for (FaceInfoBean.ChannelInfo<List<Integer>, List<Integer>> c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    @Override
    public boolean getHumanVehicleEnable() {
        return checkFunAbility(BIT_HD);
    }

    @Override
    public void setHumanVehicleEnable(boolean enable) {
        // Same rules as setFaceEnable: it edits the cached pedestrian bean only and does nothing
        // when that bean is missing.
        if (isIPC) {
            if (mIPCPedestrianInfo == null || mIPCPedestrianInfo.getData() == null || mIPCPedestrianInfo.getData().getChannel() == null) {
            } else {
                if (getIPCHumanChannel() == null) return;
                getIPCHumanChannel().setChnSwitch(enable ? 1 : 0);
            }
        } else {
            if (mPedestrianInfo == null || mPedestrianInfo.getData() == null || mPedestrianInfo.getData().getChannel() == null) {
            } else {
                if (getHumanChannel() == null) return;
                getHumanChannel().setChnSwitch(enable ? 1 : 0);
            }
        }
    }

    private PedestrianInfo.Channel<Integer, Integer> getIPCHumanChannel() {
        List<PedestrianInfo.Channel<Integer, Integer>> list = mIPCPedestrianInfo.getData().getChannel();
        for (PedestrianInfo.Channel<Integer, Integer> c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    private PedestrianInfo.Channel<List<Integer>, List<Integer>> getHumanChannel() {
        List<PedestrianInfo.Channel<List<Integer>, List<Integer>>> list = mPedestrianInfo.getData().getChannel();
        for (PedestrianInfo.Channel<List<Integer>, List<Integer>> c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    @Override
    public boolean getPIDEnable() {
        // The perimeter zone reads as on when either its own bit or the line-crossing bit is set;
        // for example funSwitchDisplay 2 (LCD only) gives 0 for PID and 1 for LCD, so the result
        // is true.
        return checkFunAbility(BIT_PID) || getLCDEnable();
    }

    @Override
    public void setPIDEnable(boolean enable) {
        // A missing zone entry does not return early here, so the line switch below is still
        // updated.
        if (isIPC) {
            if (mIPCPerimeterZoneInfo == null || mIPCPerimeterZoneInfo.getData() == null || mIPCPerimeterZoneInfo.getData().getChannel() == null) {
            } else {
                if (getIPCPerimeterZoneChannel() != null) {
                    getIPCPerimeterZoneChannel().setChnSwitch(enable ? 1 : 0);
                }
            }
        } else {
            if (mPerimeterZoneInfo == null || mPerimeterZoneInfo.getData() == null || mPerimeterZoneInfo.getData().getChannel() == null) {
            } else {
                if (getPerimeterZoneChannel() != null) {
                    getPerimeterZoneChannel().setChnSwitch(enable ? 1 : 0);
                }
            }
        }
        // The zone and line switches always move together; savePID likewise chains saveLCD after a
        // successful zone save.
        setLCDEnable(enable);
    }

    private PerimeterZoneInfo.Channel<Integer, Integer> getIPCPerimeterZoneChannel() {
        List<PerimeterZoneInfo.Channel<Integer, Integer>> list = mIPCPerimeterZoneInfo.getData().getChannel();
        for (PerimeterZoneInfo.Channel<Integer, Integer> c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    private PerimeterZoneInfo.Channel<List<Integer>, List<Integer>> getPerimeterZoneChannel() {
        List<PerimeterZoneInfo.Channel<List<Integer>, List<Integer>>> list = mPerimeterZoneInfo.getData().getChannel();
        for (PerimeterZoneInfo.Channel<List<Integer>, List<Integer>> c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    @Override
    public boolean getLCDEnable() {
        return checkFunAbility(BIT_LCD);
    }

    @Override
    public void setLCDEnable(boolean enable) {
        // Edits the line bean of the current device kind and does nothing when that bean or this
        // channel's entry is missing.
        if (isIPC) {
            if (mIPCPerimeterLineInfo == null || mIPCPerimeterLineInfo.getData() == null || mIPCPerimeterLineInfo.getData().getChannel() == null) {
            } else {
                if (getIPCPerimeterLineChannel() == null) return;
                getIPCPerimeterLineChannel().setChnSwitch(enable ? 1 : 0);
            }
        } else {
            if (mPerimeterLineInfo == null || mPerimeterLineInfo.getData() == null || mPerimeterLineInfo.getData().getChannel() == null) {
            } else {
                if (getPerimeterLineChannel() == null) return;
                getPerimeterLineChannel().setChnSwitch(enable ? 1 : 0);
            }
        }
    }

    private PerimeterLineInfo.Channel getPerimeterLineChannel() {
        List<PerimeterLineInfo.Channel> list = mPerimeterLineInfo.getData().getChannel();
        for (PerimeterLineInfo.Channel c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    private PerimeterLineInfo.IPCPerimeterLineInfo.Channel getIPCPerimeterLineChannel() {
        List<PerimeterLineInfo.IPCPerimeterLineInfo.Channel> list = mIPCPerimeterLineInfo.getData().getChannel();
        for (PerimeterLineInfo.IPCPerimeterLineInfo.Channel c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    @Override
    public boolean getSODEnable() {
        return checkFunAbility(BIT_SOD);
    }

    @Override
    public void setSODEnable(boolean enable) {
        // One bean serves both device kinds, so there is no isIPC branch.
        if (mGoodsLostLegacyInfo == null || mGoodsLostLegacyInfo.getData() == null || mGoodsLostLegacyInfo.getData().getChannel() == null) {
        } else {
            if (getGoodsLostChannel() == null) return;
            getGoodsLostChannel().setChnSwitch(enable ? 1 : 0);
        }
    }

    private GoodsLostLegacyInfo.Channel getGoodsLostChannel() {
        List<GoodsLostLegacyInfo.Channel> list = mGoodsLostLegacyInfo.getData().getChannel();
        for (GoodsLostLegacyInfo.Channel c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    @Override
    public boolean getCCEnable() {
        return checkFunAbility(BIT_PCC);
    }

    @Override
    public void setCCEnable(boolean enable) {
        // Same pattern as the other setters: the cached cross-count bean is edited, and nothing is
        // sent.
        if (isIPC) {
            if (mIPCCrossCountInfo == null || mIPCCrossCountInfo.getData() == null || mIPCCrossCountInfo.getData().getChannel() == null) {
            } else {
                if (getIPCCrossCountChannel() == null) return;
                getIPCCrossCountChannel().setChnSwitch(enable ? 1 : 0);
            }
        } else {
            if (mCrossCountInfo == null || mCrossCountInfo.getData() == null || mCrossCountInfo.getData().getChannel() == null) {
            } else {
                if (getCrossCountChannel() == null) return;
                getCrossCountChannel().setChnSwitch(enable ? 1 : 0);
            }
        }
    }

    private CrossCountInfo.Channel<Integer, Integer> getIPCCrossCountChannel() {
        List<CrossCountInfo.Channel<Integer, Integer>> list = mIPCCrossCountInfo.getData().getChannel();
        for (CrossCountInfo.Channel<Integer, Integer> c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    private CrossCountInfo.Channel<List<Integer>, List<Integer>> getCrossCountChannel() {
        List<CrossCountInfo.Channel<List<Integer>, List<Integer>>> list = mCrossCountInfo.getData().getChannel();
        for (CrossCountInfo.Channel<List<Integer>, List<Integer>> c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    @Override
    public boolean getHeatMapEnable() {
        // The heat map has no funSwitchDisplay bit, so its state comes straight from the cached
        // bean's chnSwitch, and an unsaved setHeatMapEnable shows here at once.
        if (mHeatMapInfo == null || mHeatMapInfo.getData() == null || mHeatMapInfo.getData().getChannel() == null) {
        } else {
            if (getHeatMapChannel() == null) return false;
            return getHeatMapChannel().getChnSwitch() == 1;
        }
        return false;
    }

    @Override
    public void setHeatMapEnable(boolean enable) {
        // Edits the cached heat map bean only; saveHeatMap sends it.
        if (mHeatMapInfo == null || mHeatMapInfo.getData() == null || mHeatMapInfo.getData().getChannel() == null) {
        } else {
            if (getHeatMapChannel() == null) return;
            getHeatMapChannel().setChnSwitch(enable ? 1 : 0);
        }
    }

    private HeatMapInfo.Channel getHeatMapChannel() {
        List<HeatMapInfo.Channel> list = mHeatMapInfo.getData().getChannel();
        for (HeatMapInfo.Channel c : list) {
            if (c != null && c.getChannel() == mChannelNo) {
                return c;
            }
        }
        return null;
    }

    @Override
    public String queryFaceInfo() {
        if (checkFaceInfoNull()) {
            queryParam("getFaceInfo");
        } else {
            queryAllStatus();
        }
        return null;
    }

    private boolean checkFaceInfoNull() {
        if (isIPC) {
            return mIPCFaceInfo == null;
        } else {
            return mFaceInfo == null;
        }
    }

    @Override
    public boolean saveFaceInfo() {
        if (checkFaceInfoNull()) {
            onFailed("setFaceInfo");
            return false;
        } else {
            save("setFaceInfo");
        }
        return false;
    }

    @Override
    public String queryHumanVehicle() {
        // Loads the pedestrian bean once, then only refreshes the ParamInt status on later calls.
        if (checkHumanInfoNull()) {
            queryParam("getPedestrianInfo");
        } else {
            queryAllStatus();
        }
        return null;
    }

    private boolean checkHumanInfoNull() {
        if (isIPC) {
            return mIPCPedestrianInfo == null;
        } else {
            return mPedestrianInfo == null;
        }
    }

    @Override
    public boolean saveHumanVehicle() {
        if (checkHumanInfoNull()) {
            onFailed("setPedestrianInfo");
            return false;
        } else {
            save("setPedestrianInfo");
        }
        return false;
    }

    @Override
    public String queryPID() {
        // A zone fetch is followed, in queryParam, by queryLCD, so both perimeter beans get
        // loaded.
        if (checkPIDChannelInfoNull()) {
            queryParam("getPerimeterZoneInfo");
        } else {
            queryAllStatus();
        }
        return null;
    }

    private boolean checkPIDChannelInfoNull() {
        if (isIPC) {
            return mIPCPerimeterZoneInfo == null;
        } else {
            return mPerimeterZoneInfo == null;
        }
    }

    @Override
    public boolean savePID() {
        if (checkPIDChannelInfoNull()) {
            onFailed("setPerimeterZoneInfo");
            return false;
        } else {
            save("setPerimeterZoneInfo");
        }
        return false;
    }

    @Override
    public String queryLCD() {
        // Fetches only while the line bean is missing; when it is already cached, nothing is
        // requested and no callback fires.
        if (checkLCDInfoNull()) {
            queryParam("getPerimeterLineInfo");
        }
        return null;
    }

    private boolean checkLCDInfoNull() {
        if (isIPC) {
            return mIPCPerimeterLineInfo == null;
        } else {
            return mPerimeterLineInfo == null;
        }
    }

    @Override
    public boolean saveLCD() {
        if (checkLCDInfoNull()) {
            onFailed("setPerimeterLineInfo");
            return false;
        }
        save("setPerimeterLineInfo");
        return false;
    }

    @Override
    public String querySOD() {
        if (checkSODChannelInfoNull()) {
            queryParam("getGoodsLostLegacyInfo");
        } else {
            queryAllStatus();
        }
        return null;
    }

    private boolean checkSODChannelInfoNull() {
        // One bean serves both device kinds, so there is no isIPC branch.
        return mGoodsLostLegacyInfo == null;
    }

    @Override
    public boolean saveSOD() {
        if (checkSODChannelInfoNull()) {
            onFailed("setGoodsLostLegacyInfo");
            return false;
        } else {
            save("setGoodsLostLegacyInfo");
        }
        return false;
    }

    @Override
    public String queryCC() {
        if (checkCrossChannelInfoNull()) {
            queryParam("getCrossCountInfo");
        } else {
            queryAllStatus();
        }
        return null;
    }

    private boolean checkCrossChannelInfoNull() {
        if (isIPC) {
            return mIPCCrossCountInfo == null;
        } else {
            return mCrossCountInfo == null;
        }
    }

    @Override
    public boolean saveCC() {
        if (checkCrossChannelInfoNull()) {
            onFailed("setCrossCountInfo");
            return false;
        } else {
            save("setCrossCountInfo");
        }
        return false;
    }

    @Override
    public String queryHeatMap() {
        // Always refetches, and queryParam does not follow a heat map reply with queryAllStatus,
        // because heat map state is read from the bean itself.
        queryParam("getHeatMapInfo");
        return null;
    }

    @Override
    public boolean saveHeatMap() {
        if (mHeatMapInfo == null) {
            onFailed("setHeatMapInfo");
            return false;
        } else {
            save("setHeatMapInfo");
        }
        return false;
    }

    @Override
    public void clear() {
        mParamIntChannel = null;
        mParamIntInfo = null;
        mPedestrianInfo = null;
        mIPCPedestrianInfo = null;
        mPerimeterZoneInfo = null;
        mIPCPerimeterZoneInfo = null;
        mPerimeterLineInfo = null;
        mIPCPerimeterLineInfo = null;
        mGoodsLostLegacyInfo = null;
        mFaceInfo = null;
        mIPCFaceInfo = null;
        mHeatMapInfo = null;
        mIPCCrossCountInfo = null;
        mCrossCountInfo = null;

        disposeQuery();
        disposeSave();
        disposeQueryAll();
    }

    /**
     * Public entry for loading the ParamInt reply through the generic query path.
     */
    public void queryParamIntInfo() {
        queryParam("getParamIntInfo");
    }

    private void disposeQuery() {
        // The field is cleared only when the request was still active; a finished disposable stays
        // referenced until the next request replaces it.
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
            queryDisposable = null;
        }
    }

    private void disposeSave() {
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
            saveDisposable = null;
        }
    }

    private void disposeQueryAll() {
        if (queryAllDisposable != null && !queryAllDisposable.isDisposed()) {
            queryAllDisposable.dispose();
            queryAllDisposable = null;
        }
    }

    /**
     * Sends {"msgType": msgType, "data": {"AiParam": ""}} with QUERY_ALL_WITHDATA on an IO thread,
     * parses the reply into the bean that matches msgType and the device kind, and reports on the
     * main thread. The literal reply "err" is the failure signal. The stream emits once and never
     * completes, so its disposable stays live until the next queryParam call or clear().
     */
    private void queryParam(String msgType) {
        // Cancels a query still in flight so that only the newest query's result reaches the
        // callbacks.
        disposeQuery();
        queryDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                JSONObject dataObj = new JSONObject();
                dataObj.put("AiParam", "");
                //拼装json
                JSONObject faceInfo = new JSONObject();
                faceInfo.put("msgType", msgType);
                faceInfo.put("data", dataObj);
                // Blocking device call, which is why the work is subscribed on Schedulers.io().
                String param = RSRemoteSetting.getParameter(mChannel.getmDevice(), SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.QUERY_ALL_WITHDATA, faceInfo);
                RSLog.d(TAG, "query result：" + param);
                if ("err".equals(param)) {
                    emitter.onNext(false);
                } else {
                    // The bean is stored on the IO thread before true is emitted, so the
                    // main-thread subscriber below always finds it in place.
                    if ("getFaceInfo".equals(msgType)) {
                        if (isIPC) {
                            mIPCFaceInfo = GsonUtil.fromJson(param, FaceInfoBean.IPCFaceInfoBean.class);
                        } else {
                            mFaceInfo = GsonUtil.fromJson(param, FaceInfoBean.NVRFaceInfoBean.class);
                        }
                    } else if ("getPedestrianInfo".equals(msgType)) {
                        if (isIPC) {
                            mIPCPedestrianInfo = GsonUtil.fromJson(param, PedestrianInfo.IPCPedestrianInfo.class);
                        } else {
                            mPedestrianInfo = GsonUtil.fromJson(param, PedestrianInfo.NVRPedestrianInfo.class);
                        }
                    } else if ("getPerimeterZoneInfo".equals(msgType)) {
                        if (isIPC) {
                            mIPCPerimeterZoneInfo = GsonUtil.fromJson(param, PerimeterZoneInfo.IPCPerimeterZoneInfo.class);
                        } else {
                            mPerimeterZoneInfo = GsonUtil.fromJson(param, PerimeterZoneInfo.NVRPerimeterZoneInfo.class);
                        }
                    } else if ("getPerimeterLineInfo".equals(msgType)) {
                        if (isIPC) {
                            mIPCPerimeterLineInfo = GsonUtil.fromJson(param, PerimeterLineInfo.IPCPerimeterLineInfo.class);
                        } else {
                            mPerimeterLineInfo = GsonUtil.fromJson(param, PerimeterLineInfo.class);
                        }
                    } else if ("getGoodsLostLegacyInfo".equals(msgType)) {
                        mGoodsLostLegacyInfo = GsonUtil.fromJson(param, GoodsLostLegacyInfo.class);
                    } else if ("getCrossCountInfo".equals(msgType)) {
                        if (isIPC) {
                            mIPCCrossCountInfo = GsonUtil.fromJson(param, CrossCountInfo.IPCCrossCountInfo.class);
                        } else {
                            mCrossCountInfo = GsonUtil.fromJson(param, CrossCountInfo.NVRCrossCountInfo.class);
                        }
                    } else if ("getHeatMapInfo".equals(msgType)) {
                        mHeatMapInfo = GsonUtil.fromJson(param, HeatMapInfo.class);
                    } else if ("getParamIntInfo".equals(msgType)) {
                        // Replaces mParamIntInfo without resetting mParamIntChannel; the
                        // queryAllStatus call that follows a successful reply does reset it.
                        mParamIntInfo = GsonUtil.fromJson(param, ParamIntInfo.class);
                    }
                    emitter.onNext(true);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Loading appears as soon as the subscription starts, before the IO work
                        // begins.
                        showLoading();
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        dismissLoading();
                        if (aBoolean) {
                            // A zone reply chains to queryLCD, which fetches line data only if it
                            // is not yet cached. Heat map replies need no ParamInt refresh. Every
                            // other success refreshes status through queryAllStatus, which shows
                            // its own loading and later sends a second
                            // onSuccess("getParamIntInfo").
                            if ("getPerimeterZoneInfo".equals(msgType)){
                                queryLCD();
                            }else if (!"getHeatMapInfo".equals(msgType)) {
                                queryAllStatus();
                            }
                            // onSuccess for msgType fires right after the follow-up request
                            // starts, before that request's reply arrives.
                            onSuccess(msgType);
                        } else {
                            onFailed(msgType);
                        }
                    }
                });
    }

    //保存每个模块的数据
    private void save(String msgType) {
        // Cancels a save still in flight, so only the newest save reports a result.
        disposeSave();
        RSLog.d(TAG, "save msgType: " + msgType);
        // Each branch stamps the set-type msgType over the one stored from the query reply and
        // serializes the whole cached bean for SAVE_ALL. The check*Null test in each public save
        // method guarantees that the bean is non-null.
        saveDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                String dataStr = "";
                if ("setFaceInfo".equals(msgType)) {
                    if (isIPC) {
                        mIPCFaceInfo.setMsgType(msgType);
                        dataStr = GsonUtil.toJson(mIPCFaceInfo);
                    } else {
                        mFaceInfo.setMsgType(msgType);
                        dataStr = GsonUtil.toJson(mFaceInfo);
                    }
                } else if ("setPedestrianInfo".equals(msgType)) {
                    if (isIPC) {
                        mIPCPedestrianInfo.setMsgType(msgType);
                        dataStr = GsonUtil.toJson(mIPCPedestrianInfo);
                    } else {
                        mPedestrianInfo.setMsgType(msgType);
                        dataStr = GsonUtil.toJson(mPedestrianInfo);
                    }
                } else if ("setPerimeterZoneInfo".equals(msgType)) {
                    if (isIPC) {
                        mIPCPerimeterZoneInfo.setMsgType(msgType);
                        dataStr = GsonUtil.toJson(mIPCPerimeterZoneInfo);
                    } else {
                        mPerimeterZoneInfo.setMsgType(msgType);
                        dataStr = GsonUtil.toJson(mPerimeterZoneInfo);
                    }
                } else if ("setPerimeterLineInfo".equals(msgType)) {
                    if (isIPC) {
                        mIPCPerimeterLineInfo.setMsgType(msgType);
                        dataStr = GsonUtil.toJson(mIPCPerimeterLineInfo);
                    } else {
                        mPerimeterLineInfo.setMsgType(msgType);
                        dataStr = GsonUtil.toJson(mPerimeterLineInfo);
                    }
                } else if ("setGoodsLostLegacyInfo".equals(msgType)) {
                    // When the bean has no entry for this channel, nothing is sent and success is
                    // reported; setParamInt then leaves the SOD bit unchanged.
                    if (getGoodsLostChannel() == null) {
                        emitter.onNext(true);
                        return;
                    }
                    mGoodsLostLegacyInfo.setMsgType(msgType);
                    dataStr = GsonUtil.toJson(mGoodsLostLegacyInfo);
                } else if ("setCrossCountInfo".equals(msgType)) {
                    if (isIPC) {
                        mIPCCrossCountInfo.setMsgType(msgType);
                        dataStr = GsonUtil.toJson(mIPCCrossCountInfo);
                    } else {
                        mCrossCountInfo.setMsgType(msgType);
                        dataStr = GsonUtil.toJson(mCrossCountInfo);
                    }
                } else if ("setHeatMapInfo".equals(msgType)) {
                    mHeatMapInfo.setMsgType(msgType);
                    dataStr = GsonUtil.toJson(mHeatMapInfo);
                }

                RSLog.d(TAG, "save data：" + dataStr);
                // Blocking device call on the IO thread; only rs_success counts as success, and
                // any other error code reports failure.
                RSDefine.RSErrorCode result = RSRemoteSetting.setParameter(mChannel.getmDevice(), SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.SAVE_ALL, dataStr);
                RSLog.d(TAG, "save result：" + result);
                if (RSDefine.RSErrorCode.rs_success == result) {
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        dismissLoading();
                        if (aBoolean) {
                            // Updates the cached bit before onSuccess, so a listener that reads
                            // get*Enable sees the saved state.
                            setParamInt(msgType);
                            // Zone and line are saved as a pair: the line save starts now and
                            // replaces saveDisposable, while the zone result is still reported on
                            // the next line.
                            if ("setPerimeterZoneInfo".equals(msgType)) {
                                saveLCD();
                            }
                            onSuccess(msgType);
                        } else {
                            onFailed(msgType);
                        }
                    }
                });
    }

    /**
     * Mirrors the feature's chnSwitch that was just saved into the locally cached
     * funSwitchDisplay, so the get*Enable methods match the device without a new query. Only the
     * local ParamInt copy changes here; nothing is sent, and nothing changes while the ParamInt
     * channel is not loaded, nor when the feature's bean has no entry for this channel (its
     * set*Enable method then changed nothing). Heat map has no bit and leaves the mask unchanged.
     */
    private void setParamInt(String msgType) {
        // Example: with funSwitchDisplay 48, saving a face bean whose chnSwitch is 0 gives 48 &
        // ~16 = 32; saving cross counting with chnSwitch 1 on 32 then gives 32 | 32 = 32.
        if (getParamIntChannel() == null) return;
        int funSwitchDisplay = getParamIntChannel().getFunSwitchDisplay();
        if (msgType.equals("setFaceInfo")) {
            if (isIPC ? getIPCFaceChannel() == null : getFaceChannel() == null) return;
            int chnSwitch = isIPC ? getIPCFaceChannel().getChnSwitch() : getFaceChannel().getChnSwitch();
            // Any chnSwitch other than 1 clears the bit.
            if (chnSwitch == 1) {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, BIT_FD);
            } else {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, BIT_FD);
            }
        } else if (msgType.equals("setPedestrianInfo")) {
            if (isIPC ? getIPCHumanChannel() == null : getHumanChannel() == null) return;
            int chnSwitch = isIPC ? getIPCHumanChannel().getChnSwitch() : getHumanChannel().getChnSwitch();
            if (chnSwitch == 1) {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, BIT_HD);
            } else {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, BIT_HD);
            }
        } else if (msgType.equals("setPerimeterZoneInfo")) {
            if (isIPC ? getIPCPerimeterZoneChannel() == null : getPerimeterZoneChannel() == null) return;
            int chnSwitch = isIPC ? getIPCPerimeterZoneChannel().getChnSwitch() : getPerimeterZoneChannel().getChnSwitch();
            if (chnSwitch == 1) {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, BIT_PID);
            } else {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, BIT_PID);
            }
        } else if (msgType.equals("setGoodsLostLegacyInfo")) {
            if (getGoodsLostChannel() == null) return;
            int chnSwitch = getGoodsLostChannel().getChnSwitch();
            if (chnSwitch == 1) {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, BIT_SOD);
            } else {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, BIT_SOD);
            }
        } else if (msgType.equals("setCrossCountInfo")) {
            if (isIPC ? getIPCCrossCountChannel() == null : getCrossCountChannel() == null) return;
            int chnSwitch = isIPC ? getIPCCrossCountChannel().getChnSwitch() : getCrossCountChannel().getChnSwitch();
            if (chnSwitch == 1) {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, BIT_PCC);
            } else {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, BIT_PCC);
            }
        } else if (msgType.equals("setPerimeterLineInfo")) {
            if (isIPC ? getIPCPerimeterLineChannel() == null : getPerimeterLineChannel() == null) return;
            int chnSwitch = isIPC ? getIPCPerimeterLineChannel().getChnSwitch() : getPerimeterLineChannel().getChnSwitch();
            if (chnSwitch == 1) {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, BIT_LCD);
            } else {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, BIT_LCD);
            }
        }
        // Writes the value back into the cached entry; for the heat map or any other msgType it is
        // the unchanged mask.
        getParamIntChannel().setFunSwitchDisplay(funSwitchDisplay);
    }

    /**
     * Refetches only the getParamIntInfo reply, so the get*Enable bits match the device. Unlike
     * queryParam, a failure goes through onError and a success completes the stream, so loading is
     * dismissed in onError or onComplete rather than per item.
     */
    private void queryAllStatus() {
        disposeQueryAll();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                JSONObject dataObj = new JSONObject();
                dataObj.put("AiParam", "");
                //拼装json
                JSONObject faceInfo = new JSONObject();
                faceInfo.put("msgType", "getParamIntInfo");
                faceInfo.put("data", dataObj);
                String param = RSRemoteSetting.getParameter(mChannel.getmDevice(), SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.QUERY_ALL_WITHDATA, faceInfo);
                RSLog.d(TAG, "query all status: " + param);
                if ("err".equals(param)) {
                    emitter.onError(new Throwable("get param err"));
                } else {
                    emitter.onNext(param);
                    emitter.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // subscribe(Observer) returns nothing, so the disposable is captured here
                        // to let disposeQueryAll cancel this request.
                        queryAllDisposable = disposable;
                        showLoading();
                    }
                }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // Resets the cached entry so getParamIntChannel searches the new reply instead of
                // returning one from the old reply.
                mParamIntChannel = null;
                mParamIntInfo = GsonUtil.fromJson(s, ParamIntInfo.class);
                // Listeners get this before onComplete dismisses the loading indicator.
                onSuccess("getParamIntInfo");
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                onFailed("getParamIntInfo");
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    private void showLoading() {
        if (mLoadInterface != null) {
            mLoadInterface.showLoading();
        }
    }

    private void dismissLoading() {
        if (mLoadInterface != null) {
            mLoadInterface.dismissLoading();
        }
    }

    /**
     * onSuccess and onFailed both tolerate a null callback, so requests still run without a
     * listener.
     */
    private void onSuccess(String message) {
        if (onRequestCallback != null) {
            onRequestCallback.onSuccess(message);
        }
    }

    private void onFailed(String s) {
        if (onRequestCallback != null) {
            onRequestCallback.onFailed(s);
        }
    }


    /**
     * Sets bit index; for example setIndexOpen(48, 3) = 48 | 8 = 56.
     */
    private int setIndexOpen(int num, int index) {
        num |= 1 << index;
        return num;
    }

    /**
     * Clears bit index; for example setIndexZero(56, 5) = 56 & ~32 = 24.
     */
    private int setIndexZero(int num, int index) {
        num &= ~(1 << index);
        return num;
    }

    /**
     * Parsed ParamInt reply whose per-channel funSwitchDisplay drives the get*Enable methods;
     * queryParam and queryAllStatus write it, and clear() drops it.
     */
    private ParamIntInfo mParamIntInfo;

}
