/*
 * Tracks a running USB-disk backup on one device and turns device state into screen text and an
 * in-progress flag. The constructor shows a progress bar, applies the current backup size and
 * status at once, then listens for later changes to both. backupStatus values 0, 1 and 2 map to
 * done, running and cancelled; size 0 means nothing to back up. onCancel sends a cancel request,
 * and replies to it and to the start request both arrive through async_set_json_callback.
 * ActionEvents carry progress-bar show and hide requests to the hosting activity.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class USBBackUpUpdateViewModel implements AsyncJsonCallback {
    private final static String TAG = "USBBackUpUpdateViewModel";
    private Context mContext;
    private RSDevice rsDevice;
    /**
     * Status text bound by the layout; it is only set for done, cancelled, no data and failed
     * start.
     */
    public final ObservableField<String> backupStatusText = new ObservableField<>();
    public final ObservableBoolean isBackUpDoing = new ObservableBoolean(false);
    // The start request (sent by the activity) and the cancel request get the same reply type.
    private boolean isCancelSent = false;

    public USBBackUpUpdateViewModel(Context context,RSDevice rsDevice) {
        this.mContext = context;
        this.rsDevice=rsDevice;
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        // Checked before the status so that a device with nothing to back up shows the no-data
        // text at once.
        if (rsDevice.backupTotalSize.get()==0){
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            backupStatusText.set(StringUtils.getString(R.string.USB_BACKUP_STATUS_NO_DATA));
            isBackUpDoing.set(false);
        }
        // Applies the status already on the device, since the callback registered below fires only
        // on later changes.
        backupStatusChange();
        rsDevice.backupStatus.addOnPropertyChangedCallback(backupStatusChangedCallback);
        rsDevice.backupTotalSize.addOnPropertyChangedCallback(backupTotalSizeChangedCallback);
    }

    /**
     * Reacts only to backupStatus, even though the callback object could be attached elsewhere.
     */
    Observable.OnPropertyChangedCallback backupStatusChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable==rsDevice.backupStatus){
                backupStatusChange();
            }
        }
    };

    Observable.OnPropertyChangedCallback backupTotalSizeChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // A size change to any value other than 0 is ignored here.
            if (observable== rsDevice.backupTotalSize&&rsDevice.backupTotalSize.get()==0){
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                backupStatusText.set(StringUtils.getString(R.string.USB_BACKUP_STATUS_NO_DATA));
                isBackUpDoing.set(false);
            }
        }
    };

    /**
     * Example: status 2 dismisses the progress bar, shows the cancelled text, clears the flag and
     * resets the status to -1. The reset to -1 lets a later report of the same value register as a
     * change; -1 itself matches no branch, so re-entry through the callback does nothing. Status 0
     * shows the done text but posts no dismiss. Status 1 only dismisses the bar and sets the flag,
     * leaving the text as it was.
     */
    private void backupStatusChange(){
        if (rsDevice.backupStatus.get()==0){
            backupStatusText.set(StringUtils.getString(R.string.USB_BACKUP_STATUS_DONE));
            isBackUpDoing.set(false);
            rsDevice.backupStatus.set(-1);
        }else if (rsDevice.backupStatus.get()==1){
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            isBackUpDoing.set(true);
        }else if (rsDevice.backupStatus.get()==2){
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            backupStatusText.set(StringUtils.getString(R.string.USB_BACKUP_STATUS_CANCEL));
            isBackUpDoing.set(false);
            rsDevice.backupStatus.set(-1);
        }
    }


    public void onResume() {
    }

    /*取消备份任务*/
    public void onCancel() {
        try {
            // Builds {"msgType":"setUDiskBackupInfo","data":{"cancelTask":<task id>}}.
            JSONObject json = new JSONObject();
            JSONObject jsonoption = new JSONObject();
            jsonoption.put("cancelTask", rsDevice.getUDiskBackupTaskId());
            json.put("msgType", "setUDiskBackupInfo");
            json.put("data", jsonoption);
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            // The flag is cleared before any reply arrives. The progress bar shown above is
            // dismissed by a later status or size change, or by a failed reply.
            isBackUpDoing.set(false);
            // Never cleared in this class, so from now on every failed setUDiskBackupInfo reply
            // takes the cancel branch in parseResult.
            isCancelSent = true;
            RSRemoteSetting.asyncSetJson(rsDevice, json.toString(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void async_set_json_callback(String result) {
        parseResult(result);
    }

    public void parseResult(String req) {
        try {
            // Empty or null replies and replies without a msgType are dropped without any change
            // to state.
            if (!TextUtils.isEmpty(req)) {
                JSONObject jsonObject = new JSONObject(req);
                String msgType = jsonObject.optString("msgType", "");
                if (!"".equals(msgType)) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if ("getUDiskBackupInfo".equals(msgType)) {

                    } else if ("setUDiskBackupInfo".equals(msgType)) {
                        // Only "failed" changes state; any other result leaves the outcome to the
                        // status and size callbacks.
                        String result = data.optString("result");
                        if ("failed".equals(result) && isCancelSent) {
                            // A refused cancel leaves the backup running.
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                            isBackUpDoing.set(true);
                        } else if ("failed".equals(result)) {
                            isBackUpDoing.set(false);
                            backupStatusText.set(StringUtils.getString(R.string.USB_BACKUP_START_BACKUP_FAILURE));
                        }
                    }

                }
            }
        } catch (JSONException e) {
            // A malformed reply is only printed, and the screen keeps its current state.
            e.printStackTrace();
        }
    }

    public RSDevice getRSDevice(){
        return rsDevice;
    }
}
