/*
 * Declares no fields, so Gson parses any JSON into an empty instance.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

public class DeterrenceScheduleRangeBean {
}
