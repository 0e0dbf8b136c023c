package com.dallatia.camviewplus.faceintelligence.statistics;

import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * The statistics queries, through the SDK (StatisticsNormal) or over HTTP (StatisticsApi). The
 * setters keep the filters for the next query.
 */
public interface IStatisticsImpl {

    void setRsChannel(RSChannel rsChannel);

    void setReportType(String type);

    void setDetectType(String type);

    void setCrossType(String type);

    void setDate(String date);

    void setSpaceMap(int spaceMap);

    boolean isHeatMap();

    void setHeatMap(boolean heatMap);

    void queryCcStatistics();

    void queryHmStatistics();
}
