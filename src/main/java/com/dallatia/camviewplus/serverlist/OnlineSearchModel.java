/*
 * Runs the online device search and turns each reported device into a list row. searchOnlineDevice
 * passes this object as the callback to RSOnlineSearch. online_search_callback parses each JSON
 * report into an OnlineDeviceDetail and appends an item view model to a shared list. When a report
 * yields no object, the whole list is emitted on the main thread to the receiver the activity set.
 * mItemChildClickListener uses a row's position in that same list to open the add-device screen
 * unless the device limit is reached.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.RSOnlineSearch;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.sdkwrapper.callback.OnlineDeviceCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineSearchModel extends BaseObservable implements OnlineDeviceCallback {
    private final static String TAG = "OnlineSearchModel";
    private Context context;
    /**
     * Handed out as the same object on every emission and cleared in place by clearList, so rows
     * from an earlier search stay until it is called.
     */
    private List<OnlineSearchDeviceItemViewModel> list = new ArrayList<>();
    /**
     * Raw Observer set by the activity; while it is null, finished searches are not delivered.
     */
    Observer receiver = null;
    private OnlineSearchDeviceItemViewModel deviceItemViewModel;
    private RSOnlineSearch rsOnlineSearch;


    /**
     * A search starts as soon as the model is built, before setObserver or setContext can have
     * run.
     */
    @Inject public OnlineSearchModel(){
        searchOnlineDevice();
    }

    public void clearList() {
        if(list != null) {
            list.clear();
        }
    }

    public void searchOnlineDevice() {
        // Each search gets a new RSOnlineSearch, which replaces the previous one in this field.
        rsOnlineSearch = new RSOnlineSearch();
        rsOnlineSearch.searchOnlineDevice(ProductUtil.appConfig.getOemType(), "", "", this);
    }

    @Override
    public void online_search_callback(String s) {
        RSLog.e(TAG,"online_search_callback: ====="+s);
        JSONObject obj = null;
        // A null report counts as the end of the search: the optional callback is told of a
        // failure, and the list is emitted below.
        if (s != null) {
            try {
                obj = new JSONObject(s);
                // Keys read with getString are required and throw JSONException when absent. The
                // opt reads fall back to an empty string, or to 0 for the int.
                String deviceName = obj.getString("device name");
                String deviceType = obj.getString("device type");
                String ip = obj.getString("ip");
                String mediaPort =  obj.getString("media port");
                String p2pid =  obj.getString("p2p id");
                String httpsPort = obj.optString("https_port");
                String apiVersion = obj.optString("http_api_version");
                int supportHttpApiConfigNet = obj.optInt("support_http_api_config_net");
                String webPort = obj.optString("web port");
                OnlineDeviceDetail deviceDetail = new OnlineDeviceDetail(deviceName,deviceType,p2pid,ip,mediaPort);
                deviceDetail.setApiVersion(apiVersion);
                deviceDetail.setHttpsPort(httpsPort);
                deviceDetail.setWebPort(webPort);
                // Only the value 1 counts as support; an absent key gives 0 and so false.
                deviceDetail.setSupportApiNetWork(supportHttpApiConfigNet == 1);
                deviceItemViewModel = new OnlineSearchDeviceItemViewModel(deviceDetail);
                list.add(deviceItemViewModel);
                if(onlineSearchDeviceCallback != null) {
                    onlineSearchDeviceCallback.deviceCallback(deviceDetail);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if(onlineSearchDeviceCallback != null) {
                onlineSearchDeviceCallback.searchOnlineDeviceFail();
            }
        }
        // obj stays null only if s was null or the JSONObject constructor threw. A missing
        // required key throws after obj is set, so that entry is dropped without ending the
        // search.
        if(obj == null) {
            searchOnlineDeviceOver();
            RSLog.e(TAG,"online_search_callback: "+list.size());
        }
    }

    private void searchOnlineDeviceOver() {
        // The emitter sends the list field itself, not a copy, and then completes.
        Observable observable = Observable.create(new ObservableOnSubscribe<List<OnlineSearchDeviceItemViewModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OnlineSearchDeviceItemViewModel>> e) throws Exception {
                    e.onNext(list);
                    e.onComplete();
            }
        });
        // Without a receiver, the observable is built but never subscribed, so nothing is emitted.
        if(receiver == null) return;
        // observeOn moves delivery to the main thread so the activity can touch views in onNext.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(receiver);
    }


    public BaseQuickAdapter.OnItemChildClickListener mItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int p) {
            // The device limit is checked first. For example, with a limit of 4 and 4 saved
            // devices, the toast shows and no screen opens.
            if (DeviceRepostiory.INSTANCE.getList().size() >= ProductUtil.appConfig.getMaxDeviceCountLimit()) {
                ToastUtils.showShort(context.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), ProductUtil.appConfig.getMaxDeviceCountLimit());
                return;
            }
            Intent intent = new Intent();
            // p is used directly as an index into list, so the rows must stay in the same order as
            // list.
            intent.putExtra("id",list.get(p).deviceP2P.get());
            intent.putExtra("ip",list.get(p).deviceIp.get());
            intent.putExtra("port",list.get(p).devicePort.get());
            intent.putExtra("isFromOnline",true);
            // context must already be set by setContext, because it supplies both the toast text
            // and the activity start.
            intent.setClass(context, DeviceAddActivity.class);
            context.startActivity(intent);
        }
    };

    public void setObserver(Observer receiver) {
        this.receiver = receiver;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setOnlineDeviceCallback(OnlineSearchDeviceCallback onlineSearchDeviceCallback) {
        this.onlineSearchDeviceCallback = onlineSearchDeviceCallback;
    }

    private OnlineSearchDeviceCallback onlineSearchDeviceCallback;
    public interface OnlineSearchDeviceCallback {
        void searchOnlineDeviceFail();
        void deviceCallback(OnlineDeviceDetail onlineDeviceDetail);
    }
}
