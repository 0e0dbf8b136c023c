/*
 * Holds the device that one export row's layout binds to; ExportDeviceAdapter creates one on each
 * bind and sets the device through setItemData.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.model.data.RSDevice;

public class ExportDeviceItemViewModel {

    private Context mContext;
    /**
     * Null until setItemData is called.
     */
    private RSDevice itemData;

    public ExportDeviceItemViewModel(Context context, RecyclerView recyclerView) {
        mContext = context;
    }

    public void setItemData(RSDevice item) {
        itemData = item;
    }

    public RSDevice getItemData() {
        return itemData;
    }

}
