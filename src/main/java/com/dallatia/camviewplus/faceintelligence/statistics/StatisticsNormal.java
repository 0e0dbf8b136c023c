/*
 * Holds the query settings for one channel (report period, detection types, date, heat-map layout)
 * and hands them to AIHelper when a count or heat-map statistics query is requested. The setters
 * only store values. Each query method reads the fields as they are at call time, so a setter must
 * run before the query it should affect. Both queries need a callback from setSimpleDataCallBack,
 * and the results are passed to AIHelper together with that callback.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;

public class StatisticsNormal implements IStatisticsImpl {

    private AIHelper mAIHelper;
    private FaceSimpleDataCallBack dataCallBack;
    private String mReportType = "day";
    private String mDetectType = "human";
    private String mHeatMapDetectType = "motion";
    private String mCrossType = "cross in";
    private int mChannelNo;
    /**
     * Stays null until setDate is called, so a query issued before then passes a null date.
     */
    private String date;
    private int mSpaceMap = 1;
    private RSChannel mRsChannel;

    public StatisticsNormal(AIHelper mAIHelper) {
        this.mAIHelper = mAIHelper;
    }

    @Override
    public void setRsChannel(RSChannel mRsChannel) {
        // Replaces any number given to setChannelNo; whichever of the two setters runs last
        // decides the channel queried.
        this.mRsChannel = mRsChannel;
        mChannelNo = mRsChannel.getModel().getChannelNO();
    }

    public void setChannelNo(int mChannelNo) {
        this.mChannelNo = mChannelNo;
    }

    public void setSimpleDataCallBack(FaceSimpleDataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    @Override
    public void setSpaceMap(int mSpaceMap) {
        this.mSpaceMap = mSpaceMap;
    }

    @Override
    public boolean isHeatMap() {
        return false;
    }

    @Override
    public void setHeatMap(boolean heatMap) {
    }

    @Override
    public void queryCcStatistics() {
        // Thrown before AIHelper is reached, so no count request is issued without a callback.
        if (dataCallBack == null)
            throw new IllegalArgumentException("dataCallBack must be not null");
        mAIHelper.aiGetCCStatistics(mChannelNo, date, mReportType, mDetectType, dataCallBack);
    }

    @Override
    public void queryHmStatistics() {
        if (dataCallBack == null)
            throw new IllegalArgumentException("dataCallBack must be not null");
        // The literals 0 and 23 are fixed here and come from no setter. The detection type is
        // mHeatMapDetectType, which setDetectType does not change.
        mAIHelper.aiGetHeatMapStatistics(mChannelNo, date, 0, 23, mReportType, mHeatMapDetectType, mSpaceMap, dataCallBack);
    }

    @Override
    public void setReportType(String mReportType) {
        this.mReportType = mReportType;
    }

    @Override
    public void setDetectType(String mDetectType) {
        this.mDetectType = mDetectType;
    }

    @Override
    public void setCrossType(String mCrossType) {
        this.mCrossType = mCrossType;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }
}
