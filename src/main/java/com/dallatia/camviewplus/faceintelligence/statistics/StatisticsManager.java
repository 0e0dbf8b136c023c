package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * Runs the statistics queries of the screen through the device's way of talking: the SDK
 * (StatisticsNormal, replies through the data callback) or HTTP (StatisticsApi, replies through
 * the API callback). It keeps which kind of report is shown, people counting or heat map.
 */
public class StatisticsManager {

    private final IStatisticsImpl mStatistics;
    private boolean heatMap;

    public StatisticsManager(Context context, RSChannel rsChannel, AIHelper aiHelper) {
        if (rsChannel.getmDevice().isNewApi()) {
            mStatistics = new StatisticsApi(context, rsChannel);
        } else {
            mStatistics = new StatisticsNormal(aiHelper);
        }
    }

    public void setSimpleDataCallback(FaceSimpleDataCallBack dataCallback) {
        if (mStatistics instanceof StatisticsNormal) {
            ((StatisticsNormal) mStatistics).setSimpleDataCallBack(dataCallback);
        }
    }

    public void setApiStatisticsCallback(StatisticApiCallback callback) {
        if (mStatistics instanceof StatisticsApi) {
            ((StatisticsApi) mStatistics).setApiStatisticsCallback(callback);
        }
    }

    /**
     * Asks for the heat map or the people count of the current filters.
     */
    public void queryData() {
        if (heatMap) {
            mStatistics.queryHmStatistics();
        } else {
            mStatistics.queryCcStatistics();
        }
    }

    public boolean isHeatMap() {
        return heatMap;
    }

    public void setHeatMap(boolean heatMap) {
        this.heatMap = heatMap;
        mStatistics.setHeatMap(heatMap);
    }

    public void setRsChannel(RSChannel rsChannel) {
        mStatistics.setRsChannel(rsChannel);
    }

    public void setDate(String date) {
        mStatistics.setDate(date);
    }

    public void setReportType(String reportType) {
        mStatistics.setReportType(reportType);
    }

    public void setDetectType(String detectType) {
        mStatistics.setDetectType(detectType);
    }

    public void setCrossType(String crossType) {
        mStatistics.setCrossType(crossType);
    }

    public void setSpaceMap(int spaceMap) {
        mStatistics.setSpaceMap(spaceMap);
    }
}
