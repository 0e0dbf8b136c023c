/*
 * Holds one found device as bindable string fields for a list row, copied from an
 * OnlineDeviceDetail. Setting a detail, including through the constructor, copies every field
 * again in one pass, so the fields always come from a single detail.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.OnlineDeviceDetail;

import java.io.Serializable;

public class OnlineSearchDeviceItemViewModel implements Serializable {
    public final static long serialVersionUID = 1234567890L;

    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> deviceType= new ObservableField<>();
    public ObservableField<String> deviceP2P = new ObservableField<>();
    public ObservableField<String> deviceIp = new ObservableField<>();
    public ObservableField<String> devicePort = new ObservableField<>();
    public ObservableField<String> deviceIpAndPort = new ObservableField<>();
    private OnlineDeviceDetail onlineDeviceDetail;
    private Context mContext;

    public OnlineDeviceDetail getOnlineDeviceDetail() {
        return onlineDeviceDetail;
    }

    public void setOnlineDeviceDetail(OnlineDeviceDetail onlineDeviceDetail) {
        this.onlineDeviceDetail = onlineDeviceDetail;
        updateData();
    }

    /**
     * The detail must not be null, because updateData reads from it at once.
     */
    public OnlineSearchDeviceItemViewModel(OnlineDeviceDetail onlineDeviceDetail){
        setOnlineDeviceDetail(onlineDeviceDetail);
    }

    private void updateData() {
        deviceName.set(onlineDeviceDetail.getDeviceName());
        deviceType.set(onlineDeviceDetail.getDeviceType());
        deviceP2P.set(onlineDeviceDetail.getDeviceP2P());
        deviceIp.set(onlineDeviceDetail.getDeviceIp());
        // devices reporting an HTTP API version use the web port, others the device port
        if(!"".equals(onlineDeviceDetail.getApiVersion())) {
            devicePort.set(onlineDeviceDetail.getWebPort());
            deviceIpAndPort.set("Address : "+onlineDeviceDetail.getDeviceIp() + " Port : "+onlineDeviceDetail.getWebPort());
        }else {
            devicePort.set(onlineDeviceDetail.getDevicePort());
            deviceIpAndPort.set("Address : "+onlineDeviceDetail.getDeviceIp() + " Port : "+onlineDeviceDetail.getDevicePort());
        }
    }
}
