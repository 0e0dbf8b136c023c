/*
 * Has no fields, so Gson writes an instance as an empty object {}.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.motion;

public class AlarmMotionConfigRequest {
}
