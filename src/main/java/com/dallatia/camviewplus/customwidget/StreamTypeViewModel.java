/*
 * Drives the stream panel of one video: setLiveVideoViewViewModel binds the channel and device and
 * sets which stream buttons show and which is checked. The main, sub and mobile clicks go through
 * the injected StreamTypeUtil, then the check marks are read back from the channel. clickCustom
 * reads the settings list, builds the expandable rows with initData and posts the list on
 * EventBus; changeFrameBitRateList edits that list when a resolution is picked, and save writes it
 * back. The settings list, the rows and the three bit-rate lists are shared state, and each new
 * video resets them.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.StreamSwitchItemModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.StreamTypeUtil;
import com.dallatia.camviewplus.utils.configapp.AppPackage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The stream panel of the selected video: main, sub and mobile stream (those the channel offers,
 * the one playing marked) and, for devices that take stream settings from the app, the custom
 * settings of the channel: stream type, resolution, frame rate, bit rate and audio, read from the
 * device (parameter 1000) when the panel opens them and written back (2000) on confirm.
 */
public class StreamTypeViewModel {

    private static final String TAG = "StreamTypeViewModel";

    /** Rows of the custom settings, in the order the list adapter expects. */
    private static final int ROW_STREAM_TYPE = 0;
    private static final int ROW_RESOLUTION = 1;
    private static final int ROW_FRAME_RATE = 2;
    private static final int ROW_BIT_RATE = 3;

    /**
     * Injected by field, and it must be set before setLiveVideoViewViewModel, which uses it on
     * every call without a null check.
     */
    @Inject
    StreamTypeUtil mStreamTypeUtil;

    private final Context mContext;

    /**
     * changeCheck sets at most one of the three checks; all stay false when the channel's type is
     * none of the three streams.
     */
    public final ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSub = new ObservableBoolean(false);
    public final ObservableBoolean isCheckMobile = new ObservableBoolean(false);
    /**
     * Main and sub are visible until a channel is bound; from then on the flags follow the
     * channel's supported streams.
     */
    public final ObservableBoolean isShowMain = new ObservableBoolean(true);
    public final ObservableBoolean isShowSub = new ObservableBoolean(true);
    public final ObservableBoolean isShowMobile = new ObservableBoolean(false);
    public final ObservableBoolean isShowCustomView = new ObservableBoolean(false);
    /**
     * Set only from the device: true when the device does not use the new API.
     */
    public final ObservableBoolean isShowCustomBtn = new ObservableBoolean(false);
    /**
     * White for the checked stream, the normal item color for the others.
     */
    public final ObservableInt textMainColor;
    public final ObservableInt textSubColor;
    public final ObservableInt textMobileColor;
    /**
     * Takes the highlight color while the custom settings are open and the normal color otherwise.
     */
    public final ObservableInt customStreamColor;

    /** Bit rates (kbps) to choose from for each stream. */
    public final ArrayList<String> mainStreamList = new ArrayList<>();
    /**
     * fillBitRateLists puts the same values in all three lists; bitRateList picks one by stream
     * type.
     */
    public final ArrayList<String> subStreamList = new ArrayList<>();
    public final ArrayList<String> mobileStreamList = new ArrayList<>();

    private LiveVideoViewViewModel mVideoViewModel;
    private RSChannel mRSChannel;
    private RSDevice mRSDevice;
    /**
     * One entry per channel, indexed by channel number; null until clickCustom reads it and again
     * after each new video.
     */
    private List<StreamSetModel> mStreamSetModelList;
    /**
     * The rows last built, returned by getData.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    private ExpandableStreamTypeAdapter mStreamTypeAdapter;

    /**
     * All four colors start at the normal item color, so nothing looks checked before a channel is
     * bound.
     */
    @Inject
    public StreamTypeViewModel(Context context) {
        mContext = context;
        int normal = ContextCompat.getColor(context, R.color.item_text_color);
        textMainColor = new ObservableInt(normal);
        textSubColor = new ObservableInt(normal);
        textMobileColor = new ObservableInt(normal);
        customStreamColor = new ObservableInt(normal);
    }

    /**
     * The video the panel works on; null when the panel closes.
     */
    public void setLiveVideoViewViewModel(LiveVideoViewViewModel videoViewModel) {
        // State from the previous video is dropped first, so its settings cannot be saved to the
        // new channel.
        mVideoViewModel = videoViewModel;
        mStreamSetModelList = null;
        mData = new ArrayList<>();
        isShowCustomView.set(false);
        customStreamColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        // Without a channel, the util's interface is cleared and the show flags keep their last
        // values.
        if (videoViewModel == null || videoViewModel.getRsChannel() == null) {
            mRSChannel = null;
            mRSDevice = null;
            mStreamTypeUtil.setInterface(null);
            return;
        }
        mRSChannel = videoViewModel.getRsChannel();
        mRSDevice = mRSChannel.getmDevice();
        // The util is pointed at this video so its stream changes act on the video shown in the
        // panel.
        mStreamTypeUtil.setInterface(videoViewModel);
        List<RSDefine.StreamType> supported = mRSChannel.getSupportStreams();
        isShowMain.set(supported.contains(RSDefine.StreamType.MainStream));
        isShowSub.set(supported.contains(RSDefine.StreamType.SubStream));
        isShowMobile.set(supported.contains(RSDefine.StreamType.MobileStream));
        // Stream settings are read and written through the device SDK's parameters.
        isShowCustomBtn.set(!mRSDevice.isNewApi());
        // The marks start from the type the channel is playing now.
        changeCheck(mRSChannel.streamTypeObservable.get());
    }

    private void changeCheck(RSDefine.StreamType streamType) {
        int selected = ContextCompat.getColor(mContext, R.color.white);
        int normal = ContextCompat.getColor(mContext, R.color.item_text_color);
        isCheckMain.set(streamType == RSDefine.StreamType.MainStream);
        isCheckSub.set(streamType == RSDefine.StreamType.SubStream);
        isCheckMobile.set(streamType == RSDefine.StreamType.MobileStream);
        textMainColor.set(isCheckMain.get() ? selected : normal);
        textSubColor.set(isCheckSub.get() ? selected : normal);
        textMobileColor.set(isCheckMobile.get() ? selected : normal);
    }

    private void changeStreamType(RSDefine.StreamType streamType) {
        if (mRSChannel == null) {
            return;
        }
        try {
            mStreamTypeUtil.changeStreamType(streamType);
            // The marks are read back from the channel, not taken from the argument, so they show
            // what the channel reports after the change.
            changeCheck(mRSChannel.streamTypeObservable.get());
        } catch (JSONException e) {
            RSLog.e(TAG, "change stream type: " + e.getMessage());
        }
    }

    public void clickMainStream() {
        changeStreamType(RSDefine.StreamType.MainStream);
    }

    public void clickSubStream() {
        changeStreamType(RSDefine.StreamType.SubStream);
    }

    public void clickMobileStream() {
        changeStreamType(RSDefine.StreamType.MobileStream);
    }

    /**
     * Opens or closes the custom settings; opening reads them from the device.
     */
    public void clickCustom() {
        // Closing only hides the rows and resets the color; nothing is written to the device.
        if (isShowCustomView.get()) {
            isShowCustomView.set(false);
            customStreamColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            return;
        }
        if (mRSChannel == null) {
            return;
        }
        // Read again on each opening, so edits made before the panel was closed are replaced by
        // the device's values.
        mStreamSetModelList = StreamTypeUtil.queryStream(mRSDevice, getChannelNo());
        // The list is indexed by channel number, so channel 5 needs at least 6 entries; otherwise
        // it is dropped, which also makes save do nothing.
        if (mStreamSetModelList == null || getChannelNo() >= mStreamSetModelList.size()) {
            mStreamSetModelList = null;
            ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
            return;
        }
        // The rows open on the type the channel is playing.
        mData = initData(mRSDevice, mRSChannel, mRSChannel.streamTypeObservable.get());
        isShowCustomView.set(true);
        customStreamColor.set(ContextCompat.getColor(mContext, R.color.stream_custom_selected));
        // Subscribers get the whole settings list with event type 17.
        EventBus.getDefault().post(new StreamViewModelEvent(17, mStreamSetModelList));
    }

    /**
     * Writes the custom settings to the device.
     */
    public void save() {
        // Does nothing until clickCustom has read the settings.
        if (mRSDevice == null || mStreamSetModelList == null) {
            return;
        }
        // The whole list for all channels goes to the device as JSON, together with the channel
        // number.
        RSDefine.RSErrorCode code = StreamTypeUtil.setStream(mRSDevice, getChannelNo(), GsonUtils.toJson(mStreamSetModelList));
        // The rows close only on success; after a failure they stay open with the edits kept.
        if (code == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
            isShowCustomView.set(false);
            customStreamColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        } else {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
    }

    /**
     * Builds the custom-settings rows for a stream type from the channel's settings.
     */
    public List<MultiItemEntity> initData(RSDevice device, RSChannel channel, RSDefine.StreamType streamType) {
        List<MultiItemEntity> data = new ArrayList<>();
        // Returns an empty list, and leaves mData unchanged, when there are no settings for this
        // channel.
        if (device == null || channel == null || mStreamSetModelList == null
                || getChannelNo() >= mStreamSetModelList.size()) {
            return data;
        }
        // A null type falls back to main, and bitRateList and streamName then get a type they can
        // switch on.
        if (streamType == null) {
            streamType = RSDefine.StreamType.MainStream;
        }
        StreamSetModel model = mStreamSetModelList.get(getChannelNo());
        // Must come before frameBitRateRows, which reads the bit-rate lists.
        fillBitRateLists(model);

        // The head shows the chosen type's name; there is one child per supported stream, and only
        // the chosen one is checked.
        StreamHeadModel typeHead = new StreamHeadModel(mContext.getString(R.string.LIVE_STREAM_TYPE), streamName(streamType), streamType);
        for (RSDefine.StreamType type : channel.getSupportStreams()) {
            StreamItemModel item = new StreamItemModel(streamName(type), ROW_STREAM_TYPE, ROW_STREAM_TYPE, type == streamType);
            item.setStreamType(type);
            typeHead.addSubItem(item);
        }
        data.add(typeHead);
        data.addAll(frameBitRateRows(model, streamType));
        // The audio row appears only when the channel reports audio (1), and it is on when the
        // audio switch is 1.
        if (model.getHaveAudio() == 1) {
            data.add(new StreamSwitchItemModel(mContext.getString(R.string.LIVE_STREAM_AUDIO), model.getAudioSwitch() == 1));
        }
        mData = data;
        return data;
    }

    /**
     * The resolution, frame rate and bit rate rows of a channel's settings.
     */
    private List<MultiItemEntity> frameBitRateRows(StreamSetModel model, RSDefine.StreamType streamType) {
        List<MultiItemEntity> rows = new ArrayList<>();
        List<StreamSetModel.Item> widths = model.getResolutionWidth();
        List<StreamSetModel.Item> heights = model.getResolutionHight();
        // Widths and heights are paired by index, so only the shorter count is usable: 3 widths
        // and 2 heights give 2 resolutions.
        int resolutionCount = widths == null || heights == null ? 0 : Math.min(widths.size(), heights.size());
        // A stored index of 5 with 3 resolutions becomes 2; with no resolutions it becomes 0, the
        // head text is empty and no rows are added.
        int resolutionIndex = Math.max(0, Math.min(resolutionCount - 1, model.getResolutionSetIndex()));

        StreamHeadModel resolutionHead = new StreamHeadModel(mContext.getString(R.string.LIVE_STREAM_RESOLUTION),
                resolutionCount == 0 ? "" : resolution(widths, heights, resolutionIndex), null);
        for (int i = 0; i < resolutionCount; i++) {
            StreamItemModel item = new StreamItemModel(resolution(widths, heights, i), ROW_RESOLUTION, ROW_RESOLUTION, i == resolutionIndex);
            item.setResolutionsetIndex(i);
            resolutionHead.addSubItem(item);
        }
        rows.add(resolutionHead);

        // The maximum comes from the entry for the chosen resolution, or from the last entry when
        // the list is shorter; with [25, 30] and index 3 it is 30. Without a list it is the
        // current frame rate.
        int maxFps = model.getFrameRateMax() == null || model.getFrameRateMax().isEmpty() ? model.getFps()
                : model.getFrameRateMax().get(Math.min(resolutionIndex, model.getFrameRateMax().size() - 1)).getItem();
        // Shown as current over maximum, for example "15/25".
        StreamHeadModel fpsHead = new StreamHeadModel(mContext.getString(R.string.LIVE_STREAM_FRAME_RATE), model.getFps() + "/" + maxFps, null);
        // One row per frame rate from 1 to the maximum; a maximum below 1 gives no rows.
        for (int fps = 1; fps <= maxFps; fps++) {
            StreamItemModel item = new StreamItemModel(String.valueOf(fps), ROW_FRAME_RATE, ROW_FRAME_RATE, fps == model.getFps());
            item.setMaxFramerate(maxFps);
            fpsHead.addSubItem(item);
        }
        rows.add(fpsHead);

        List<String> bitRates = bitRateList(streamType);
        // The stored bit rate is an index into the list, not kbps: index 2 of ["512", "1024",
        // "2048"] gives "2048k". An index outside the list leaves the head text empty.
        String bitRate = model.getBitrate() >= 0 && model.getBitrate() < bitRates.size() ? bitRates.get(model.getBitrate()) : "";
        StreamHeadModel bitRateHead = new StreamHeadModel(mContext.getString(R.string.LIVE_STREAM_BIT_RATE),
                bitRate.isEmpty() ? "" : bitRate + "k", null);
        for (int i = 0; i < bitRates.size(); i++) {
            bitRateHead.addSubItem(new StreamItemModel(bitRates.get(i), ROW_BIT_RATE, ROW_BIT_RATE, i == model.getBitrate()));
        }
        rows.add(bitRateHead);
        return rows;
    }

    /**
     * Rebuilds the rows after a new resolution was chosen: the frame rate is kept within the
     * resolution's maximum.
     */
    public List<MultiItemEntity> changeFrameBitRateList(List<StreamSetModel> streamSetModels, int resolutionIndex,
                                                        RSDefine.StreamType streamType) {
        // Returns null, not an empty list, when there are no settings for this channel.
        if (streamSetModels == null || getChannelNo() >= streamSetModels.size()) {
            return null;
        }
        // The given list becomes the one save writes.
        mStreamSetModelList = streamSetModels;
        StreamSetModel model = streamSetModels.get(getChannelNo());
        model.setResolutionSetIndex(resolutionIndex);
        List<StreamSetModel.Item> maxList = model.getFrameRateMax();
        // The frame rate is lowered to the new resolution's maximum (30 becomes 25 when the
        // maximum is 25) and never raised; it is left alone when the list has no entry for the
        // index.
        if (maxList != null && resolutionIndex < maxList.size() && model.getFps() > maxList.get(resolutionIndex).getItem()) {
            model.setFps(maxList.get(resolutionIndex).getItem());
        }
        // initData clamps the index again, so an index past the resolutions still shows the last
        // one.
        return initData(mRSDevice, mRSChannel, streamType);
    }

    private void fillBitRateLists(StreamSetModel model) {
        mainStreamList.clear();
        subStreamList.clear();
        mobileStreamList.clear();
        // Without a range all three lists stay empty, and the bit-rate head gets no rows.
        if (model.getBitrateRange() == null) {
            return;
        }
        for (StreamSetModel.LongItem item : model.getBitrateRange()) {
            String rate = String.valueOf(item.getItem());
            mainStreamList.add(rate);
            subStreamList.add(rate);
            mobileStreamList.add(rate);
        }
    }

    private List<String> bitRateList(RSDefine.StreamType streamType) {
        switch (streamType) {
            case SubStream:
                return subStreamList;
            case MobileStream:
                return mobileStreamList;
            case MainStream:
            default:
                return mainStreamList;
        }
    }

    /**
     * The index must be valid in both lists; 1920 and 1080 give "1920x1080".
     */
    private static String resolution(List<StreamSetModel.Item> widths, List<StreamSetModel.Item> heights, int index) {
        return widths.get(index).getItem() + "x" + heights.get(index).getItem();
    }

    private String streamName(RSDefine.StreamType streamType) {
        switch (streamType) {
            case SubStream:
                return mContext.getString(R.string.LIVE_STREAM_SUB);
            case MobileStream:
                return mContext.getString(R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM);
            case MainStream:
            default:
                return mContext.getString(R.string.LIVE_STREAM_MAIN);
        }
    }

    public List<MultiItemEntity> getData() {
        return mData;
    }

    public RSDevice getRSDevice() {
        return mRSDevice;
    }

    public RSChannel getRSChannel() {
        return mRSChannel;
    }

    public int getChannelNo() {
        // Falls back to 0 without a channel, so the settings lists are then read at index 0.
        return mRSChannel == null ? 0 : mRSChannel.getModel().getChannelNO();
    }

    public List<StreamSetModel> getStreamSetModelList() {
        return mStreamSetModelList;
    }

    public void setStreamTypeAdapter(ExpandableStreamTypeAdapter adapter) {
        mStreamTypeAdapter = adapter;
    }

    /**
     * True in the app built for IUVS Pro, which takes no custom stream settings.
     */
    public boolean checkIsIuvsProApp() {
        // Compares the running app's package name with one fixed package.
        return AppPackage.PACKAGE_IUVSPRO.equals(AppUtils.getAppPackageName());
    }
}
