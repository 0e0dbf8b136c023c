package com.dallatia.camviewplus.faceintelligence.statistics;

/**
 * The filter buttons of the statistics screen.
 */
public interface StatisticsFunction {

    void onChannel();

    void onDetectType();

    void onCrossType();

    void onReportType();

    void onCalendar();
}
