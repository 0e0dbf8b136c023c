/*
 * Wraps an AlarmInfoModel as data-binding observables for one alarm entry: a type label, one or
 * two content lines, a formatted time, a selection mark and whether live view and playback are
 * offered. Each call to setAlarmInfoModel, including the one from the constructor, recomputes them
 * in a fixed order: initAlarmParam fills the base texts from MessageReceiverHelper,
 * initFaceIntelligenceParam then may overwrite the type label or fill the second line for AI alarm
 * types, and initShowLiveAndPlayback sets the last flag. Running the face step before the base
 * step would let the generic label win.
 */
package com.dallatia.camviewplus.model.data;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.notification.datagenerator.MessageReceiverHelper;

import java.io.Serializable;

public class RSAlarmInfo implements Serializable {

    /**
     * Fixed serialization id; changing it makes instances serialized under the old id fail to
     * deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 1234567890L;
    private AlarmInfoModel alarmInfoModel;

    public ObservableField<String> obserAlarmType = new ObservableField<>(); // alarm type
    public ObservableField<String> obserContentInfo = new ObservableField<>(); // content
    public ObservableField<String> obserContentInfo2 = new ObservableField<>(); // content
    public final ObservableInt obserContentInfo2Visiblity = new ObservableInt(View.GONE); // second content visibility
    public ObservableField<String> obserAlarmTimeFormat = new ObservableField<>(); // time
    public ObservableBoolean obserSeleted = new ObservableBoolean(false); // is selected state

    /**
     * Starts false and stays false until a non-null model is set.
     */
    public ObservableBoolean obserShowLiveAndPlayback = new ObservableBoolean(false);

    public RSAlarmInfo(AlarmInfoModel alarmInfoModel) {
        setAlarmInfoModel(alarmInfoModel);
    }

    public AlarmInfoModel getAlarmInfoModel() {
        return alarmInfoModel;
    }

    /**
     * A null model makes each init step return early, so the observables keep whatever the
     * previous model set instead of being cleared.
     */
    public void setAlarmInfoModel(AlarmInfoModel alarmInfoModel) {
        this.alarmInfoModel = alarmInfoModel;
        initAlarmParam();
        initFaceIntelligenceParam();
        initShowLiveAndPlayback();
    }

    private void initAlarmParam() {
        if (alarmInfoModel == null)
            return;
        obserAlarmType.set(MessageReceiverHelper.getAlarmType(alarmInfoModel.getAlarmType(), alarmInfoModel.getHddSubType()));
        obserContentInfo.set(MessageReceiverHelper.getContentInfo(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmType(), alarmInfoModel.getPushID(), alarmInfoModel.getChannelID(), alarmInfoModel.getIoName()));
        obserAlarmTimeFormat.set(MessageReceiverHelper.getAlarmTimeFormat(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmTimeFormat()));
        obserSeleted.set(alarmInfoModel.getSelected());
    }

    private void initFaceIntelligenceParam() {
        if (alarmInfoModel == null) {
            return;
        }
        // Hides the second line for every type except human-vehicle; for human-vehicle the
        // visibility is changed only by the non-DallaTiaPush branch below and otherwise keeps its
        // earlier value.
        if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() != alarmInfoModel.getAlarmType()) {
            obserContentInfo2Visiblity.set(View.GONE);
        }
        // Face alarms read group and face names from getFaceAlarmInfo() directly, so it must be
        // non-null for this type. With group Staff and face name Guest the second line reads Staff
        // - Guest; with an empty face name it reads just Staff.
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserContentInfo2Visiblity.set(View.VISIBLE);
            if (!TextUtils.isEmpty(alarmInfoModel.getFaceAlarmInfo().getFaceName())) {
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfo().getGroupName() + " - "
                        + alarmInfoModel.getFaceAlarmInfo().getFaceName());
            } else {
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfo().getGroupName());
            }
        } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            if (alarmInfoModel.getFaceAlarmInfo() != null) {
                // Any object type other than the three human-body kinds gets the vehicle label, so
                // an unrecognised type also shows as vehicle.
                int objType = alarmInfoModel.getFaceAlarmInfo().getObjType();
                // For DallaTiaPush alarms the human or vehicle label replaces the type text from
                // initAlarmParam; for other push types the type text stays and the label goes on
                // the now visible second line.
                if (alarmInfoModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                    obserAlarmType.set(
                            (FaceIntelligenceDefine.AICamPicType.ACPT_HumanBody.getValue() != objType
                                    && FaceIntelligenceDefine.AICamPicType.ACPT_PIDHumanBody.getValue() != objType
                                    && FaceIntelligenceDefine.AICamPicType.ACPT_LCDHumanBody.getValue() != objType)
                                    ? DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE)
                                    : DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
                } else {
                    obserContentInfo2Visiblity.set(View.VISIBLE);
                    obserContentInfo2.set(
                            (FaceIntelligenceDefine.AICamPicType.ACPT_HumanBody.getValue() != objType
                                    && FaceIntelligenceDefine.AICamPicType.ACPT_PIDHumanBody.getValue() != objType
                                    && FaceIntelligenceDefine.AICamPicType.ACPT_LCDHumanBody.getValue() != objType)
                                    ? DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE)
                                    : DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
                }
            } else {
                // Without face info no label is set and the type text from initAlarmParam remains.
                Log.e("RSAlarmInfo","getFaceAlarmInfo null");
            }
        } else if (RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            // This branch and each one below replace the type text with a fixed string resource;
            // the second line was already hidden at the top for these types.
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VT));
        } else if (RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_CD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_QD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_CC));
        } else if (RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_LCD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PID));
        } else if (RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_RSD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_SOD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_LPD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        } else if (RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        } else if (RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_SOUND_AI));
        } else if (RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        } else {
            // Other types keep the MessageReceiverHelper type text and show no second line.
            obserContentInfo2Visiblity.set(View.GONE);
        }
    }

    /**
     * Writes the model and the observable together so the stored state and the shown mark agree;
     * with no model nothing changes, not even the observable.
     */
    public void updateSelected(boolean isSelected) {
        if (alarmInfoModel != null) {
            alarmInfoModel.setSelected(isSelected);
            obserSeleted.set(isSelected);
        }
    }

    private void initShowLiveAndPlayback() {
        if (alarmInfoModel == null) {
            return;
        }
        int alarmType = alarmInfoModel.getAlarmType();
        // True for every alarm type except the six disk and storage types listed: a storage-full
        // alarm gives false, a face alarm gives true.
        obserShowLiveAndPlayback.set(
            !(RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType)
        );
    }

}
