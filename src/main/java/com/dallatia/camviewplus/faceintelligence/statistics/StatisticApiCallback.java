package com.dallatia.camviewplus.faceintelligence.statistics;

import com.dallatia.network.dallatia.bean.ai.CcStatisticsBean;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsRequest;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;

import java.util.List;

/**
 * Replies of the people counting and heat map statistics on a device spoken to over HTTP
 * (StatisticsApi).
 */
public interface StatisticApiCallback {

    /**
     * The counting settings read before a query.
     */
    void onQueryCc(CcStatisticsBean ccStatisticsBean);

    /**
     * The counts of each period of the report.
     */
    void onCcStatistics(List<Integer> data);

    void onQueryHm(HmStatisticsRequest hmStatisticsRequest);

    void onHmStatistics(HmStatisticsResponse hmStatisticsResponse);

    void onFailed();
}
