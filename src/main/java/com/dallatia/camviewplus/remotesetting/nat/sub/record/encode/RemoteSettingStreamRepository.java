/*
 * Turns a device's per-channel stream encoding settings into rows for a settings list and writes
 * the user's changes back. It takes two beans: a range bean that lists the allowed options for
 * each channel, and a response bean that holds each channel's current values. initItemData stores
 * both, keeps a deep-copy snapshot of the response, and calls initData. initData picks the current
 * channel's value and range beans and posts a fresh list of spinner, switch, text, edit and skip
 * rows to the LiveData. The UI reports each change through setItemData with an ItemType code. That
 * method edits the current channel's bean in place and calls initData again whenever the change
 * alters which rows or option lists appear. checkDataChange compares the live response with the
 * snapshot, getResponseData returns only the listed channels, and copy spreads one channel's
 * settings onto others within each target's limits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.text.InputType;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefault;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefaultWithMode;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Nothing here is synchronized, and each rebuild posts through MutableLiveData.setValue, which
 * must run on the main thread, so every public call that reaches initData belongs on the main
 * thread.
 */
public class RemoteSettingStreamRepository {

    private static final String TAG = "RemoteSettingStreamRepository";

    /**
     * Index into mFilterChannelItems. It is kept across rebuilds and across initItemData calls
     * while it stays within the filtered list; otherwise initData resets it to 0.
     */
    private int mCurChPosition = 0;

    /**
     * Channel names offered by the channel spinner, rebuilt on each initData call;
     * getCurrentChannel and getResponseData both read it, so initData must have run first.
     */
    private List<String> mFilterChannelItems;

    /**
     * Allowed options, looked up per channel name in getChannelInfo().getItems(); this bean is
     * only read and never written here.
     */
    private StreamRangeBean mStreamRangeData;
    /**
     * Current values per channel name; setItemData and copy modify the beans in this map directly.
     */
    private StreamResponseBean mStreamResponseData;
    /**
     * Baseline for checkDataChange, taken when data is loaded and again on saveData; it is a deep
     * copy, so edits to the live beans do not reach it.
     */
    private StreamResponseBean mStreamResponseDataCopy;

    /**
     * Data for binding
     */
    private MutableLiveData<List<BaseMultiItem>> mResultData;

    /**
     * Value bean of the selected channel, taken from mStreamResponseData on every initData call;
     * writes through it change the response data itself.
     */
    private StreamResponseBean.ChannelInfoBean mCurrentChannelInfo;

    /**
     * Range bean of the selected channel, chosen with the same key as mCurrentChannelInfo on every
     * initData call.
     */
    private StreamRangeBean.ChannelInfoBean.ChannelItemsBean mCurrentChannelRange;

    /**
     * Index into the resolution list, set by getResolutionSpinnerData; the fps and bitrate range
     * lists are indexed by it, one inner list per resolution.
     */
    private int mCurResolutionIndex;
    /**
     * Index into the ETR resolution list, set by getEtrResolutionSpinnerData and used to pick the
     * ETR fps and bitrate lists.
     */
    private int mCurEtrResolutionIndex;
    /**
     * Raw position of the channel's encode type in the range list, set by getVideoCodeType; the
     * encode-level ranges are indexed by it. It is -1 when the type is not listed.
     */
    private int mVideoCodeTypeIndex;

    /**
     * Compared with each response bean's status; a channel with this status is left out of the
     * channel spinner and out of the copy target list.
     */
    private static final String CHANNEL_STATUS_OFFLINE = "Offline";

    public static final String RANGE_CHANNEL_STATUS_OFFLINE = "Offline";

    /**
     * Compared with a response bean's reason in getSupportSetUpEncodeChannelList; a channel with
     * this reason is skipped as a copy target.
     */
    public static final String RANGE_CHANNEL_REASON_NOT_CONFIGURED = "This channel not configured!";

    /**
     * When the channel's bitrate control equals this value, a video quality row is added.
     */
    private static final String BITRATE_TYPE_VBR = "VBR";
    /**
     * When the bitrate mode equals this value, the bitrate is a free number in an edit box; any
     * other mode uses a spinner of preset bitrates.
     */
    private static final String BITRATE_MODE = "UserDefined";

    /**
     * Read only by getSupportCopyChannel, which passes it on to the copy helper.
     */
    private RSDevice mDevice;

    /**
     * Disable flag for the rows that read it: true greys them out. initData sets it to the
     * opposite of the channel's enable flag when that flag is present, and otherwise keeps the
     * previous value.
     */
    private boolean mEnableStream = false;

    public RemoteSettingStreamRepository(RSDevice device) {

        this.mDevice = device;
    }

    /**
     * Loads a new pair of beans and the LiveData that receives the rows. If either bean is null,
     * initData returns at once, so nothing is posted and the previous rows stay.
     */
    public void initItemData(StreamRangeBean streamRangeBean, StreamResponseBean streamResponseBean, MutableLiveData<List<BaseMultiItem>> resultData){
        this.mStreamRangeData = streamRangeBean;
        this.mStreamResponseData = streamResponseBean;

        // The snapshot is taken before any edit, so checkDataChange reports every change made
        // since this load until saveData moves the baseline.
        this.mStreamResponseDataCopy = DeepCopy.copy(mStreamResponseData);

        this.mResultData = resultData;
        initData();
    }

    /**
     * Rebuilds the whole row list from scratch for the selected channel. Rows are added in a fixed
     * order, and some builders must run before others because they set index fields that later
     * builders read. Resolution comes before fps and bitrate, encode type before encode level, and
     * ETR resolution before the ETR fps and bitrate rows.
     */
    private void initData() {
        if (mStreamRangeData == null || mStreamResponseData == null)
            return;

        List<BaseMultiItem> resultData = new ArrayList<>();

        // The channel order comes from the key order of the range map, so the spinner order
        // follows that map and not the response map.
        List<String> allChannelItems = new ArrayList<>(mStreamRangeData.getChannelInfo().getItems().keySet());
        mFilterChannelItems = new ArrayList<>();

        /**
         * Filter out the channels who can be setting
         */
        int channelIndex = 0;
        // A channel is kept only when the response has a bean for it and that bean's status is not
        // "Offline". A channel that is in the response but not in the range map is never listed.
        for (String channel : allChannelItems) {
            StreamResponseBean.ChannelInfoBean channelInfoBean = mStreamResponseData.getChannelInfo().get(allChannelItems.get(channelIndex));
            if (channelInfoBean != null &&
                    (!CHANNEL_STATUS_OFFLINE.equals(channelInfoBean.getStatus()))){
                mFilterChannelItems.add(channel);
            }
            channelIndex++;
        }


        // mCurrentChannelInfo is the live bean inside mStreamResponseData, so every setter in
        // setItemData edits the response data in place. This needs at least one channel that is
        // present in the response and not offline; a position past the filtered count falls back
        // to the first channel.
        if (mCurChPosition >= mFilterChannelItems.size()) {
            mCurChPosition = 0;
        }
        mCurrentChannelInfo = mStreamResponseData.getChannelInfo().get(mFilterChannelItems.get(mCurChPosition));
        mCurrentChannelRange = mStreamRangeData.getChannelInfo().getItems().get(mFilterChannelItems.get(mCurChPosition));

        /**
         * ChannelInfo Spinner
         */
        if (mFilterChannelItems.size() > 0 && mCurrentChannelRange.getItems()!= null){
            // Each spinner item is a channel name, and the checked position is mCurChPosition, so
            // the spinner's selection maps straight back to this list in setItemData.
            RemoteSettingSpinnerItem channelItem = new RemoteSettingSpinnerItem(ItemType.CHANNEL_SPINNER, StringUtils.getString(R.string.IDS_CHANNEL));
            channelItem.setItems(mFilterChannelItems);
            channelItem.getCheckedPosition().setValue(mCurChPosition);
            resultData.add(channelItem);
        }

        /**
         * Stream type
         */
        if (mCurrentChannelInfo.getEtr() != null && mCurrentChannelInfo.getEtr()){
            // A read-only row with the main stream type, added only while ETR is switched on. The
            // ETR block further down adds a matching row for the ETR stream type.
            resultData.add(new RemoteSettingTextItem(ItemType.STREAM_TYPE_TEXT, StringUtils.getString(R.string.LIVE_STREAM_STREAM_TYPE), new MutableLiveData<>(mCurrentChannelInfo.getStreamType())));
        }

        // The enable switch shows the bean's flag as it is, while mEnableStream stores its
        // opposite. For example, enableStream false gives mEnableStream true, and every row that
        // reads it is disabled.
        if (mCurrentChannelInfo.getEnableStream()!= null){
            RemoteSettingSwitchItem enableItem = new RemoteSettingSwitchItem(ItemType.ENABLE_STREAM, StringUtils.getString(R.string.IDS_ENABLE));
            enableItem.getLabelValue().setValue(mCurrentChannelInfo.getEnableStream());
            mEnableStream = !mCurrentChannelInfo.getEnableStream();
            resultData.add(enableItem);
        }

        /*
         * Resolution
         */
        RemoteSettingSpinnerItem resolutionItem = getResolutionSpinnerData();
        // getResolutionSpinnerData has already set mCurResolutionIndex, which the fps,
        // edit-bitrate and bitrate builders below read, so this row must be built before them.
        if (resolutionItem != null){
            resultData.add(resolutionItem);
        }

        /*
         * Video code type
         */
        RemoteSettingSpinnerItem videoCodeTypeItem = getVideoCodeType();
        // getVideoCodeType has already set mVideoCodeTypeIndex, which getVideoCodeLevel reads
        // next.
        if (videoCodeTypeItem != null){
            resultData.add(videoCodeTypeItem);
        }

        /*
         * Video code level
         */
        RemoteSettingSpinnerItem videoEncodeLevelItem = getVideoCodeLevel();
        if (videoEncodeLevelItem != null){
            resultData.add(videoEncodeLevelItem);
        }

        /*
         * Fps
         */
        RemoteSettingSpinnerItem fpsItem = getFpsSpinnerData();
        // The fps options come from the list for mCurResolutionIndex, so they change whenever a
        // resolution change triggers a rebuild.
        if (fpsItem != null){
            resultData.add(fpsItem);
        }

        /*
         * Bitrate control
         */
        RemoteSettingSpinnerItem bitrateControlItem = getBitrateControl();
        if (bitrateControlItem != null){
            // Changing this control in setItemData rebuilds the list, so the VBR-only quality row
            // below appears or disappears with it.
            resultData.add(bitrateControlItem);
        }

        /*
         * Video quality
         */
        if (BITRATE_TYPE_VBR.equals(mCurrentChannelInfo.getBitrateControl())) {
            // Present only while bitrate control is VBR.
            RemoteSettingSpinnerItem videoQualityItem = getVideoQuality();
            if (videoQualityItem != null){
                resultData.add(videoQualityItem);
            }
        }

        /*
         * Bitrate mode
         */
        RemoteSettingSpinnerItem bitrateModeItem = getBitrateMode();
        // Changing the mode in setItemData rebuilds the list, which switches between the edit box
        // and the preset spinner below.
        if (bitrateModeItem != null){
            resultData.add(bitrateModeItem);
        }

        /*
         * Edit bitrate(Bitrate mode UserDefined)
         */
        if (BITRATE_MODE.equals(mCurrentChannelInfo.getBitrateMode())) {
            // Only one of the two bitrate rows is ever added, chosen by the mode: an edit box
            // bounded by the range's min and max, or a spinner of the range's values.
            RemoteSettingEditTipsItem editTipsItem = getEditBitrate();
            if (editTipsItem != null){
                resultData.add(editTipsItem);
            }
        } else {
            /*
             * Spinner bitrate(Bitrate mode other types)
             */
            RemoteSettingSpinnerItem bitrateItem = getBitrate();
            if (bitrateItem != null){
                resultData.add(bitrateItem);
            }
        }

        /*
         * I Frame Interval
         */
        if (showFrameInterval()) {
            // Shown only when the channel's encode type is a key in the range's frame-interval
            // map, so changing the encode type can add or remove this row.
            RemoteSettingSpinnerItem iFrameIntervalItem = getFrameInterval();
            if (iFrameIntervalItem != null){
                resultData.add(iFrameIntervalItem);
            }
        }

        /*
         * Audio
         */
        if (mCurrentChannelInfo.getAudio() != null){
            RemoteSettingSwitchItem audioItem = new RemoteSettingSwitchItem(ItemType.AUDIO_SWITCH, StringUtils.getString(R.string.IDS_AUDIO));
            audioItem.getLabelValue().setValue(mCurrentChannelInfo.getAudio());
            // The audio switch follows the same disable flag as the spinners, so it greys out
            // while the stream is disabled.
            audioItem.getDisable().setValue(mEnableStream);
            resultData.add(audioItem);
        }


        /**
         * ETR switch
         */
        if (mCurrentChannelInfo.getEtr() != null){
            // The ETR switch appears whenever the flag is present, whether it is on or off.
            // Toggling it in setItemData rebuilds the list, which adds or removes the whole ETR
            // block below.
            RemoteSettingSwitchItem pipItem = new RemoteSettingSwitchItem(ItemType.ETR_SWITCH, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_ETR));
            pipItem.getLabelValue().setValue(mCurrentChannelInfo.getEtr());
            resultData.add(pipItem);
        }

        /**
         * ETR settings
         */
        if (mCurrentChannelInfo.getEtr() != null && mCurrentChannelInfo.getEtr()){
            /*
             * ETR stream type
             */
            resultData.add(new RemoteSettingTextItem(ItemType.STREAM_TYPE_TEXT, StringUtils.getString(R.string.LIVE_STREAM_STREAM_TYPE),new MutableLiveData<>(mCurrentChannelInfo.getEtrStreamType())));

            /*
             * ETR Resolution
             */
            RemoteSettingSpinnerItem etrResolutionMode = getEtrResolutionSpinnerData();
            // getEtrResolutionSpinnerData sets mCurEtrResolutionIndex, which the ETR fps,
            // edit-bitrate and bitrate builders read afterwards.
            if (etrResolutionMode != null){
                resultData.add(etrResolutionMode);
            }

            /*
             * ETR Video code type
             */
            RemoteSettingSpinnerItem etrVideoCodeTypeItem = getEtrVideoEncodeType();
            if (etrVideoCodeTypeItem != null){
                resultData.add(etrVideoCodeTypeItem);
            }

            /*
             * ETR Fps
             */
            RemoteSettingSpinnerItem etrFpsItem = getEtrFpsSpinnerData();
            if (etrFpsItem != null){
                resultData.add(etrFpsItem);
            }

            /*
             * ETR Bitrate control
             */
            RemoteSettingSpinnerItem etrBitrateControlItem = getEtrBitrateControl();
            if (etrBitrateControlItem != null){
                resultData.add(etrBitrateControlItem);
            }

            /*
             * Video quality
             */
            if (BITRATE_TYPE_VBR.equals(mCurrentChannelInfo.getEtrBitrateControl())) {
                // Mirrors the main stream's quality row, gated on the ETR bitrate control being
                // VBR.
                RemoteSettingSpinnerItem videoQualityItem = getEtrVideoQuality();
                if (videoQualityItem != null){
                    resultData.add(videoQualityItem);
                }
            }

            /*
             * ETR Bitrate mode
             */
            RemoteSettingSpinnerItem etrBitrateModeItem = getEtrBitrateModel();
            if (etrBitrateModeItem != null){
                resultData.add(etrBitrateModeItem);
            }

            /*
             * Edit bitrate(Bitrate mode UserDefined)
             */
            if (BITRATE_MODE.equals(mCurrentChannelInfo.getEtrBitrateMode())) {
                // Same choice as the main stream: UserDefined gives an edit box, and any other ETR
                // mode gives a spinner of the ETR range values.
                RemoteSettingEditTipsItem editTipsItem = getEditEtrBitrate();
                if (editTipsItem != null){
                    resultData.add(editTipsItem);
                }
            } else {
                /*
                 * Spinner bitrate(Bitrate mode other types)
                 */
                RemoteSettingSpinnerItem etrBitrateItem = getEtrBitrate();
                if (etrBitrateItem != null){
                    resultData.add(etrBitrateItem);
                }
            }

            /**
             * ETR Audio
             */
            if (mCurrentChannelInfo.getEtrAudio() != null){
                // The ETR audio switch has no disable flag set, unlike the main audio switch.
                RemoteSettingSwitchItem audioItem = new RemoteSettingSwitchItem(ItemType.ETR_AUDIO_SWITCH, StringUtils.getString(R.string.IDS_AUDIO));
                audioItem.getLabelValue().setValue(mCurrentChannelInfo.getEtrAudio());
                resultData.add(audioItem);
            }
        }

        /**
         * Copy
         */
        if (mStreamRangeData.getSupportCopy() != null && mStreamRangeData.getSupportCopy()) {
            // The copy entry needs both device-wide copy support in the range bean and a copy list
            // on the current channel; checkSupportCopy tests the same channel condition.
            if (mCurrentChannelInfo.getCopyCh() != null){
                resultData.add(new RemoteSettingSkipItem(ItemType.COPY_SKIP, StringUtils.getString(R.string.IDS_COPY)));

            }
        }

        // The list is replaced as a whole, so observers always receive a complete, consistent set
        // of rows for one channel.
        this.mResultData.setValue(resultData);
    }

    /**
     * Builds a new response bean that holds only the channels in mFilterChannelItems, so offline
     * channels and channels missing from the range map are left out. The map values are the same
     * bean objects that this class edits, not copies.
     */
    public StreamResponseBean getResponseData(){
        Map<String, StreamResponseBean.ChannelInfoBean> filterResponseMap = new ArrayMap<>();
        for (int i = 0; i < this.mFilterChannelItems.size(); i++) {
            filterResponseMap.put(this.mFilterChannelItems.get(i), mStreamResponseData.getChannelInfo().get(this.mFilterChannelItems.get(i)));
        }

        StreamResponseBean tempBean = new StreamResponseBean();
        tempBean.setChannelInfo(filterResponseMap);
        return tempBean;
    }

    /**
     * Moves the checkDataChange baseline to the current values, so checkDataChange returns false
     * until the next edit.
     */
    public void saveData() {
        mStreamResponseDataCopy = DeepCopy.copy(mStreamResponseData);
    }


    /**
     * Copies the source channel's settings onto each listed channel that is not the source and
     * that has both a range bean and a value bean. Stream parameters are taken from the source
     * only when the target's range allows them. After all targets are written, the list is
     * rebuilt.
     */
    public void copy(String sourceChannel, List<String> channels) {
        StreamResponseBean.ChannelInfoBean sourceInfo = mStreamResponseData.getChannelInfo().get(sourceChannel);
        for (String channel : channels){
            if (sourceChannel.equals(channel)){
                continue;
            }

            StreamRangeBean.ChannelInfoBean.ChannelItemsBean tempRange = mStreamRangeData.getChannelInfo().getItems().get(channel);

            StreamResponseBean.ChannelInfoBean desResponse = mStreamResponseData.getChannelInfo().get(channel);
            if (desResponse == null || tempRange == null){
                continue;
            }

            // A deep copy keeps each target from sharing a bean with the source or with another
            // target.
            StreamResponseBean.ChannelInfoBean tempCopy = DeepCopy.copy(sourceInfo);

            // The target keeps its own resolution, fps, bitrate mode, bitrates and their ETR
            // counterparts by default. The checks below replace each one with the source value
            // only when the target's range accepts it.
            tempCopy.setResolution(desResponse.getResolution());
            tempCopy.setFps(desResponse.getFps());
            tempCopy.setBitrateMode(desResponse.getBitrateMode());
            tempCopy.setCustomBitrate(desResponse.getCustomBitrate());
            tempCopy.setBitrate(desResponse.getBitrate());
            tempCopy.setEtrResolution(desResponse.getEtrResolution());
            tempCopy.setEtrFps(desResponse.getEtrFps());
            tempCopy.setEtrBitrateMode(desResponse.getEtrBitrateMode());
            tempCopy.setEtrCustomBitrate(desResponse.getEtrCustomBitrate());
            tempCopy.setEtrBitrate(desResponse.getEtrBitrate());

            try {
                /*
                 * Resolution
                 */
                if (tempRange.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().contains(sourceInfo.getResolution())) {
                    tempCopy.setResolution(sourceInfo.getResolution());
                    int resolutionIndex = tempRange.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().indexOf(sourceInfo.getResolution());
                    /*
                     * FrameRate
                     */
                    if (((List) tempRange.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(resolutionIndex)).contains(sourceInfo.getFps())) {
                        tempCopy.setFps(sourceInfo.getFps());
                        /*
                         * Bitrate mode
                         */
                        String copyBitrateMode = sourceInfo.getBitrateMode();
                        // The bitrate mode is checked against the target's main mode list, and the
                        // bitrate ranges are then read at the resolution index found above.
                        if (tempRange.getItems().getBitrateMode().getItems().contains(copyBitrateMode)){
                            tempCopy.setBitrateMode(copyBitrateMode);

                            List<Integer> bitrateRanges = tempRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(resolutionIndex);

                            // In "Predefined" mode the source bitrate must be one of the listed
                            // values. Any other mode only needs the custom bitrate to lie between
                            // the list's min and max. For example, with the list [512, 1024,
                            // 2048], a custom value of 1500 is copied, but 4096 is not.
                            if ("Predefined".equals(copyBitrateMode)){
                                if (bitrateRanges.contains(sourceInfo.getBitrate())){
                                    tempCopy.setBitrate(sourceInfo.getBitrate());
                                }
                            } else {
                                if (sourceInfo.getCustomBitrate() >= Collections.min(bitrateRanges) &&
                                        sourceInfo.getCustomBitrate() <= Collections.max(bitrateRanges)){
                                    tempCopy.setCustomBitrate(sourceInfo.getCustomBitrate());
                                }
                            }
                        }
                    }
                }

                /*
                 * ETR Resolution
                 */
                if (desResponse.getEtr() != null &&
                        sourceInfo.getEtr() != null){
                    tempCopy.setEtr(sourceInfo.getEtr());
                    if (sourceInfo.getEtr() &&
                            tempRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().contains(sourceInfo.getEtrResolution())) {
                        tempCopy.setEtrResolution(sourceInfo.getEtrResolution());
                        int etrResolutionIndex = tempRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().indexOf(sourceInfo.getEtrResolution());
                        /*
                         * ETR FrameRate
                         */
                        if (((List) tempRange.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(etrResolutionIndex)).contains(sourceInfo.getEtrFps())) {
                            tempCopy.setEtrFps(sourceInfo.getEtrFps());
                            /*
                             * ETR Bitrate mode
                             */
                            String copyBitrateMode = sourceInfo.getEtrBitrateMode();
                            if (tempRange.getItems().getEtrBitrateMode().getItems().contains(copyBitrateMode)) {
                                tempCopy.setEtrBitrateMode(copyBitrateMode);

                                List<Integer> bitrateRanges = tempRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(etrResolutionIndex);
                                if ("Predefined".equals(copyBitrateMode)) {
                                    if (bitrateRanges.contains(sourceInfo.getEtrBitrate())) {
                                        tempCopy.setEtrBitrate(sourceInfo.getEtrBitrate());
                                    }
                                    /*
                                     * Edit bitrate
                                     */
                                } else {
                                    if (sourceInfo.getEtrCustomBitrate() >= Collections.min(bitrateRanges) &&
                                            sourceInfo.getEtrCustomBitrate() <= Collections.max(bitrateRanges)) {
                                        tempCopy.setEtrCustomBitrate(sourceInfo.getEtrCustomBitrate());
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (NullPointerException | IndexOutOfBoundsException exception){
                RSLog.e(TAG, "copy err: " + exception.getMessage());
            }

            // This replaces the target's bean in the map. If the target is the selected channel,
            // mCurrentChannelInfo still points to the old bean until initData picks it up again
            // from the map.
            mStreamResponseData.getChannelInfo().put(channel, tempCopy);
        }

        // The rebuild reselects the current channel's beans from the updated map, so the rows show
        // any values that were just copied.
        initData();
    }

    /**
     * Returns false before any data is loaded. Otherwise it relies on the beans' equals, which
     * compares the live response with the snapshot from load or from the last saveData.
     */
    public boolean checkDataChange(){
        if (mStreamResponseDataCopy == null || mStreamResponseData == null){
            return false;
        }
        return !mStreamResponseDataCopy.equals(mStreamResponseData);
    }

    /**
     * Returns null when the channel has no range items or no usable stream info. This is also the
     * only builder here that checks whether getItems() is null.
     */
    private RemoteSettingSpinnerItem getResolutionSpinnerData() {
        if (mCurrentChannelRange.getItems() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems()) ||
                mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0) == null ||
                mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getResolution() == null){
            return null;
        }
        List<String> resolutionItems = mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getResolution().getItems();
        // Dependent lookups fall back to index 0 when the current resolution is not listed, while
        // the checked position below uses the raw indexOf. For example, with the list [A, B] and
        // current value C, the fps lists use index 0 but the spinner shows no selection (-1).
        mCurResolutionIndex = Math.max(resolutionItems.indexOf(mCurrentChannelInfo.getResolution()), 0);

        RemoteSettingSpinnerItem resolutionItem = new RemoteSettingSpinnerItem(ItemType.RESOLUTION_SPINNER, StringUtils.getString(R.string.LIVE_STREAM_RESOLUTION));
        resolutionItem.setItems(resolutionItems);
        resolutionItem.getDisable().setValue(mEnableStream);
        resolutionItem.getCheckedPosition().setValue(resolutionItems.indexOf(mCurrentChannelInfo.getResolution()));
        return resolutionItem;
    }

    /**
     * Same as the main resolution builder, but here -1 is replaced by 0 for both the index field
     * and the checked position, so an unknown ETR resolution shows the first entry as selected.
     */
    private RemoteSettingSpinnerItem getEtrResolutionSpinnerData() {
        if (CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems()) ||
                mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems()))
            return null;

        List<String> resolutionItems = mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems();

        mCurEtrResolutionIndex = resolutionItems.indexOf(mCurrentChannelInfo.getEtrResolution());
        if (mCurEtrResolutionIndex == -1){
            mCurEtrResolutionIndex = 0;
        }

        RemoteSettingSpinnerItem resolutionItem = new RemoteSettingSpinnerItem(ItemType.ETR_RESOLUTION_SPINNER, StringUtils.getString(R.string.LIVE_STREAM_RESOLUTION));
        resolutionItem.setItems(resolutionItems);
        resolutionItem.getDisable().setValue(mEnableStream);
        resolutionItem.getCheckedPosition().setValue(mCurEtrResolutionIndex);
        return resolutionItem;
    }

    private RemoteSettingSpinnerItem getFpsSpinnerData() {
        // Fps与Resolution成绑定关系
        if (CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems()) ||
                mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getFps() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getFps().getRanges()))
            return null;

        // One inner list per resolution. For example, with ranges [[25, 30], [15, 20]] and
        // resolution index 1, the items are "15" and "20", and the checked position is the index
        // of the current fps, or -1 if it is not listed.
        List<Integer> fpsRanges = mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(mCurResolutionIndex);
        RemoteSettingSpinnerItem fpsItem = new RemoteSettingSpinnerItem(ItemType.FPS_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_FPS));
        List<String> items = new ArrayList<>();
        for (int i = 0; i < fpsRanges.size(); i++) {
            items.add(String.valueOf(fpsRanges.get(i)));
        }
        fpsItem.setItems(items);
        fpsItem.getDisable().setValue(mEnableStream);
        fpsItem.getCheckedPosition().setValue(fpsRanges.indexOf(mCurrentChannelInfo.getFps()));
        return fpsItem;
    }

    /**
     * Offers intervals from 1 to four times the current fps, as strings. For example, fps 25 gives
     * "1" to "100", and a stored interval of 50 is checked at position 49; setItemData adds the 1
     * back.
     */
    private RemoteSettingSpinnerItem getFrameInterval(){
        if (mCurrentChannelInfo.getFps() == null)
            return null;

        RemoteSettingSpinnerItem fpsItem = new RemoteSettingSpinnerItem(ItemType.I_FRAME_INTERVAL_EDITTEXT, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_I_FRAME_INTERVAL));
        List<String> items = new ArrayList<>();

        int maxFps = 4 * mCurrentChannelInfo.getFps();

        for (int i = 0; i < maxFps; i++) {
            items.add(String.valueOf(i + 1));
        }
        fpsItem.setItems(items);
        fpsItem.getDisable().setValue(mEnableStream);
        fpsItem.getCheckedPosition().setValue(items.indexOf(String.valueOf(mCurrentChannelInfo.getFrameInterval())));
        return fpsItem;
    }

    private RemoteSettingSpinnerItem getEtrFpsSpinnerData() {
        // Fps与Resolution成绑定关系
        if (CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems()) ||
                mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrFps() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges()))
            return null;

        // Works like the main fps list but is indexed by mCurEtrResolutionIndex. A changed ETR fps
        // does not trigger a rebuild.
        List<Integer> fpsRanges = mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(mCurEtrResolutionIndex);
        RemoteSettingSpinnerItem fpsItem = new RemoteSettingSpinnerItem(ItemType.ETR_FPS_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_FPS));
        List<String> items = new ArrayList<>();
        for (int i = 0; i < fpsRanges.size(); i++) {
            items.add(String.valueOf(fpsRanges.get(i)));
        }
        fpsItem.setItems(items);
        fpsItem.getDisable().setValue(mEnableStream);
        fpsItem.getCheckedPosition().setValue(fpsRanges.indexOf(mCurrentChannelInfo.getEtrFps()));
        return fpsItem;
    }

    private RemoteSettingSpinnerItem getVideoCodeType() {
        if (mCurrentChannelRange.getItems() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getVideoEncodeType().getItems()))
            return null;

        List<String> videoCodeTypeItems = mCurrentChannelRange.getItems().getVideoEncodeType().getItems();

        // The raw position is kept, with no fallback to 0, because getVideoCodeLevel and the
        // encode-level case in setItemData use it to pick the level list that matches this type.
        mVideoCodeTypeIndex = videoCodeTypeItems.indexOf(mCurrentChannelInfo.getVideoEncodeType());

        RemoteSettingSpinnerItem videoCodeTypeItem = new RemoteSettingSpinnerItem(ItemType.VIDEO_CODE_TYPE_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_CODE_TYPE));
        videoCodeTypeItem.setItems(videoCodeTypeItems);
        videoCodeTypeItem.getDisable().setValue(mEnableStream);
        videoCodeTypeItem.getCheckedPosition().setValue(videoCodeTypeItems.indexOf(mCurrentChannelInfo.getVideoEncodeType()));
        return videoCodeTypeItem;
    }

    /**
     * The encode-level ranges hold one list per encode type, in the same order as the encode type
     * items. A list that is empty, or whose first entry is the empty string, hides the row.
     */
    private RemoteSettingSpinnerItem getVideoCodeLevel(){
        if (mCurrentChannelRange.getItems() == null ||
                mCurrentChannelRange.getItems().getVideoEncodeLevel() == null)
            return null;

        List<String> videoEncodeLevelList = mCurrentChannelRange.getItems().getVideoEncodeLevel().getRanges().get(mVideoCodeTypeIndex);

        if (videoEncodeLevelList.size() <= 0 || videoEncodeLevelList.get(0).equals("")){
            return null;
        }

        RemoteSettingSpinnerItem videoCodeLevelItem = new RemoteSettingSpinnerItem(ItemType.VIDEO_ENCODE_LEVEL_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_ENCODE_LEVEL));
        videoCodeLevelItem.setItems(videoEncodeLevelList);
        videoCodeLevelItem.getDisable().setValue(mEnableStream);
        videoCodeLevelItem.getCheckedPosition().setValue(videoEncodeLevelList.indexOf(mCurrentChannelInfo.getVideoEncodeLevel()));
        return videoCodeLevelItem;
    }

    /**
     * Returns null when the range has no bitrate control options. Otherwise the checked position
     * is -1 when the current control is not listed.
     */
    private RemoteSettingSpinnerItem getBitrateControl() {
        if (mCurrentChannelRange.getItems() == null || mCurrentChannelRange.getItems().getBitrateControl() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getBitrateControl().getItems()))
            return null;

        List<String> bitrateControlItems = mCurrentChannelRange.getItems().getBitrateControl().getItems();
        RemoteSettingSpinnerItem bitrateControlItem = new RemoteSettingSpinnerItem(ItemType.BITRATE_CONTROL_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_CONTROL));
        bitrateControlItem.setItems(bitrateControlItems);
        bitrateControlItem.getDisable().setValue(mEnableStream);
        bitrateControlItem.getCheckedPosition().setValue(bitrateControlItems.indexOf(mCurrentChannelInfo.getBitrateControl()));
        return bitrateControlItem;
    }

    private RemoteSettingSpinnerItem getBitrateMode() {
        if (mCurrentChannelRange.getItems() == null || mCurrentChannelRange.getItems().getBitrateMode() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getBitrateMode().getItems()))
            return null;

        List<String> bitrateModeItems = mCurrentChannelRange.getItems().getBitrateMode().getItems();
        RemoteSettingSpinnerItem bitrateModeItem = new RemoteSettingSpinnerItem(ItemType.BITRATE_MODE_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_MODE));
        bitrateModeItem.setItems(bitrateModeItems);
        bitrateModeItem.getDisable().setValue(mEnableStream);
        bitrateModeItem.getCheckedPosition().setValue(bitrateModeItems.indexOf(mCurrentChannelInfo.getBitrateMode()));
        return bitrateModeItem;
    }

    /**
     * Uses the bitrate list for the current resolution only for its bounds. For example, [512,
     * 1024, 2048] gives min 512 and max 2048, and the box starts with the stored custom bitrate as
     * text. The row is skipped when that custom value is null.
     */
    private RemoteSettingEditTipsItem getEditBitrate() {
        // Bitrate range depends on the resolution
        if (CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems()) ||
                mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getBitrate() == null ||
                mCurrentChannelInfo.getCustomBitrate() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges())){
            return null;
        }

        List<Integer> bitrateRanges = mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(mCurResolutionIndex);

        RemoteSettingEditTipsItem bitrateEditItem = new RemoteSettingEditTipsItem(ItemType.BITRATE_EDIT, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
        bitrateEditItem.getLabelValue().setValue(String.valueOf(mCurrentChannelInfo.getCustomBitrate()));
        bitrateEditItem.setMin(Collections.min(bitrateRanges));
        bitrateEditItem.setMax(Collections.max(bitrateRanges));
        bitrateEditItem.setInputType(InputType.TYPE_CLASS_NUMBER);
        bitrateEditItem.setRegexType(12);
        return bitrateEditItem;
    }

    /**
     * The ETR version of the edit box: the bounds come from the ETR bitrate list at
     * mCurEtrResolutionIndex and the start text from the ETR custom bitrate.
     */
    private RemoteSettingEditTipsItem getEditEtrBitrate() {
        if (CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems()) ||
                mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate() == null ||
                mCurrentChannelInfo.getEtrCustomBitrate() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges())){
            return null;
        }

        List<Integer> bitrateRanges = mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(mCurEtrResolutionIndex);

        RemoteSettingEditTipsItem bitrateEditItem = new RemoteSettingEditTipsItem(ItemType.ETR_BITRATE_EDIT, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
        bitrateEditItem.getLabelValue().setValue(String.valueOf(mCurrentChannelInfo.getEtrCustomBitrate()));
        bitrateEditItem.setMin(Collections.min(bitrateRanges));
        bitrateEditItem.setMax(Collections.max(bitrateRanges));
        bitrateEditItem.setInputType(InputType.TYPE_CLASS_NUMBER);
        bitrateEditItem.setRegexType(12);
        return bitrateEditItem;
    }


    /**
     * A spinner of the preset bitrates for the current resolution, shown as strings in list order.
     */
    private RemoteSettingSpinnerItem getBitrate() {
        // Bitrate range depends on the resolution
        if (CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems()) ||
                mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getBitrate() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges()))
            return null;

        List<Integer> bitrateRanges = mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(mCurResolutionIndex);
        RemoteSettingSpinnerItem bitrateItem = new RemoteSettingSpinnerItem(ItemType.BITRATE_SPINNER, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
        List<String> items = new ArrayList<>();
        for (int i = 0; i < bitrateRanges.size(); i++) {
            items.add(String.valueOf(bitrateRanges.get(i)));
        }
        bitrateItem.setItems(items);
        bitrateItem.getDisable().setValue(mEnableStream);
        int indexOf = bitrateRanges.indexOf(mCurrentChannelInfo.getBitrate());
        // Unknown value: select the last item
        if (indexOf == -1){
            indexOf = items.size() -1;
        }
        bitrateItem.getCheckedPosition().setValue(indexOf);
        return bitrateItem;
    }

    private RemoteSettingSpinnerItem getEtrBitrate() {
        if (CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems()) ||
                mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges()))
            return null;

        // Same as getBitrate, but uses the ETR bitrate list at mCurEtrResolutionIndex and falls
        // back to the last entry in the same way.
        List<Integer> bitrateRanges = mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(mCurEtrResolutionIndex);
        RemoteSettingSpinnerItem bitrateItem = new RemoteSettingSpinnerItem(ItemType.ETR_BITRATE_SPINNER, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
        List<String> items = new ArrayList<>();
        for (int i = 0; i < bitrateRanges.size(); i++) {
            items.add(String.valueOf(bitrateRanges.get(i)));
        }
        bitrateItem.setItems(items);
        bitrateItem.getDisable().setValue(mEnableStream);
        int indexOf = bitrateRanges.indexOf(mCurrentChannelInfo.getEtrBitrate());

        // Unknown value: select the last item
        if (indexOf == -1){
            indexOf = items.size() -1;
        }
        bitrateItem.getCheckedPosition().setValue(indexOf);
        return bitrateItem;
    }

    /**
     * Built only while bitrate control is VBR. The checked position is -1 when the stored quality
     * is not in the list.
     */
    private RemoteSettingSpinnerItem getVideoQuality() {
        if (mCurrentChannelRange.getItems() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getVideoQuality().getItems()))
            return null;

        List<String> videoQualityItems = mCurrentChannelRange.getItems().getVideoQuality().getItems();
        RemoteSettingSpinnerItem videoQualityItem = new RemoteSettingSpinnerItem(ItemType.VIDEO_QUALITY_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY));
        videoQualityItem.setItems(videoQualityItems);
        videoQualityItem.getDisable().setValue(mEnableStream);
        videoQualityItem.getCheckedPosition().setValue(videoQualityItems.indexOf(mCurrentChannelInfo.getVideoQuality()));
        return videoQualityItem;
    }


    /**
     * Builds a resolution-mode spinner, returning null when the range has none. Its selection is
     * written back by the RESOLUTION_MODE_SPINNER case in setItemData.
     */
    private RemoteSettingSpinnerItem getResolutionMode(){
        if (mCurrentChannelRange.getItems() == null ||
                mCurrentChannelRange.getItems().getResolutionMode() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getResolutionMode().getItems()))
            return null;

        List<String> items = mCurrentChannelRange.getItems().getResolutionMode().getItems();
        RemoteSettingSpinnerItem item = new RemoteSettingSpinnerItem(ItemType.RESOLUTION_MODE_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_RESOLUTION_MODE));
        item.setItems(items);
        item.getDisable().setValue(mEnableStream);
        item.getCheckedPosition().setValue(items.indexOf(mCurrentChannelInfo.getResolutionMode()));
        return item;
    }

    /**
     * Only the keys of the frame-interval map are checked; their values are not read here. Returns
     * false when the channel has no encode type or the range has no frame-interval entry.
     */
    private boolean showFrameInterval(){
        boolean show = false;
        if (mCurrentChannelInfo.getVideoEncodeType() != null &&
                mCurrentChannelRange.getItems() != null &&
                mCurrentChannelRange.getItems().getFrameInterval() != null){
            List<String> videoTypes = new ArrayList<>(mCurrentChannelRange.getItems().getFrameInterval().getItems().keySet());
            for (String type : videoTypes){
                if (type.equals(mCurrentChannelInfo.getVideoEncodeType())){
                    show = true;
                    break;
                }
            }
        }

        return show;
    }

    private RemoteSettingSpinnerItem getEtrStreamType(){
        if (mCurrentChannelRange.getItems() == null ||
                mCurrentChannelRange.getItems().getEtrStreamType() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getEtrStreamType().getItems()))
            return null;

        // Offers the range's ETR stream types, and the ETR_STREAM_TYPE case in setItemData maps
        // the chosen position back to one of these values.
        List<String> items = mCurrentChannelRange.getItems().getEtrStreamType().getItems();
        RemoteSettingSpinnerItem item = new RemoteSettingSpinnerItem(ItemType.ETR_STREAM_TYPE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_I_FRAME_INTERVAL));
        item.setItems(items);
        item.getDisable().setValue(mEnableStream);
        item.getCheckedPosition().setValue(items.indexOf(mCurrentChannelInfo.getEtrStreamType()));
        return item;
    }

    private RemoteSettingSpinnerItem getEtrVideoEncodeType() {
        if (mCurrentChannelRange.getItems() == null ||
                mCurrentChannelRange.getItems().getEtrVideoEncodeType() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getEtrVideoEncodeType().getItems()))
            return null;

        // The ETR encode type list is independent of mVideoCodeTypeIndex, so no encode-level row
        // follows it.
        List<String> videoCodeTypeItems = mCurrentChannelRange.getItems().getEtrVideoEncodeType().getItems();
        RemoteSettingSpinnerItem videoCodeTypeItem = new RemoteSettingSpinnerItem(ItemType.ETR_VIDEO_ENCODE_TYPE_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_CODE_TYPE));
        videoCodeTypeItem.setItems(videoCodeTypeItems);
        videoCodeTypeItem.getDisable().setValue(mEnableStream);
        videoCodeTypeItem.getCheckedPosition().setValue(videoCodeTypeItems.indexOf(mCurrentChannelInfo.getEtrVideoEncodeType()));
        return videoCodeTypeItem;
    }

    private RemoteSettingSpinnerItem getEtrBitrateControl() {
        if (mCurrentChannelRange.getItems() == null || mCurrentChannelRange.getItems().getEtrBitrateControl() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getEtrBitrateControl().getItems()))
            return null;

        // The ETR VBR quality row depends on this value, and its change in setItemData triggers a
        // rebuild.
        List<String> bitrateControlItems = mCurrentChannelRange.getItems().getEtrBitrateControl().getItems();
        RemoteSettingSpinnerItem bitrateControlItem = new RemoteSettingSpinnerItem(ItemType.ETR_BITRATE_CONTROL_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_CONTROL));
        bitrateControlItem.setItems(bitrateControlItems);
        bitrateControlItem.getDisable().setValue(mEnableStream);
        bitrateControlItem.getCheckedPosition().setValue(bitrateControlItems.indexOf(mCurrentChannelInfo.getEtrBitrateControl()));
        return bitrateControlItem;
    }

    private RemoteSettingSpinnerItem getEtrVideoQuality() {
        if (mCurrentChannelRange.getItems() == null || mCurrentChannelRange.getItems().getEtrVideoQuality() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getEtrVideoQuality().getItems()))
            return null;

        List<String> videoQualityItems = mCurrentChannelRange.getItems().getEtrVideoQuality().getItems();
        RemoteSettingSpinnerItem videoQualityItem = new RemoteSettingSpinnerItem(ItemType.ETR_VIDEO_QUALITY_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY));
        videoQualityItem.setItems(videoQualityItems);
        videoQualityItem.getDisable().setValue(mEnableStream);
        videoQualityItem.getCheckedPosition().setValue(videoQualityItems.indexOf(mCurrentChannelInfo.getEtrVideoQuality()));
        return videoQualityItem;
    }


    /**
     * The ETR bitrate mode decides between the ETR edit box and the ETR spinner at the next
     * rebuild.
     */
    private RemoteSettingSpinnerItem getEtrBitrateModel() {
        if (mCurrentChannelRange.getItems() == null || mCurrentChannelRange.getItems().getEtrBitrateMode() == null ||
                CollectionUtils.isEmpty(mCurrentChannelRange.getItems().getEtrBitrateMode().getItems()))
            return null;

        List<String> bitrateModeItems = mCurrentChannelRange.getItems().getEtrBitrateMode().getItems();
        RemoteSettingSpinnerItem bitrateModeItem = new RemoteSettingSpinnerItem(ItemType.ETR_BITRATE_MODE_SPINNER, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_MODE));
        bitrateModeItem.setItems(bitrateModeItems);
        bitrateModeItem.getDisable().setValue(mEnableStream);
        bitrateModeItem.getCheckedPosition().setValue(bitrateModeItems.indexOf(mCurrentChannelInfo.getEtrBitrateMode()));
        return bitrateModeItem;
    }

    /**
     * Name of the selected channel; it needs initData to have run with at least one listed
     * channel.
     */
    public String getCurrentChannel(){
        return mFilterChannelItems.get(mCurChPosition);
    }

    /**
     * Applies one UI change, with the type being an ItemType code. Spinners pass an Integer
     * position, where -1 means nothing is selected and is ignored in most cases. Switches pass a
     * Boolean and edit boxes a String. Positions are resolved against the same range lists the
     * rows were built from, so the index fields from the last rebuild must still hold. Changes
     * that alter rows or option lists call initData; the others only edit the bean.
     */
    public void setItemData(int type, Object value) {
        switch (type) {
            case ItemType.CHANNEL_SPINNER:
                if (!(value instanceof Integer)) {
                    break;
                }

                // Only a different position switches channel and rebuilds the list. initData keeps
                // the new position if it is within the filtered list and otherwise goes back to 0.
                if (mCurChPosition == (Integer)value) {
                    break;
                }
                mCurChPosition = (Integer)value;
                initData();
                break;
            case ItemType.RESOLUTION_SPINNER:
                Integer resolutionValue = (Integer)value;
                if (resolutionValue == -1){
                    break;
                }

                if (mCurrentChannelInfo.getResolution().equals(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().get(resolutionValue))){
                    break;
                }

                // A new resolution changes which fps and bitrate lists apply, so the default
                // bitrate is refreshed and the list is rebuilt to pick up the new
                // mCurResolutionIndex.
                mCurrentChannelInfo.setResolution(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().get(resolutionValue));
                resetBitrateDefaultValue();
                initData();
                break;
            case ItemType.ETR_RESOLUTION_SPINNER:
                Integer etrResolutionValue = (Integer)value;
                if (etrResolutionValue == -1){
                    break;
                }

                // There is no equality check here, so even reselecting the same ETR resolution
                // causes a rebuild.
                mCurrentChannelInfo.setEtrResolution(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().get(etrResolutionValue));
                initData();
                break;
            case ItemType.FPS_SPINNER:
                Integer fpsValue = (Integer)value;
                if (fpsValue == -1){
                    break;
                }
                // The position is resolved in the fps list for the current resolution, which is
                // the same list the fps spinner showed.
                if (mCurrentChannelInfo.getFps().equals(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(mCurResolutionIndex).get(fpsValue))){
                    break;
                }
                // A change of fps can change the default preset bitrate, so it is refreshed before
                // the rebuild.
                mCurrentChannelInfo.setFps(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(mCurResolutionIndex).get(fpsValue));
                resetBitrateDefaultValue();
                initData();
                break;
            case ItemType.ETR_FPS_SPINNER:
                Integer etrFpsValue = (Integer)value;
                if (etrFpsValue == -1){
                    break;
                }
                // Only the bean is updated; nothing that the ETR rows depend on changes, so there
                // is no rebuild.
                mCurrentChannelInfo.setEtrFps(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(mCurEtrResolutionIndex).get(etrFpsValue));
                break;
            case ItemType.VIDEO_CODE_TYPE_SPINNER:
                Integer videoCodeTypeValue = (Integer)value;
                if (videoCodeTypeValue == -1){
                    break;
                }
                if (mCurrentChannelInfo.getVideoEncodeType().equals(mCurrentChannelRange.getItems().getVideoEncodeType().getItems().get(videoCodeTypeValue))){
                    break;
                }
                // The encode type drives the encode-level list, the frame-interval row and the
                // mode-keyed default bitrate, so all three are refreshed by the reset and the
                // rebuild.
                mCurrentChannelInfo.setVideoEncodeType(mCurrentChannelRange.getItems().getVideoEncodeType().getItems().get(videoCodeTypeValue));
                resetBitrateDefaultValue();
                initData();
                break;
            case ItemType.VIDEO_ENCODE_LEVEL_SPINNER:
                Integer videoCodeLevelValue = (Integer)value;
                if (videoCodeLevelValue == -1){
                    break;
                }

                // The level list is chosen with mVideoCodeTypeIndex from the last rebuild, the
                // same list the level spinner was filled from.
                List<String> videoEncodeLevelList = mCurrentChannelRange.getItems().getVideoEncodeLevel().getRanges().get(mVideoCodeTypeIndex);
                mCurrentChannelInfo.setVideoEncodeLevel(videoEncodeLevelList.get(videoCodeLevelValue));
                break;
            case ItemType.I_FRAME_INTERVAL_EDITTEXT:
                Integer iFrameInterval = (Integer) value;
                // Spinner positions start at 0 but intervals start at 1. For example, position 49
                // stores an interval of 50.
                mCurrentChannelInfo.setFrameInterval(iFrameInterval + 1);
                break;
            case ItemType.BITRATE_CONTROL_SPINNER:
                Integer bitrateControlValue = (Integer)value;
                if (bitrateControlValue == -1){
                    break;
                }
                if (mCurrentChannelInfo.getBitrateControl().equals(mCurrentChannelRange.getItems().getBitrateControl().getItems().get(bitrateControlValue))){
                    break;
                }
                // The rebuild adds or removes the VBR quality row.
                mCurrentChannelInfo.setBitrateControl(mCurrentChannelRange.getItems().getBitrateControl().getItems().get(bitrateControlValue));

                initData();
                break;
            case ItemType.ETR_BITRATE_CONTROL_SPINNER:
                Integer etrBitrateControlValue = (Integer)value;
                if (etrBitrateControlValue == -1){
                    break;
                }
                //mCurrentChannelInfo.getEtrBitrateControl()可能为null
                if (mCurrentChannelInfo.getEtrBitrateControl() != null && mCurrentChannelInfo.getEtrBitrateControl().equals(mCurrentChannelRange.getItems().getEtrBitrateControl().getItems().get(etrBitrateControlValue))){
                    break;
                }
                mCurrentChannelInfo.setEtrBitrateControl(mCurrentChannelRange.getItems().getEtrBitrateControl().getItems().get(etrBitrateControlValue));
                initData();
                break;
            case ItemType.VIDEO_QUALITY_SPINNER:
                // The position is resolved straight against the quality list that the quality row
                // was built from.
                mCurrentChannelInfo.setVideoQuality(mCurrentChannelRange.getItems().getVideoQuality().getItems().get((Integer)value));
                break;
            case ItemType.ETR_VIDEO_QUALITY_SPINNER:
                Integer etrVideoQualityValue = (Integer)value;
                if (etrVideoQualityValue == -1){
                    break;
                }
                mCurrentChannelInfo.setEtrVideoQuality(mCurrentChannelRange.getItems().getEtrVideoQuality().getItems().get(etrVideoQualityValue));
                break;
            case ItemType.BITRATE_MODE_SPINNER:
                Integer bitrateModeValue = (Integer)value;
                if (bitrateModeValue == -1){
                    break;
                }
                if (mCurrentChannelInfo.getBitrateMode().equals(mCurrentChannelRange.getItems().getBitrateMode().getItems().get(bitrateModeValue))){
                    break;
                }
                // The rebuild swaps the UserDefined edit box for the preset spinner, or the other
                // way round.
                mCurrentChannelInfo.setBitrateMode(mCurrentChannelRange.getItems().getBitrateMode().getItems().get(bitrateModeValue));
                initData();
                break;
            case ItemType.ETR_BITRATE_MODE_SPINNER:
                Integer etrBitrateModeValue = (Integer)value;
                if (etrBitrateModeValue == -1){
                    break;
                }
                if (mCurrentChannelInfo.getEtrBitrateMode().equals(mCurrentChannelRange.getItems().getEtrBitrateMode().getItems().get(etrBitrateModeValue))){
                    break;
                }
                mCurrentChannelInfo.setEtrBitrateMode(mCurrentChannelRange.getItems().getEtrBitrateMode().getItems().get(etrBitrateModeValue));
                initData();
                break;
            case ItemType.BITRATE_SPINNER:
                Integer bitrateValue = (Integer)value;
                if (bitrateValue == -1){
                    break;
                }
                // Picks the preset from the same resolution-indexed list the spinner showed; no
                // rebuild is needed.
                mCurrentChannelInfo.setBitrate(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(mCurResolutionIndex).get(bitrateValue));
                break;
            case ItemType.ETR_BITRATE_SPINNER:
                Integer etrBitrateValue = (Integer)value;
                if (etrBitrateValue == -1){
                    break;
                }
                mCurrentChannelInfo.setEtrBitrate(mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(mCurEtrResolutionIndex).get(etrBitrateValue));
                break;
            case ItemType.BITRATE_EDIT:
            case ItemType.ETR_BITRATE_EDIT:
                // Input is checked against the same min and max as the edit box (the ETR's own for
                // the ETR box). Input out of that range is dropped without changing the stored
                // bitrate.
                boolean etrBitrate = type == ItemType.ETR_BITRATE_EDIT;
                List<Integer> bitrateRanges = etrBitrate
                        ? mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(mCurEtrResolutionIndex)
                        : mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(mCurResolutionIndex);
                int min = Collections.min(bitrateRanges);
                int max = Collections.max(bitrateRanges);
                String inputStr = (String) value;
                if (StringUtils.isEmpty(inputStr)){
                    break;
                }

                // Input that does not parse leaves 0, which is kept only if 0 lies within the
                // bounds. For example, with min 512 and max 2048, "abc" is dropped and "1500" is
                // stored.
                int inputBitrate = 0;
                try {
                    inputBitrate = Integer.parseInt(inputStr);
                } catch (NumberFormatException ignored) { }

                if (inputBitrate < min || inputBitrate > max){
                    break;
                }

                if (etrBitrate) {
                    mCurrentChannelInfo.setEtrCustomBitrate(inputBitrate);
                } else {
                    mCurrentChannelInfo.setCustomBitrate(inputBitrate);
                }
                break;
            case ItemType.RESOLUTION_MODE_SPINNER:
                Integer resolutionModeValue = (Integer)value;
                if (resolutionModeValue == -1){
                    break;
                }
                mCurrentChannelInfo.setResolutionMode(mCurrentChannelRange.getItems().getResolutionMode().getItems().get(resolutionModeValue));
                break;
            case ItemType.ENABLE_STREAM:
                // Only a real change is applied. The rebuild then recomputes mEnableStream from
                // the bean as the opposite of the new flag, and that value decides which rows are
                // disabled.
                if (!mCurrentChannelInfo.getEnableStream().equals((Boolean)value)){
                    mCurrentChannelInfo.setEnableStream((Boolean) value);
                    mEnableStream = (Boolean) value;

                    initData();
                }
                break;
            case ItemType.ETR_STREAM_TYPE:
                Integer etrStreamTypeValue = (Integer)value;
                if (etrStreamTypeValue == -1){
                    break;
                }
                mCurrentChannelInfo.setEtrStreamType(mCurrentChannelRange.getItems().getEtrStreamType().getItems().get(etrStreamTypeValue));
                break;
            case ItemType.ETR_VIDEO_ENCODE_TYPE_SPINNER:
                Integer etrVideoCodeTypeValue = (Integer)value;
                if (etrVideoCodeTypeValue == -1){
                    break;
                }
                mCurrentChannelInfo.setEtrVideoEncodeType(mCurrentChannelRange.getItems().getEtrVideoEncodeType().getItems().get(etrVideoCodeTypeValue));
                break;
            case ItemType.AUDIO_SWITCH:
                mCurrentChannelInfo.setAudio((Boolean)value);
                break;
            case ItemType.ETR_SWITCH:
                // The Boolean is compared with equals, so a repeated value skips the rebuild. A
                // change adds or removes the whole ETR block.
                if (mCurrentChannelInfo.getEtr().equals(value)){
                    break;
                }
                mCurrentChannelInfo.setEtr((Boolean)value);
                initData();
                break;
            case ItemType.ETR_AUDIO_SWITCH:
                mCurrentChannelInfo.setEtrAudio((Boolean)value);
                break;
            default:
                break;
        }
    }

    /**
     * Applies only in "Predefined" mode. It looks up the default bitrate by the resolution string
     * and then by the fps as a string, for example fps 25 under the key "25". The with-mode table
     * adds the encode type as a third key, and the plain table is preferred when both exist. A
     * missing key throws, which is caught and logged, and the bitrate is left unchanged.
     */
    private void resetBitrateDefaultValue(){
        try {
            if ("Predefined".equals(mCurrentChannelInfo.getBitrateMode())){
                BitrateDefault bitrateDefault = mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getBitrateDefault();
                BitrateDefaultWithMode bitrateDefaultWithMode = mCurrentChannelRange.getItems().getStreaminfo().getItems().get(0).getBitrateDefaultWithMode();
                if (bitrateDefault != null){
                    int defaultValue = bitrateDefault.resolutionMap.get(mCurrentChannelInfo.getResolution()).fpsMap.get(String.valueOf(mCurrentChannelInfo.getFps())).defaultValue;
                    mCurrentChannelInfo.setBitrate(defaultValue);
                } else if (bitrateDefaultWithMode != null){
                    int defaultValue = bitrateDefaultWithMode.resolutionMap.get(mCurrentChannelInfo.getResolution()).fpsMap.get(String.valueOf(mCurrentChannelInfo.getFps())).videoModeMap.get(mCurrentChannelInfo.getVideoEncodeType()).defaultValue;
                    mCurrentChannelInfo.setBitrate(defaultValue);
                }
            }
        }
        catch (Exception e){
            RSLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Passes the device, the current channel's copy list and the channels that can take encode
     * settings to the copy helper, and returns its result as an ArrayList.
     */
    public ArrayList<String> getSupportCopyChannel(){
        return (ArrayList<String>) RemoteSettingCopyUtils.getSupportCopyChannelList(
                mDevice, mCurrentChannelInfo.getCopyCh(), getSupportSetUpEncodeChannelList());
    }


    /**
     * Walks the response map rather than the range map. It skips channels whose status is
     * "Offline" or whose reason says the channel is not configured, so this list can differ from
     * the channel spinner's list.
     */
    public List<String> getSupportSetUpEncodeChannelList(){
        List<String> supportChannelList = new ArrayList<>();
        for (Map.Entry<String, StreamResponseBean.ChannelInfoBean> channelIndex : mStreamResponseData.getChannelInfo().entrySet()) {
            String channel = channelIndex.getKey();
            StreamResponseBean.ChannelInfoBean channelInfoBean = channelIndex.getValue();

            if (CHANNEL_STATUS_OFFLINE.equals(channelInfoBean.getStatus()) || RANGE_CHANNEL_REASON_NOT_CONFIGURED.equals(channelInfoBean.getReason())){
                continue;
            }

            supportChannelList.add(channel);
        }

        return supportChannelList;
    }

    /**
     * Same condition on the current channel that initData uses to add the copy row.
     */
    public boolean checkSupportCopy(){
        return mCurrentChannelInfo.getCopyCh() != null;
    }

    /**
     * Each row is built with one of these codes, and the UI passes the code back to setItemData,
     * so every code must stay distinct to reach the right case.
     */
    interface ItemType {
        int CHANNEL_SPINNER = 0;
        int RESOLUTION_SPINNER = 1;
        int FPS_SPINNER = 2;
        int VIDEO_CODE_TYPE_SPINNER = 3;
        int BITRATE_CONTROL_SPINNER = 4;
        int BITRATE_MODE_SPINNER = 5;
        int BITRATE_SPINNER = 6;
        int VIDEO_QUALITY_SPINNER = 7;
        int ETR_RESOLUTION_SPINNER = 8;
        int RESOLUTION_MODE_SPINNER = 9;
        int ETR_STREAM_TYPE = 10;
        int ETR_VIDEO_ENCODE_TYPE_SPINNER = 11;
        int ETR_BITRATE_CONTROL_SPINNER = 12;
        int ETR_VIDEO_QUALITY_SPINNER = 13;
        int ETR_BITRATE_MODE_SPINNER = 14;
        int AUDIO_SWITCH = 15;
        int ETR_SWITCH = 16;
        int ETR_FPS_SPINNER = 17;
        int ETR_AUDIO_SWITCH = 18;
        int ETR_BITRATE_SPINNER = 20;
        int ETR_RESOLUTION_MODE_SPINNER = 19;

        int STREAM_TYPE_TEXT = 21;

        int COPY_SKIP = 22;
        int VIDEO_ENCODE_LEVEL_SPINNER = 23;
        int I_FRAME_INTERVAL_EDITTEXT = 24;
        int BITRATE_EDIT = 25;
        int ENABLE_STREAM = 26;
        int ETR_BITRATE_EDIT = 27;
    }
}
