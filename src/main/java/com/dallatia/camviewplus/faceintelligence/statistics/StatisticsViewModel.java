/*
 * Drives the statistics screen. It keeps the chosen channel, report period, detection type, cross
 * or heat-map type and date as observable labels, hands the matching raw values to a
 * StatisticsManager, and starts a query after each change. Results return on two callbacks:
 * dataCallBack for AiGet* results and mStatisticApiCallback for API results. They store data in
 * observeData or in fields, then emit update events; the view reads the data back through getters.
 * Labels and raw values are paired by index in parallel arrays, and three maps turn raw values
 * back into labels.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsBean;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsRequest;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StatisticsViewModel extends BaseViewModel implements StatisticsFunction {

    private static final String TAG = "StatisticsViewModel";
    /**
     * Event keys passed to setViewEvent. SELECTION_* events carry a list of choices, while
     * UPDATE_* events are sent with no payload.
     */
    static final String SELECTION_CHANNEL = "selection channel";
    static final String SELECTION_DETECT_TYPE = "selection detect type";
    static final String SELECTION_CROSS_TYPE = "selection cross type";
    static final String SELECTION_REPORT_TYPE = "selection report type";
    static final String UPDATE_CHART = "update chart";
    static final String UPDATE_HEAT_MAP = "update heat map";
    static final String UPDATE_API_HEAT_MAP = "update api heat map";
    /**
     * Type codes handed to SeletionItemDataServer with each list of choices.
     */
    static final int TYPE_CHANNEL = 0x100;
    static final int TYPE_CROSS = 0x101;
    static final int TYPE_REPORT = 0x110;
    static final int TYPE_DETECT = 0x111;
    /**
     * Raw values sent to the manager. crossValueArray and detectValueArray list them in the same
     * order as their label arrays.
     */
    static final String CROSS_IN = "cross in";
    static final String CROSS_OUT = "cross out";
    static final String DETECT_HUMAN = "human";
    static final String DETECT_VEHICLE = "vehicle";
    static final String DETECT_MOTION = "motion";
    public final ObservableField<String> observeChannel = new ObservableField<>();
    public final ObservableField<String> observeDetectType = new ObservableField<>();
    public final ObservableField<String> observeCrossType = new ObservableField<>();
    public final ObservableField<String> observeReportType = new ObservableField<>();
    public final ObservableField<String> observeDate = new ObservableField<>();
    public final ObservableFloat observableBias = new ObservableFloat((float) 0.56);
    /**
     * Starts at 12, the count updatePeriodCount gives for the default day report.
     */
    public final ObservableInt observePeriodCount = new ObservableInt(12);
    /**
     * Series for the chart. API failures set it to null before redrawing.
     */
    public final ObservableField<List<Integer>> observeData = new ObservableField<>();
    /**
     * Locale.ENGLISH keeps ASCII digits in the formatted date whatever the device locale.
     */
    private final DateFormat yyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public ViewStatus viewStatus;
    /**
     * Raw report value, read by updatePeriodCount and getReportType.
     */
    private String mReportType = "day";
    private String mDetectType = "human";
    private String mHeatMapDetectType = "motion";
    private AiGetCcStatistics mAiGetCcStatistics = null;
    private AIGetHeatMapStatistics mAiGetHeatMapStatistics = null;
    /**
     * Label arrays come from string resources and are paired by index with the value arrays.
     * Picking position i in a selection list means label[i] for display and value[i] for the
     * manager.
     */
    private String[] reportArray;
    private String[] reportValueArray;
    private String[] crossArray;
    private String[] crossValueArray;
    private String[] detectArray;
    private String[] detectValueArray;
    /**
     * Index 0 holds the time heat map label and index 1 the space heat map label. mSpaceMap
     * indexes this array directly.
     */
    private String[] heatArray;
    /**
     * Map raw values to labels, so settings returned by the API can be shown as text.
     */
    private Map<String, String> reportMap = new HashMap<>();
    private Map<String, String> detectMap = new HashMap<>();
    private Map<String, String> crossMap = new HashMap<>();
    private final AIHelper mAIHelper;
    private int mChannelNo;
    private RSChannel mChannel;
    /**
     * 1 selects the space heat map and hides the chart; any other value shows the chart.
     */
    private int mSpaceMap = 1;
    /**
     * Latest API results, cached so updateApiUI and the view's getters can reuse them after the
     * callback returns.
     */
    private HmStatisticsRequest mHmStatisticsRequest;
    private HmStatisticsResponse.ChannelDetail mHmStatistics;
    private CcStatisticsBean mCcStatisticsBean;
    private StatisticsManager mStatisticsManager;

    public StatisticsViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        // Kept for the view model's lifetime and removed in onCleared. Any change of the shared
        // status just dismisses the loading indicator.
        FaceIntelligenceUtil.INSTANCE.obserStatus.addOnPropertyChangedCallback(propertyChangedCallback);
        mAIHelper = new AIHelper(FaceIntelligenceUtil.INSTANCE);
        // Number and channel both come from the shared current channel; setRsChannel replaces them
        // later.
        mChannelNo = FaceIntelligenceUtil.INSTANCE.getRsChannel().getModel().getChannelNO();
        mChannel = FaceIntelligenceUtil.INSTANCE.getRsChannel();

        mStatisticsManager = new StatisticsManager(context, mChannel, mAIHelper);
        // Callbacks are attached before any query can run. The first query comes from onResume,
        // not from the constructor.
        mStatisticsManager.setSimpleDataCallback(dataCallBack);
        mStatisticsManager.setApiStatisticsCallback(mStatisticApiCallback);

        // The starting date is today in yyyy-MM-dd form, and is both shown and sent to the
        // manager.
        String date = yyMMdd.format(new Date());
        mStatisticsManager.setDate(date);
        mStatisticsManager.setRsChannel(mChannel);

        viewStatus = new ViewStatus();

        observeDate.set(date);
        observeChannel.set(FaceIntelligenceUtil.INSTANCE.getChannelName(mChannelNo));

        reportArray = new String[]{
                Utils.getApp().getString(R.string.INTELLIGENCE_DAILY_REPORT),
                Utils.getApp().getString(R.string.INTELLIGENCE_WEEKLY_REPORT),
                Utils.getApp().getString(R.string.INTELLIGENCE_MONTHLY_REPORT),
                Utils.getApp().getString(R.string.INTELLIGENCE_ANNUAL_REPORT)};

        crossArray = new String[]{
                Utils.getApp().getString(R.string.INTELLIGENCE_TYPE_CROSS_IN),
                Utils.getApp().getString(R.string.INTELLIGENCE_TYPE_CROSS_OUT)};

        detectArray = new String[]{
                Utils.getApp().getString(R.string.IDS_MOTION),
                Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE),
                Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE)
        };

        heatArray = new String[]{
                Utils.getApp().getString(R.string.INTELLIGENCE_TIME_HEAT_MAP),
                Utils.getApp().getString(R.string.INTELLIGENCE_SPACE_HEAT_MAP)};

        // Defaults are the daily report, cross in, and detectArray[1], the human label, which
        // matches mDetectType "human".
        observeReportType.set(reportArray[0]);
        observeCrossType.set(crossArray[0]);
        observeDetectType.set(detectArray[1]);

        crossValueArray = new String[]{CROSS_IN, CROSS_OUT};
        // Order must match detectArray: motion, human, vehicle.
        detectValueArray = new String[]{DETECT_MOTION, DETECT_HUMAN, DETECT_VEHICLE,};
        reportValueArray = new String[]{"day", "week", "month", "year"};

        // Each loop runs over the label array's length, so a value array must be at least that
        // long. For example, reportMap maps "day" to the daily report label.
        for (int i = 0; i < reportArray.length; i++) {
            reportMap.put(reportValueArray[i], reportArray[i]);
        }
        for (int i = 0; i < crossArray.length; i++) {
            crossMap.put(crossValueArray[i], crossArray[i]);
        }
        for (int i = 0; i < detectArray.length; i++) {
            detectMap.put(detectValueArray[i], detectArray[i]);
        }
    }

    public String getReportType() {
        return mReportType;
    }

    public AIGetHeatMapStatistics getHeatMapStatistics() {
        return mAiGetHeatMapStatistics;
    }

    public HmStatisticsResponse.ChannelDetail getApiHeatMapResult() {
        return mHmStatistics;
    }

    /**
     * In heat-map mode it keeps channels whose isSupportAIHM is true, otherwise those whose
     * isSupportAICC is true. A null or empty shared list gives an empty result.
     */
    private List<RSChannel> getFilterChannels() {
        List<RSChannel> list = new ArrayList<>();
        List<RSChannel> channelList = FaceIntelligenceUtil.INSTANCE.getChannelList();
        if (CollectionUtils.isNotEmpty(channelList)) {
            for (int i = 0, size = channelList.size(); i < size; i++) {
                RSChannel rsChannel = channelList.get(i);
                if (viewStatus.showHeatMap.get()) {
                    if (rsChannel.isSupportAIHM())
                        list.add(rsChannel);
                } else {
                    if (rsChannel.isSupportAICC())
                        list.add(rsChannel);
                }
            }
        }
        return list;
    }

    @Override
    public void onChannel() {
        setViewEvent(new ViewEvent<>(SELECTION_CHANNEL, SeletionItemDataServer.getChannelSelectionItem(TYPE_CHANNEL, getFilterChannels())));
    }

    @Override
    public void onDetectType() {
        setViewEvent(new ViewEvent<>(SELECTION_DETECT_TYPE, SeletionItemDataServer.getSelectionItem(TYPE_DETECT, detectArray)));
    }

    @Override
    public void onCrossType() {
        // In heat-map mode the same selector lists the time and space heat map choices, which is
        // why updateCrossType branches on the mode.
        setViewEvent(!viewStatus.showHeatMap.get() ? new ViewEvent<>(SELECTION_CROSS_TYPE, SeletionItemDataServer.getSelectionItem(TYPE_CROSS, crossArray))
                : new ViewEvent<>(SELECTION_CROSS_TYPE, SeletionItemDataServer.getSelectionItem(TYPE_CROSS, heatArray)));
    }

    @Override
    public void onReportType() {
        setViewEvent(new ViewEvent<>(SELECTION_REPORT_TYPE, SeletionItemDataServer.getSelectionItem(TYPE_REPORT, reportArray)));
    }

    @Override
    public void onCalendar() {
        viewStatus.showCalendar.set(true);
    }

    public void onCloseCalendar() {
        viewStatus.showCalendar.set(false);
    }

    /**
     * Only the chart style changes and a redraw event is sent; no new query is made.
     */
    public void onBarChart() {
        viewStatus.showLineChart.set(false);
        if (!viewStatus.showHeatMap.get()) {
            updateChart();
        } else {
            updateHeatMap();
        }
    }

    public void onLineChart() {
        viewStatus.showLineChart.set(true);
        if (!viewStatus.showHeatMap.get()) {
            updateChart();
        } else {
            updateHeatMap();
        }
    }

    private Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            dismissLoading();
        }
    };

    @Override
    public void onResume(LifecycleOwner owner) {
        // Paired with the removal in onStop. Each resume also queries again with the current
        // settings.
        FaceIntelligenceUtil.INSTANCE.addFaceParamDataCallBack(dataCallBack);
        query();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        FaceIntelligenceUtil.INSTANCE.removeFaceParamCallbackParam(dataCallBack);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        FaceIntelligenceUtil.INSTANCE.obserStatus.removeOnPropertyChangedCallback(propertyChangedCallback);
    }

    StatisticApiCallback mStatisticApiCallback = new StatisticApiCallback() {
        @Override
        public void onCcStatistics(List<Integer> data) {
            dismissLoading();
            observeData.set(data);
            // In heat-map mode the counts are stored but no chart event is sent.
            if (!mStatisticsManager.isHeatMap()) {
                updateChart();
            }
        }

        @Override
        public void onFailed() {
            dismissLoading();
            ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
            // Cleared before the redraw event so the view draws an empty result rather than the
            // previous series.
            observeData.set(null);
            if (mStatisticsManager.isHeatMap()) {
                updateHeatMap();
            } else {
                updateChart();
            }
        }

        @Override
        public void onQueryCc(CcStatisticsBean ccStatisticsBean) {
            // Kept so updateApiUI can copy the request's settings into the labels. updateApiUI
            // ignores it unless the device uses the new API and the screen is in count mode.
            mCcStatisticsBean = ccStatisticsBean;
            updateApiUI();
        }

        @Override
        public void onQueryHm(HmStatisticsRequest hmStatisticsRequest) {
            dismissLoading();
            mHmStatisticsRequest = hmStatisticsRequest;
            updateApiUI();
        }

        @Override
        public void onHmStatistics(HmStatisticsResponse hmStatisticsResponse) {
            dismissLoading();
            // Takes this channel's entry using its API channel as the key; the view gets it
            // through getApiHeatMapResult.
            HmStatisticsResponse.ChannelDetail detail = hmStatisticsResponse.getChannelInfo().get(mChannel.getChannelAbility().getApiChannel());
            mHmStatistics = detail;
            updateApiHeatMap();
        }
    };

    FaceSimpleDataCallBack dataCallBack = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetCcStatisticsCallback(AiGetCcStatistics mAiGetCcStatistics) {
            // Stored even when null, so updateCrossType can tell whether cached counts exist. A
            // null result only dismisses loading.
            StatisticsViewModel.this.mAiGetCcStatistics = mAiGetCcStatistics;
            dismissLoading();
            if (mAiGetCcStatistics == null)
                return;
            if ("failed".equals(StatisticsViewModel.this.mAiGetCcStatistics.getData().getResult())) {
                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                RSLog.e(TAG, "getStatistics failed");
                return;
            }
            // Labels are compared, not values: crossMap.get(CROSS_IN) is the cross-in label, so
            // the series chosen follows the label on screen.
            if (crossMap.get(CROSS_IN).equals(observeCrossType.get())) {
                observeData.set(mAiGetCcStatistics.getData().getInCount());
            } else {
                observeData.set(mAiGetCcStatistics.getData().getOutCount());
            }
            updateChart();
        }

        @Override
        public void aiGetHeatMapCallback(AIGetHeatMapStatistics mAiGetHeatMapStatistics) {
            StatisticsViewModel.this.mAiGetHeatMapStatistics = mAiGetHeatMapStatistics;
            // The dismissal is posted to the main looper 10 ms later, while the rest of this
            // method runs at once on the calling thread.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                }
            }, 10);
            // Chart visibility is set before the failure check, so it follows mSpaceMap even when
            // the query failed.
            if (mSpaceMap == 1) {
                viewStatus.showChart.set(false);
            } else {
                viewStatus.showChart.set(true);
            }
            if ("failed".equals(StatisticsViewModel.this.mAiGetHeatMapStatistics.getData().getResult())) {
                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                RSLog.e(TAG, "getHeatMap failed");
                return;
            }
            // Only the time heat map fills observeData. A space map result stays in
            // mAiGetHeatMapStatistics, exposed through getHeatMapStatistics.
            if (mSpaceMap != 1) {
                observeData.set(StatisticsViewModel.this.mAiGetHeatMapStatistics.getData().getTimeHeatMap());
            }
            updateHeatMap();
        }
    };

    private void updateApiHeatMap() {
        setViewEvent(new ViewEvent<>(UPDATE_API_HEAT_MAP));
    }

    private void updateApiUI() {
        // Returns early for devices not on the new API, or when no request exists for the current
        // mode. Otherwise it writes the request's settings back into the labels.
        if (!mChannel.getmDevice().isNewApi()) {
            return;
        }

        if (viewStatus.showHeatMap.get()) {
            if (mHmStatisticsRequest == null) {
                return;
            }
            HmStatisticsRequest.ChannelDetail channelDetail = mHmStatisticsRequest.getChannelInfo().get(mChannel.getChannelAbility().getApiChannel());
            if (channelDetail == null) {
                RSLog.d(TAG, "get hm ChannelDetail null");
                return;
            }

            // Taken from the request and then used directly as an index into heatArray, so it must
            // be 0 or 1 here.
            mSpaceMap = channelDetail.getHeatMapType();
            viewStatus.showChart.set(mSpaceMap != 1);

            // The result is looked up in reportMap, and a value with no entry sets the label to
            // null.
            String reportType = StatisticsApi.convertReportType(channelDetail.getReportType(), false);
            observeReportType.set(reportMap.get(reportType));
            observeCrossType.set(heatArray[mSpaceMap]);
            observeDate.set(channelDetail.getDate());
        } else {
            if (mCcStatisticsBean == null) {
                return;
            }
            CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(mChannel.getChannelAbility().getApiChannel());
            if (channelDetail == null) {
                RSLog.d(TAG, "get cc ChannelDetail null");
                return;
            }

            // All three converted values go through their maps. A value with no entry blanks that
            // label, and the date is shown as the API returned it.
            String crossType = StatisticsApi.convertCrossType(channelDetail.getCrossType(), false);
            String detectionType = StatisticsApi.convertDetectionType(channelDetail.getDetectionType(), false);
            String reportType = StatisticsApi.convertReportType(channelDetail.getReportType(), false);
            String searchDate = channelDetail.getSearchDate();
            observeReportType.set(reportMap.get(reportType));
            observeCrossType.set(crossMap.get(crossType));
            observeDetectType.set(detectMap.get(detectionType));
            observeDate.set(searchDate);
        }


    }

    /**
     * Day and year give 12, week 7, month 15. Any other value keeps the previous count.
     */
    private void updatePeriodCount() {

        if ("day".equals(mReportType) || "year".equals(mReportType)) {
            observePeriodCount.set(12);
        } else if ("week".equals(mReportType)) {
            observePeriodCount.set(7);
        } else if ("month".equals(mReportType)) {
            observePeriodCount.set(15);
        }
    }

    public void updateDate(int year, int month, int day) {
        // The parts are joined without zero padding, unlike the yyyy-MM-dd string built at start,
        // so a single-digit month or day stays one digit.
        String changeDate = year + "-" + month + "-" + day;
        observeDate.set(changeDate);
        mStatisticsManager.setDate(changeDate);
        query();
    }

    /**
     * The channel is replaced in both this class and the manager. Labels are then re-synced from
     * any cached API request before the new query runs.
     */
    public void setRsChannel(RSChannel rsChannel) {
        mChannel = rsChannel;
        mChannelNo = mChannel.getModel().getChannelNO();
        observeChannel.set(FaceIntelligenceUtil.INSTANCE.getChannelName(mChannelNo));
        mStatisticsManager.setRsChannel(rsChannel);

        updateApiUI();
        query();
    }

    public int getSpaceMap() {
        return mSpaceMap;
    }

    private void updateChart() {
        setViewEvent(new ViewEvent<>(UPDATE_CHART));
    }

    private void updateHeatMap() {
        setViewEvent(new ViewEvent<>(UPDATE_HEAT_MAP));
    }

    /**
     * In count mode, position indexes crossArray and crossValueArray. With cached counts, the
     * series switches locally without a query: position 0 gives getInCount, any other gives
     * getOutCount. Without a cache it queries. In heat-map mode, position becomes mSpaceMap
     * directly and a query is always made.
     */
    public void updateCrossType(int position) {
        if (!viewStatus.showHeatMap.get()) {
            String crossType = crossArray[position];
            observeCrossType.set(crossType);
            if (mAiGetCcStatistics != null) {
                if (position == 0) {
                    observeData.set(mAiGetCcStatistics.getData().getInCount());
                } else {
                    observeData.set(mAiGetCcStatistics.getData().getOutCount());
                }
                updateChart();
                // The manager is updated even without a query, so later queries use the new cross
                // type.
                mStatisticsManager.setCrossType(crossValueArray[position]);
            } else {
                mStatisticsManager.setCrossType(crossValueArray[position]);
                query();
            }
        } else {
            mSpaceMap = position;
            String heatType = heatArray[mSpaceMap];
            observeCrossType.set(heatType);
            viewStatus.showChart.set(mSpaceMap != 1);
            mStatisticsManager.setSpaceMap(mSpaceMap);
            query();
        }
    }

    /**
     * Position must lie within reportArray. For example, 2 sets the monthly label, mReportType
     * "month" and a period count of 15, then queries.
     */
    public void updateReportType(int position) {
        String reportType = reportArray[position];
        observeReportType.set(reportType);
        mReportType = reportValueArray[position];
        updatePeriodCount();
        mStatisticsManager.setReportType(mReportType);
        query();
    }

    /**
     * Position indexes detectArray and detectValueArray together: 0 gives motion, 1 human, 2
     * vehicle.
     */
    public void updateDetectType(int position) {
        String detectType = detectArray[position];
        observeDetectType.set(detectType);
        mDetectType = detectValueArray[position];
        mStatisticsManager.setDetectType(mDetectType);
        query();
    }

    /**
     * Every setting change ends here. Loading is shown before the request and dismissed by
     * whichever callback or status change answers.
     */
    private void query() {
        showLoading();
        mStatisticsManager.queryData();
    }

    /**
     * Only the mode, heat-map type and view flags change here; no query is made. Heat mode starts
     * on the space heat map label, with mSpaceMap set to 1 and the chart hidden.
     */
    public void setHeatMapType(boolean heatMapType) {
        mStatisticsManager.setHeatMap(heatMapType);
        if (heatMapType) {
            viewStatus.showHeatMap.set(true);
            viewStatus.showChart.set(false);
            viewStatus.showDetectType.set(false);
            mSpaceMap = 1;
            mStatisticsManager.setSpaceMap(mSpaceMap);
            observeCrossType.set(heatArray[1]);
        } else {
            viewStatus.showHeatMap.set(false);
            viewStatus.showChart.set(true);
            viewStatus.showDetectType.set(true);
            observeCrossType.set(crossArray[0]);
        }
    }

    private void showLoading() {
        setViewEvent(new ViewEvent<>("show progressDialog"));
    }

    private void dismissLoading() {
        setViewEvent(new ViewEvent<>("dismiss progressDialog"));
    }

    /**
     * Observable flags for the view. showHeatMap is the mode switch that the selectors, updates
     * and callbacks branch on.
     */
    public static class ViewStatus {
        public final ObservableBoolean showHeatMap = new ObservableBoolean(false);
        public final ObservableBoolean showSelectionView = new ObservableBoolean(false);
        public final ObservableBoolean showChart = new ObservableBoolean(true);
        public final ObservableBoolean showDetectType = new ObservableBoolean(true);
        public final ObservableBoolean showLineChart = new ObservableBoolean(false);
        public final ObservableBoolean showCalendar = new ObservableBoolean(false);
    }

}
