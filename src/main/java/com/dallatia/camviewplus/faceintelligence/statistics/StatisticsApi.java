/*
 * Runs two device statistics queries for one channel through AiFunction: a counting report and a
 * heat map, chosen by the heat-map flag. Each query takes two steps. First it fetches the channel
 * configuration, drops entries that carry a reason and hands the configuration to the callback.
 * Then it posts the current channel's entry back and passes the returned report to the callback.
 * The configuration is cached, so later queries skip the fetch and the setters edit the cached
 * entry that the next query sends. Failures go to onFailed, and the callback must be set before
 * any response arrives.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsBean;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsRange;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsResultBean;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsRequest;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StatisticsApi implements IStatisticsImpl {
    private static final String TAG = "StatisticsApi";
    private Context mContext;

    private RSChannel mRsChannel;

    private boolean isHeatMap;

    /**
     * Cached counting configuration: null until queryCc succeeds, and any non-null value makes
     * queryCcStatistics skip the fetch.
     */
    private CcStatisticsBean mCcStatisticsBean;
    /**
     * Cached heat-map configuration, with the same role for queryHmStatistics and setSpaceMap.
     */
    private HmStatisticsRequest mHmStatisticsRequest;

    private List<String> mReportRange;
    private List<String> mDetectionRange;
    private List<String> mCrossRange;
    private CcStatisticsRange mCcStatisticsRange;

    private StatisticApiCallback mCallback;
    /**
     * Handles of the in-flight configuration fetches, kept so that a repeated fetch can cancel the
     * previous one.
     */
    private Disposable queryCcDisposable;
    private Disposable queryHmDisposable;

    public StatisticsApi(Context context, RSChannel rsChannel) {
        this.mContext = context;
        this.mRsChannel = rsChannel;
    }

    /**
     * A new channel triggers a counting fetch only in counting mode with nothing cached. An
     * existing cache is kept, and later lookups key on the new channel's api id.
     */
    @Override
    public void setRsChannel(RSChannel rsChannel) {
        this.mRsChannel = rsChannel;
        if (!isHeatMap() && mCcStatisticsBean == null) {
            queryCc();
        }
    }

    public void setApiStatisticsCallback(StatisticApiCallback callback) {
        this.mCallback = callback;
    }

    private void queryCcRange() {
        if (mCcStatisticsRange != null) {
            return;
        }
        BaseRequestBean requestBean = new BaseRequestBean();
        AiFunction.getCcStatisticsRange(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<CcStatisticsRange>>() {
            @Override
            public void accept(BaseResponseBean<CcStatisticsRange> ccStatisticsRangeResponse) throws Exception {
                if ("success".equals(ccStatisticsRangeResponse.getResult())) {
                    CcStatisticsRange data = ccStatisticsRangeResponse.getData();
                    Map<String, CcStatisticsRange.ChannelObjectType> channelInfo = data.getChannelInfo().getItems();
                    // 真实通道下的范围
                    if (mRsChannel.getChannelAbility().getApiChannel() == null) {
                        return;
                    }
                    CcStatisticsRange.ChannelObjectType channelObjectType = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                    if (channelObjectType != null) {
                        CcStatisticsRange.ChannelDetail channelDetail = channelObjectType.getItems();
                        CcStatisticsRange.ItemType reportType = channelDetail.getReportType();
                        CcStatisticsRange.ItemType detectionType = channelDetail.getDetectionType();
                        CcStatisticsRange.ItemType crossType = channelDetail.getCrossType();

                        mReportRange = reportType.getItems();
                        mDetectionRange = detectionType.getItems();
                        mCrossRange = crossType.getItems();

                        mCcStatisticsRange = data;
                    }


                }
            }
        });
    }

    private void queryCc() {
        // Cancels an unfinished earlier fetch so that its response cannot overwrite the state set
        // by this one.
        if (queryCcDisposable != null && !queryCcDisposable.isDisposed()) {
            queryCcDisposable.dispose();
            queryCcDisposable = null;
        }
        queryCcDisposable = AiFunction.getCcStatistics(mContext,
                        generateChannelRequest(),
                        mRsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<CcStatisticsBean>>() {
                    @Override
                    public void accept(BaseResponseBean<CcStatisticsBean> resultPacket) throws Exception {
                        if ("success".equals(resultPacket.getResult())) {
                            mCcStatisticsBean = resultPacket.getData();
                            // Pruning runs before the callback sees the data, so in counting mode
                            // the callback and the follow-up report request both get the pruned
                            // map.
                            removeNoConfigChannel();
                            mCallback.onQueryCc(mCcStatisticsBean);

                            // Chains straight into the report request, so one call with an empty
                            // cache yields onQueryCc and then onCcStatistics or onFailed.
                            internalQueryCcStatistics();

                        } else {
                            mCallback.onFailed();
                        }
                    }
                });
    }

    /**
     * Example: the first call fetches the configuration and then the report. A second call after
     * setDate sends only the report request, carrying the edited entry.
     */
    @Override
    public void queryCcStatistics() {
        if (mCcStatisticsBean == null) {
            queryCc();
        } else {
            internalQueryCcStatistics();
        }
    }

    private void internalQueryCcStatistics() {
        BaseRequestBean requestBean = new BaseRequestBean();
        CcStatisticsBean statisticsBean = new CcStatisticsBean();
        // The request carries only the current channel: a one-entry map keyed by its api channel
        // id that holds the cached entry itself.
        Map<String, CcStatisticsBean.ChannelDetail> stringChannelDetailMap = new HashMap<>(1);
        String apiChannel = mRsChannel.getChannelAbility().getApiChannel();
        CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(apiChannel);
        // A channel that was pruned, or that is absent from the fetched configuration, ends here
        // with onFailed and no network call.
        if (channelDetail == null) {
            mCallback.onFailed();
            return;
        }
        stringChannelDetailMap.put(apiChannel, channelDetail);
        statisticsBean.setChannelInfo(stringChannelDetailMap);

        requestBean.setData(statisticsBean);
        AiFunction.setCcStatistics(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<CcStatisticsResultBean>>() {
                    @Override
                    public void accept(BaseResponseBean<CcStatisticsResultBean> resultPacket) throws Exception {
                        if ("success".equals(resultPacket.getResult())) {
                            // The result is looked up by the channel the request was sent
                            // for. A missing entry reports onFailed.
                            CcStatisticsResultBean.ChannelDetail channelDetail = resultPacket.getData().getChannelInfo().get(apiChannel);
                            if (channelDetail == null) {
                                RSLog.e(TAG, "queryCcStatistics get channel null");
                                mCallback.onFailed();
                                return;
                            }
                            mCallback.onCcStatistics(channelDetail.getReport());
                        } else {
                            mCallback.onFailed();
                        }
                    }
                });
    }

    private void queryHm() {
        // Same cancel-then-refetch rule as queryCc.
        if (queryHmDisposable != null && !queryHmDisposable.isDisposed()) {
            queryHmDisposable.dispose();
            queryHmDisposable = null;
        }

        queryHmDisposable = AiFunction.getHmStatistics(mContext, generateChannelRequest(), mRsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<HmStatisticsRequest>>() {
                    @Override
                    public void accept(BaseResponseBean<HmStatisticsRequest> resultPacket) throws Exception {
                        if ("success".equals(resultPacket.getResult())) {
                            mHmStatisticsRequest = resultPacket.getData();
                            // Prunes the heat-map entries when heat-map mode is on or no counting
                            // configuration is cached; see removeNoConfigChannel.
                            removeNoConfigChannel();
                            mCallback.onQueryHm(mHmStatisticsRequest);
                            internalQueryHmStatistics();

                        } else {
                            mCallback.onFailed();
                        }
                    }
                });
    }

    private void internalQueryHmStatistics() {
        BaseRequestBean requestBean = new BaseRequestBean();
        HmStatisticsRequest hmStatisticsRequest = new HmStatisticsRequest();
        // As on the counting path, only the current channel's entry is sent, and a missing entry
        // fails without a request.
        Map<String, HmStatisticsRequest.ChannelDetail> stringChannelDetailMap = new HashMap<>(1);
        String apiChannel = mRsChannel.getChannelAbility().getApiChannel();
        HmStatisticsRequest.ChannelDetail channelDetail = mHmStatisticsRequest.getChannelInfo().get(apiChannel);
        if (channelDetail == null) {
            mCallback.onFailed();
            return;
        }
        stringChannelDetailMap.put(apiChannel, channelDetail);
        hmStatisticsRequest.setChannelInfo(stringChannelDetailMap);

        requestBean.setData(hmStatisticsRequest);
        AiFunction.setHmStatistics(mContext, requestBean, mRsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<HmStatisticsResponse>>() {
                    @Override
                    public void accept(BaseResponseBean<HmStatisticsResponse> resultPacket) throws Exception {
                        if ("success".equals(resultPacket.getResult())) {
                            // The whole response body goes to the callback, whereas the counting
                            // path passes only the channel's report.
                            mCallback.onHmStatistics(resultPacket.getData());

                        } else {
                            mCallback.onFailed();
                        }
                    }
                });
    }

    @Override
    public void queryHmStatistics() {
        if (mHmStatisticsRequest == null) {
            queryHm();
        } else {
            internalQueryHmStatistics();
        }
    }

    /**
     * Edits the cached counting entry in place, so the change is sent only by the next
     * queryCcStatistics. In heat-map mode, or for a pruned channel, nothing changes. The stored
     * value comes from convertReportType with dev2Ui true, so "week" is stored as "Weekly report".
     */
    @Override
    public void setReportType(String type) {
        if (!isHeatMap()) {
            String apiChannel = mRsChannel.getChannelAbility().getApiChannel();
            CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(apiChannel);
            if (ObjectUtil.isNotNull(channelDetail)) {
                channelDetail.setReportType(convertReportType(type, true));
            }
        }
    }

    /**
     * Same in-place rule as setReportType, using convertDetectionType; "human" is stored as
     * "Person".
     */
    @Override
    public void setDetectType(String type) {
        if (!isHeatMap()) {
            String apiChannel = mRsChannel.getChannelAbility().getApiChannel();
            CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(apiChannel);
            if (ObjectUtil.isNotNull(channelDetail)) {
                channelDetail.setDetectionType(convertDetectionType(type, true));
            }
        }
    }

    /**
     * Same rule with convertCrossType, which maps only the exact text "cross in" to "Cross In".
     */
    @Override
    public void setCrossType(String type) {
        if (!isHeatMap()) {
            String apiChannel = mRsChannel.getChannelAbility().getApiChannel();
            CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(apiChannel);
            if (ObjectUtil.isNotNull(channelDetail)) {
                channelDetail.setCrossType(convertCrossType(type, true));
            }
        }
    }

    /**
     * Stores the date string unchanged on the cached counting entry.
     */
    @Override
    public void setDate(String date) {
        if (!isHeatMap()) {
            String apiChannel = mRsChannel.getChannelAbility().getApiChannel();
            CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(apiChannel);
            if (ObjectUtil.isNotNull(channelDetail)) {
                channelDetail.setSearchDate(date);
            }
        }
    }

    /**
     * Ignored until a heat-map configuration is cached. Otherwise it sets the heat-map type on the
     * current channel's entry, which the next queryHmStatistics sends.
     */
    @Override
    public void setSpaceMap(int percentType) {
        if (mHmStatisticsRequest != null) {
            String apiChannel = mRsChannel.getChannelAbility().getApiChannel();
            HmStatisticsRequest.ChannelDetail channelDetail = mHmStatisticsRequest.getChannelInfo().get(apiChannel);
            if (channelDetail != null) {
                channelDetail.setHeatMapType(percentType);
            }
        }
    }

    @Override
    public boolean isHeatMap() {
        return isHeatMap;
    }

    /**
     * Switching mode fetches the new mode's configuration, and then its report, only when that
     * configuration is not cached yet. With a cache present nothing is requested, so the caller
     * must call the matching query method to get a report.
     */
    @Override
    public void setHeatMap(boolean heatMap) {
        isHeatMap = heatMap;
        if (heatMap) {
            if (mHmStatisticsRequest == null) {
                queryHm();
            }
        } else {
            if (mCcStatisticsBean == null) {
                queryCc();
            }
        }

    }

    /**
     * 移除未配置通道
     */
    private void removeNoConfigChannel() {
        // The branch depends on the mode and the caches, not on which fetch just finished.
        // Heat-map mode, or having no counting cache, prunes the heat-map entries; otherwise the
        // counting entries are pruned. An entry whose reason is non-null is removed, and a later
        // report query for that channel gets onFailed.
        if (isHeatMap() || mCcStatisticsBean == null) {
            if (mHmStatisticsRequest != null) {
                // Entries are removed through the iterator because the map is changed while it is
                // being walked.
                Iterator<Map.Entry<String, HmStatisticsRequest.ChannelDetail>> iterator = mHmStatisticsRequest.getChannelInfo().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, HmStatisticsRequest.ChannelDetail> next = iterator.next();
                    String reason = next.getValue().getReason();
                    if (reason != null) {
                        iterator.remove();
                    }
                }
            }
        } else {
            Iterator<Map.Entry<String, CcStatisticsBean.ChannelDetail>> iterator = mCcStatisticsBean.getChannelInfo().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, CcStatisticsBean.ChannelDetail> next = iterator.next();
                String reason = next.getValue().getReason();
                if (reason != null) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Builds the configuration request: page type "ChannelConfig" and a channel list that holds
     * only the current api channel id.
     */
    private BaseRequestBean<ChannelListRequestBean> generateChannelRequest() {
        ChannelListRequestBean channelListBean = new ChannelListRequestBean();
        channelListBean.setPageType("ChannelConfig");
        BaseRequestBean<ChannelListRequestBean> channelListParamsRequestBaseRequestBean = new BaseRequestBean<>();
        ChannelListRequestBean channelList = new ChannelListRequestBean();
        channelListBean.setChannel(Collections.singletonList(mRsChannel.getChannelAbility().getApiChannel()));
        channelListParamsRequestBaseRequestBean.setData(channelListBean);
        return channelListParamsRequestBaseRequestBean;
    }

    /**
     * With dev2Ui true, device words map to display labels; with false, labels map back. Unknown
     * input falls back to the daily value in both directions, so "quarter" becomes "Daily report".
     * Matching is exact and case-sensitive.
     */
    public static String convertReportType(String type, boolean dev2Ui) {
        if (dev2Ui) {
            switch (type) {
                case "week":
                    return ReportType.WEEK;
                case "day":
                    return ReportType.DAILY;
                case "month":
                    return ReportType.MONTH;
                case "year":
                    return ReportType.YEAR;
                default:
                    return ReportType.DAILY;
            }
        } else {
            switch (type) {
                case ReportType.WEEK:
                    return "week";
                case ReportType.DAILY:
                    return "day";
                case ReportType.MONTH:
                    return "month";
                case ReportType.YEAR:
                    return "year";
                default:
                    return "day";
            }
        }
    }

    /**
     * Same two-way mapping for detection types. The device word "human" pairs with the label
     * "Person", and any unknown value falls back to motion.
     */
    public static String convertDetectionType(String type, boolean dev2Ui) {
        if (dev2Ui) {
            switch (type) {
                case "vehicle":
                    return DetectionType.VEHICLE;
                case "motion":
                    return DetectionType.MOTION;
                case "human":
                    return DetectionType.PERSON;

                default:
                    return DetectionType.MOTION;
            }
        } else {
            switch (type) {
                case DetectionType.VEHICLE:
                    return "vehicle";
                case DetectionType.MOTION:
                    return "motion";
                case DetectionType.PERSON:
                    return "human";
                default:
                    return "motion";
            }
        }
    }

    /**
     * Only two values exist, so anything other than the exact in-value maps to the out-value. With
     * dev2Ui true, "Cross in" with a capital C, or null, gives "Cross Out".
     */
    public static String convertCrossType(String type, boolean dev2Ui) {

        if (dev2Ui) {
            if ("cross in".equals(type)) {
                return CrossType.CROSS_IN;
            } else {
                return CrossType.CROSS_OUT;
            }

        } else {
            if (CrossType.CROSS_IN.equals(type)) {
                return "cross in";
            } else {
                return "cross out";
            }
        }
    }

    /**
     * Display labels returned by convertReportType; the device side uses "day", "week", "month"
     * and "year".
     */
    interface ReportType {
        String WEEK = "Weekly report";
        String DAILY = "Daily report";
        String MONTH = "Monthly report";
        String YEAR = "Annual report";
    }

    interface DetectionType {
        String PERSON = "Person";
        String VEHICLE = "Vehicle";
        String MOTION = "Motion";
    }

    interface CrossType {
        String CROSS_IN = "Cross In";
        String CROSS_OUT = "Cross Out";
    }

}
