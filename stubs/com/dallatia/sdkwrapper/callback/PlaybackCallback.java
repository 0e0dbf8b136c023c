package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): remote playback status and record search results.
 */
public interface PlaybackCallback {
    /** A playback status JSON such as {"status":"network frame arrieved"}. */
    void playback_callback(String param);

    /** One {"day":"N"} per day with records, then null when the month search is over. */
    void month_callback(String param);

    /** One record JSON {"index","type","time":"begin - end"} each, then null when the day search is over. */
    void day_callback(String param);
}
