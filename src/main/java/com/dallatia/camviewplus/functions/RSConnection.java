/*
 * Holds the native device handle for one camera and logs it in and out through JniHandler.
 * startLogin builds a JSON login request from the device model, picking a transport type with
 * getP2PType from the shape of the address, then creates the native device and logs in. The
 * resulting deviceId is used by every later call, and 0 means no device is held. startLogout
 * destroys the native device and clears deviceId only after logout succeeds, while getLoginRsp and
 * resetP2PConnection act only while deviceId is non-zero.
 */
package com.dallatia.camviewplus.functions;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSConnection {

    private static final String TAG = "RSConnection";

    /**
     * Native handle from rs_create_device; 0 means not created or already destroyed, and it is the
     * value every method here checks.
     */
    private long deviceId = 0;

    public long getDeviceId() {
        return deviceId;
    }

    public RSErrorCode startLogin(RSDevice device) throws JSONException {

        // A second call while a handle is held returns success without logging in again, so a
        // logout is needed before the address or credentials change.
        if (deviceId != 0) {
            RSLog.i(TAG, "[%s] startLogin, device has login, device_id: %d", device.getModel().getAddress(), deviceId);
            return RSErrorCode.rs_success;
        }

        JSONObject object = new JSONObject();
        DeviceModel deviceModel = device.getModel();
        String p2p_type = getP2PType(deviceModel.getAddress());
        object.put("ip or id", deviceModel.getAddress());
        object.put("media port", deviceModel.getPort());
        object.put("user", deviceModel.getUserName());
        object.put("password", device.getPassword());
        // Only the "id" type gets the configured DDNS server address; every other type sends an
        // empty string under the same key.
        if ("id".equals(p2p_type)) {
            object.put("ddns id server addr", ProductUtil.appConfig.getDDNSServerAddress());
        } else {
            object.put("ddns id server addr", "");
        }

        object.put("p2p type", p2p_type);
        object.put("oem type", ProductUtil.appConfig.getOemType());
        object.put("protocol", "auto");
        object.put("enable_http_api_version_check", true);
        object.put("remote_terminal_info", "android," + DeviceUtils.getManufacturer());
        object.put("register_uid", DallaTiaApplication.getInstance().getPhoneUid());

        RSLog.d(TAG, "[%s] startLogin, p2p_type: %s", deviceModel.getAddress(), p2p_type);
        String jsonString = object.toString();

        // If creation throws, the exception is only logged and the login call below still runs
        // with deviceId as it was.
        try {
            deviceId = JniHandler.rs_create_device();
        } catch (Exception e) {
            RSLog.e(TAG, "rs_create_device error");
        }

        // The native result code maps to RSErrorCode through valueOf; deviceId is kept whatever
        // the result, and only startLogout clears it.
        int ret = JniHandler.rs_device_login_ex(deviceId, jsonString, device);
        return RSErrorCode.valueOf(ret);
    }

    public RSErrorCode startLogout() {
        // The handle is destroyed and reset to 0 only when logout succeeds; after a failed logout
        // deviceId is kept and the logout code is returned.
        int ret = JniHandler.rs_device_logout(deviceId);
        if (RSErrorCode.valueOf(ret) == RSErrorCode.rs_success) {
            ret = JniHandler.rs_destroy_device(deviceId);
            deviceId = 0;
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.valueOf(ret);
    }

    public String getLoginRsp() {
        if (deviceId != 0) {
            return JniHandler.rs_get_login_rsp(deviceId);
        }
        return null;
    }

    public static String getP2PType(String device_name) {
        // Names shorter than 3 characters return here, before the substrings below that need at
        // least 3 characters.
        if (device_name.length() < 3) {
            return "ip";
        }
        String p2p_sub;
        if (device_name.contains(".")) {
            return "ip";
        } else {
            p2p_sub = device_name.substring(0, 2);
        }

        String p3_sub = device_name.substring(0, 3);

        // The "sn" test is case-sensitive and matches anywhere in the name. A 20-character name
        // without a dot always gives "tutk", before any prefix rule is tried.
        if (device_name.contains("sn") && device_name.length() < 13) {
            return "id";
        } else if (device_name.length() == 20) {
            return "tutk";
        } else if (P2pTag.CH.equals(p2p_sub)) {
            if (P2pTag.CHA.equals(p3_sub)) {
                return "vv";
            } else {
                return "tutk";
            }
        } else if (P2pTag.QR.equals(p2p_sub)) {
            return "vv";
        } else if (P2pTag.BSC.equals(p3_sub) || P2pTag.DYN.equals(p3_sub) || P2pTag.HST.equals(p3_sub) || P2pTag.OPT.equals(p3_sub)
                || P2pTag.RDS.equals(p3_sub) || P2pTag.LUX.equals(p3_sub) || P2pTag.SAT.equals(p3_sub)) {
            return "vv";
        } else if (P2pTag.RSV.equals(p3_sub) || P2pTag.HGV.equals(p3_sub) || P2pTag.LZV.equals(p3_sub) || P2pTag.ZIP.equals(p3_sub)) {
            return "rsvv";
        } else if (P2pTag.KMC.equals(p3_sub) || P2pTag.KOC.equals(p3_sub)) {
            return "shangyun v2";
        } else if (isDallatiaP2p(device_name)) {
            return "rs";
        } else {
            return "tutk";
        }
    }

    /**
     * Matches exactly 18 characters drawn from lowercase a to z without l and o, and digits 2 to
     * 9; uppercase letters and the digits 0 and 1 fail.
     */
    public static boolean isDallatiaP2p(String deviceId) {
        String regex = "^[a-km-np-z2-9]{18}$";
        return RegexUtils.isMatch(regex, deviceId);
    }

    /**
     * if device is logged in over tutk, lorex, vv, rs or rsvv, reset the connection
     */
    public void resetP2PConnection(RSDevice rsDevice) {
        // Does nothing when no native handle is held; the type is recomputed from the current
        // address rather than stored at login. Types "ip", "id" and "shangyun v2" are left without
        // a reset.
        if (deviceId != 0 && rsDevice != null) {
            String deviceName = rsDevice.getModel().getAddress();
            String p2p_type = getP2PType(deviceName);
            RSLog.i(TAG, "[%s] resetP2PConnection, p2p type: %s", rsDevice.getModel().getAddress(), p2p_type);
            if (p2p_type.equals("tutk") || p2p_type.equals("lorex")
                    || p2p_type.equals("vv") || p2p_type.equals("rs")
                    || p2p_type.equals("rsvv")) {
                JniHandler.rs_reset_connection(deviceId);
            }
        }
    }

    public static boolean isUseDDNSLoginDev(String devName) {
        for (int i = 0; i < devName.length(); i++) {
            if (Character.isLetter(devName.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Address prefixes read by getP2PType: two-letter tags are compared with the first two
     * characters, three-letter tags with the first three.
     */
    public static class P2pTag {
        public final static String CH = "CH";
        public final static String CHA = "CHA";
        public final static String QR = "QR";

        public final static String BSC = "BSC";
        public final static String DYN = "DYN";
        public final static String HST = "HST";
        public final static String OPT = "OPT";
        public final static String RDS = "RDS";
        public final static String LUX = "LUX";
        public final static String SAT = "SAT";

        public final static String RSV = "RSV";
        public final static String HGV = "HGV";
        public final static String LZV = "LZV";
        public final static String ZIP = "ZIP";
        public final static String KMC = "KMC";
        public final static String KOC = "KOC";
    }
}
