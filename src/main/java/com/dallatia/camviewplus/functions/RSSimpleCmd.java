/*
 * Sends a one-off command to a device through the native layer, passing every argument through
 * unchanged.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.sdkwrapper.functions.JniHandler;

public class RSSimpleCmd {
    public static void sendSimpleCommand(long deviceId, int msgType, int commandType, String data){
        JniHandler.rs_send_simple_command(deviceId, msgType, commandType, data);
    }
}
