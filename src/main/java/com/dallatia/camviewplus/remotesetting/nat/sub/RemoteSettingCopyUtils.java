/*
 * Narrows a list of channel titles to the channels that match a copy target, by title prefix.
 * COPY_TYPE_* names the target group and COPY_CHANNEL_TYPE_* the prefix each group's titles start
 * with. The device-aware overload widens "digit" for NVRs to include analog-style titles as well.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoteSettingCopyUtils {
    /**
     * Copy target groups passed as the type argument; "all" skips filtering.
     */
    public static final String COPY_TYPE_ALL = "all";
    public static final String COPY_TYPE_DIGIT = "digit";
    public static final String COPY_TYPE_ANALOG = "analog";
    public static final String COPY_TYPE_WIFI = "wifi";
    public static final String COPY_TYPE_LOCAL = "local";

    /**
     * Title prefixes. "IP_CH" and "WIFI_CH" do not start with "CH", so an analog filter never
     * picks up IP or Wi-Fi channels.
     */
    public static final String COPY_CHANNEL_TYPE_IP_CH = "IP_CH";
    public static final String COPY_CHANNEL_TYPE_CH = "CH";
    public static final String COPY_CHANNEL_TYPE_WIFI = "WIFI_CH";
    public static final String COPY_CHANNEL_TYPE_LOCAL = "Local<-";

    /**
     * Same filtering without device info: "digit" keeps only titles starting with "IP_CH".
     */
    @Deprecated
    public static List<String> getSupportCopyChannelList(String type, List<String> copyChannelTitleList) {

        if (type == null || copyChannelTitleList == null) {
            return Collections.emptyList();
        }

        // Returns the caller's own list object, not a copy, so changes to the result change the
        // input.
        if (type.equals(COPY_TYPE_ALL)) {
            return copyChannelTitleList;
        }

        List<String> copyChannelTypeList = new ArrayList<>();

        // Titles keep their input order. An unknown type adds nothing and returns an empty list,
        // and a null title throws NullPointerException.
        for (int i = 0; i < copyChannelTitleList.size(); i++) {

            String title = copyChannelTitleList.get(i);

            if (COPY_TYPE_DIGIT.equals(type) && title.startsWith(COPY_CHANNEL_TYPE_IP_CH)) {
                copyChannelTypeList.add(copyChannelTitleList.get(i));
            } else if (COPY_TYPE_ANALOG.equals(type) && title.startsWith(COPY_CHANNEL_TYPE_CH)) {
                copyChannelTypeList.add(copyChannelTitleList.get(i));
            } else if (COPY_TYPE_WIFI.equals(type) && title.startsWith(COPY_CHANNEL_TYPE_WIFI)) {
                copyChannelTypeList.add(copyChannelTitleList.get(i));
            } else if (COPY_TYPE_LOCAL.equals(type) && title.startsWith(COPY_CHANNEL_TYPE_LOCAL)) {
                copyChannelTypeList.add(copyChannelTitleList.get(i));
            }
        }

        return copyChannelTypeList;
    }

    /**
     * Example with titles [CH1, IP_CH2, WIFI_CH3]: "digit" on an NVR gives [CH1, IP_CH2], on an
     * MDVR gives [IP_CH2], and on any other device type gives []. "analog" gives [CH1] and "wifi"
     * gives [WIFI_CH3].
     */
    public static List<String> getSupportCopyChannelList(RSDevice device, String type, List<String> copyChannelTitleList) {

        if (type == null || copyChannelTitleList == null) {
            return Collections.emptyList();
        }

        if (type.equals(COPY_TYPE_ALL)) {
            return copyChannelTitleList;
        }

        List<String> copyChannelTypeList = new ArrayList<>();

        for (int i = 0; i < copyChannelTitleList.size(); i++) {

            String title = copyChannelTitleList.get(i);

            if (COPY_TYPE_DIGIT.equals(type)) {
                // The device is dereferenced only for the "digit" type, so other types accept any
                // device argument.
                if (device.getmDeviceType().equals(RSDefine.RSDeviceType.NVR)) {
                    if (title.startsWith(COPY_CHANNEL_TYPE_CH)
                            || title.startsWith(COPY_CHANNEL_TYPE_IP_CH)) {
                        copyChannelTypeList.add(copyChannelTitleList.get(i));
                    }
                } else if (device.getmDeviceType().equals(RSDefine.RSDeviceType.MDVR)) {
                    if (title.startsWith(COPY_CHANNEL_TYPE_IP_CH)) {
                        copyChannelTypeList.add(copyChannelTitleList.get(i));
                    }
                }
            } else if (COPY_TYPE_ANALOG.equals(type) && title.startsWith(COPY_CHANNEL_TYPE_CH)) {
                copyChannelTypeList.add(copyChannelTitleList.get(i));
            } else if (COPY_TYPE_WIFI.equals(type) && title.startsWith(COPY_CHANNEL_TYPE_WIFI)) {
                copyChannelTypeList.add(copyChannelTitleList.get(i));
            } else if (COPY_TYPE_LOCAL.equals(type) && title.startsWith(COPY_CHANNEL_TYPE_LOCAL)) {
                copyChannelTypeList.add(copyChannelTitleList.get(i));
            }
        }

        return copyChannelTypeList;
    }


}
