/*
 * Turns alarm pushes from the Dallatia, GCM, Baidu and TUTK services into AlarmInfoModel objects
 * and posts them as Android notifications. Raw Bundles or parsed beans enter through the
 * getAlarmInfoModelBy... and get...BgMessage builders. Most of them first call
 * existDeviceCanNotify; the Baidu builders do not. All builders end in the private
 * getAlarmInfoModel. sendCustomNotification4S then takes an RSAlarmInfo that wraps such a model.
 * It builds the title with getAlarmType, the body with getContentInfo and the time with
 * getAlarmTimeFormat, trims old notifications and posts the new one with a PendingIntent into
 * MainActivity. Shared state is limited to two alarm-type maps, filled by initData when the class
 * loads, and two static SimpleDateFormat instances that every time parse goes through.
 */
package com.dallatia.camviewplus.notification.datagenerator;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static android.app.PendingIntent.FLAG_IMMUTABLE;
import static android.app.PendingIntent.FLAG_UPDATE_CURRENT;
import static com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType.*;

public class MessageReceiverHelper {
    private static final int DEFAULT_CAPACITY = 15;
    private static final String TAG = "MessageReceiverHelper";
    /**
     * Pattern of the alarm time text in GCM and TUTK pushes. YYMMDD_HHMMSS_DATE_FORMAT below is
     * the pattern of Dallatia and Baidu pushes and also the single display layout. Both instances
     * are shared by every caller; getAlarmTimeFormat holds the class lock while it uses them.
     */
    private static final SimpleDateFormat HHMMSS_MMDDYYYY_DATE_FORMAT = new SimpleDateFormat("HH:mm:ss - MM/dd/yyyy", Locale.getDefault());
    private static final SimpleDateFormat YYMMDD_HHMMSS_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Alarm type to the notification title. Values are either localized strings read from
     * resources or fixed abbreviations. Storage types have no entry because getAlarmType describes
     * them through their HDD sub type first. A type with no entry, such as INTF_IPC_PCC_ALARM_E,
     * gives a null title from the lookup.
     */
    private static final HashMap<RSDefine.RSAlarmType, String> ALARM_TYPE_MAP;
    /**
     * Alarm type to the type string carried in Dallatia pushes. It is used in reverse to parse
     * incoming types, so each string should map back to one type.
     */
    private static final HashMap<RSDefine.RSAlarmType, String> DALLATIA_ALARM_TYPE_MAP;

    static {
        // Both maps must exist before initData runs, because initData only clears and refills
        // them.
        ALARM_TYPE_MAP = new HashMap<>();
        DALLATIA_ALARM_TYPE_MAP = new HashMap<>();
        initData();
    }

    /**
     * Rebuilds both maps. Every localized label is read through Utils.getApp(), so the application
     * context must already be set when the class is first loaded. Calling this again makes
     * ALARM_TYPE_MAP hold the strings of the resources in effect at that call.
     */
    public static void initData() {
        ALARM_TYPE_MAP.clear();
        // Titles that come from string resources follow the app language; the IPC detection codes
        // further down stay the same in every language.
        ALARM_TYPE_MAP.put(INTF_IO_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_IO));
        ALARM_TYPE_MAP.put(INTF_MOTION_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        ALARM_TYPE_MAP.put(INTF_VIDEOLOSS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        ALARM_TYPE_MAP.put(INTF_DEVSTATUS_REPORT_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_DEV_STATUS));
        ALARM_TYPE_MAP.put(INTF_HDDSTATUS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        ALARM_TYPE_MAP.put(INTF_INTELLECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        ALARM_TYPE_MAP.put(INTF_ALARM_TYPE_PIR_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        ALARM_TYPE_MAP.put(INTF_LOWBATTERY_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        ALARM_TYPE_MAP.put(INTF_FACE_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE));
        ALARM_TYPE_MAP.put(INTF_HUMANVEHICLE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        ALARM_TYPE_MAP.put(INTF_SOUND_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SOUND));
        ALARM_TYPE_MAP.put(INTF_PERSON_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        // Person and human-detect alarms share one title, matching the shared "Person" code in the
        // Dallatia map.
        ALARM_TYPE_MAP.put(INTF_HUMANDETECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        // The IPC detection types use the same short codes here as in DALLATIA_ALARM_TYPE_MAP, so
        // their title is the raw code such as "SD" or "LPD".
        ALARM_TYPE_MAP.put(INTF_IPC_SD_ALARM_E, "SD");
        ALARM_TYPE_MAP.put(INTF_IPC_PD_ALARM_E, "PD");
        ALARM_TYPE_MAP.put(INTF_IPC_AD_ALARM_E, "AD");
        ALARM_TYPE_MAP.put(INTF_IPC_CD_ALARM_E, "CD");
        ALARM_TYPE_MAP.put(INTF_IPC_LPD_ALARM_E, "LPD");
        ALARM_TYPE_MAP.put(INTF_IPC_QD_ALARM_E, "QD");
        ALARM_TYPE_MAP.put(INTF_IPC_RSD_ALARM_E, "RSD");
        ALARM_TYPE_MAP.put(INTF_IPC_PEAAREA_ALARM_E, "PID");//Perimeter detection
        ALARM_TYPE_MAP.put(INTF_IPC_PEALINE_ALARM_E, "LCD");
        ALARM_TYPE_MAP.put(INTF_OD_ALARM_E, "VT");//Video Tampering
        ALARM_TYPE_MAP.put(INTF_IPC_OSC_ALARM_E, "SOD");//Abnormal sound
        ALARM_TYPE_MAP.put(INTF_IPC_FD_ALARM_E, "FD");//Face detection
        // The four thermal types get localized titles here, while the Dallatia map keys them by
        // the codes "TF", "TL", "TM" and "TP".
        ALARM_TYPE_MAP.put(INTF_IPC_THERMAL_ALARM_F, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F));//Face-shaped temperature
        ALARM_TYPE_MAP.put(INTF_IPC_THERMAL_ALARM_P, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P));//temperature alarm
        ALARM_TYPE_MAP.put(INTF_IPC_THERMAL_ALARM_M, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M));//temperature alarm
        ALARM_TYPE_MAP.put(INTF_IPC_THERMAL_ALARM_L, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L));//temperature alarm

        // Unlike ALARM_TYPE_MAP, this map also holds the five storage types, so incoming
        // "Storage..." strings resolve to their own alarm types.
        DALLATIA_ALARM_TYPE_MAP.clear();
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IO_ALARM_E, "IOAlarm");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_MOTION_ALARM_E, "Motion");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_VIDEOLOSS_ALARM_E, "VideoLoss");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_INTELLECT_ALARM_E, "Intellect");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_ALARM_TYPE_PIR_E, "PIRAlarm");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_LOWBATTERY_ALARM_E, "LowBattery");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_FACE_ALARM_E, "AiFace");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_HUMANVEHICLE_ALARM_E, "AiHuman");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_STORAGEERROR_ALARM_E, "StorageError");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_STORAGEFULL_ALARM_E, "StorageFull");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_STORAGEUNFORMATTED_ALARM_E, "StorageUnformatted");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_STORAGENULL_ALARM_E, "StorageNull");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_STORAGEREADONLY_ALARM_E, "StorageReadOnly");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_SOUND_ALARM_E, "Sound");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_PERSON_ALARM_E, "Person");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_HUMANDETECT_ALARM_E, "Person");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_SD_ALARM_E, "SD");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_PD_ALARM_E, "PD");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_FD_ALARM_E, "FD");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_AD_ALARM_E, "AD");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_CD_ALARM_E, "CD");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_LPD_ALARM_E, "LPD");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_QD_ALARM_E, "QD");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_RSD_ALARM_E, "RSD");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_PEAAREA_ALARM_E, "PID");//Perimeter detection
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_PEALINE_ALARM_E, "LCD");
        DALLATIA_ALARM_TYPE_MAP.put(INTF_OD_ALARM_E, "VT");//Video Tampering
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_OSC_ALARM_E, "SOD");//Abnormal sound
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_PCC_ALARM_E, "CC");//Single-point crowd control
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_THERMAL_ALARM_F, "TF");//Face-shaped temperature
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_THERMAL_ALARM_L, "TL");//temperature alarm
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_THERMAL_ALARM_M, "TM");//temperature alarm
        DALLATIA_ALARM_TYPE_MAP.put(INTF_IPC_THERMAL_ALARM_P, "TP");//temperature alarm
    }

    /**
     * Maps a Dallatia push type string to the alarm type value.
     */
    public static int getDallatiaAlarmType(String type) {
        // Unknown types fall back to PIR
        RSDefine.RSAlarmType alarmType = RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E;
        // Both checks call equals on type, so type must not be null. These two strings have no
        // entry in the map and are resolved before the loop.
        if (type.equals("AiVehicle")) {
            return RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue();
        }
        if (type.equals("AiFaceDetection")) {
            return RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue();
        }
        // The loop does not stop at the first match, so the last matching key seen wins. "Person"
        // is mapped from both INTF_PERSON_ALARM_E and INTF_HUMANDETECT_ALARM_E, so which of the
        // two is returned follows the enum declaration order. A type with no entry keeps the PIR
        // default.
        for (RSDefine.RSAlarmType value : RSDefine.RSAlarmType.values()) {
            // Map.get returns null for types with no entry, and equals(null) is false, so such
            // types never match.
            if (type.equals(DALLATIA_ALARM_TYPE_MAP.get(value))) {
                alarmType = value;
            }
        }
        // For example, "Motion" returns INTF_MOTION_ALARM_E's value, "AiHuman" returns
        // INTF_HUMANVEHICLE_ALARM_E's value, and an unknown string such as "Foo" returns the PIR
        // value.
        return alarmType.getValue();
    }

    /**
     * Builds a model from a parsed Dallatia alarm. It gives null for a null bean or when no
     * enabled device has the push id; the id is trimmed for that check but stored as given.
     * Storage alarm strings also set a numeric HDD sub type that getAlarmType later turns into
     * text.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean messageBean, int pushType) {
        if (messageBean == null) {
            return null;
        }
        // Check whether the device is in the notification list
        if (!MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushId().trim()))
            return null;
        int alarmType = getDallatiaAlarmType(messageBean.getType());
        // -1 marks a non-storage alarm; generationalArmTypeContent returns an empty string for it.
        int hddSubType = -1;
        // The codes chosen here match generationalArmTypeContent. For example, "StorageNull" gives
        // 0 and so shows the storage error text, and "StorageFull" gives 4 and so shows the full
        // text.
        if ("StorageNull".equals(messageBean.getType())) {
            hddSubType = 0;//No hard disk
        }
        if ("StorageUnformatted".equals(messageBean.getType())) {
            hddSubType = 2;//Unformatted
        }
        if ("StorageError".equals(messageBean.getType())) {
            hddSubType = 3;//Hard drive bad
        }
        if ("StorageFull".equals(messageBean.getType())) {
            hddSubType = 4;//Hard disk is full
        }
        if ("StorageReadOnly".equals(messageBean.getType())) {
            hddSubType = 6;//Hard drive is read-only
        }
        // The raw time string is kept for display and also parsed to millis with the yyyy-MM-dd
        // HH:mm:ss pattern. The millis later decide between live view and playback in
        // getPendingIntent. The IO name, HDD model and serial are left empty, and there is no face
        // info.
        return MessageReceiverHelper.getAlarmInfoModel(alarmType, messageBean.getPushId(), pushType,
                messageBean.getChannel(), "", messageBean.getChannelName(), messageBean.getTime(),
                TimeUtil.string2Millis(messageBean.getTime(), YYMMDD_HHMMSS_DATE_FORMAT), "", String.valueOf(hddSubType), "", null, false);
    }

    /**
     * Background form of the builder above. It builds the model only when
     * fromRSDecoderIsBackground is true and returns null otherwise. Here the push id is compared
     * as given, without trim.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean messageBean, int pushType, boolean fromRSDecoderIsBackground) {
        if (messageBean == null)
            return null;
        AlarmInfoModel model = null;
        if (fromRSDecoderIsBackground) {
            if (MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushId())) {
                int alarmType = getDallatiaAlarmType(messageBean.getType());
                int hddSubType = -1;
                if ("StorageNull".equals(messageBean.getType())) {
                    hddSubType = 0;//No hard disk
                }
                if ("StorageUnformatted".equals(messageBean.getType())) {
                    hddSubType = 2;//Unformatted
                }
                if ("StorageError".equals(messageBean.getType())) {
                    hddSubType = 3;//Hard drive bad
                }
                if ("StorageFull".equals(messageBean.getType())) {
                    hddSubType = 4;//Hard disk is full
                }
                if ("StorageReadOnly".equals(messageBean.getType())) {
                    hddSubType = 6;//Hard drive is read-only
                }
                // Same arguments as the two-argument overload, so both paths give equal models for
                // equal beans.
                model = MessageReceiverHelper.getAlarmInfoModel(alarmType, messageBean.getPushId(), pushType,
                        messageBean.getChannel(), "", messageBean.getChannelName(), messageBean.getTime(),
                        TimeUtil.string2Millis(messageBean.getTime(), YYMMDD_HHMMSS_DATE_FORMAT), "",
                        String.valueOf(hddSubType), "", null, false);
            }
        }
        return model;
    }


    /**
     * Face alarm builder. The numeric group and face ids become strings through String.valueOf, so
     * an unset id shows as "0". No HDD fields are filled.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceAlarm(DallatiaMessageBean messageBean, int pushType) {
        if (messageBean == null)
            return null;
        // Check whether the device is in the notification list
        if (!MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushId().trim()))
            return null;
        int alarmType = getDallatiaAlarmType(messageBean.getType());
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(messageBean.getGroupId()));
        faceAlarmInfo.setGroupName(messageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(messageBean.getFaceId()));
        faceAlarmInfo.setFaceName(messageBean.getFaceName());
        return MessageReceiverHelper.getAlarmInfoModel(alarmType, messageBean.getPushId(), pushType,
                messageBean.getChannel(), "", messageBean.getChannelName(), messageBean.getTime(),
                TimeUtil.string2Millis(messageBean.getTime(), YYMMDD_HHMMSS_DATE_FORMAT), "", "", "", faceAlarmInfo, false);
    }

    /**
     * The body matches the two-argument face builder: the same null and device checks and the same
     * model.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceAlarm(DallatiaMessageBean messageBean, int pushType, boolean fromRSDecoderIsBackground) {
        if (messageBean == null)
            return null;
        if (!MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushId().trim()))
            return null;
        int alarmType = getDallatiaAlarmType(messageBean.getType());
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(messageBean.getGroupId()));
        faceAlarmInfo.setGroupName(messageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(messageBean.getFaceId()));
        faceAlarmInfo.setFaceName(messageBean.getFaceName());
        return MessageReceiverHelper.getAlarmInfoModel(alarmType, messageBean.getPushId(), pushType,
                messageBean.getChannel(), "", messageBean.getChannelName(), messageBean.getTime(),
                TimeUtil.string2Millis(messageBean.getTime(), YYMMDD_HHMMSS_DATE_FORMAT), "", "", "", faceAlarmInfo, false);
    }

    /**
     * Same as the face builder, but also copies objType into the FaceAlarmInfo so the
     * human-vehicle object kind travels with the model.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleAlarm(DallatiaMessageBean messageBean, int pushType) {
        if (messageBean == null)
            return null;
        // Check whether the device is in the notification list
        if (!MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushId().trim()))
            return null;
        int alarmType = getDallatiaAlarmType(messageBean.getType());
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(messageBean.getGroupId()));
        faceAlarmInfo.setGroupName(messageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(messageBean.getFaceId()));
        faceAlarmInfo.setFaceName(messageBean.getFaceName());
        faceAlarmInfo.setObjType(messageBean.getObjType());
        return MessageReceiverHelper.getAlarmInfoModel(alarmType, messageBean.getPushId(), pushType,
                messageBean.getChannel(), "", messageBean.getChannelName(), messageBean.getTime(),
                TimeUtil.string2Millis(messageBean.getTime(), YYMMDD_HHMMSS_DATE_FORMAT), "", "", "", faceAlarmInfo, false);
    }

    /**
     * The flag is checked before the bean, so a false flag returns null even for a valid bean.
     * Otherwise it builds the same model as the two-argument human-vehicle builder.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleAlarm(DallatiaMessageBean messageBean, int pushType, boolean fromRSDecoderIsBackground) {
        if (!fromRSDecoderIsBackground)
            return null;
        AlarmInfoModel model = null;
        if (messageBean != null) {
            if (MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushId().trim())) {
                int alarmType = getDallatiaAlarmType(messageBean.getType());
                FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
                faceAlarmInfo.setGroupId(String.valueOf(messageBean.getGroupId()));
                faceAlarmInfo.setGroupName(messageBean.getGroupName());
                faceAlarmInfo.setFaceId(String.valueOf(messageBean.getFaceId()));
                faceAlarmInfo.setFaceName(messageBean.getFaceName());
                faceAlarmInfo.setObjType(messageBean.getObjType());
                model = MessageReceiverHelper.getAlarmInfoModel(alarmType, messageBean.getPushId(), pushType,
                        messageBean.getChannel(), "", messageBean.getChannelName(), messageBean.getTime(),
                        TimeUtil.string2Millis(messageBean.getTime(), YYMMDD_HHMMSS_DATE_FORMAT), "", "", "", faceAlarmInfo, false);
            }
        }
        return model;
    }

    /**
     * GCM face builder. GCM beans carry ids and the alarm type as strings. Integer.valueOf on the
     * alarm type throws NumberFormatException when it is missing or not numeric. The channel name
     * and IO name are left empty, so the notification text resolves the channel from the device
     * instead.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMFaceAlarm(GCMAlarmBean messageBean, int pushType) {
        if (messageBean == null)
            return null;
        // Check whether the device is in the notification list
        if (!MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushID().trim()))
            return null;
        // The GCM ids are already strings and are copied without conversion.
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(messageBean.getGroupId());
        faceAlarmInfo.setGroupName(messageBean.getGroupName());
        faceAlarmInfo.setFaceId(messageBean.getFaceId());
        faceAlarmInfo.setFaceName(messageBean.getFaceName());


        // GCM builders parse the alarm time with the "HH:mm:ss - MM/dd/yyyy" pattern, while the
        // Dallatia and Baidu builders use "yyyy-MM-dd HH:mm:ss". Choosing the wrong pattern makes
        // the parsed millis unusable.
        return MessageReceiverHelper.getAlarmInfoModel(Integer.valueOf(messageBean.getAlarmType()), messageBean.getPushID(), pushType, messageBean.getChannelID(),
                "", "", messageBean.getAlarmTime(), TimeUtil.string2Millis(messageBean.getAlarmTime(), HHMMSS_MMDDYYYY_DATE_FORMAT),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * Same as the GCM face builder, plus objType for the human-vehicle kind.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMHumanVehicleAlarm(GCMAlarmBean messageBean, int pushType) {
        if (messageBean == null)
            return null;
        // Check whether the device is in the notification list
        if (!MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushID().trim()))
            return null;
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(messageBean.getGroupId());
        faceAlarmInfo.setGroupName(messageBean.getGroupName());
        faceAlarmInfo.setFaceId(messageBean.getFaceId());
        faceAlarmInfo.setFaceName(messageBean.getFaceName());
        faceAlarmInfo.setObjType(messageBean.getObjType());
        return MessageReceiverHelper.getAlarmInfoModel(Integer.valueOf(messageBean.getAlarmType()), messageBean.getPushID(), pushType, messageBean.getChannelID(),
                "", "", messageBean.getAlarmTime(), TimeUtil.string2Millis(messageBean.getAlarmTime(), HHMMSS_MMDDYYYY_DATE_FORMAT),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * GCM builder for all other alarm types. It is the only GCM path that passes the HDD model,
     * sub type and serial on, so storage alarms get their detail text.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMAlarm(GCMAlarmBean messageBean, int pushType) {
        if (messageBean == null)
            return null;
        // Check whether the device is in the notification list
        if (!MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushID().trim()))
            return null;
        return MessageReceiverHelper.getAlarmInfoModel(Integer.valueOf(messageBean.getAlarmType()), messageBean.getPushID(), pushType, messageBean.getChannelID(),
                "", "", messageBean.getAlarmTime(), TimeUtil.string2Millis(messageBean.getAlarmTime(), HHMMSS_MMDDYYYY_DATE_FORMAT),
                messageBean.getHddModel(), messageBean.getHddSubType(), messageBean.getHddsn(), null, false);
    }

    /**
     * Baidu builder. It has no existDeviceCanNotify check. A missing custom content or key gives
     * null, and a null pushType is stored as -1. Unlike the other services, the IO name and
     * channel name come straight from the push.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduAlarm(BaiduAlarmBean messageBean, RSDefine.RSPushType pushType) {
        if (messageBean == null)
            return null;
        if (messageBean.getCustomContent() == null)
            return null;
        if (messageBean.getCustomContent().getKey() == null)
            return null;
        BaiduAlarmBean.CustomContentBean.KeyBean keyBean = messageBean.getCustomContent().getKey();
        // The Baidu HDD state field fills the model's HDD sub type, which getAlarmType reads for
        // storage alarms.
        return MessageReceiverHelper.getAlarmInfoModel(Integer.valueOf(keyBean.getAlarmType()), keyBean.getPushID(), pushType == null ? -1 : pushType.getValue(), keyBean.getChannelID(),
                keyBean.getIoName(), keyBean.getChannelName(), keyBean.getAlarmTime(), TimeUtil.string2Millis(keyBean.getAlarmTime(), YYMMDD_HHMMSS_DATE_FORMAT),
                keyBean.getHddModel(), keyBean.getHddState(), keyBean.getHddsn(), null, false);
    }

    /**
     * Baidu face builder. It uses the same null checks as getAlarmInfoModelByBaiduAlarm and also
     * has no device filter, and it leaves the HDD fields empty.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduFaceAlarm(BaiduAlarmBean messageBean, RSDefine.RSPushType pushType) {
        if (messageBean == null)
            return null;
        if (messageBean.getCustomContent() == null)
            return null;
        if (messageBean.getCustomContent().getKey() == null)
            return null;
        BaiduAlarmBean.CustomContentBean.KeyBean keyBean = messageBean.getCustomContent().getKey();
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(keyBean.getGroupId());
        faceAlarmInfo.setGroupName(keyBean.getGroupName());
        faceAlarmInfo.setFaceId(keyBean.getFaceId());
        faceAlarmInfo.setFaceName(keyBean.getFaceName());
        return MessageReceiverHelper.getAlarmInfoModel(Integer.valueOf(keyBean.getAlarmType()), keyBean.getPushID(), pushType == null ? -1 : pushType.getValue(), keyBean.getChannelID(),
                keyBean.getIoName(), keyBean.getChannelName(), keyBean.getAlarmTime(), TimeUtil.string2Millis(keyBean.getAlarmTime(), YYMMDD_HHMMSS_DATE_FORMAT),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * Baidu human-vehicle builder. The IO name is left empty here, unlike the other two Baidu
     * builders.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduHumanVehicleAlarm(BaiduAlarmBean messageBean, RSDefine.RSPushType pushType) {
        if (messageBean == null)
            return null;
        if (messageBean.getCustomContent() == null)
            return null;
        if (messageBean.getCustomContent().getKey() == null)
            return null;
        BaiduAlarmBean.CustomContentBean.KeyBean keyBean = messageBean.getCustomContent().getKey();
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(keyBean.getGroupId());
        faceAlarmInfo.setGroupName(keyBean.getGroupName());
        faceAlarmInfo.setFaceId(keyBean.getFaceId());
        faceAlarmInfo.setFaceName(keyBean.getFaceName());
        // Baidu carries objType as a string, so it is parsed. A null or non-numeric value throws
        // NumberFormatException.
        faceAlarmInfo.setObjType(Integer.valueOf(keyBean.getObjType()));
        return MessageReceiverHelper.getAlarmInfoModel(Integer.valueOf(keyBean.getAlarmType()), keyBean.getPushID(), pushType == null ? -1 : pushType.getValue(), keyBean.getChannelID(),
                "", keyBean.getChannelName(), keyBean.getAlarmTime(), TimeUtil.string2Millis(keyBean.getAlarmTime(), YYMMDD_HHMMSS_DATE_FORMAT),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * TUTK face builder. The channel name is supplied by the caller because the TUTK bean has
     * none; the background entry points pass null. The alarm time uses the same HH:mm:ss -
     * MM/dd/yyyy pattern as GCM.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkFaceAlarm(TutkMessageBean messageBean, String channelName, int pushType) {
        if (messageBean == null)
            return null;
        if (!MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushID().trim()))
            return null;
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(messageBean.getGroupId()));
        faceAlarmInfo.setGroupName(messageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(messageBean.getFaceId()));
        faceAlarmInfo.setFaceName(messageBean.getFaceName());
        return MessageReceiverHelper.getAlarmInfoModel(Integer.valueOf(messageBean.getAlarmType()), messageBean.getPushID(), pushType, messageBean.getChannelID(),
                messageBean.getIoName(), channelName, messageBean.getAlarmTime(), TimeUtil.string2Millis(messageBean.getAlarmTime(), HHMMSS_MMDDYYYY_DATE_FORMAT),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * Same as the TUTK face builder, plus objType.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkHumanVehicleAlarm(TutkMessageBean messageBean, String channelName, int pushType) {
        if (messageBean == null)
            return null;
        if (!MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushID().trim()))
            return null;
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(messageBean.getGroupId()));
        faceAlarmInfo.setGroupName(messageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(messageBean.getFaceId()));
        faceAlarmInfo.setFaceName(messageBean.getFaceName());
        faceAlarmInfo.setObjType(messageBean.getObjType());
        return MessageReceiverHelper.getAlarmInfoModel(Integer.valueOf(messageBean.getAlarmType()), messageBean.getPushID(), pushType, messageBean.getChannelID(),
                messageBean.getIoName(), channelName, messageBean.getAlarmTime(), TimeUtil.string2Millis(messageBean.getAlarmTime(), HHMMSS_MMDDYYYY_DATE_FORMAT),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * TUTK builder for the other alarm types. The integer HDD sub type is turned into a string so
     * it fits the shared model field.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkAlarm(TutkMessageBean messageBean, String channelName, int pushType) {
        if (messageBean == null)
            return null;
        if (!MessageReceiverHelper.existDeviceCanNotify(messageBean.getPushID().trim()))
            return null;
        return MessageReceiverHelper.getAlarmInfoModel(Integer.valueOf(messageBean.getAlarmType()), messageBean.getPushID(), pushType, messageBean.getChannelID(),
                messageBean.getIoName(), channelName, messageBean.getAlarmTime(), TimeUtil.string2Millis(messageBean.getAlarmTime(), HHMMSS_MMDDYYYY_DATE_FORMAT),
                "", String.valueOf(messageBean.getHddSubType()), "", null, false);
    }

    /**
     * Single point where every builder assembles a model. timeFormat is the raw time text and
     * alarmTime its parsed millis. nowTime records when the push was handled on this phone. Every
     * caller in this class passes false for isSelected.
     */
    private static AlarmInfoModel getAlarmInfoModel(int alarmType, String pushID, int pushType, String channelID,
                                                    String ioName, String channelName, String timeFormat, long alarmTime,
                                                    String hddmodel, String hddSubType, String hddsn, FaceAlarmInfo faceAlarmInfo, boolean isSelected) {
        AlarmInfoModel alarmInfoModel = new AlarmInfoModel();
        alarmInfoModel.setChannelName(channelName);
        alarmInfoModel.setAlarmTime(alarmTime);
        alarmInfoModel.setAlarmTimeFormat(timeFormat);
        alarmInfoModel.setAlarmType(alarmType);
        alarmInfoModel.setChannelID(channelID);
        alarmInfoModel.setIoName(ioName);
        alarmInfoModel.setPushType(pushType);
        alarmInfoModel.setPushID(pushID);
        alarmInfoModel.setNowTime(System.currentTimeMillis());
        alarmInfoModel.setPushType(pushType);
        alarmInfoModel.setHddmodel(hddmodel);
        alarmInfoModel.setHddSubType(hddSubType);
        alarmInfoModel.setHddsn(hddsn);
        alarmInfoModel.setFaceAlarmInfo(faceAlarmInfo);
        alarmInfoModel.setSelected(isSelected);
        return alarmInfoModel;
    }

    /**
     * Resolves every channel that channelID names and joins their names with ", ". For example,
     * "5-0" decodes to channels 0 and 2, and the result is their two names joined. Channels the
     * device does not have are skipped. If none match, the result is an empty string rather than
     * null.
     */
    public static String getChannelName(RSDevice curDevice, String channelID) {
        if (TextUtils.isEmpty(channelID))
            return null;
        if (curDevice == null)
            return null;
        List<Integer> idList = getChannelIndexByChannelId(channelID);

        // getChannelIndexByChannelId returns null only for an empty id, which was already rejected
        // above. A non-numeric single id gives an empty list here.
        if (idList == null)
            return null;
        StringBuilder sb = new StringBuilder();
        for (int channelId : idList) {
            RSChannel channel = curDevice.getChannelByNo(channelId);
            if (channel == null)
                continue;
            if (sb.length() > 0) {
                sb.append(", ");
            }
            // The channel model is read without a null check on this path, so every channel
            // returned by getChannelByNo is expected to have one.
            sb.append(channel.getModel().getChannelName());
        }

        return sb.toString().trim();
    }

    /**
     * Looks up the device by push id and returns null when none is found. It then picks how to
     * read channelID: as one plain number, or as the bitmask form.
     */
    public static String getChannelName(int pushType, int alarmType, String pushId, String channelID) {
        RSDevice curDevice = DeviceRepostiory.INSTANCE.getDeviceByPushId(pushId);
        if (curDevice == null)
            return null;
        // Dallatia pushes and face or human-vehicle alarms carry a plain channel number, and
        // Integer.valueOf throws if it is not numeric. Other pushes may carry the "-" separated
        // bitmask, which the two-argument overload decodes.
        if (RSDefine.RSPushType.DallaTiaPush.getValue() == pushType ||
                RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
            // For example, a Dallatia push with channel "3" reads channel 3 directly. A value such
            // as "5-0" here would throw NumberFormatException.
            int index = Integer.valueOf(channelID);
            // A missing channel or channel model gives null, which getContentInfo treats as "no
            // channel part".
            return curDevice.getChannelByNo(index) != null
                    && curDevice.getChannelByNo(index).getModel() != null
                    ? curDevice.getChannelByNo(index).getModel().getChannelName()
                    : null;
        } else {
            return getChannelName(curDevice, channelID);
        }
    }

    /**
     * Parses a channel id in one of two forms. With "-", each segment is a number whose low 32
     * bits mark channels, and segment i covers channels i*32 through i*32+31. For example, "0-2"
     * sets bit 1 of segment 1, which gives channel 33. Without "-", it is one plain number, so "7"
     * gives [7].
     */
    public static List<Integer> getChannelIndexByChannelId(String channelID) {
        if (TextUtils.isEmpty(channelID))
            return null;
        List<Integer> indexList = new ArrayList<>();
        if (channelID.contains("-")) {
            String[] idStrings = channelID.split("-");
            for (int i = 0; i < idStrings.length; i++) {
                // Long.valueOf throws NumberFormatException on an empty or non-numeric segment,
                // and this path does not catch it, unlike the single-number path below.
                long temp = Long.valueOf(idStrings[i]);
                //Judging bits by shifting characters
                for (int j = 0; j < 32; j++) {
                    int channelid = i * 32 + j;
                    if (((temp >> j) & 1) == 1) {
                        indexList.add(channelid);
                    }
                }
            }
        } else {
            // A single channel number
            try {
                // A non-numeric single id is logged and gives an empty list, not null.
                int channelNo = Integer.parseInt(channelID);
                indexList.add(channelNo);
            } catch (NumberFormatException e) {
                RSLog.e(TAG, "getChannelIndexByChannelId: " + e.getMessage());
            }
        }
        return indexList;
    }

    /**
     * Posts one notification for an alarm. It does nothing when the context, the alarm info or its
     * model is null. The title, body and time are computed before any notification is touched,
     * because they need the device repository and the string resources, not the manager.
     */
    public static void sendCustomNotification4S(Context context, RSAlarmInfo rsAlarmInfo) {
        if (context == null)
            return;
        if (rsAlarmInfo == null)
            return;
        AlarmInfoModel model = rsAlarmInfo.getAlarmInfoModel();
        if (model == null)
            return;
        PendingIntent pendingIntent = getPendingIntent(context, rsAlarmInfo);
        String title = getAlarmType(model.getAlarmType(), model.getHddSubType());
        String time = getAlarmTimeFormat(model.getPushType(), model.getAlarmTimeFormat());
        String infoAlarm = getContentInfo(model.getPushType(), model.getAlarmType(), model.getPushID(), model.getChannelID(), model.getIoName());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getActiveNotifications needs API 23, so older systems skip the trimming.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Cancel the oldest notifications while too many are active
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            ArrayList<StatusBarNotification> notifications = new ArrayList<>(activeNotifications.length);
            Collections.addAll(notifications, activeNotifications);
            // Sorting by post time puts the oldest first, so those are cancelled first.
            Collections.sort(notifications, (o1, o2) -> Long.compare(o1.getPostTime(), o2.getPostTime()));
            // The active count is read again on each pass, so cancelling stops as soon as the
            // count is at or below the cap. With a cap of 24, up to 24 stay active before the
            // post, so up to 25 are active after it.
            for (int i = 0; notificationManager.getActiveNotifications().length > getMaxNotificationsCount() && i < notifications.size(); ++i) {
                StatusBarNotification n = notifications.get(i);
                RSLog.i(TAG, "cancel notification id " + n.getId() + "tag " + n.getTag());
                // Cancelling needs both the tag and the id, because posts from this method use a
                // time-based tag with id 0.
                notificationManager.cancel(n.getTag(), n.getId());
            }
        }

        Notification notification;
        // Before API 26 there are no channels, so the builder takes no channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(String.format("%s\n%s", infoAlarm, time))
                    .setContentIntent(pendingIntent)
                    .build();
        } else {
            //Android 8.0 edition
            NotificationChannel mChannel = new NotificationChannel(context.getString(R.string.app_name), "alarm", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(mChannel);
            // On Google ROMs the monochrome notification icon is tinted with the toolbar color,
            // and BigTextStyle lets the two-line text expand. Other ROMs use the launcher icon and
            // a single-line layout.
            if (RomUtils.isGoogle()) {
                notification = new NotificationCompat.Builder(context, context.getString(R.string.app_name))
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                        .setContentTitle(title)
                        .setContentText(String.format("%s\n%s", infoAlarm, time))
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setContentIntent(pendingIntent)
                        .build();
            } else {
                notification = new NotificationCompat.Builder(context, context.getString(R.string.app_name))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(String.format("%s\n%s", infoAlarm, time))
                        .setContentIntent(pendingIntent)
                        .build();
            }
        }

        // These defaults are added to whatever the builder set. From API 26 on, the channel's own
        // sound and light settings take precedence over them.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_LIGHTS;

        // Blue LED color for systems before channels; the channel created above asks for green on
        // API 26 and later.
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 5000; //闪光时间，毫秒

        // Plain assignment replaces every flag the builder set, leaving only auto-cancel, so a tap
        // removes the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // The hex time tag keeps each alarm as a separate notification rather than replacing the
        // last one; for example, 4095 ms gives "fff". Two posts in the same millisecond share a
        // tag, so the second replaces the first.
        String tag = Long.toHexString(System.currentTimeMillis());
        notificationManager.notify(tag, 0, notification);
    }

    /**
     * Builds the tap action that opens MainActivity with the alarm. The RSAlarmInfo travels as a
     * Serializable extra, and a play-mode string tells the activity whether to show live or
     * recorded video.
     */
    private static PendingIntent getPendingIntent(Context context, RSAlarmInfo data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", data);
        // To distinguish between live and playback, first determine whether the time is 30s
        // away from the current time (the time for pushing to the app),
        // if it is within 30s, it will be live, otherwise it will be playback.
        long timeLong = data.getAlarmInfoModel().getAlarmTime();
        // For example, an alarm parsed as 12000 ms before now is under 30000 and opens Live, while
        // one 45000 ms old opens remote_playback.
        if ((System.currentTimeMillis() - timeLong) < 30000) {
            bundle.putString("playModel", "Live");
        } else {
            bundle.putString("playModel", "remote_playback");
        }
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required to start an activity from a context that may not be an activity.
        // CLEAR_TOP brings an existing MainActivity forward instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        intent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        // The request code comes from the current millis, so each notification gets its own
        // PendingIntent. With FLAG_UPDATE_CURRENT, a shared code would overwrite the extras of
        // earlier notifications. FLAG_IMMUTABLE gives the explicit mutability that Android 12 and
        // later require.
        return PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(),
                intent,
                FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE);
    }

    /**
     * Turns an HDD sub type into "Storage(detail)" text from string resources. 0, 3 and 5 give the
     * error detail, 1 and 4 the full detail, 2 unformatted and 6 read-only. Any other value,
     * including -1, gives an empty string.
     */
    private static String generationalArmTypeContent(int hddSubType) {
        StringBuilder str = new StringBuilder();
        if (hddSubType == 0 || hddSubType == 3 || hddSubType == 5) {
            //abnormal
            str.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            str.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
            str.append(")");
        } else if (hddSubType == 1) {
            //full
            str.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            str.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
            str.append(")");
        } else if (hddSubType == 2) {
            //unformatted
            str.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            str.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
            str.append(")");
        } else if (hddSubType == 4) {
            //full
            str.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            str.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
            str.append(")");
        } else if (hddSubType == 6) {
            //read only
            str.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            str.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY));
            str.append(")");
        }
        return str.toString();
    }

    /**
     * Title for a notification. Any of the six storage alarm types is described by its HDD sub
     * type; every other type is looked up in ALARM_TYPE_MAP.
     */
    public static String getAlarmType(int alarmType, String HddSubType) {
        //Storage alarm types are described by their HDD sub type.
        if (INTF_HDDSTATUS_ALARM_E.getValue() == alarmType
                || INTF_STORAGEERROR_ALARM_E.getValue() == alarmType
                || INTF_STORAGEFULL_ALARM_E.getValue() == alarmType
                || INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType
                || INTF_STORAGENULL_ALARM_E.getValue() == alarmType
                || INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType) {
            StringBuilder sb = new StringBuilder();
            int hddSubType = -1;
            try {
                // A null or non-numeric sub type throws NumberFormatException here. It is caught
                // and leaves -1, which gives an empty title.
                hddSubType = Integer.valueOf(HddSubType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            sb.append(generationalArmTypeContent(hddSubType));
            return sb.toString();
        }
        // The int value is turned back into the enum by valueOf, and a type with no map entry
        // yields null.
        return ALARM_TYPE_MAP == null ? "" : ALARM_TYPE_MAP.get(RSDefine.RSAlarmType.valueOf(alarmType));
    }

    /**
     * Gives an empty string when no device has this push id, so the body text then starts with the
     * channel part or is empty.
     */
    public static String getDeviceName(String pushId) {
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPushId(pushId);
        return device == null ? "" : device.getModel().getDevName();
    }

    /**
     * Body text in the form "Device - ioName(channel)" or "Device - channel". For example, device
     * "NVR", channel "Door" and no IO name give "NVR - Door". Storage alarms show only the device
     * name, because they concern the whole device.
     */
    public static String getContentInfo(int pushType, int alarmType, String pushId, String channelId, String ioName) {
        String deviceName = getDeviceName(pushId);
        StringBuilder info = new StringBuilder(deviceName);
        if (INTF_HDDSTATUS_ALARM_E.getValue() == alarmType
                || INTF_STORAGEERROR_ALARM_E.getValue() == alarmType
                || INTF_STORAGEFULL_ALARM_E.getValue() == alarmType
                || INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType
                || INTF_STORAGENULL_ALARM_E.getValue() == alarmType
                || INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType) {
            // Storage alarms skip the channel lookup, whose channel id may not be a channel number
            // for them.
            return info.toString().trim();
        }
        String channelName = getChannelName(pushType, alarmType, pushId, channelId);
        // With no resolvable channel name, the IO name is dropped as well and only the device name
        // remains.
        if (!TextUtils.isEmpty(channelName)) {
            if (!TextUtils.isEmpty(ioName)) {
                info.append(" - ").append(ioName + "(" + channelName + ")");
            } else {
                info.append(" - ").append(channelName);
            }
        }
        return info.toString().trim();
    }

    /**
     * Gives all services one time layout. GCM and TUTK text is parsed with the HH:mm:ss -
     * MM/dd/yyyy pattern and written back as yyyy-MM-dd HH:mm:ss; other push types already use
     * that layout and are returned unchanged. The method is synchronized because SimpleDateFormat
     * is not thread-safe and both instances are shared.
     */
    public static synchronized String getAlarmTimeFormat(int pushType, String alarmTime) {
        String format = alarmTime;
        if (RSDefine.RSPushType.GCMPush.getValue() == pushType
                || RSDefine.RSPushType.TutkPush.getValue() == pushType) {
            format = TimeUtil.millis2String(TimeUtil.string2Millis(alarmTime, HHMMSS_MMDDYYYY_DATE_FORMAT), YYMMDD_HHMMSS_DATE_FORMAT);
        }
        return format;
    }

    /**
     * Builds a model from a Dallatia background push bundle. A missing or empty "PushID" gives
     * null.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle bundle) {
        // A null bundle or a missing or empty "PushID" gives null before any other key is read.
        if (bundle == null)
            return null;
        if (TextUtils.isEmpty(bundle.getString("PushID")))
            return null;
        // Copies the Dallatia bundle keys into a bean, so the bundle and JSON paths share one
        // builder. The keys are case-sensitive and differ from the GCM keys.
        DallatiaMessageBean messageBean = new DallatiaMessageBean();
        messageBean.setPushId(bundle.getString("PushID"));
        messageBean.setType(bundle.getString("Type"));
        messageBean.setChannel(bundle.getString("Channel"));
        messageBean.setChannelName(bundle.getString("ChannelName"));
        messageBean.setDeviceName(bundle.getString("DeviceName"));
        messageBean.setTime(bundle.getString("Time"));
        messageBean.setHddModel(bundle.getString("HDDModel"));
        messageBean.setHddsn(bundle.getString("hddSubType"));
        messageBean.setHddsn(bundle.getString("HDDSN"));
        // Passes true so the background overload actually builds the model.
        return MessageReceiverHelper.getAlarmInfoModelByDallatiaAlarm(messageBean, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * Face variant of the Dallatia bundle path. "groupId" and "faceId" are read as longs, and
     * Bundle.getLong gives 0 for a missing key, so those ids then show as "0".
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceBgMessage(Bundle bundle) {
        if (bundle == null)
            return null;
        if (TextUtils.isEmpty(bundle.getString("PushID")))
            return null;
        DallatiaMessageBean messageBean = new DallatiaMessageBean();
        messageBean.setPushId(bundle.getString("PushID"));
        messageBean.setType(bundle.getString("Type"));
        messageBean.setChannel(bundle.getString("Channel"));
        messageBean.setChannelName(bundle.getString("ChannelName"));
        messageBean.setDeviceName(bundle.getString("DeviceName"));
        messageBean.setTime(bundle.getString("Time"));
        messageBean.setGroupName(bundle.getString("groupName"));
        messageBean.setFaceName(bundle.getString("faceName"));
        messageBean.setGroupId(bundle.getLong("groupId"));
        messageBean.setFaceId(bundle.getLong("faceId"));
        messageBean.setHddModel(bundle.getString("HDDModel"));
        messageBean.setHddsn(bundle.getString("hddSubType"));
        messageBean.setHddsn(bundle.getString("HDDSN"));

        // The face builder with the flag performs the device check itself, so this path still
        // filters out devices with notifications off.
        return MessageReceiverHelper.getAlarmInfoModelByDallatiaFaceAlarm(messageBean, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * Human-vehicle variant of the Dallatia bundle path, adding the object type.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleBgMessage(Bundle bundle) {
        if (bundle == null)
            return null;
        if (TextUtils.isEmpty(bundle.getString("PushID")))
            return null;
        DallatiaMessageBean messageBean = new DallatiaMessageBean();
        messageBean.setPushId(bundle.getString("PushID"));
        messageBean.setType(bundle.getString("Type"));
        messageBean.setChannel(bundle.getString("Channel"));
        messageBean.setChannelName(bundle.getString("ChannelName"));
        messageBean.setDeviceName(bundle.getString("DeviceName"));
        messageBean.setTime(bundle.getString("Time"));
        // objType must be present as a String. A missing key makes Integer.valueOf throw
        // NumberFormatException, and a non-String value throws ClassCastException on the cast.
        messageBean.setObjType(Integer.valueOf((String) bundle.get("objType")));
        messageBean.setGroupName(bundle.getString("groupName"));
        messageBean.setFaceName(bundle.getString("faceName"));
        messageBean.setGroupId(bundle.getLong("groupId"));
        messageBean.setFaceId(bundle.getLong("faceId"));
        messageBean.setHddModel(bundle.getString("HDDModel"));
        messageBean.setHddsn(bundle.getString("hddSubType"));
        messageBean.setHddsn(bundle.getString("HDDSN"));
        // Returns null unless a device with this push id has notifications on, because the flag
        // passed here is true.
        return MessageReceiverHelper.getAlarmInfoModelByDallatiaHumanVehicleAlarm(messageBean, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * GCM bundles use lower-case "pushID"; Dallatia bundles use "PushID".
     */
    public static AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle bundle) {
        // GCM face bundles are rejected on a null bundle or an empty "pushID".
        if (bundle == null)
            return null;
        if (TextUtils.isEmpty(bundle.getString("pushID")))
            return null;
        // Every GCM value, the numeric alarm type included, is read as a string; the builder
        // parses the alarm type.
        GCMAlarmBean alarmBean = new GCMAlarmBean();
        alarmBean.setAlarmTime(bundle.getString("alarmTime"));
        alarmBean.setPushID(bundle.getString("pushID"));
        alarmBean.setChannelID(bundle.getString("channelID"));
        alarmBean.setGroupName(bundle.getString("groupName"));
        alarmBean.setFaceName(bundle.getString("faceName"));
        alarmBean.setAlarmType(bundle.getString("alarmType"));
        alarmBean.setGroupId(bundle.getString("groupId"));
        alarmBean.setFaceId(bundle.getString("faceId"));
        return MessageReceiverHelper.getAlarmInfoModelByGCMFaceAlarm(alarmBean, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * GCM bundle path for non-face alarms. It is the GCM bundle path that carries the HDD fields,
     * so storage alarms keep their sub type.
     */
    public static AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle bundle) {
        if (bundle == null)
            return null;
        if (TextUtils.isEmpty(bundle.getString("pushID")))
            return null;
        GCMAlarmBean alarmBean = new GCMAlarmBean();
        alarmBean.setAlarmTime(bundle.getString("alarmTime"));
        alarmBean.setAlarmType(bundle.getString("alarmType"));
        alarmBean.setChannelID(bundle.getString("channelID"));
        alarmBean.setPushID(bundle.getString("pushID"));
        alarmBean.setHddModel(bundle.getString("HDDModel"));
        alarmBean.setHddsn(bundle.getString("HDDSN"));
        alarmBean.setHddSubType(bundle.getString("hddSubType"));
        return MessageReceiverHelper.getAlarmInfoModelByGCMAlarm(alarmBean, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * TUTK pushes carry their payload as Base64 JSON under "msg". getTutkMessageBean decodes it,
     * and a missing "msg" ends in a null result. The channel name is null, so the notification
     * text resolves it from the device.
     */
    public static AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle bundle) {

        TutkMessageBean messageBean = getTutkMessageBean(bundle);
        return MessageReceiverHelper.getAlarmInfoModelByTutkFaceAlarm(messageBean, null, RSDefine.RSPushType.TutkPush.getValue());
    }

    public static AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle bundle) {

        TutkMessageBean messageBean = getTutkMessageBean(bundle);
        // The model is tagged with the GCM push type. getAlarmTimeFormat handles GCM and TUTK the
        // same way, so the shown time is converted in both cases.
        return MessageReceiverHelper.getAlarmInfoModelByTutkAlarm(messageBean, null, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * Decodes the Base64 "msg" value into bytes, reads them as a string in the platform charset
     * and parses that JSON into a TutkMessageBean. The bundle itself must not be null.
     */
    public static TutkMessageBean getTutkMessageBean(Bundle bundle) {
        if (bundle.getString("msg") == null)
            return null;
        String msgBase64 = bundle.getString("msg");
        String msg = new String(EncodeUtils.base64Decode(msgBase64));
        return GsonUtil.fromJson(msg, TutkMessageBean.class);
    }

    /**
     * Check whether the device exists in the list that can receive notifications
     */
    public static boolean existDeviceCanNotify(String pushId) {
        // Stays false unless a matching device is found, so an empty device list gives false.
        boolean notify = false;
        List<RSDevice> plist = DeviceRepostiory.INSTANCE.getList();
        for (RSDevice e : plist) {
            // Devices without a push id are skipped before equals is called on it.
            if (e.getModel().getPushID() == null) {
                continue;
            }
            // The match is exact and case-sensitive, so ids with surrounding spaces do not match
            // unless the caller trimmed them.
            if (!e.getModel().getPushID().equals(pushId)) {
                continue;
            }
            // Only a pushOn value of exactly 1 allows notifications; any other value skips the
            // device.
            if (e.getModel().getPushOn() != 1) {
                continue;
            }
            // The first enabled match is enough, so duplicate push ids with mixed settings still
            // return true if any of them is on.
            notify = true;
            break;
        }
        return notify;
    }

    /**
     * Cap on active notifications used by sendCustomNotification4S: 24 on systems newer than
     * Android 10 (API 29), 49 otherwise.
     */
    private static int getMaxNotificationsCount() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return 24;
        }
        return 49;
    }
}
