/*
 * Caches a device's per-channel AI detection settings fetched through AiFunction and sends edited
 * copies back to the device. Each query shows the loading indicator, stores the response bean in a
 * field, drops channel entries that carry a reason, and reports a TYPE_GET_ key to
 * OnRequestCallback. The getters and setters read or change only the switch of the entry keyed by
 * the current RSChannel's API channel, so setRsChannel must be called first, and a query must
 * succeed before they report anything but false. Saves send the whole cached bean and, on failure,
 * flip the edited switch back through restore before reporting a TYPE_SET_ key. The PID and LCD
 * settings are linked: querying, reading, setting and saving PID also reach the LCD data.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.ai.CrossCountResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceDetectionResponseBean;
import com.dallatia.network.dallatia.bean.ai.HeatMapResponse;
import com.dallatia.network.dallatia.bean.ai.LcdRange;
import com.dallatia.network.dallatia.bean.ai.LcdResponseBean;
import com.dallatia.network.dallatia.bean.ai.PidRange;
import com.dallatia.network.dallatia.bean.ai.PidResponseBean;
import com.dallatia.network.dallatia.bean.ai.PvdRange;
import com.dallatia.network.dallatia.bean.ai.PvdResponseBean;
import com.dallatia.network.dallatia.bean.ai.SodResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Cached beans are not cleared when setRsChannel changes the channel. After a switch, the getters
 * and setters read the new channel's entry from data fetched earlier, and the next query replaces
 * the whole bean for every channel.
 */
public class ApiFaceIntelligenceManager implements FaceIntelligenceInterface {

    /**
     * Passed unchanged to every AiFunction request; the class uses it for nothing else.
     */
    private Context mContext;

    /**
     * Query keys. They are passed to onSuccess and onFailed when a fetch completes, and they
     * choose the branch in removeNoConfigChannel.
     */
    public static final String TYPE_GET_CC = "getCrossCount";
    public static final String TYPE_GET_FACE_DETECTION = "getFaceInfo";
    public static final String TYPE_GET_PID = "getPID";
    public static final String TYPE_GET_LCD = "getLCD";
    public static final String TYPE_GET_PVD = "getPVD";
    public static final String TYPE_GET_SOD = "getSOD";
    public static final String TYPE_GET_HM = "getHeatMap";

    /**
     * Save keys. They are reported to the callback when a save completes, and they choose which
     * cached switch restore flips back.
     */
    public static final String TYPE_SET_HM = "setHeatMap";
    public static final String TYPE_SET_CC = "setCrossCount";
    public static final String TYPE_SET_FACE_DETECTION = "setFaceInfo";
    public static final String TYPE_SET_PID = "setPID";
    public static final String TYPE_SET_LCD = "setLCD";
    public static final String TYPE_SET_PVD = "setPVD";
    public static final String TYPE_SET_SOD = "setSOD";

    /**
     * Compared with the detection type read from the PVD range response. The match decides which
     * endpoint fetches the PVD data and which of the two PVD fields receives it.
     */
    private static final String TYPE_ARRAY = "array";
    private static final String TYPE_STRING = "string";

    /**
     * Last successfully fetched configuration for each feature. Each bean holds the entries for
     * all channels in a map keyed by API channel string, and null means no query has succeeded
     * yet.
     */
    private CrossCountResponseBean mCcResponseBean;
    private FaceDetectionResponseBean mFaceDetectionResponseBean;
    /**
     * The PID, LCD and PVD settings each have a String-typed bean and a List-typed bean. Getters
     * try the String form first; setters and restore touch both forms when both are present.
     */
    private PidResponseBean<String> mPidResponseBean;
    private PidResponseBean<List<String>> mPidResponseArrayBean;
    /**
     * Declared raw, so its channel map yields Object values. Reads of this field cast each entry
     * to LcdResponseBean.ChannelDetail<?>.
     */
    private LcdResponseBean mLcdResponseBean;
    private LcdResponseBean<List<String>> mLcdResponseArrayBean;
    private PvdResponseBean<String> mPvdResponseBean;
    private PvdResponseBean<List<String>> mPvdResponseArrayBean;
    /**
     * Only the PVD range is kept in a field. The PID and LCD range replies are used just for
     * validation inside their callbacks and are then dropped.
     */
    private PvdRange mPvdRange;
    private SodResponseBean mSodResponseBean;
    private HeatMapResponse mHeatMapResponse;

    private RSChannel mRsChannel;
    /**
     * Holds the subscription of the latest outer query request. Every query overwrites it, so
     * clear() can cancel only that request. Save requests, and the follow-up requests started
     * inside a query's callback, are never stored here.
     */
    private Disposable requestDisposable;

    /**
     * May be null. Every call goes through the onSuccess and onFailed wrappers, which skip it in
     * that case.
     */
    private OnRequestCallback mRequestCallback;
    private LoadInterface mLoading;
    private static final String TAG = "ApiFaceIntelligenceManager";

    /**
     * Either loading or requestCallback may be null; the private wrappers check both before use.
     * No request is sent here, because the channel is not known until setRsChannel is called.
     */
    public ApiFaceIntelligenceManager(Context context, LoadInterface loading, OnRequestCallback requestCallback) {
        mContext = context;
        mRequestCallback = requestCallback;
        mLoading = loading;
    }

    /**
     * Sets the channel whose API channel string keys every lookup in the getters, setters, restore
     * and range checks. It must be called before any query, and before any getter once data is
     * cached, or mRsChannel is dereferenced while null.
     */
    @Override
    public void setRsChannel(RSChannel channel) {
        mRsChannel = channel;
    }

    /**
     * Returns false when no face data is cached, when the channel has no entry, or when the
     * entry's switch is null. Only a stored true gives true. isSwitchX is tested against null
     * here, so it returns an object rather than a primitive.
     */
    @Override
    public boolean getFaceEnable() {
        String channel;
        boolean ret = false;
        // The channel key is assigned inside the condition. Because && short-circuits, mRsChannel
        // is not touched when no face data is cached.
        if (mFaceDetectionResponseBean != null && (mFaceDetectionResponseBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel())))) {
            FaceDetectionResponseBean.ChannelDetail faceInfo = mFaceDetectionResponseBean.getChannelInfo().get(channel);
            if (faceInfo != null && faceInfo.isSwitchX() != null) {
                if (faceInfo.isSwitchX()) {
                    ret = true;
                } else {
                    ret = false;
                }
            }
        }
        return ret;
    }

    /**
     * The List-typed bean is consulted only when the String-typed bean is null or lacks this
     * channel. When both beans hold the channel, only the String-typed switch counts.
     */
    @Override
    public boolean getHumanVehicleEnable() {
        String channel;
        if (mPvdResponseBean != null && mPvdResponseBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            PvdResponseBean.ChannelDetail<String> pvdInfo = mPvdResponseBean.getChannelInfo().get(channel);
            return pvdInfo != null && pvdInfo.isSwitchX();
        } else if (mPvdResponseArrayBean != null && mPvdResponseArrayBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            PvdResponseBean.ChannelDetail<List<String>> pvdInfo = mPvdResponseArrayBean.getChannelInfo().get(channel);
            return pvdInfo != null && pvdInfo.isSwitchX();
        } else {
            return false;
        }
    }

    /**
     * The LCD switch is ORed in, but only after the PID bean is found to contain the channel. For
     * example, with the PID switch false and the LCD switch true, the result is true; if the PID
     * data lacks the channel, the result is false whatever LCD holds.
     */
    @Override
    public boolean getPIDEnable() {
        String channel;
        if (mPidResponseBean != null && mPidResponseBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            PidResponseBean.ChannelDetail<String> channelDetail = mPidResponseBean.getChannelInfo().get(channel);
            return  (channelDetail != null && channelDetail.isSwitchX()) || getLCDEnable();
        } else if (mPidResponseArrayBean != null && mPidResponseArrayBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            PidResponseBean.ChannelDetail<List<String>> channelDetail = mPidResponseArrayBean.getChannelInfo().get(channel);
            return  (channelDetail != null && channelDetail.isSwitchX()) || getLCDEnable();
        } else {
            return false;
        }
    }

    /**
     * Both fields and their channel maps are null-checked before containsKey, which the PID and
     * PVD getters do not do. The cast is needed because mLcdResponseBean is raw.
     */
    @Override
    public boolean getLCDEnable() {
        String channel;
        if (ObjectUtil.isNotNull(mLcdResponseBean) && ObjectUtil.isNotNull(mLcdResponseBean.getChannelInfo()) && mLcdResponseBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            LcdResponseBean.ChannelDetail<?> lcdInfo = (LcdResponseBean.ChannelDetail<?>) mLcdResponseBean.getChannelInfo().get(channel);
            return lcdInfo != null && lcdInfo.isSwitchX();
        } else if (ObjectUtil.isNotNull(mLcdResponseArrayBean) && ObjectUtil.isNotNull(mLcdResponseArrayBean.getChannelInfo()) && mLcdResponseArrayBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            LcdResponseBean.ChannelDetail<List<String>> lcdInfo = mLcdResponseArrayBean.getChannelInfo().get(channel);
            return lcdInfo != null && lcdInfo.isSwitchX();
        }
        return false;
    }

    /**
     * Reads the SOD switch for the current channel. It is false until querySOD succeeds and the
     * channel survives removeNoConfigChannel.
     */
    @Override
    public boolean getSODEnable() {
        if (mSodResponseBean != null && mSodResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
            SodResponseBean.ChannelDetail channelDetail = mSodResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
            return channelDetail != null && channelDetail.isSwitchX();
        }
        return false;
    }


    /**
     * Reads the CC switch for the current channel. It is false when no data is cached or the
     * channel's entry was dropped for carrying a reason.
     */
    @Override
    public boolean getCCEnable() {
        if (mCcResponseBean != null && mCcResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
            CrossCountResponseBean.ChannelDetail channel = mCcResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
            return channel != null && channel.isSwitchX();
        }
        return false;
    }

    /**
     * Reads the heat map switch for the current channel. It is false when no data is cached or the
     * channel has no entry or a null entry.
     */
    @Override
    public boolean getHeatMapEnable() {
        if (mHeatMapResponse != null && mHeatMapResponse.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
            HeatMapResponse.ChannelDetail channel = mHeatMapResponse.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
            if (channel != null) {
                return channel.isSwitchX();
            }
        }
        return false;
    }

    /**
     * Always returns false; this class requires no rule check.
     */
    @Override
    public boolean isNeedCheckRule() {
        return false;
    }

    /**
     * Changes only the cached bean; nothing reaches the device until saveFaceInfo. If no face data
     * is cached or the channel is missing, the call does nothing, and a later getFaceEnable still
     * returns false.
     */
    @Override
    public void setFaceEnable(boolean enable) {
        if (mFaceDetectionResponseBean != null && mFaceDetectionResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
            FaceDetectionResponseBean.ChannelDetail channelDetail = mFaceDetectionResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
            if (channelDetail != null) {
                channelDetail.setSwitchX(enable);
            }
        }
    }

    /**
     * Unlike the getter, this writes both the String-typed and the List-typed beans whenever each
     * holds the channel, so the two forms agree before saveHumanVehicle sends them.
     */
    @Override
    public void setHumanVehicleEnable(boolean enable) {
        String channel;
        if (mPvdResponseBean != null && mPvdResponseBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            PvdResponseBean.ChannelDetail<String> channelDetail = mPvdResponseBean.getChannelInfo().get(channel);
            if (channelDetail != null) {
                channelDetail.setSwitchX(enable);
            }
        }
        if (mPvdResponseArrayBean != null && mPvdResponseArrayBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            PvdResponseBean.ChannelDetail<List<String>> channelDetail = mPvdResponseArrayBean.getChannelInfo().get(channel);
            if (channelDetail != null) {
                channelDetail.setSwitchX(enable);
            }
        }
    }

    /**
     * Sets both PID forms and then the LCD switch to the same value. This keeps getPIDEnable,
     * which ORs in getLCDEnable, consistent with the value just set.
     */
    @Override
    public void setPIDEnable(boolean enable) {
        String channel;
        if (mPidResponseBean != null && mPidResponseBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            PidResponseBean.ChannelDetail<String> channelDetail = mPidResponseBean.getChannelInfo().get(channel);
            if (channelDetail != null) {
                channelDetail.setSwitchX(enable);
            }
        }
        if (mPidResponseArrayBean != null && mPidResponseArrayBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            PidResponseBean.ChannelDetail<List<String>> channelDetail = mPidResponseArrayBean.getChannelInfo().get(channel);
            if (channelDetail != null) {
                channelDetail.setSwitchX(enable);
            }
        }
        setLCDEnable(enable);
    }

    /**
     * Called on its own or from setPIDEnable. Each LCD form is written only when its field and
     * channel map are non-null and hold the current channel.
     */
    @Override
    public void setLCDEnable(boolean enable) {
        String channel;
        if (ObjectUtil.isNotNull(mLcdResponseBean) && ObjectUtil.isNotNull(mLcdResponseBean.getChannelInfo()) && mLcdResponseBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            LcdResponseBean.ChannelDetail<?> lcdChannel = (LcdResponseBean.ChannelDetail<?>) mLcdResponseBean.getChannelInfo().get(channel);
            if (lcdChannel != null) {
                lcdChannel.setSwitchX(enable);
            }
        }

        if (ObjectUtil.isNotNull(mLcdResponseArrayBean) && ObjectUtil.isNotNull(mLcdResponseArrayBean.getChannelInfo()) && mLcdResponseArrayBean.getChannelInfo().containsKey((channel = mRsChannel.getChannelAbility().getApiChannel()))) {
            LcdResponseBean.ChannelDetail<List<String>> lcdChannel = mLcdResponseArrayBean.getChannelInfo().get(channel);
            if (lcdChannel != null) {
                lcdChannel.setSwitchX(enable);
            }
        }
    }

    /**
     * Edits the cached SOD entry only; saveSOD sends it.
     */
    @Override
    public void setSODEnable(boolean enable) {
        if (mSodResponseBean != null && mSodResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
            SodResponseBean.ChannelDetail channel = mSodResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
            if (channel != null) {
                channel.setSwitchX(enable);
            }
        }
    }


    /**
     * Edits the cached CC entry only; saveCC sends it.
     */
    @Override
    public void setCCEnable(boolean enable) {
        if (mCcResponseBean != null && mCcResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
            CrossCountResponseBean.ChannelDetail channel = mCcResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
            if (channel != null) {
                channel.setSwitchX(enable);
            }
        }
    }

    /**
     * Edits the cached heat map entry only; saveHeatMap sends it.
     */
    @Override
    public void setHeatMapEnable(boolean enable) {
        if (mHeatMapResponse != null && mHeatMapResponse.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
            HeatMapResponse.ChannelDetail channel = mHeatMapResponse.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
            if (channel != null) {
                channel.setSwitchX(enable);
            }
        }
    }

    /**
     * Asynchronous: the null return carries no data. The result arrives as onSuccess or onFailed
     * with TYPE_GET_FACE_DETECTION, after which getFaceEnable reads the new bean. Only a result
     * equal to "success" stores the data; otherwise the earlier bean stays cached.
     */
    @Override
    public String queryFaceInfo() {
        showLoading();
        RSDevice rsDevice = mRsChannel.getmDevice();
        requestDisposable = AiFunction.getFaceDetection(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            dismissLoading();
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                mFaceDetectionResponseBean = responseBeanBaseResponseBean.getData();
                // Filtering runs before onSuccess, so a callback that reads getFaceEnable at once
                // already sees channels with a reason removed.
                removeNoConfigChannel(TYPE_GET_FACE_DETECTION);
                onSuccess(TYPE_GET_FACE_DETECTION);
            } else {
                onFailed(TYPE_GET_FACE_DETECTION);
            }
        });
        return null;
    }

    /**
     * Returns false in every case; the outcome is reported through the callback as
     * TYPE_SET_FACE_DETECTION. Without cached face data it returns at once and shows no loading
     * indicator.
     */
    @Override
    public boolean saveFaceInfo() {
        if (ObjectUtil.isNull(mFaceDetectionResponseBean)) return false;
        showLoading();
        BaseRequestBean<FaceDetectionResponseBean> requestBean = new BaseRequestBean<>();
        // The page type is written into the cached bean itself, not a copy, so it stays set on
        // mFaceDetectionResponseBean after the request.
        mFaceDetectionResponseBean.setPageType("ChannelConfig");
        requestBean.setData(mFaceDetectionResponseBean);
        AiFunction.setFaceDetection(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            dismissLoading();
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                onSuccess(TYPE_SET_FACE_DETECTION);
            } else {
                // restore runs before onFailed, so a callback that rereads getFaceEnable after a
                // failed save sees the switch flipped back.
                restore(TYPE_SET_FACE_DETECTION);
                onFailed(TYPE_SET_FACE_DETECTION, responseBeanBaseResponseBean);
            }
        });
        return false;
    }

    /**
     * Starts the two-step PVD fetch; data arrives through the callback as TYPE_GET_PVD.
     */
    @Override
    public String queryHumanVehicle() {
        getPvdRange();
        return null;
    }

    /**
     * First fetches the PVD range, then the settings in the form the range names. The loading
     * indicator stays up across both requests and is dismissed on each exit path that reports a
     * result.
     */
    private void getPvdRange() {
        showLoading();
        RSDevice rsDevice = mRsChannel.getmDevice();
        requestDisposable = AiFunction.getPvdRange(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                mPvdRange = responseBeanBaseResponseBean.getData();
                // The range reply nests the per-channel details one level deeper than the settings
                // beans, under getChannelInfo().getItems(), keyed by the same API channel string.
                PvdRange.ChannelDetail channelDetail = mPvdRange.getChannelInfo().getItems().get(mRsChannel.getChannelAbility().getApiChannel());
                // A channel missing from the range, or one without items, ends the fetch here with
                // the indicator dismissed. The settings request is never sent, so the cached PVD
                // beans keep their earlier contents.
                if (ObjectUtil.isNull(channelDetail) || ObjectUtil.isNull(channelDetail.getItems())) {
                    dismissLoading();
                    onFailed(TYPE_GET_PVD);
                    return;
                }
                String detectionType = channelDetail.getItems().getDetectionType().getType();
                // For example, a detection type of "array" sends the List-typed request and fills
                // mPvdResponseArrayBean, so getHumanVehicleEnable answers from its second branch
                // whenever the String-typed bean is still null or lacks the channel.
                if (TYPE_STRING.equals(detectionType)) {
                    AiFunction.getPvdTypeString(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(baseResponseBeanBaseResponseBean -> {
                        dismissLoading();
                        if ("success".equals(baseResponseBeanBaseResponseBean.getResult())) {
                            mPvdResponseBean = baseResponseBeanBaseResponseBean.getData();
                            removeNoConfigChannel(TYPE_GET_PVD);
                            onSuccess(TYPE_GET_PVD);
                        } else {
                            onFailed(TYPE_GET_PVD);
                        }
                    });
                } else if (TYPE_ARRAY.equals(detectionType)) {
                    AiFunction.getPvdTypeArray(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(baseResponseBeanBaseResponseBean -> {
                        dismissLoading();
                        if ("success".equals(baseResponseBeanBaseResponseBean.getResult())) {
                            mPvdResponseArrayBean = baseResponseBeanBaseResponseBean.getData();
                            removeNoConfigChannel(TYPE_GET_PVD);
                            onSuccess(TYPE_GET_PVD);
                        } else {
                            onFailed(TYPE_GET_PVD);
                        }
                    });
                }
            } else {
                dismissLoading();
                onFailed(TYPE_GET_PVD);
            }
        });
    }

    /**
     * When both PVD forms are cached, two requests are sent, each showing and dismissing the
     * indicator itself. Each one reports TYPE_SET_PVD on its own, so the callback can see two
     * results for one call. On failure, restore flips both forms.
     */
    @Override
    public boolean saveHumanVehicle() {
        if (ObjectUtil.isNotNull(mPvdResponseBean)) {
            showLoading();
            RSDevice rsDevice = mRsChannel.getmDevice();
            BaseRequestBean<PvdResponseBean<String>> requestBean = new BaseRequestBean<>();
            mPvdResponseBean.setPageType("ChannelConfig");
            requestBean.setData(mPvdResponseBean);
            AiFunction.setPvd(mContext, requestBean, rsDevice.getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
                dismissLoading();
                if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                    onSuccess(TYPE_SET_PVD);
                } else {
                    restore(TYPE_SET_PVD);
                    onFailed(TYPE_SET_PVD, responseBeanBaseResponseBean);
                }
            });
        }
        if (ObjectUtil.isNotNull(mPvdResponseArrayBean)) {
            showLoading();
            RSDevice rsDevice = mRsChannel.getmDevice();
            BaseRequestBean<PvdResponseBean<List<String>>> requestBean = new BaseRequestBean<>();
            mPvdResponseArrayBean.setPageType("ChannelConfig");
            requestBean.setData(mPvdResponseArrayBean);
            AiFunction.setPvd(mContext, requestBean, rsDevice.getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
                dismissLoading();
                if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                    onSuccess(TYPE_SET_PVD);
                } else {
                    restore(TYPE_SET_PVD);
                    onFailed(TYPE_SET_PVD, responseBeanBaseResponseBean);
                }
            });
        }
        return false;
    }

    /**
     * Starts the PID fetch, which goes on to fetch LCD on success. Results arrive as TYPE_GET_PID
     * and then TYPE_GET_LCD.
     */
    @Override
    public String queryPID() {
        getPidRange();
        return null;
    }

    /**
     * The range reply only confirms that the channel has PID items. The settings themselves are
     * always fetched through the String endpoint into mPidResponseBean, whatever form the range
     * describes.
     */
    private void getPidRange() {
        showLoading();
        RSDevice rsDevice = mRsChannel.getmDevice();
        requestDisposable = AiFunction.getPidRange(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                PidRange pidRange = responseBeanBaseResponseBean.getData();
                PidRange.ChannelInfo.ChannelDetail channelDetail = pidRange.getChannelInfo().getItems().get(mRsChannel.getChannelAbility().getApiChannel());
                if (ObjectUtil.isNull(channelDetail) || ObjectUtil.isNull(channelDetail.getItems())) {
                    dismissLoading();
                    onFailed(TYPE_GET_PID);
                    return;
                }
                AiFunction.getPidTypeString(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(baseResponseBeanBaseResponseBean -> {
                    dismissLoading();
                    if ("success".equals(baseResponseBeanBaseResponseBean.getResult())) {
                        mPidResponseBean = baseResponseBeanBaseResponseBean.getData();
                        removeNoConfigChannel(TYPE_GET_PID);
                        onSuccess(TYPE_GET_PID);
                        // Runs after the PID success is reported. queryLCD shows the indicator
                        // again, and its own result is reported separately, so a listener gets
                        // TYPE_GET_PID first and TYPE_GET_LCD later.
                        queryLCD();
                    } else {
                        onFailed(TYPE_GET_PID);
                    }
                });
            } else {
                dismissLoading();
                onFailed(TYPE_GET_PID);
            }
        });
    }

    /**
     * Returns false in every case; results arrive as TYPE_SET_PID and then TYPE_SET_LCD. The PID
     * reply must succeed before the LCD settings are sent.
     */
    @Override
    public boolean savePID() {
        if (ObjectUtil.isNotNull(mPidResponseBean)) {
            showLoading();
            BaseRequestBean<PidResponseBean<String>> requestBean = new BaseRequestBean<>();
            mPidResponseBean.setPageType("ChannelConfig");
            requestBean.setData(mPidResponseBean);

            // On success the loading indicator stays up. saveLCD never shows loading itself, and
            // it dismisses the indicator when the LCD reply arrives. With no LCD configuration
            // cached, the indicator is dismissed here instead.
            AiFunction.setPid(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
                if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                    onSuccess(TYPE_SET_PID);
                    if (ObjectUtil.isNull(mLcdResponseBean) && ObjectUtil.isNull(mLcdResponseArrayBean)) {
                        dismissLoading();
                    }
                    saveLCD();
                } else {
                    dismissLoading();
                    restore(TYPE_SET_PID);
                    // setPIDEnable also changed the LCD switch, so a failed PID save flips both
                    // back. For example, enabling from false sets PID and LCD to true; on failure
                    // both return to false, and the LCD save is never sent.
                    restore(TYPE_SET_LCD);
                    onFailed(TYPE_SET_PID, responseBeanBaseResponseBean);
                }
            });
        }
        // The List-typed PID bean is sent under the same rules. On success the indicator is left
        // for saveLCD's reply to dismiss, and on failure only the PID switches are restored.
        if (ObjectUtil.isNotNull(mPidResponseArrayBean)) {
            showLoading();
            BaseRequestBean<PidResponseBean<List<String>>> requestBean = new BaseRequestBean<>();
            mPidResponseArrayBean.setPageType("ChannelConfig");
            requestBean.setData(mPidResponseArrayBean);
            AiFunction.setPid(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
                if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                    onSuccess(TYPE_SET_PID);
                    saveLCD();
                } else {
                    dismissLoading();
                    restore(TYPE_SET_PID);
                    onFailed(TYPE_SET_PID, responseBeanBaseResponseBean);
                }
            });
        }
        return false;
    }

    /**
     * Runs after a successful PID query and can also be called directly; its result arrives as
     * TYPE_GET_LCD.
     */
    @Override
    public String queryLCD() {
        getLcdRange();
        return null;
    }

    /**
     * The range reply is checked only for an entry with items for the current channel. The
     * settings always arrive through the String endpoint into the raw mLcdResponseBean.
     */
    private void getLcdRange() {
        showLoading();
        RSDevice rsDevice = mRsChannel.getmDevice();
        requestDisposable = AiFunction.getLcdRange(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                LcdRange lcdRange = responseBeanBaseResponseBean.getData();
                LcdRange.ChannelInfo.ChannelDetail channelDetail = lcdRange.getChannelInfo().getItems().get(mRsChannel.getChannelAbility().getApiChannel());
                if (ObjectUtil.isNull(channelDetail) || ObjectUtil.isNull(channelDetail.getItems())) {
                    dismissLoading();
                    onFailed(TYPE_GET_LCD);
                    return;
                }
                AiFunction.getLcdTypeString(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(baseResponseBeanBaseResponseBean -> {
                    dismissLoading();
                    if ("success".equals(baseResponseBeanBaseResponseBean.getResult())) {
                        mLcdResponseBean = baseResponseBeanBaseResponseBean.getData();
                        removeNoConfigChannel(TYPE_GET_LCD);
                        onSuccess(TYPE_GET_LCD);
                    } else {
                        onFailed(TYPE_GET_LCD);
                    }
                });
            } else {
                dismissLoading();
                onFailed(TYPE_GET_LCD);
            }
        });
    }

    /**
     * Never calls showLoading but dismisses the indicator in each reply. It relies on the
     * indicator that savePID already showed. With neither LCD form cached, it sends nothing and
     * reports nothing.
     */
    @Override
    public boolean saveLCD() {
        if (ObjectUtil.isNotNull(mLcdResponseBean)) {
            BaseRequestBean<LcdResponseBean<String>> requestBean = new BaseRequestBean<>();
            mLcdResponseBean.setPageType("ChannelConfig");
            requestBean.setData(mLcdResponseBean);
            AiFunction.setLcd(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
                dismissLoading();
                if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                    onSuccess(TYPE_SET_LCD);
                } else {
                    restore(TYPE_SET_LCD);
                    onFailed(TYPE_SET_LCD, responseBeanBaseResponseBean);
                }
            });
        }
        if (ObjectUtil.isNotNull(mLcdResponseArrayBean)) {
            BaseRequestBean<LcdResponseBean<List<String>>> requestBean = new BaseRequestBean<>();
            mLcdResponseArrayBean.setPageType("ChannelConfig");
            requestBean.setData(mLcdResponseArrayBean);
            AiFunction.setLcd(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
                dismissLoading();
                if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                    onSuccess(TYPE_SET_LCD);
                } else {
                    restore(TYPE_SET_LCD);
                    onFailed(TYPE_SET_LCD, responseBeanBaseResponseBean);
                }
            });
        }
        return false;
    }

    /**
     * Single-step fetch reported as TYPE_GET_SOD. On failure the previous SOD bean stays cached.
     */
    @Override
    public String querySOD() {
        showLoading();
        RSDevice rsDevice = mRsChannel.getmDevice();
        requestDisposable = AiFunction.getSod(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            dismissLoading();
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                mSodResponseBean = responseBeanBaseResponseBean.getData();
                removeNoConfigChannel(TYPE_GET_SOD);
                onSuccess(TYPE_GET_SOD);
            } else {
                onFailed(TYPE_GET_SOD);
            }
        });
        return null;
    }

    /**
     * Sends the whole cached SOD bean for all channels, not just the current one. Without cached
     * data it returns false at once and reports nothing.
     */
    @Override
    public boolean saveSOD() {
        if (ObjectUtil.isNull(mSodResponseBean)) return false;
        showLoading();
        BaseRequestBean<SodResponseBean> requestBean = new BaseRequestBean<>();
        mSodResponseBean.setPageType("ChannelConfig");
        requestBean.setData(mSodResponseBean);
        AiFunction.setSod(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            dismissLoading();
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                onSuccess(TYPE_SET_SOD);
            } else {
                restore(TYPE_SET_SOD);
                onFailed(TYPE_SET_SOD, responseBeanBaseResponseBean);
            }
        });
        return false;
    }

    /**
     * Single-step fetch reported as TYPE_GET_CC; on success the entries carrying a reason are
     * dropped before listeners are told.
     */
    @Override
    public String queryCC() {
        showLoading();
        RSDevice rsDevice = mRsChannel.getmDevice();
        requestDisposable = AiFunction.getCrossCount(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            dismissLoading();
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                mCcResponseBean = responseBeanBaseResponseBean.getData();
                removeNoConfigChannel(TYPE_GET_CC);
                onSuccess(TYPE_GET_CC);
            } else {
                onFailed(TYPE_GET_CC);
            }
        });
        return null;
    }

    /**
     * Removes every channel entry whose reason is non-null; in the map, a reason means the channel
     * has no usable configuration. For example, a reply with three channels where one has a reason
     * leaves two, and the getters then return false for the removed one. A type with no branch,
     * such as TYPE_GET_HM, leaves the data unchanged.
     */
    private void removeNoConfigChannel(String type) {
        if (TYPE_GET_CC.equals(type)) {
            // Removal goes through Iterator.remove because removing from the map during a for-each
            // would throw ConcurrentModificationException. The CC and face branches call
            // getValue().getReason() without a null check, so they assume every entry is non-null.
            Iterator<Map.Entry<String, CrossCountResponseBean.ChannelDetail>> iterator = mCcResponseBean.getChannelInfo().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, CrossCountResponseBean.ChannelDetail> next = iterator.next();
                if (next.getValue().getReason() != null) {
                    iterator.remove();
                }
            }
        } else if (TYPE_GET_FACE_DETECTION.equals(type)) {
            Iterator<Map.Entry<String, FaceDetectionResponseBean.ChannelDetail>> iterator = mFaceDetectionResponseBean.getChannelInfo().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, FaceDetectionResponseBean.ChannelDetail> next = iterator.next();
                if (next.getValue().getReason() != null) {
                    iterator.remove();
                }
            }
        } else if (TYPE_GET_PID.equals(type)) {
            // Each form is filtered only when it is cached, since a PID or PVD fetch fills just
            // one of the two fields.
            if (ObjectUtil.isNotNull(mPidResponseBean)) {
                Iterator<Map.Entry<String, PidResponseBean.ChannelDetail<String>>> iterator = mPidResponseBean.getChannelInfo().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, PidResponseBean.ChannelDetail<String>> next = iterator.next();
                    if (next.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
            if (ObjectUtil.isNotNull(mPidResponseArrayBean)) {
                Iterator<Map.Entry<String, PidResponseBean.ChannelDetail<List<String>>>> iterator = mPidResponseArrayBean.getChannelInfo().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, PidResponseBean.ChannelDetail<List<String>>> next = iterator.next();
                    if (next.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
        } else if (TYPE_GET_LCD.equals(type)) {
            if (ObjectUtil.isNotNull(mLcdResponseBean) && ObjectUtil.isNotNull(mLcdResponseBean.getChannelInfo())) {
                // The map comes from the raw mLcdResponseBean, so the entries are untyped and each
                // value is cast before its reason is read.
                Iterator<?> iterator = mLcdResponseBean.getChannelInfo().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<?, ?> next = (Map.Entry<?, ?>) iterator.next();
                    LcdResponseBean.ChannelDetail<?> value = (LcdResponseBean.ChannelDetail<?>) next.getValue();
                    if (value.getReason() != null) {
                        iterator.remove();
                    }
                }
            }
            if (ObjectUtil.isNotNull(mLcdResponseArrayBean) && ObjectUtil.isNotNull(mLcdResponseArrayBean.getChannelInfo())) {
                Iterator<Map.Entry<String, LcdResponseBean.ChannelDetail<List<String>>>> iterator = mLcdResponseArrayBean.getChannelInfo().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, LcdResponseBean.ChannelDetail<List<String>>> next = iterator.next();
                    if (next.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
        } else if (TYPE_GET_PVD.equals(type)) {
            if (ObjectUtil.isNotNull(mPvdResponseBean) && ObjectUtil.isNotNull(mPvdResponseBean.getChannelInfo())) {
                Iterator<Map.Entry<String, PvdResponseBean.ChannelDetail<String>>> iterator = mPvdResponseBean.getChannelInfo().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, PvdResponseBean.ChannelDetail<String>> next = iterator.next();
                    if (next.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
            if (ObjectUtil.isNotNull(mPvdResponseArrayBean) && ObjectUtil.isNotNull(mPvdResponseArrayBean.getChannelInfo())) {
                Iterator<Map.Entry<String, PvdResponseBean.ChannelDetail<List<String>>>> iterator = mPvdResponseArrayBean.getChannelInfo().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, PvdResponseBean.ChannelDetail<List<String>>> next = iterator.next();
                    if (next.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Reported as TYPE_SET_CC. On failure the current channel's CC switch is flipped back before
     * onFailed runs.
     */
    @Override
    public boolean saveCC() {
        if (ObjectUtil.isNull(mCcResponseBean)) return false;
        showLoading();
        BaseRequestBean<CrossCountResponseBean> requestBean = new BaseRequestBean<>();
        mCcResponseBean.setPageType("ChannelConfig");
        requestBean.setData(mCcResponseBean);
        AiFunction.setCrossCount(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            dismissLoading();
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                onSuccess(TYPE_SET_CC);
            } else {
                restore(TYPE_SET_CC);
                onFailed(TYPE_SET_CC, responseBeanBaseResponseBean);
            }
        });
        return false;
    }

    /**
     * Single-step fetch reported as TYPE_GET_HM. The reply is stored as received, because
     * removeNoConfigChannel has no heat map branch.
     */
    @Override
    public String queryHeatMap() {
        showLoading();
        RSDevice rsDevice = mRsChannel.getmDevice();
        requestDisposable = AiFunction.getHeatMap(mContext, generateChannelRequest(), rsDevice.getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            dismissLoading();
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                mHeatMapResponse = responseBeanBaseResponseBean.getData();
                removeNoConfigChannel(TYPE_GET_HM);
                onSuccess(TYPE_GET_HM);
            } else {
                onFailed(TYPE_GET_HM);
            }
        });
        return null;
    }

    /**
     * Reported as TYPE_SET_HM. It follows the same pattern as the other single-bean saves: a null
     * check, the page type written into the cached bean, and restore on failure.
     */
    @Override
    public boolean saveHeatMap() {
        if (ObjectUtil.isNull(mHeatMapResponse)) return false;
        showLoading();
        BaseRequestBean<HeatMapResponse> requestBean = new BaseRequestBean<>();
        mHeatMapResponse.setPageType("ChannelConfig");
        requestBean.setData(mHeatMapResponse);
        AiFunction.setHeatMap(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(responseBeanBaseResponseBean -> {
            dismissLoading();
            if ("success".equals(responseBeanBaseResponseBean.getResult())) {
                onSuccess(TYPE_SET_HM);
            } else {
                restore(TYPE_SET_HM);
                onFailed(TYPE_SET_HM, responseBeanBaseResponseBean);
            }
        });
        return false;
    }

    /**
     * Cancels only the subscription held in requestDisposable. Cached beans, the channel and the
     * callbacks are kept, so the getters still answer from earlier data afterwards.
     */
    @Override
    public void clear() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    /**
     * Builds a new request on each call, with only the page type set and no channel selection.
     * Every query therefore asks for all channels, and the current one is picked out of the reply
     * locally.
     */
    private BaseRequestBean<ChannelListRequestBean> generateChannelRequest() {
        ChannelListRequestBean channelRequest = new ChannelListRequestBean();
        channelRequest.setPageType("ChannelConfig");
        BaseRequestBean<ChannelListRequestBean> requestBean = new BaseRequestBean<>();
        requestBean.setData(channelRequest);
        return requestBean;
    }

    private void onSuccess(String type) {
        if (ObjectUtil.isNotNull(mRequestCallback)) {
            mRequestCallback.onSuccess(type);
        }
    }

    private void onFailed(String type) {
        if (ObjectUtil.isNotNull(mRequestCallback)) {
            mRequestCallback.onFailed(type);
        }
    }

    /**
     * Used by the saves, so the device's failure reply reaches the listener. Queries report
     * failure through the one-argument form without it.
     */
    private void onFailed(String type, BaseResponseBean<NoAttributeBean> bean) {
        if (ObjectUtil.isNotNull(mRequestCallback)) {
            mRequestCallback.onFailed(type, bean);
        }
    }

    /**
     * Each query or save shows the indicator once per request it sends. The matching dismissal
     * happens in that request's callback, or in saveLCD's callback for the PID save chain.
     */
    private void showLoading() {
        if (mLoading != null) {
            mLoading.showLoading();
        }
    }

    private void dismissLoading() {
        if (mLoading != null) {
            mLoading.dismissLoading();
        }
    }

    /**
     * Flips the current channel's switch for the given save key by inverting its present value, so
     * no snapshot of the earlier value is kept. For example, a switch set from false to true and
     * then rejected by the device returns to false. Other keys, and channels that are missing from
     * the data, are left alone.
     */
    private void restore(String type) {
        if (TYPE_SET_CC.equals(type)) {
            if (mCcResponseBean != null && mCcResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                CrossCountResponseBean.ChannelDetail channel = mCcResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
                if (channel != null) {
                    channel.setSwitchX(!channel.isSwitchX());
                }
            }
        } else if (TYPE_SET_FACE_DETECTION.equals(type)) {
            if (mFaceDetectionResponseBean != null && mFaceDetectionResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                FaceDetectionResponseBean.ChannelDetail channelDetail = mFaceDetectionResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
                if (channelDetail != null) {
                    channelDetail.setSwitchX(!channelDetail.isSwitchX());
                }
            }
        } else if (TYPE_SET_LCD.equals(type)) {
            if (ObjectUtil.isNotNull(mLcdResponseBean) && ObjectUtil.isNotNull(mLcdResponseBean.getChannelInfo()) && mLcdResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                LcdResponseBean.ChannelDetail<?> channelDetail = (LcdResponseBean.ChannelDetail<?>) mLcdResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
                if (channelDetail != null) {
                    channelDetail.setSwitchX(!channelDetail.isSwitchX());
                }
            }
            if (ObjectUtil.isNotNull(mLcdResponseArrayBean) && ObjectUtil.isNotNull(mLcdResponseArrayBean.getChannelInfo()) && mLcdResponseArrayBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                LcdResponseBean.ChannelDetail<List<String>> channelDetail = mLcdResponseArrayBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
                if (channelDetail != null) {
                    channelDetail.setSwitchX(!channelDetail.isSwitchX());
                }
            }
        } else if (TYPE_SET_PID.equals(type)) {
            if (mPidResponseBean != null && mPidResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                PidResponseBean.ChannelDetail<String> pidChannelDetail = mPidResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
                if (pidChannelDetail != null) {
                    pidChannelDetail.setSwitchX(!pidChannelDetail.isSwitchX());
                }
            }
            if (mPidResponseArrayBean != null && mPidResponseArrayBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                PidResponseBean.ChannelDetail<List<String>> pidChannelDetail = mPidResponseArrayBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
                if (pidChannelDetail != null) {
                    pidChannelDetail.setSwitchX(!pidChannelDetail.isSwitchX());
                }
            }
        } else if (TYPE_SET_PVD.equals(type)) {
            if (mPvdResponseBean != null && mPvdResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                PvdResponseBean.ChannelDetail<String> pvdChannelDetail = mPvdResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
                if (pvdChannelDetail != null) {
                    pvdChannelDetail.setSwitchX(!pvdChannelDetail.isSwitchX());
                }
            }
            if (mPvdResponseArrayBean != null && mPvdResponseArrayBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                PvdResponseBean.ChannelDetail<List<String>> pvdChannelDetail = mPvdResponseArrayBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
                if (pvdChannelDetail != null) {
                    pvdChannelDetail.setSwitchX(!pvdChannelDetail.isSwitchX());
                }
            }
        } else if (TYPE_SET_SOD.equals(type)) {
            if (mSodResponseBean != null && mSodResponseBean.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                SodResponseBean.ChannelDetail channel = mSodResponseBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
                if (channel != null) {
                    channel.setSwitchX(!channel.isSwitchX());
                }
            }
        } else if (TYPE_SET_HM.equals(type)) {
            if (mHeatMapResponse != null && mHeatMapResponse.getChannelInfo().containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                HeatMapResponse.ChannelDetail channel = mHeatMapResponse.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
                if (channel != null) {
                    channel.setSwitchX(!channel.isSwitchX());
                }
            }
        }
    }

    /**
     * String labels grouped as public constants, separate from the TYPE_ keys that this class
     * passes to the callback.
     */
    public static class Type {
        public static final String LCD = "LCD";
        public static final String PID = "PID";
        public static final String PVD = "PD&VD";
        public static final String FD = "FD";
        public static final String SOD = "SOD";
        public static final String CC = "CC";
        public static final String HM = "HM";
    }

}
