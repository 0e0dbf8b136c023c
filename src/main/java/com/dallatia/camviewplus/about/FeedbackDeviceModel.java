/*
 * Builds the rows of the device-selection list from the device repository and, on next(), turns
 * the selected rows into FeedbackDeviceBean entries. These are returned to the caller as the
 * activity result under the key "sendInfo". next() reads the list passed in through
 * setItemDataList, not a new getData() result. The activity passes the adapter's own list, so the
 * flags it reads are the ones the user toggled.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.about.feedbackbean.FeedbackDeviceBean;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackDeviceModel extends LifecycleViewModel {

    private Activity mActivity;
    private FeedbackDeviceItemData itemData;
    private List<FeedbackDeviceItemData> itemDataList;

    public FeedbackDeviceModel(Activity activity) {
        this.mActivity = activity;
    }

    public FeedbackDeviceItemData getItemData() {
        return itemData;
    }

    public void setItemData(FeedbackDeviceItemData itemData) {
        this.itemData = itemData;
    }

    /**
     * Each call builds new row objects, so the flags of an earlier result are not carried over. A
     * null or empty repository list gives an empty list, and null entries are skipped, so three
     * stored devices with one null give two rows.
     */
    public List<FeedbackDeviceItemData> getData(){
        ArrayList<FeedbackDeviceItemData> deviceItemData = new ArrayList<>();
        List<RSDevice> list = DeviceRepostiory.INSTANCE.getList();
        if (list == null || list.isEmpty())
            return deviceItemData;
        for (RSDevice rsDevice : list) {
            if (rsDevice == null){
                continue;
            }
            FeedbackDeviceItemData itemData = new FeedbackDeviceItemData();
            DeviceModel deviceModel = rsDevice.getModel();
            itemData.deviceName.set(deviceModel.getDevName());
            itemData.address.set(deviceModel.getAddress());
            deviceItemData.add(itemData);
        }
        return deviceItemData;
    }

    public void setItemDataList(List<FeedbackDeviceItemData> deviceItemDataList) {
        itemDataList = deviceItemDataList;
    }

    public void next() {
        // With no stored list the method returns and the screen stays open.
        if (itemDataList == null){
            return;
        }
        List<FeedbackDeviceBean> list = new ArrayList<FeedbackDeviceBean>();
        List<FeedbackDeviceItemData> deviceItemDataList = new ArrayList<>();
        for (int i = 0; i < itemDataList.size(); i++) {
            if (itemDataList.get(i).selected.get()){
                deviceItemDataList.add(itemDataList.get(i));
            }
        }
        for (FeedbackDeviceItemData deviceItemData : deviceItemDataList) {
            FeedbackDeviceBean deviceBean = new FeedbackDeviceBean();
            // The address becomes the bean's id, which the feedback form later prints after the
            // name as "name : id".
            deviceBean.setId(deviceItemData.address.get());
            deviceBean.setName(deviceItemData.deviceName.get());
            list.add(deviceBean);
        }
        Bundle bundle = new Bundle();
        // The cast holds because the list is an ArrayList, which is Serializable.
        bundle.putSerializable("sendInfo", (Serializable) list);
        Intent intent = new Intent(mActivity, FeedbackActivity.class);
        intent.putExtras(bundle);
        // The intent only carries the bundle back to the caller; it is not started. FeedbackModel
        // opens this screen with request code 1.
        mActivity.setResult(Activity.RESULT_OK,intent);
        mActivity.finish();
    }
}
