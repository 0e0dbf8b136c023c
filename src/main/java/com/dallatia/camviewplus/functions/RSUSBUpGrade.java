/*
 * Builds USB-disk upgrade requests for a device and sends them as JSON through
 * RSRemoteSetting.asyncSetJson. A check request asks for upgrade info for one device type. The
 * upgrade requests then start an upgrade of either the recorder or chosen camera channels. The
 * two-argument constructor also registers a listener on the device's connection state and keeps a
 * caller-supplied progress and status callback.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.adapter.entity.UpgradesChannelItem;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSUSBUpGrade {

    /**
     * Target of upgradeDevice and upgradeChannel; checkUSBUpgradeData sends to the device passed
     * to it instead.
     */
    private RSDevice rsDevice;

    public CheckUpGradeChannelCallback checkUpGradeChannelCallback;

    public RSUSBUpGrade(RSDevice rsDevice){

        this.rsDevice = rsDevice;
    }

    public RSUSBUpGrade(RSDevice rsDevice, CheckUpGradeChannelCallback upGradeChannelCallback){

        this.rsDevice = rsDevice;
        this.checkUpGradeChannelCallback = upGradeChannelCallback;
        // Only this constructor registers the listener; the one-argument form leaves the
        // connection unobserved.
        rsDevice.isConnected.addOnPropertyChangedCallback(connectChangedCallback);
    }

    Observable.OnPropertyChangedCallback connectChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Ignores changes raised by any other observable this callback might be attached to.
            if (sender == rsDevice.isConnected) {
                boolean connected = rsDevice.isConnected.get();

            }
        }
    };

    /**
     * upgradesCameraType2 is sent as DeviceType, and upgradesCameraType is added as cameraType
     * only for the IPC upgrade type. For the NVR type, data holds just DeviceType under msgType
     * "getUDiskUpgradeInfo". The reply arrives on asyncJsonCallback.
     */
    public void checkUSBUpgradeData(RSDevice rsDevice, int upgradesCameraType, int upgradesCameraType2, AsyncJsonCallback asyncJsonCallback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("DeviceType", upgradesCameraType2);
        if (upgradesCameraType2 == RSDefine.UpgradeType.UPGRADE_IPC.getValue()){
            data.put("cameraType", upgradesCameraType);
        }
        jsonObject.put("msgType","getUDiskUpgradeInfo");
        jsonObject.put("data",data);
        RSRemoteSetting.asyncSetJson(rsDevice, jsonObject.toString(),asyncJsonCallback);

    }

    /**
     * Always targets the NVR upgrade type with the set message; the callback receives the device's
     * reply.
     */
    public void upgradeDevice(AsyncJsonCallback asyncJsonCallback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("DeviceType", RSDefine.UpgradeType.UPGRADE_NVR.getValue());
        jsonObject.put("msgType","setUDiskUpgradeInfo");
        jsonObject.put("data",data);
        RSRemoteSetting.asyncSetJson(rsDevice, jsonObject.toString(),asyncJsonCallback);
    }

    /**
     * Sends the channel numbers of the listed items as an array, so items for channels 2 and 5
     * give "channel":[2,5]. No callback is passed, so the caller gets no reply. A null list throws
     * NullPointerException in the loop.
     */
    public void upgradeChannel(int cameraType, List<UpgradesChannelItem> upgradesChannelItem) throws JSONException{

        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("DeviceType", RSDefine.UpgradeType.UPGRADE_IPC.getValue());
        JSONArray jsonArray = new JSONArray();
        for (UpgradesChannelItem item : upgradesChannelItem){
            jsonArray.put(item.getChannel().getModel().getChannelNO());
        }
        data.put("channel",jsonArray);
        data.put("cameraType",cameraType);
        jsonObject.put("msgType","setUDiskUpgradeInfo");
        jsonObject.put("data",data);
        RSRemoteSetting.asyncSetJson(rsDevice, jsonObject.toString(), null);

    }


    /**
     * Implemented by callers to receive upgrade progress as a value with a state code, plus status
     * text.
     */
    public interface CheckUpGradeChannelCallback {
        void ftpProgressCallback(int progress,int progressState);
        void ftpStatusCallback(String message);
    }
}
