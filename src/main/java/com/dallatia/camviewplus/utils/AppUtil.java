package com.dallatia.camviewplus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.config.Configuration;

import org.json.JSONArray;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The app's folders and small helpers shared by every screen.
 *
 * All media lives under the app's own external files folder (internal storage when there is no
 * external one). Snapshots and recordings are named "devicePK%^%deviceName%^%channelPK%^%
 * channelName%^%millis.ext", the form FileItemData and FileManagerUtil parse. The folders are
 * created when this class is first used.
 */
public class AppUtil {

    private static final String ROOT_PATH = getRootPath();

    public static final String IMAGES_PATH = ROOT_PATH + "Images/";
    public static final String VIDEO_PATH = ROOT_PATH + "Videos/";
    public static final String VIDEO_COVER_PATH = ROOT_PATH + "VideoCovers/";
    public static final String IMAGE_WIRELESS_PATH = ROOT_PATH + "WirelessImages/";
    public static final String TEMP_PATH = ROOT_PATH + "Temp/";
    public static final String SHARE_TEMP_PATH = ROOT_PATH + "ShareTemp/";
    public static final String QR_CODE_PATH = ROOT_PATH + "QRCode/";
    public static final String FACE_INTELLIGENCE_PATH = ROOT_PATH + "FaceIntelligence/";
    public static final String LOG_PATH = ROOT_PATH + "Log/";
    public static final String LOG_TEMP_PATH = ROOT_PATH + "LogTemp/";
    public static final String CRASH_DIR = ROOT_PATH + "Crash/";

    static {
        for (String dir : new String[]{IMAGES_PATH, VIDEO_PATH, VIDEO_COVER_PATH, IMAGE_WIRELESS_PATH, TEMP_PATH,
                SHARE_TEMP_PATH, QR_CODE_PATH, FACE_INTELLIGENCE_PATH, LOG_PATH, LOG_TEMP_PATH, CRASH_DIR}) {
            FileUtils.createOrExistsDir(dir);
        }
    }

    private static String getRootPath() {
        String root = PathUtils.getExternalAppFilesPath();
        if (TextUtils.isEmpty(root)) {
            root = PathUtils.getInternalAppFilesPath();
        }
        return root + "/";
    }

    /**
     * Removes every file and folder of the app's media root, as when the user clears the app's
     * data.
     */
    public static void deleteFileDir() {
        FileUtils.delete(ROOT_PATH);
    }

    /**
     * Paths for a new capture of the channel, stamped with the current time. "IMAGE" gives the
     * .jpg snapshot path; "VIDEO" gives the .mp4 recording path and, second, the path of its
     * cover picture.
     */
    public static String[] getMediaFilePath(RSChannel channel, String type) {
        String prefix = channel.getmDevice().getModel().getPrimaryKey() + "%^%"
                + channel.getmDevice().getModel().getDevName() + "%^%"
                + channel.getModel().getPrimaryKey() + "%^%"
                + channel.getModel().getChannelName() + "%^%";
        String name = prefix + System.currentTimeMillis();
        if ("VIDEO".equals(type)) {
            return new String[]{VIDEO_PATH + name + ".mp4", VIDEO_COVER_PATH + name + ".jpg"};
        }
        return new String[]{IMAGES_PATH + name + ".jpg"};
    }

    /**
     * Like getMediaFilePath(RSChannel, String), for a name prefix already joined up to and
     * including the last "%^%".
     */
    public static String getMediaFilePath(String prefix, String type) {
        String name = prefix + System.currentTimeMillis();
        if ("VIDEO".equals(type)) {
            return VIDEO_PATH + name + ".mp4";
        }
        return IMAGES_PATH + name + ".jpg";
    }

    /**
     * The one picture kept per wireless channel, "devicePK_channelPK.jpg", replaced by each new
     * capture. DeviceItemViewModel.removeWirelessFile removes a device's pictures by the part
     * before "_".
     */
    public static String getMediaWirelessFilePath(RSChannel channel, String type) {
        return IMAGE_WIRELESS_PATH + channel.getmDevice().getModel().getPrimaryKey() + "_"
                + channel.getModel().getPrimaryKey() + ".jpg";
    }

    /**
     * A name may be used for a device when it is not blank and holds neither "/" nor "%^%",
     * since it becomes part of the media file names.
     */
    public static boolean isValidDeviceName(String name) {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.trim())
                && !name.contains("/") && !name.contains("%^%");
    }

    public static String base64Encode(String text) {
        return android.util.Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    /**
     * An address is a P2P or ID name when it has at least 3 characters and no dot; IP addresses
     * and domain names have dots. This is the rule RSConnection.getP2PType uses for "ip".
     */
    public static boolean isP2pOrId(String address) {
        return address != null && address.length() >= 3 && !address.contains(".");
    }

    /**
     * The language of the app's current locale for the bundled web pages and the push server,
     * e.g. "en" or "de". Chinese carries its region ("zh-CN", "zh-TW"), since the two scripts
     * have separate pages.
     */
    public static String getAppSupportLanguageSend2Web() {
        Locale locale = Utils.getApp().getResources().getConfiguration().locale;
        if ("zh".equals(locale.getLanguage())) {
            return locale.getLanguage() + "-" + locale.getCountry();
        }
        return locale.getLanguage();
    }

    /**
     * The phone's language code, e.g. "de".
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The phone's language and country, e.g. "ko-KR".
     */
    public static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * Every country the platform knows, keyed and sorted by its name in the phone's language. A
     * country named by several locales keeps the last one.
     */
    public static TreeMap<String, Locale> getLocalsMap() {
        TreeMap<String, Locale> map = new TreeMap<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (!TextUtils.isEmpty(locale.getCountry())) {
                map.put(locale.getDisplayCountry(), locale);
            }
        }
        return map;
    }

    /**
     * This install's ID: the UUID Configuration creates on the first start.
     */
    public static String getUniqueID() {
        return Configuration.getInstance().getAppUuid();
    }

    /**
     * The label of a favourite group with its channel count, e.g. "Garden(3)".
     */
    public static String getGroupChannelCountString(String groupName, int channelCount) {
        return groupName + "(" + channelCount + ")";
    }

    /**
     * The smallest square split (1, 4, 9 or 16 windows) that shows the given number of channels;
     * more than 16 channels use 16 windows a page.
     */
    public static int getShowView(int channelCount) {
        if (channelCount <= 1) {
            return 1;
        } else if (channelCount <= 4) {
            return 4;
        } else if (channelCount <= 9) {
            return 9;
        }
        return 16;
    }

    /**
     * A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour on, e.g. 330 gives "05:30".
     */
    public static String getTimeSize(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * A byte count for people, e.g. 1536 gives "1.50KB" and 3221225472 gives "3.00GB".
     */
    public static String byteToString(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024d);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024d * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024d * 1024 * 1024));
    }

    /**
     * The 8 bytes of the value, most significant first.
     */
    public static byte[] long2Bytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    /**
     * The first array followed by the second.
     */
    public static byte[] bytesMerger(byte[] first, byte[] second) {
        byte[] merged = new byte[first.length + second.length];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }

    /**
     * The lowest digits bits of the value as '0'/'1' text, most significant first and padded
     * with zeros, e.g. toBinary(5, 8) gives "00000101".
     */
    public static String toBinary(int value, int digits) {
        StringBuilder sb = new StringBuilder(Integer.toBinaryString(value));
        while (sb.length() < digits) {
            sb.insert(0, '0');
        }
        return sb.substring(sb.length() - digits);
    }

    /**
     * The numbers of the array in order; entries that are not numbers give 0.
     */
    public static List<Integer> jsonArray2IntList(JSONArray jsonArray) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(jsonArray.optInt(i));
        }
        return list;
    }

    /**
     * The first key mapped to the value, or null when none is.
     */
    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Returns the object, or throws NullPointerException with the message when it is null.
     */
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the system page of this app, where the user can grant permissions.
     */
    public static void gotoAppSettingPage(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
