/*
 * Talks to the device for the load-default screen: it fetches which setting groups can be reset
 * and turns them into selection rows, and it sends a reset request for the chosen groups protected
 * by a derived password cipher. Each call first marks its LiveData as in progress, then posts
 * success or failure from the RxJava subscription. The reset flow chains two requests: a trans key
 * request for salt and iteration data, then the reset request built from it. Both subscriptions
 * are kept so onClear can dispose them when the ViewModel is cleared.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectionBean;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncrypt;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultRange;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultSet;
import com.dallatia.network.dallatia.function.SystemMaintenanceFunction;
import com.dallatia.network.dallatia.function.TransKeyFunction;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LoadDefaultRepository {

    private static final String TAG = "LoadDefaultRepository";

    private Context context;
    private ApiLoginInfo loginInfo;
    /**
     * Handles of the running requests; each new call overwrites the previous handle.
     */
    private Disposable rangeTask;
    private Disposable resetTask;

    public LoadDefaultRepository(Context context, ApiLoginInfo loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }

    /**
     * Results go into the caller's LiveData rather than a return value, so the ViewModel owns the
     * stream the activity observes.
     */
    public void getDefaultParamRange(MutableLiveData<DataResult<List<SelectionBean>>> liveData) {
        liveData.setValue(DataResult.newIdleDoing());
        rangeTask = SystemMaintenanceFunction.getSysLoadDefaultRange(context, loginInfo)
                .map(baseResponseBean -> {
                    // Only a result of "success" with non-null data yields rows. Otherwise map
                    // returns null, which RxJava 2 rejects, so the stream ends in the error
                    // consumer and a failure with the message "Load Fail" is posted.
                    if ("success".equals(baseResponseBean.getResult())) {
                        SysLoadDefaultRange data = baseResponseBean.getData();
                        if (data != null) {
                            return generateSelections(data);
                        }
                    }
                    return null;
                }).subscribe(
                        data -> liveData.setValue(DataResult.newIdleSucceed(data)),
                        error -> liveData.setValue(DataResult.newIdleFail("Load Fail"))
                );
    }

    public void resetSystem(List<String> selections, String password, MutableLiveData<DataResult<NoAttributeBean>> resetResult) {
        resetResult.setValue(DataResult.newSaveDoing());
        // Asks for the key named "base_salt"; the first entry of its key list supplies the salt,
        // the iteration count and the sequence number used below.
        resetTask = TransKeyFunction.getTransKey(context, loginInfo, "base_salt")
                .map(new Function<BaseResponseBean<TransKeyResponseBean>, SysLoadDefaultSet>() {
                    @Override
                    public SysLoadDefaultSet apply(BaseResponseBean<TransKeyResponseBean> responseBean) throws Exception {
                        if ("success".equals(responseBean.getResult())) {
                            String cipher = null;
                            try {
                                // The salt arrives Base64 encoded; it is decoded, passed with the
                                // password and the iteration count to PBKDF2 with a length
                                // argument of 32, and the result is Base64 encoded into a string
                                // cipher. If any step throws, the trace is printed and cipher
                                // stays null.
                                byte[] salt = EncodeUtils.base64Decode(responseBean.getData().getKeyLists().get(0).getKey());
                                byte[] encryptPassword = PasswordEncrypt.pbkdf2(password, salt, responseBean.getData().getKeyLists().get(0).getIter(), 32);
                                cipher = ConvertUtils.bytes2String(EncodeUtils.base64Encode(encryptPassword));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            SysLoadDefaultSet set = new SysLoadDefaultSet();
                            // Each known key sets its matching group flag; keys not in Param are
                            // ignored and a duplicate key sets the same flag again. E.g.
                            // ["channel", "ai"] sets only the channel and AI flags.
                            for (String selection : selections) {
                                switch (selection) {
                                    case Param.CHANNEL:
                                        set.setChannel(true);
                                        break;
                                    case Param.RECORD:
                                        set.setRecord(true);
                                        break;
                                    case Param.SYSTEM:
                                        set.setSystem(true);
                                        break;
                                    case Param.NETWORK:
                                        set.setNetwork(true);
                                        break;
                                    case Param.STORAGE:
                                        set.setStorage(true);
                                        break;
                                    case Param.ALARM:
                                        set.setAlarm(true);
                                        break;
                                    case Param.DEVICE:
                                        set.setDevice(true);
                                        break;
                                    case Param.EVENT:
                                        set.setEvent(true);
                                        break;
                                    case Param.AI:
                                        set.setAi(true);
                                        break;
                                }
                            }

                            // The authentication block pairs the cipher with the seq from the same
                            // key entry the salt and iteration count came from.
                            SysLoadDefaultSet.BaseSecondaryAuthentication authentication = new SysLoadDefaultSet.BaseSecondaryAuthentication();
                            authentication.setCipher(cipher);
                            authentication.setSeq(responseBean.getData().getKeyLists().get(0).getSeq());
                            set.setBaseSecondaryAuthentication(authentication);
                            return set;
                        }
                        // A non-success trans key response returns null, which ends the chain in
                        // the error consumer, so the reset request is never sent and a save
                        // failure is posted.
                        return null;
                    }
                }).flatMap(new Function<SysLoadDefaultSet, ObservableSource<BaseResponseBean<NoAttributeBean>>>() {
                    @Override
                    public ObservableSource<BaseResponseBean<NoAttributeBean>> apply(SysLoadDefaultSet sysLoadDefaultSet) throws Exception {
                        // Runs only once the set has been built, so the reset request always
                        // follows a successful trans key request.
                        return SystemMaintenanceFunction.startSysLoadDefault(context, loginInfo, sysLoadDefaultSet);
                    }
                }).subscribe(
                        responseBean -> {
                            // Only a result of "success" counts; any other result, or an error
                            // from either request, posts a save failure.
                            if ("success".equals(responseBean.getResult())) {
                                resetResult.setValue(DataResult.newSaveSucceed());
                            } else {
                                resetResult.setValue(DataResult.newSaveFail());
                            }
                        },
                        error -> resetResult.setValue(DataResult.newSaveFail())
                );
    }

    /**
     * Adds one row for each group the range response contains (non-null), in this fixed order,
     * which is also the order shown on screen; e.g. a range with only system and channel gives
     * [channel, system]. Labels come from string resources, and each row keeps the Param key that
     * the reset request later reads back.
     */
    private List<SelectionBean> generateSelections(SysLoadDefaultRange data) {
        List<SelectionBean> selections = new ArrayList<>();
        if (data.getChannel() != null) {
            selections.add(new SelectionBean(Param.CHANNEL, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL)));
        }
        if (data.getAlarm() != null) {
            selections.add(new SelectionBean(Param.ALARM, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_ALARM)));
        }
        if (data.getDevice() != null) {
            selections.add(new SelectionBean(Param.DEVICE, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_DEVICE)));
        }
        if (data.getNetwork() != null) {
            selections.add(new SelectionBean(Param.NETWORK, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_NETWORK)));
        }
        if (data.getStorage() != null) {
            selections.add(new SelectionBean(Param.STORAGE, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_STORAGE)));
        }
        if (data.getSystem() != null) {
            selections.add(new SelectionBean(Param.SYSTEM, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM)));
        }
        if (data.getRecord() != null) {
            selections.add(new SelectionBean(Param.RECORD, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_RECORD)));
        }
        if (data.getAi() != null) {
            selections.add(new SelectionBean(Param.AI, StringUtils.getString(R.string.NOTIFICATION_TYPE_AI)));
        }
        if (data.getEvent() != null) {
            selections.add(new SelectionBean(Param.EVENT, StringUtils.getString(R.string.NOTIFICATION_TYPE_EVENT)));
        }
        return selections;
    }

    /**
     * Disposes whichever requests are still running; handles never created or already disposed are
     * skipped.
     */
    public void onClear() {
        if (rangeTask != null && !rangeTask.isDisposed()) {
            rangeTask.dispose();
        }
        if (resetTask != null && !resetTask.isDisposed()) {
            resetTask.dispose();
        }
    }

    // 参数列表
    interface Param {
        // 通道
        String CHANNEL = "channel";
        // 录像
        String RECORD = "record";
        // 系统
        String SYSTEM = "system";
        // 网络
        String NETWORK = "network";
        // 存储
        String STORAGE = "storage";
        // 报警
        String ALARM = "alarm";
        // 设备
        String DEVICE = "device";
        // 事件
        String EVENT = "event";
        // AI
        String AI = "ai";
    }
}
