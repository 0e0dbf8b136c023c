/*
 * Shows and toggles a device's manual alarm outputs in a list. The device is found by the primary
 * key passed in the intent, and its isNewApi flag picks one of two paths. New-API devices load and
 * save a name-to-state map through PreviewFunction. Other devices exchange JSON messages through
 * RSRemoteSetting, which list local outputs and each IP channel's outputs. While the screen is
 * resumed, one callback listens on both of the device's report observables and rebuilds the list
 * from whatever is pushed. Switch taps in the list come back through onItemChildClick and go to
 * operateNewApi or operate.
 */
package com.dallatia.camviewplus.live.manualalarm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ManualAlarmSettingRvAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.ManualAlarmItemModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.common.log.RSLog;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.function.PreviewFunction;
import com.dallatia.network.dallatia.util.GsonUtil;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ManualAlarmSettingActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Intent extra holding the device's long primary key; when the extra is absent, -1 is looked
     * up instead.
     */
    public static final String DEVICE_KEY = "DEVICE_KEY";
    private static final String TAG = "ManualAlarmSettingActivity";

    private static final String GET_ALARM_OUT_MANUAL = "getAlarmOutManual";
    private static final String SET_ALARM_OUT_MANUAL = "setAlarmOutManual";

    private ManualAlarmSettingRvAdapter mAdapter;
    private RSDevice rsDevice;
    private Disposable mDisposable;
    /**
     * Full output-name to on/off map for new-API devices, set by the initial fetch and by pushed
     * reports; operateNewApi sends the whole map on each toggle.
     */
    private Map<String, Boolean> mManualAlarmMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.rv_manual_alarm);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();

        mAdapter = new ManualAlarmSettingRvAdapter(R.layout.item_manual_alarm);
        mAdapter.setOnItemChildClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Resolves the device, then fills the list once through the path the device supports; if no
     * device matches, the list stays empty and onResume/onPause skip listener registration.
     */
    private void initData() {
        long sn = getIntent().getLongExtra(DEVICE_KEY, -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(sn);

        if (rsDevice == null) {
            return;
        }

        if (rsDevice.isNewApi()) {
            ApiLoginInfo apiLoginInfo = rsDevice.getApiLoginInfo();
            // The server map becomes both the list and mManualAlarmMap, so later toggles start
            // from the server's state.
            PreviewFunction.getManualAlarmDataMap(this, new NoAttributeBean(), apiLoginInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponseBean<Map<String, Boolean>>>() {
                        @Override
                        public void accept(BaseResponseBean<Map<String, Boolean>> bean) throws Exception {
                            mManualAlarmMap = bean.getData();
                            if (mManualAlarmMap != null) {
                                mAdapter.addData(makeNewApiAlarmOutData(bean.getData()));
                            } else {
                                ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
                                RSLog.e(TAG, "initData[newApi] request error");
                            }
                        }
                    });
        } else {
            // The legacy query runs on the io scheduler and delivers here on the main thread, so
            // adapter calls and dialogs are safe to make in these callbacks.
            queryAlarmOutManual().subscribe(new Observer<List<ManualAlarmItemModel>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    showProgressDialog();
                }

                @Override
                public void onNext(List<ManualAlarmItemModel> models) {
                    dismissProgressDialog();
                    if (rsDevice != null) {
                        mAdapter.setNewData(models);
                    }
                }

                // When the query fails or returns nothing usable, the list falls back to
                // makeAlarmOutData, which lists every output as off.
                @Override
                public void onError(Throwable e) {
                    dismissProgressDialog();
                    if (rsDevice != null) {
                        List<ManualAlarmItemModel> modelList = makeAlarmOutData();
                        mAdapter.addData(modelList);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rsDevice == null) {
            return;
        }
        // Registered only while resumed and removed in onPause, so reports that arrive while
        // paused never touch the adapter.
        rsDevice.mMsgManualAlarmReport.addOnPropertyChangedCallback(onPropertyChangedCallback);
        rsDevice.mAlarmOutObservable.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (rsDevice == null) {
            return;
        }
        rsDevice.mMsgManualAlarmReport.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        rsDevice.mAlarmOutObservable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * One callback serves both observables and tells them apart by equality: the JSON report
     * replaces the whole list, while the structured state is applied as a diff.
     */
    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable.equals(rsDevice.mMsgManualAlarmReport)) {
                String json = rsDevice.mMsgManualAlarmReport.get();
                // An empty report is ignored, and so is one Gson cannot parse, leaving the current
                // list and map untouched.
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                Type type = new TypeToken<Map<String, Boolean>>() {
                }.getType();
                Map<String, Boolean> map = null;
                try {
                    map = GsonUtil.getGson().fromJson(json, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Replacing the map keeps the next new-API toggle consistent with what the device
                // last reported.
                mManualAlarmMap = map;
                List<ManualAlarmItemModel> modelList = makeNewApiAlarmOutData(map);
                mAdapter.setNewData(modelList);
            } else if (observable.equals(rsDevice.mAlarmOutObservable)) {
                AlarmOutBean.AlarmOutState alarmOutState = rsDevice.mAlarmOutObservable.get();
                if (alarmOutState == null) {
                    return;
                }
                List<ManualAlarmItemModel> models = generateAlarmList(alarmOutState);
                // Items count as the same, and as unchanged, only when equal. A row whose open
                // state changed is therefore removed and reinserted rather than updated in place.
                mAdapter.setNewDiffData(new BaseQuickDiffCallback<ManualAlarmItemModel>(models) {
                    @Override
                    protected boolean areItemsTheSame(ManualAlarmItemModel oldItem, ManualAlarmItemModel newItem) {
                        return oldItem.equals(newItem);
                    }

                    @Override
                    protected boolean areContentsTheSame(ManualAlarmItemModel oldItem, ManualAlarmItemModel newItem) {
                        return oldItem.equals(newItem);
                    }
                });
            }
        }
    };

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
        changeToolbar(getString(R.string.LIVE_MANUAL_ALARM_TITLE), R.drawable.ic_back);
    }

    /**
     * When setting is a positive drawable id, the menu icon shows it and acts as a back button;
     * zero or less hides the icon.
     */
    private void changeToolbar(String title, int setting) {
        ImageView ivMenu = findViewById(R.id.iv_title_menu);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        if (setting > 0) {
            ivMenu.setImageDrawable(getResources().getDrawable(setting, getTheme()));
            ivMenu.setOnClickListener(v -> onBackPressed());
            ivMenu.setVisibility(View.VISIBLE);
        } else {
            ivMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the default list from device counts alone, with every output off. Local outputs come
     * first (type 0, idx 0-based). Each IP channel output follows with idx = absolute channel
     * number and type = 1-based output number. Example: 2 local outputs, 4 analog channels, 6
     * channels, channel 4 with 2 outputs gives Local->1(0,0), Local->2(1,0), IP CH1->1(4,1), IP
     * CH1->2(4,2).
     */
    private List<ManualAlarmItemModel> makeAlarmOutData() {
        List<ManualAlarmItemModel> modelList = new ArrayList<>();
        for (int i = 0; i<rsDevice.getAlarmOutNum(); i++) {
            String title = String.format("Local->%d", i+1);
            ManualAlarmItemModel itemModel = new ManualAlarmItemModel(title, i, 0, false);
            modelList.add(itemModel);
        }

        // j counts IP channels from zero so titles number them from 1 regardless of how many
        // analog channels precede them. Channels the device cannot resolve are skipped.
        for (int i = rsDevice.getAnalogChannelNum(), j = 0; i < rsDevice.getChannelNum(); i++, j++) {
            RSChannel rsChannel = rsDevice.getChannelByNo(i);
            if (rsChannel != null) {
                for (int k = 0; k < rsChannel.getOutPutNum(); k++) {
                    String title = String.format("IP CH%d->%d", j+1, k + 1);
                    ManualAlarmItemModel itemModel = new ManualAlarmItemModel(title, i, k + 1, false);
                    modelList.add(itemModel);
                }
            }
        }
        return modelList;
    }

    /**
     * Sends {"data":{},"msgType":"getAlarmOutManual"} on the io scheduler and maps the reply to
     * list items. An empty reply or the literal "err" is turned into an error, which initData
     * treats as the fallback case.
     */
    private io.reactivex.Observable<List<ManualAlarmItemModel>> queryAlarmOutManual() {
        return io.reactivex.Observable.create((ObservableOnSubscribe<String>) emitter -> {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonData = new JSONObject();
            jsonObject.put("data", jsonData);
            jsonObject.put("msgType", GET_ALARM_OUT_MANUAL);
            String ret = RSRemoteSetting.getParameter(rsDevice, SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.QUERY_ALL_WITHDATA, jsonObject.toString());
            if ("".equals(ret) || "err".equals(ret)) {
                emitter.onError(new Throwable("query data failed!"));
            } else {
                emitter.onNext(ret);
            }
        }).flatMap((Function<String, ObservableSource<List<ManualAlarmItemModel>>>) s -> {
            RSLog.d(TAG, "queryAlarmOut: " + s);
            AlarmOutBean alarmOutBean = com.dallatia.camviewplus.utils.GsonUtil.fromJson(s, AlarmOutBean.class);
            // Every level of the parsed reply is checked before building the list, since any of
            // them may be absent in the JSON.
            if (alarmOutBean != null && alarmOutBean.getData() != null && alarmOutBean.getData().getAlarmOutState() != null) {
                return io.reactivex.Observable.just(generateAlarmList(alarmOutBean.getData().getAlarmOutState()));
            }
            return null;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Converts reported alarm-out state into rows with the same idx/type scheme as
     * makeAlarmOutData, but with the reported on/off values. Each IPC entry's single state is
     * applied to all outputs of that channel.
     */
    private List<ManualAlarmItemModel> generateAlarmList(AlarmOutBean.AlarmOutState outState) {
        RSLog.d(TAG, "generateAlarmList: " + outState.toString());
        List<AlarmOutBean.State> ipc = outState.getIpc();
        List<AlarmOutBean.State> local = outState.getLocal();

        List<ManualAlarmItemModel> newItemModels = new ArrayList<>();
        for (int i = 0; i < local.size(); i++) {
            AlarmOutBean.State information = local.get(i);
            String title = String.format("Local->%d", i + 1);
            ManualAlarmItemModel itemModel = new ManualAlarmItemModel(title,
                    information.getChn(), 0, information.getState() == 1);
            newItemModels.add(itemModel);
        }

        for (int i = 0; i < ipc.size(); i++) {
            AlarmOutBean.State information = ipc.get(i);
            RSChannel rsChannel = rsDevice.getChannelList().get(information.getChn());
            // IP channel numbers at or above the analog count are shifted down so titles start at
            // 1. For example, with 4 analog channels, chn 5 is titled "IP CH2". Numbers below the
            // analog count are used as they are.
            int chn = information.getChn() >= rsDevice.getAnalogChannelNum() ? information.getChn() - rsDevice.getAnalogChannelNum() : information.getChn();

            for (int j = 0; j < rsChannel.getOutPutNum(); j++) {
                String title = String.format("IP CH%d->%d", chn + 1, j + 1);
                ManualAlarmItemModel itemModel = new ManualAlarmItemModel(title,
                        information.getChn(), j + 1, information.getState() == 1);
                newItemModels.add(itemModel);
            }
        }
        return newItemModels;
    }

    /**
     * New-API rows use the map key as title, a running index as idx and type 1. Row order is the
     * map's iteration order, which operateNewApi relies on only through the title.
     */
    private List<ManualAlarmItemModel> makeNewApiAlarmOutData(Map<String, Boolean> mMap) {
        List<ManualAlarmItemModel> models = new ArrayList<>();

        int i = 0;
        for (Map.Entry<String, Boolean> entry : mMap.entrySet()) {
            models.add(new ManualAlarmItemModel(entry.getKey(), i++, 1, entry.getValue()));
        }
        return models;
    }

    /**
     * Sends {action, idx, type} with setAlarmOutManual off the main thread; action is 1 to open
     * and 0 to close. The caller has already flipped the model, so on failure the flag is flipped
     * back. The row is refreshed either way so the switch matches the model.
     */
    private void operate(ManualAlarmItemModel itemModel, boolean isOpen, int position) {
        showProgressDialog();
        // Only the latest request's subscription is kept, and it is disposed in onDestroy so a
        // finished request does not touch a destroyed activity.
        mDisposable = io.reactivex.Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            JSONObject object = new JSONObject();
            object.put("action", isOpen ? 1 : 0);
            object.put("idx", itemModel.getIdx());
            object.put("type", itemModel.getType());
            RSLog.d(TAG, "save: " + object.toString());

            RSDefine.RSErrorCode rsErrorCode = RSRemoteSetting.setParameterWithJsonBuff(rsDevice, SET_ALARM_OUT_MANUAL, object);
            emitter.onNext(rsErrorCode == RSDefine.RSErrorCode.rs_success);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    dismissProgressDialog();
                    if (success) {
                        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        itemModel.setOpen(!isOpen);
                    }
                    mAdapter.refreshNotifyItemChanged(position);
                });
    }

    /**
     * Updates the changed entry by title, then sends the entire map under "data" with version
     * "1.0". On failure the map entry is restored to its previous value. The switch is set to the
     * resulting state: checked when an open succeeds or a close fails, unchecked otherwise.
     */
    private void operateNewApi(ManualAlarmItemModel manualAlarmItemModel, boolean isOpen, final SwitchCompat switchCompat) {
        final JSONObject params = new JSONObject();
        final JSONObject subParams = new JSONObject();
        // The map is updated before the request so the payload carries the new value alongside
        // every other output's current value.
        mManualAlarmMap.put(manualAlarmItemModel.getTitle(), isOpen);
        try {
            for (Map.Entry<String, Boolean> entry : mManualAlarmMap.entrySet()) {
                subParams.put(entry.getKey(), entry.getValue());
            }

            params.put("version", "1.0");
            params.put("data", subParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showProgressDialog();
        PreviewFunction.setManualAlarmData(this, params.toString(), rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponseBean<NoAttributeBean>>() {
                    @Override
                    public void accept(BaseResponseBean<NoAttributeBean> bean) throws Exception {
                        dismissProgressDialog();
                        // Only a result of exactly "success" counts; any other result string is
                        // treated as a failure.
                        boolean isSucceed = "success".equals(bean.getResult());
                        if (!isSucceed) {
                            mManualAlarmMap.put(manualAlarmItemModel.getTitle(), !isOpen);
                        }
                        if (isOpen) {
                            ToastUtils.showShort(isSucceed ? R.string.LIVE_MANUAL_ALARM_OPEN_SUCCESS
                                    : R.string.LIVE_MANUAL_ALARM_OPEN_FAILURE);
                            switchCompat.setChecked(isSucceed);
                        } else {
                            ToastUtils.showShort(isSucceed ? R.string.LIVE_MANUAL_ALARM_COLSE_SUCCES
                                    : R.string.LIVE_MANUAL_ALARM_COLSE_FAILURE);
                            switchCompat.setChecked(!isSucceed);
                        }
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the switch child reacts; any other child click in the row is ignored.
        if (view.getId() == R.id.alarm_out_switch) {
            if (rsDevice.isNewApi()) {
                SwitchCompat compat = (SwitchCompat) view;
                // CompoundButton toggles its checked state before click listeners run, so this
                // value is the state the user asked for.
                boolean isOpen = compat.isChecked();
                operateNewApi(mAdapter.getData().get(position), isOpen, compat);
            } else {
                ManualAlarmItemModel itemModel = mAdapter.getData().get(position);
                // The legacy path flips the model first and passes the new value on; operate
                // reverts it if the device rejects the change.
                itemModel.setOpen(!itemModel.isOpen());
                operate(mAdapter.getData().get(position), itemModel.isOpen(), position);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops a pending operate result from reaching views after the activity is
        // gone.
        if (mDisposable!=null&& !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manualalarmsetting;
    }
}
