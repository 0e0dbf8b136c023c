/*
 * Receives Firebase Cloud Messaging token refreshes and push messages, and turns alarm payloads
 * into stored RSAlarmInfo records. onNewToken keeps the token in PushHelper and asks a lazily
 * built GCMPushUtil to sync devices. onMessageReceived copies the data map into a JSONObject and
 * pulls a detail text from the notification's body localization args. On the main thread it then
 * hands both to one of three parsers. Each parser decodes its bean with a shared Gson, picks a
 * MessageReceiverHelper builder by alarm type, and stores the resulting AlarmInfoModel through
 * AlarmInfoRepostiory; the paths through insertDallaTiaAlarmInfo may also post a notification.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.notification.datagenerator.MessageReceiverHelper;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.notification.pushutil.GCMPushUtil;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final Handler postHandler = new Handler(Looper.getMainLooper());
    private static final String TAG = "MyFirebaseMsgService";

    private Gson mGson;
    /**
     * Created on the first token refresh and reused for later ones while this service instance
     * lives.
     */
    GCMPushUtil mGcmPushUtil;

    /**
     * 当firebase sdk第一次启动的时候，会调用这个函数，当firebase token 刷新时，也会调用
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        RSLog.i(TAG, "onNewToken, token: %s", s);
        PushHelper.setFirebaseToken(s);
        sendRegistrationToServer(s);
    }

    /**
     * 讲token寄存给服务器，然后服务器可以向客户端发送push
     */
    private void sendRegistrationToServer(String s) {
        if (mGcmPushUtil == null) {
            mGcmPushUtil = new GCMPushUtil();
        }
        RSLog.d(TAG, "=============>> syncVVPushDev");
        mGcmPushUtil.syncVVPushDev(getApplicationContext());
    }

    /**
     * 当消息抵达这里，同时接收机已经完全起来，这个方法可见
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RSLog.i(TAG, "From: " + remoteMessage.getFrom());
        RSLog.i(TAG, "==============>>>>>>>>>>>>>>>>>>>>>> onMessageReceived");
        // Check if message contains a data payload.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            RSLog.d(TAG, "Message data payload: " + remoteMessage.getData());
            Map<String, String> dataMap = remoteMessage.getData();
            // Data values are all strings, so every key read from this object later, including
            // alarmTime and AlarmType, is text.
            JSONObject jsonObject = new JSONObject(dataMap);
            RSLog.i(TAG, "=========>> object: " + jsonObject);

            // detail stays empty unless the message also has a notification part whose body
            // localization args yield text.
            String detail = "";
            RemoteMessage.Notification messageNotification = remoteMessage.getNotification();
            if (messageNotification != null) {
                // The args may be null or have fewer than two entries. Each block below checks
                // length and null before reading its index.
                String[] bodyLocalizeArgs = remoteMessage.getNotification().getBodyLocalizationArgs();
                String alarmTime = "";
                try {
                    // alarmTime stays empty when the key is missing or JSON null, and then no arg
                    // is skipped for containing it.
                    if ( !jsonObject.isNull("alarmTime")) {
                        alarmTime = jsonObject.getString("alarmTime");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // detail becomes the text between the first and second " - ". For example, "Cam1 -
                // Motion" gives "Motion". An arg with no " - " leaves detail unchanged, and an arg
                // containing the alarmTime text, when the data has one, is skipped.
                if (bodyLocalizeArgs != null && bodyLocalizeArgs.length > 0 && bodyLocalizeArgs[0] != null
                        && (alarmTime.isEmpty() || !bodyLocalizeArgs[0].contains(alarmTime))) {
                    String privateLabel = bodyLocalizeArgs[0];
                    String[] line = privateLabel.split(" - ");
                    if (line != null && line.length > 1) {
                        String split = line[1];
                        split = split.substring(0, split.length());
                        detail = split;
                    }
                }
                // The second arg is read after the first, so when both yield text the second one
                // wins. For example, args "Cam1 - Motion" and "Door - Line" give detail "Line".
                if (bodyLocalizeArgs != null && bodyLocalizeArgs.length > 1 && bodyLocalizeArgs[1] != null
                        && (alarmTime.isEmpty() || !bodyLocalizeArgs[1].contains(alarmTime))) {
                    String privateLabel = bodyLocalizeArgs[1];
                    String[] line = privateLabel.split(" - ");
                    if (line != null && line.length > 1) {
                        String split = line[1];
                        split = split.substring(0, split.length());
                        detail = split;
                    }
                }
            }

            // A final copy is needed because detail is reassigned above, and the lambda below can
            // capture only effectively final locals.
            final String des = detail;
            // onMessageReceived runs off the main thread. This hop moves parsing, storage and
            // notification onto the main thread. Key order decides the format: "msg" means Tutk,
            // otherwise "Type" means Dallatia, and anything else is handled as GCM.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        if (!jsonObject.isNull("msg")) {
                            processTutkMessage(jsonObject, des);
                        } else if (!jsonObject.isNull("Type")) {
                            processDallatiaMessage(jsonObject, des);
                        } else {
                            processGCMMessage(jsonObject, des);
                        }
                    });
        }
    }

    /**
     * 是否属于 AI 类报警类型
     */
    private boolean isBelongOtherAiPushType(int alarmType) {
        // True for exactly fourteen RSAlarmType values; face and human-vehicle are not among them.
        // Only processDallatiaMessage consults this list, so processGCMMessage and
        // processTutkMessage send these types to their generic builders.
        boolean isOtherAi = RSAlarmType.INTF_OD_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_FD_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_PD_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_HD_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_SD_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_QD_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_AD_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_CD_ALARM_E.getValue() == alarmType
                || RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue() == alarmType;
        return isOtherAi;
    }

    /**
     * 解释 Dallatia 类型 push 消息
     */
    private void processDallatiaMessage(JSONObject jsonObject, String detail) {
        try {
            // The Dallatia type string is first mapped to an RSAlarmType value. Face,
            // human-vehicle and the AI list each use their own model builder.
            DallatiaMessageBean dallatiaAlarmBean = getGson().fromJson(jsonObject.toString(), DallatiaMessageBean.class);
            String type = dallatiaAlarmBean.getType();

            int alarmType = MessageReceiverHelper.getDallatiaAlarmType(type);
            // Face is checked first, then human-vehicle together with the AI list. Every other
            // mapped value goes to sendDallatiaAlarmData.
            if (RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType) {
                sendDallatiaFaceAlarmData(dallatiaAlarmBean);
            } else if (RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType
                    || isBelongOtherAiPushType(alarmType)) {
                sendDallatiaHumanVehicleMessage(dallatiaAlarmBean);
            } else {
                sendDallatiaAlarmData(dallatiaAlarmBean);
            }

        } catch (JsonSyntaxException e) {
            // Malformed JSON is only logged, so no alarm is stored and no notification is posted.
            e.printStackTrace();
        }
    }

    private void sendDallatiaAlarmData(DallatiaMessageBean dallatiaAlarmBean) {
        AlarmInfoModel model = MessageReceiverHelper.getAlarmInfoModelByDallatiaAlarm(dallatiaAlarmBean, RSPushType.DallaTiaPush.getValue());
        insertDallaTiaAlarmInfo(model);
    }

    private void sendDallatiaFaceAlarmData(DallatiaMessageBean dallatiaAlarmBean) {
        AlarmInfoModel model = MessageReceiverHelper.getAlarmInfoModelByDallatiaFaceAlarm(dallatiaAlarmBean, RSPushType.DallaTiaPush.getValue());
        insertDallaTiaAlarmInfo(model);
    }

    private void sendDallatiaHumanVehicleMessage(DallatiaMessageBean dallatiaAlarmBean) {
        AlarmInfoModel model = MessageReceiverHelper.getAlarmInfoModelByDallatiaHumanVehicleAlarm(dallatiaAlarmBean, RSPushType.DallaTiaPush.getValue());
        insertDallaTiaAlarmInfo(model);
    }

    /**
     * 解释Google-GCM推送的消息
     */
    private void processGCMMessage(JSONObject jsonObject, String detail) {
        try {
            GCMAlarmBean gcmAlarmBean = getGson().fromJson(jsonObject.toString(), GCMAlarmBean.class);
            // AlarmType arrives as text and is parsed here. A missing or non-numeric value throws
            // NumberFormatException, which is caught below, so nothing is stored.
            int alarmType = Integer.parseInt(gcmAlarmBean.getAlarmType());
            // Only face and human-vehicle have their own GCM builders; AI types listed in
            // isBelongOtherAiPushType go to sendGCMAlarmData.
            if (RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType) {
                sendGCMFaceAlarmData(gcmAlarmBean, "");
            } else if (RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
                sendGCMHummanVehicleAlarmData(gcmAlarmBean, "");
            } else {
                sendGCMAlarmData(gcmAlarmBean, detail);
            }

        } catch (JsonSyntaxException | NumberFormatException e) {
            // A JSON syntax error or an unparsable type is only printed, and the message is
            // dropped.
            e.printStackTrace();
        }
    }

    /**
     * 解释tutk推送的消息
     */
    private void processTutkMessage(JSONObject jsonObject, String detail) {
        // Repeats the msg check from onMessageReceived, so a call with no msg does nothing.
        if (!jsonObject.isNull("msg")) {
            try {
                String msg = jsonObject.getString("msg");
                // msg holds base64 text. The decoded bytes become a String in the platform default
                // charset and are parsed as TutkMessageBean JSON. Bad base64 or bad JSON lands in
                // the catch below, and nothing is stored.
                String base64Decode = new String(EncodeUtils.base64Decode(msg));
                TutkMessageBean base64Bean = getGson().fromJson(base64Decode, TutkMessageBean.class);

                // Dispatch by the decoded alarm type follows the GCM parser's order: face, then
                // human-vehicle, then the generic builder. Each passes detail along.
                if (RSAlarmType.INTF_FACE_ALARM_E.getValue() == base64Bean.getAlarmType()) {
                    sendTutkFaceMessage(base64Bean, detail);
                } else if (RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == base64Bean.getAlarmType()) {
                    sendTutkHumanVehicleMessage(base64Bean, detail);
                } else {
                    sendTutkMessage(base64Bean, detail);
                }

                // Logged after dispatch, so a failure while parsing logs the exception instead of
                // the decoded text.
                RSLog.i(TAG, "base64Decode: " + base64Decode);
            } catch (JSONException | JsonSyntaxException | IllegalArgumentException e) {
                // Only these three exception types are caught; each is logged and the message is
                // dropped.
                RSLog.e(TAG, "processTutkMessage " + e);
                e.printStackTrace();
            }
        }
    }

    private void sendTutkFaceMessage(TutkMessageBean base64Bean, String detail) {
        if (base64Bean == null) { return; }
        AlarmInfoModel model = MessageReceiverHelper.getAlarmInfoModelByTutkFaceAlarm(base64Bean, detail, RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(model);
    }

    private void sendTutkHumanVehicleMessage(TutkMessageBean base64Bean, String detail) {
        if (base64Bean == null) { return; }
        AlarmInfoModel model = MessageReceiverHelper.getAlarmInfoModelByTutkHumanVehicleAlarm(base64Bean, detail, RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(model);
    }

    /**
     * Shared by the Dallatia and Tutk paths. The alarm is always stored, and a system notification
     * is posted only while the app is backgrounded. The GCM paths store alarms without notifying.
     */
    private void insertDallaTiaAlarmInfo(AlarmInfoModel model) {
        // A null model from a builder is dropped before anything is stored or shown.
        if (model == null) { return; }

        RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(model);
        // The stored RSAlarmInfo is the same object handed to the notification, so both use the
        // same model.
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);

        RSLog.i(TAG, "AppUtils.isAppForeground: %b", DallaTiaApplication.isAppBackgrounded);
        // The static background flag is read when the alarm arrives. An alarm stored while the app
        // is in the foreground gets no notification later.
        if (DallaTiaApplication.isAppBackgrounded) {    // 在后台时候发送通知
            MessageReceiverHelper.sendCustomNotification4S(getBaseContext(), rsAlarmInfo);
        }
    }

    private void sendTutkMessage(TutkMessageBean base64Bean, String detail) {
        if (base64Bean == null) { return; }
        AlarmInfoModel model = MessageReceiverHelper.getAlarmInfoModelByTutkAlarm(base64Bean, detail, RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(model);
    }

    /**
     * 处理 GCMAlarmBean-GCMPush
     */
    private void sendGCMHummanVehicleAlarmData(GCMAlarmBean bean, String detail) {
        sendGCMHumanVehilceAlarmData(bean, detail);
    }

    private void sendGCMHumanVehilceAlarmData(GCMAlarmBean bean, String detail) {
        AlarmInfoModel model = MessageReceiverHelper.getAlarmInfoModelByGCMHumanVehicleAlarm(bean, RSPushType.GCMPush.getValue());
        // A null model from MessageReceiverHelper stores nothing and raises no error.
        if (model != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(model);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        }
    }

    private void sendGCMFaceAlarmData(GCMAlarmBean bean, String detail) {
        AlarmInfoModel model = MessageReceiverHelper.getAlarmInfoModelByGCMFaceAlarm(bean, RSPushType.GCMPush.getValue());
        if (model != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(model);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        }
    }

    /**
     * 处理 GCMAlarmBean-GCMPush
     */
    private void sendGCMAlarmData(GCMAlarmBean bean, String detail) {
        AlarmInfoModel model = MessageReceiverHelper.getAlarmInfoModelByGCMAlarm(bean, RSPushType.GCMPush.getValue());
        if (model != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(model);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        }
    }

    private Gson getGson() {
        // One Gson serves all three parsers. They are reached only through the main-thread
        // subscription in onMessageReceived, so this lazy check is not raced.
        if (mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }
}
