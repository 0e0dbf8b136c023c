/*
 * Builds and saves a device's push-notification subscription as a three-level expandable list:
 * alarm types on top, then channels, storage states or face groups, then channels under each face
 * group. On resume, initData asks the push service for the device defaults and takes the filter
 * from stored JSON or from that query; parseDallatiaPushResult then turns both into rows in
 * levelDataList, which is also the adapter's data. Every item built is also kept in
 * mAlarmTypeParamMap under its localized name, and filterBean holds the current filter. Saving
 * reads the selections back from that map, so a parse must have run first. DallaTia push devices
 * get the filter through the push service, and other devices get an AlarmTypeBean written as a
 * device parameter. Loading start and end are posted as events on loadingEvent.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.DallaTiaPushUtil;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.SDBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageErrorBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageFullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageNullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageReadOnlyBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageUnformattedBean;
import com.dallatia.network.dallatia.bean.pushtype.VTBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.network.dallatia.function.DallatiaPushFunction;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationSubscriptionViewModel {
    /**
     * Created in the constructor over levelDataList, so rows added to or cleared from that list
     * change the adapter's data in place.
     */
    public AlarmTypeSettingExpandableAdapter mExpandAdapter;
    private static final String TAG = "NotificationSubscriptionViewModel";
    private Context mContext;
    /**
     * Top-level rows in display order. The adapter holds this same instance, so the list must be
     * changed in place and never replaced.
     */
    public List<Level0ItemViewModel> levelDataList = new ArrayList<>();
    /**
     * Keyed by localized type name. It also holds items that never reach the list, and
     * doSaveDallaTiaPush reads them all from here. Face detection and face groups share one key,
     * so the group item replaces the plain one when it exists.
     */
    private final HashMap<String, Level0ItemViewModel> mAlarmTypeParamMap = new HashMap<>();
    private RSDevice mRSDevice;
    /**
     * The filter being edited. Parsing fills in vt, sd and aiFaceDetection when they are missing,
     * and saving overwrites the channel lists before sending it.
     */
    private FilterBean filterBean;
    /**
     * Recreated on every initData call. The new-API save sends it, and onSwitchChange writes the
     * interval switch into it.
     */
    private NotificationBean notificationBean;

    /**
     * The adapter takes the three row layouts and the shared levelDataList. The context and device
     * are stored before any data is loaded.
     */
    public NotificationSubscriptionViewModel(Context context, RSDevice rsDevice) {
        mExpandAdapter = new AlarmTypeSettingExpandableAdapter( R.layout.layout_level_0,  R.layout.layout_level_1,  R.layout.layout_level_2,levelDataList);
        mContext = context;
        mRSDevice = rsDevice;
        initExpandAdapter();
    }

    /**
     * Runs once at construction and again after each successful parse. The notify call makes the
     * adapter redraw rows that were rebuilt in levelDataList.
     */
    private void initExpandAdapter() {
        mExpandAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mExpandAdapter.setOnItemChildClickListener(onItemClickListener);
        mExpandAdapter.notifyDataSetChanged();
    }

    public NotificationBean getNotificationBean() {
        return notificationBean;
    }

    /**
     * Top-level and second-level rows toggle on a tap of their parent layout. Collapse runs
     * without animation and expand runs with it, following each item's current isExpanded state.
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object item = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cl_level0_parent: {
                    if (item instanceof Level0ItemViewModel) {
                        boolean expanded = ((Level0ItemViewModel) item).isExpanded();
                        // -1 is the RecyclerView value for a row with no position, so no expand or
                        // collapse is tried for it.
                        if (position != -1) {
                            if (expanded) {
                                mExpandAdapter.collapse(position, false);
                            } else {
                                mExpandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
                }
                case R.id.cl_level1_parent: {
                    if (item instanceof Level1ItemViewModel) {
                        boolean expanded = ((Level1ItemViewModel) item).isExpanded();
                        if (position != -1) {
                            if (expanded) {
                                mExpandAdapter.collapse(position, false);
                            } else {
                                mExpandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Looks up the push token stored for this device's primary key and sends a push-service query.
     * The callback gets the result wrapped in a QueryBaseBean, or null when the call fails.
     */
    private void queryDallatia(ApiQueryResult<QueryBaseBean> apiQueryResult) {
        DallaTiaPushTokenModel model = DallaTiaPushTokenRepository.INSTANCE.getModelByDeviceKey(mRSDevice.getModel().getPrimaryKey());
        DallatiaRequestBean requestBean = new DallatiaRequestBean();
        // Tells the service whether the device can subscribe to AI notifications, and
        // authenticates with the stored access token.
        requestBean.setSupportAiNotificationSubscribe(mRSDevice.getDeviceAbility().isAiNotificationSubscribe());
        requestBean.setToken(model.getAccessToken());
        BaseRequestBean<DallatiaRequestBean> requestJson = new BaseRequestBean<>();
        requestJson.setVersion(null);
        requestJson.setData(requestBean);
        DallatiaPushFunction.getQueryParamter(mContext, requestJson, mRSDevice.getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<DallatiaQueryResBean>>() {
                    @Override
                    public void accept(BaseResponseBean<DallatiaQueryResBean> tBaseResponseBean) throws Exception {
                        QueryBaseBean queryBaseBean = new QueryBaseBean();
                        queryBaseBean.data = tBaseResponseBean.getData();
                        // Marks the wrapped result as coming from the push service. Only the data
                        // field and this tag are filled.
                        queryBaseBean.msgType = "PushService";
                        apiQueryResult.onResult(queryBaseBean);
                    }
                }, throwable -> {
                    RSLog.e(TAG, "DallatiaPushFunction.getQueryParamter exception " + throwable);
                    // Null is the failure signal, so callers show the query-failed toast and stop
                    // before parsing.
                    apiQueryResult.onResult(null);
                });
    }

    /**
     * Reloads everything on each resume, so selections the user has not saved are replaced by the
     * stored or queried state.
     */
    public void onResume() {
        initData();
    }

    /**
     * Three paths lead to parseDallatiaPushResult. The new API with no stored filter derives one
     * from the query, the new API with a stored filter uses the stored JSON, and the old API
     * prefers the JSON and falls back to the query. The query runs on every path, because the
     * device defaults in it decide which rows appear.
     */
    private void initData() {
        int channelCount = ChannelUtil.getChannelListNoZero(mRSDevice).size();
        DallaTiaPushQueryResultModel resultModel = DallaTiaPushQueryResultRepository.INSTANCE.getModelByDeviceKey(mRSDevice.getModel().getPrimaryKey());
        notificationBean = new NotificationBean();
        // With no stored result for this device, no query runs and levelDataList keeps its
        // previous rows. Only notificationBean has been replaced by then.
        if (resultModel == null) return;
        String json = resultModel.getFilterBean();
        if (mRSDevice.isNewApi()) {
            showLoading();
            // No saved filter yet, so getSubscribeFilterBean builds one from the query result and
            // the channel count.
            if (json == null) {
                queryDallatia(queryBaseBean -> {
                    dismissLoading();
                    if (queryBaseBean == null) {
                        ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                        return;
                    }
                    filterBean = DallaTiaPushUtil.getSubscribeFilterBean(queryBaseBean, channelCount);
                    parseDallatiaPushResult(filterBean, queryBaseBean);
                    // Kept for doSaveDallaTiaPush, which reads the device default interval from it
                    // after a successful save.
                    mQueryBaseBean.setValue(queryBaseBean);
                    initExpandAdapter();
                });
            } else {
                queryDallatia(queryBaseBean -> {
                    dismissLoading();
                    if (queryBaseBean == null) {
                        ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                        return;
                    }
                    // The stored JSON gives the user's filter, but the query is still needed for
                    // the defaults that control which rows are shown.
                    filterBean = GsonUtil.fromJson(json,FilterBean.class);
                    parseDallatiaPushResult(filterBean,queryBaseBean);
                    mQueryBaseBean.setValue(queryBaseBean);
                    initExpandAdapter();
                });
            }
        } else {
            showLoading();
            DallaTiaPushUtil.queryPush(mRSDevice,false).subscribe(queryBaseBean -> {
                dismissLoading();
                // A stored filter beats the query. If both are missing, filterBean keeps its
                // previous value, and parse then clears the list and returns because the query
                // result is null.
                if (json != null) {
                    filterBean = GsonUtil.fromJson(json,FilterBean.class);
                } else if (queryBaseBean != null) {
                    filterBean = DallaTiaPushUtil.getSubscribeFilterBean(queryBaseBean, channelCount);
                }
                parseDallatiaPushResult(filterBean, queryBaseBean);
                initExpandAdapter();
            }, throwable -> {
                dismissLoading();
                RSLog.e(TAG, "DallaTiaPushUtil.queryPush exception " + throwable);
            });
        }
    }

    /**
     * Clears both collections, builds one item per alarm type from the filter's channel lists, and
     * fills in defaults for vt, sd and face groups. It then adds to levelDataList only the types
     * whose device default is non-empty, in a fixed order.
     */
    private void parseDallatiaPushResult(FilterBean filterBean, QueryBaseBean queryBaseBean) {
        //清空数据
        mAlarmTypeParamMap.clear();
        levelDataList.clear();
        // Used only to build the all-channel defaults for vt and sd below.
        int channelCount = ChannelUtil.getChannelListNoZero(mRSDevice).size();
        // Returns after the clear, so a missing query result or filter leaves the list empty
        // instead of stale.
        if (queryBaseBean == null || filterBean == null) return;
        //硬盘状态
        Level0ItemViewModel dallaTiaHddLevelItem = generationDallaTiaHddLevelItem(filterBean, queryBaseBean);
        //IO报警
        Level0ItemViewModel motionLevelItem = generationLevel1Item(filterBean.ioAlarm.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_IO));
        //低电量
        Level0ItemViewModel lowPowerLevelItem = generationLevel1Item(filterBean.lowBattery.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        //移动侦测
        Level0ItemViewModel humanDetectionLevelItem = generationLevel1Item(filterBean.motion.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        //IPC传感器
        Level0ItemViewModel ipcSignLevelItem = generationLevel1Item(filterBean.pirAlarm.channel, mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        //高级智能
        Level0ItemViewModel intellectLevelItem = generationLevel1Item(filterBean.intellect.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        //LCD状态
        Level0ItemViewModel lcdLevelItem = generationLevel1Item(filterBean.lcd.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_LCD));
        //PID
        Level0ItemViewModel pidLevelItem = generationLevel1Item(filterBean.pid.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_PID));
        //SOD
        Level0ItemViewModel sodLevelItem = generationLevel1Item(filterBean.sod.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_SOD));
        //AI人形车辆
        Level0ItemViewModel aiLevelItem = generationLevel1Item(filterBean.pd.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));

        Level0ItemViewModel aiFaceLevelItem = generationLevel1Item(filterBean.fd.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        Level0ItemViewModel aicrossCountItem = generationLevel1Item(filterBean.cc.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_CC));
        Level0ItemViewModel aiabandumObjItem = generationLevel1Item(filterBean.ad.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_AD));
        Level0ItemViewModel aiCrowdDenistyItem = generationLevel1Item(filterBean.cd.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_CD));
        Level0ItemViewModel aiQueueDenistyItem = generationLevel1Item(filterBean.qd.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_QD));
        Level0ItemViewModel aiObjLossItem = generationLevel1Item(filterBean.lpd.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_LPD));
        Level0ItemViewModel aiObjForbitdenRegionItem = generationLevel1Item(filterBean.rsd.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_RSD));
        Level0ItemViewModel aivltItem = generationLevel1Item(filterBean.videoLoss.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        Level0ItemViewModel aiFaceItem = generationLevel1Item(filterBean.aiFace.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        Level0ItemViewModel aiHumanItem = generationLevel1Item(filterBean.aiHuman.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        Level0ItemViewModel aiVehicleItem = generationLevel1Item(filterBean.aiVehicle.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        Level0ItemViewModel aiPersonItem = generationLevel1Item(filterBean.person.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        // A filter without vt takes the device default. "True" subscribes every channel through
        // makeSequence(0, channelCount), and any other value subscribes none. The result is
        // written into the filter, so a later save sends it.
        if (filterBean.vt == null) {
            VTBean vtBean = null;
            if ("True".equals(queryBaseBean.data.defaultBean.vt)) {
                vtBean = new VTBean();
                vtBean.channel = DallaTiaPushUtil.makeSequence(0, channelCount);
            } else {
                vtBean = new VTBean();
                vtBean.channel = new ArrayList<>();
            }
            filterBean.vt = vtBean;
        }
        Level0ItemViewModel vtItem = generationLevel1Item(filterBean.vt.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_VT));

        // Same default rule as vt. For example, defaultBean.sd "True" with 4 channels fills sd
        // from makeSequence(0, 4), and "False" leaves it empty.
        if (filterBean.sd == null) {
            SDBean Sd = null;
            if ("True".equals(queryBaseBean.data.defaultBean.sd)) {
                Sd = new SDBean();
                Sd.channel = DallaTiaPushUtil.makeSequence(0, channelCount);
            } else {
                Sd = new SDBean();
                Sd.channel = new ArrayList<>();
            }
            filterBean.sd = Sd;
        }
        Level0ItemViewModel sdItem = generationLevel1Item(filterBean.sd.channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_SD));

        //热成像TF.channel
        Level0ItemViewModel tFItem = null;
        // Each thermal type gets an item only when the filter carries it. Its channel list is read
        // from the capitalized Channel field.
        if (filterBean.TF != null) {
            tFItem = generationLevel1Item(filterBean.TF.Channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F));
        }
        Level0ItemViewModel tLItem = null;
        if (filterBean.TL != null) {
            tLItem = generationLevel1Item(filterBean.TL.Channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L));
        }
        Level0ItemViewModel tMItem = null;
        if (filterBean.TM != null) {
            tMItem = generationLevel1Item(filterBean.TM.Channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M));
        }
        Level0ItemViewModel tPItem = null;
        if (filterBean.TP != null) {
            tPItem = generationLevel1Item(filterBean.TP.Channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P));
        }
        //硬盘状态
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD), dallaTiaHddLevelItem);
        // 移动侦测
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION), humanDetectionLevelItem);
        //IO
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_IO), motionLevelItem);
        //低电量
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER), lowPowerLevelItem);
        //IPC传感器
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR), ipcSignLevelItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT), intellectLevelItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_LCD), lcdLevelItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_PID), pidLevelItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_SOD), sodLevelItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI), aiLevelItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION), aiFaceLevelItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_CC), aicrossCountItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_AD), aiabandumObjItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_CD), aiCrowdDenistyItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_QD), aiQueueDenistyItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_LPD), aiObjLossItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_RSD), aiObjForbitdenRegionItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS), aivltItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE), aiFaceItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE), aiHumanItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE), aiVehicleItem);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_PERSON), aiPersonItem);
        if (filterBean.TF != null) {
            mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F), tFItem);
        }
        if (filterBean.TL != null) {
            mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L), tLItem);
        }
        if (filterBean.TM != null) {
            mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M), tMItem);
        }
        if (filterBean.TP != null) {
            mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P), tPItem);
        }
        // Both vt and sd were filled in above when missing, so these checks pass by now and both
        // items are always mapped.
        if (filterBean.vt != null) {
            mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_VT), vtItem);
        }
        if (filterBean.sd != null) {
            mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_SD), sdItem);

        }

        // The display order comes from the order of these adds, not from the map. A row is shown
        // only when the device default for its type is non-empty, so the map can hold items that
        // never reach the list. The HDD row is always added, because
        // generationDallaTiaHddLevelItem never returns null.
        if (dallaTiaHddLevelItem != null) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
        }
        //移动侦测
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.motion)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
        }
        //IO
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.ioAlarm)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_IO)));
        }
        //低电量
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.lowBattery)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
        }
        //IPC传感器
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.pirAlarm)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)));
        }
        //高级智能
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.intellect)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));
        }
        //LCD
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.lcd)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LCD)));
        }
        //PID
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.pid)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_PID)));
        }
        //SOD
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.sod)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_SOD)));
        }
        //AI人形车辆
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.pd)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.fd)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.cc)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_CC)));
        }

        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.ad)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_AD)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.cd)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_CD)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.qd)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_QD)));

        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.lpd)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LPD)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.rsd)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_RSD)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.vt)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VT)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.sd)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_SD)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.videoLoss)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
        }

        // The plain face row is added first. A face-group row can be added after it and replace
        // its map entry.
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.aiFace)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE)));
        }
        // Group-based face detection is handled apart, because it builds groups with channels
        // under them instead of a flat channel list.
        if (queryBaseBean.data.defaultBean.aiFaceDetection != null) {
            processAiFaceDetection(queryBaseBean);
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.aiHuman)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.aiVehicle)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.person)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_PERSON)));
        }

        // The thermal rows depend on the defaults here, while their map entries depend on the
        // filter above.
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.TF)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.TL)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.TM)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M)));
        }
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.TP)) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P)));
        }
    }

    /**
     * Builds the group-based face item. Its children are one row per group, in group order, each
     * with a row for every device channel. It returns null when there are no groups, and the
     * caller then keeps the plain face item.
     */
    @SuppressWarnings("all")
    private Level0ItemViewModel generationFaceLevel1Item(AiFaceDetectionBean aiFaceDetectionBean, String name) {
        List<AiFaceDetectionBean.GroupBean> group = aiFaceDetectionBean.getGroup();
        if (group.size() <= 0) return null;

        Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel(mRSDevice.getModel().getPushType());
        List<Integer> groupList = new ArrayList<>();
        // Group status lists the indexes of groups that have any channel. For example, groups
        // [A:[0,1], B:[]] give [0].
        for (int i = 0; i < aiFaceDetectionBean.getGroup().size(); i++) {
            if (aiFaceDetectionBean.getGroup().get(i).channel.size() > 0) {
                groupList.add(i);
            }
        }

        level0ItemViewModel.obserLevelName.set(name);
        level0ItemViewModel.setGroupStatus(groupList);
        if (mRSDevice != null) {
            // These rows use getChannelList, while the other types use getChannelListNoZero.
            List<RSChannel> channelList = mRSDevice.getChannelList();
            if (channelList != null) {
                for (int i = 0; i < aiFaceDetectionBean.getGroup().size(); i++) {
                    Level1ItemViewModel level1VM = new Level1ItemViewModel();
                    level1VM.setLevel0ItemViewModel(level0ItemViewModel);
                    level1VM.setChannelStatus(aiFaceDetectionBean.getGroup().get(i).channel);
                    level1VM.setAiFaceDetectionBean(aiFaceDetectionBean);
                    // The index links each row to its position in the bean's group list. Save
                    // writes back by the same index.
                    level1VM.setPosition(i);
                    for (int k = 0; k < channelList.size(); k++) {
                        Level2ItemViewModel level2ItemViewModel = new Level2ItemViewModel();
                        level2ItemViewModel.setLevel1ItemViewModel(level1VM);
                        level2ItemViewModel.setRsChannel(channelList.get(k));
                        level1VM.addSubItem(level2ItemViewModel);
                    }
                    // Each group row is refreshed once all its channel rows exist, and the top row
                    // is refreshed after all groups.
                    level1VM.updateLevelSelectedType();
                    level0ItemViewModel.addSubItem(level1VM);
                }
                level0ItemViewModel.updateLevelSelectedType();
            }
        }
        return level0ItemViewModel;
    }

    /**
     * Builds a top-level item for one alarm type. Its subscribed channel list is set first, then
     * one child row is added per channel from getChannelListNoZero, and the selection state is
     * refreshed once all children are attached.
     */
    private Level0ItemViewModel generationLevel1Item(List<Integer> alarmParam, String name) {
        //生成一级页面的可选项
        Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel(mRSDevice.getModel().getPushType());
        level0ItemViewModel.obserLevelName.set(name);
        level0ItemViewModel.setChannelStatus(alarmParam);
        if (mRSDevice != null) {
            List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(mRSDevice);
            if (channelList != null) {
                //生成二级页面的可选项
                for (int i = 0; i < channelList.size(); i++) {
                    Level1ItemViewModel level1VM = new Level1ItemViewModel();
                    level1VM.setLevel0ItemViewModel(level0ItemViewModel);
                    level1VM.setRsChannel(channelList.get(i));
                    level0ItemViewModel.addSubItem(level1VM);
                }
                level0ItemViewModel.updateLevelSelectedType();
            }
        }
        return level0ItemViewModel;
    }

    /**
     * Merges the device's default face groups with the saved ones. Each default group starts with
     * every channel when it is auto-subscribed, or none when it is not, and a saved group with the
     * same name replaces that channel list. Saved groups whose names are not among the defaults
     * are dropped.
     */
    private void processAiFaceDetection(QueryBaseBean queryBaseBean) {
        int channelCount = ChannelUtil.getChannelListNoZero(mRSDevice).size();
        AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();
        if (filterBean.aiFaceDetection != null) {
            if (queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int groupSize = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
                List<AiFaceDetectionBean.GroupBean> tempGroup = new ArrayList<>();
                for (int i = 0; i < groupSize; i++) {
                    // Example: 4 channels with defaults Family "True" and Staff "False" give
                    // Family [0,1,2,3] and Staff []. A saved Staff [2] then turns Staff into [2].
                    if ("True".equals(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        AiFaceDetectionBean.GroupBean groupBean = new AiFaceDetectionBean.GroupBean(
                                queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                createChannelArray(0, channelCount));
                        tempGroup.add(groupBean);
                    } else {
                        AiFaceDetectionBean.GroupBean groupBean = new AiFaceDetectionBean.GroupBean(
                                queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                new ArrayList<>());
                        tempGroup.add(groupBean);
                    }
                }
                // Matching goes by name. When saved groups repeat a name, the later one wins, and
                // every default group with that name gets its channels.
                for (int i = 0; i < filterBean.aiFaceDetection.group.size(); i++) {
                    for (int j = 0; j < tempGroup.size(); j++) {
                        if (tempGroup.get(j).name.equals(filterBean.aiFaceDetection.group.get(i).name)) {
                            tempGroup.get(j).channel = filterBean.aiFaceDetection.group.get(i).channel;
                        }
                    }
                }
                aiFaceDetectionBean.group = tempGroup;
            }
        } else {
            // No saved face filter, so the defaults alone decide each group's channels.
            if (queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int groupSize = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
                for (int i = 0; i < groupSize; i++) {
                    if ("True".equals(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        aiFaceDetectionBean.group.add(new AiFaceDetectionBean.GroupBean(
                                queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                createChannelArray(0, channelCount)));
                    } else {
                        aiFaceDetectionBean.group.add(new AiFaceDetectionBean.GroupBean(
                                queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                new ArrayList<>()));
                    }
                }
                aiFaceDetectionBean.setGroup(aiFaceDetectionBean.group);
            }
        }

        // The merged bean replaces the filter's value. doSaveDallaTiaPush later writes group names
        // and channels back into these same group positions.
        filterBean.aiFaceDetection = aiFaceDetectionBean;
        Level0ItemViewModel aiFaceItem = generationFaceLevel1Item(filterBean.aiFaceDetection, mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        // Null means the bean has no groups. The plain face entry then stays in the map and
        // nothing is added.
        if(aiFaceItem!= null){
          mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE), aiFaceItem);
          levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE))); 
        }
    }

    /**
     * DallaTia push devices save the filter through the push service. All others send an
     * AlarmTypeBean as a device parameter.
     */
    public void doSave() {
        if (mRSDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            doSaveDallaTiaPush();
        } else {
            doSavePush();
        }
    }

    /**
     * Copies each item's selections back into filterBean and sends it. The new API also sends
     * notificationBean, and the old API sends the filter alone. Each item is read from the map
     * without a null check, so every type built by parseDallatiaPushResult must still be there.
     */
    public void doSaveDallaTiaPush() {

        // Nothing is saved while the device is missing or disconnected, or when its push type is
        // not DallaTia push.
        if (mRSDevice == null || !mRSDevice.isConnected.get()) return;
        if (mRSDevice.getModel().getPushType() != RSDefine.RSPushType.DallaTiaPush.getValue()) return;

        Level0ItemViewModel dallaTiaHddLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        Level0ItemViewModel motionLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel lowPowerLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel humanDetectionLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel ipcSignLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel intellectLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel lcdLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LCD));
        Level0ItemViewModel pidLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_PID));
        Level0ItemViewModel sodLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_SOD));
        Level0ItemViewModel aiLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        Level0ItemViewModel aiFaceLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        Level0ItemViewModel aicrossCountItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_CC));
        Level0ItemViewModel aiabandumObjItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_AD));
        Level0ItemViewModel aiCrowdDenistyItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_CD));
        Level0ItemViewModel aiQueueDenistyItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_QD));
        Level0ItemViewModel aiObjLossItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LPD));
        Level0ItemViewModel aiObjForbitdenRegionItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_RSD));
        Level0ItemViewModel vtItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VT));
        Level0ItemViewModel sdItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_SD));
        Level0ItemViewModel aivltItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        Level0ItemViewModel aiFaceItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        Level0ItemViewModel aiHumanItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        Level0ItemViewModel aiVehicleItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        Level0ItemViewModel aiPersonItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        Level0ItemViewModel tFItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F));
        Level0ItemViewModel tLItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L));
        Level0ItemViewModel tMItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M));
        Level0ItemViewModel tPItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P));
        // The HDD item is read directly. Saving depends on parseDallatiaPushResult having filled
        // the map with a non-null filterBean.
        List<Integer> dallaTiaHddChannels = dallaTiaHddLevelItem.getChannelStatus();

        //硬盘处理
        filterBean.storageUnformatted = null;
        filterBean.storageError = null;
        filterBean.storageFull = null;
        filterBean.storageNull = null;
        filterBean.storageReadOnly = null;
        // These codes must mirror generationDallaTiaHddLevelItem: 2 unformatted, 3 error, 4 full,
        // 0 null, 6 read-only. All five beans are reset to null first, so an unchecked code leaves
        // its bean null. A repeated code only recreates the same bean.
        for (int i = 0; i < dallaTiaHddChannels.size(); i++) {
            if (dallaTiaHddChannels.get(i) == 2) {
                filterBean.storageUnformatted = new StorageUnformattedBean();
            }
            if (dallaTiaHddChannels.get(i) == 3) {
                filterBean.storageError = new StorageErrorBean();
            }
            if (dallaTiaHddChannels.get(i) == 4) {
                filterBean.storageFull = new StorageFullBean();
            }
            if (dallaTiaHddChannels.get(i) == 0) {
                filterBean.storageNull = new StorageNullBean();
            }
            if (dallaTiaHddChannels.get(i) == 6) {
                filterBean.storageReadOnly = new StorageReadOnlyBean();
            }
        }
        // Every channel list is replaced by the current selection of its item, including types
        // whose rows were hidden.
        filterBean.ioAlarm.channel = motionLevelItem.getChannelStatus();
        filterBean.motion.channel = humanDetectionLevelItem.getChannelStatus();
        filterBean.pirAlarm.channel = ipcSignLevelItem.getChannelStatus();
        filterBean.videoLoss.channel = aivltItem.getChannelStatus();
        filterBean.lowBattery.channel = lowPowerLevelItem.getChannelStatus();
        filterBean.intellect.channel = intellectLevelItem.getChannelStatus();
        filterBean.lcd.channel = lcdLevelItem.getChannelStatus();
        filterBean.pid.channel = pidLevelItem.getChannelStatus();
        filterBean.sod.channel = sodLevelItem.getChannelStatus();
        filterBean.pd.channel = aiLevelItem.getChannelStatus();
        filterBean.fd.channel = aiFaceLevelItem.getChannelStatus();
        filterBean.cc.channel = aicrossCountItem.getChannelStatus();
        filterBean.ad.channel = aiabandumObjItem.getChannelStatus();
        filterBean.cd.channel = aiCrowdDenistyItem.getChannelStatus();
        filterBean.qd.channel = aiQueueDenistyItem.getChannelStatus();
        filterBean.lpd.channel = aiObjLossItem.getChannelStatus();
        filterBean.rsd.channel = aiObjForbitdenRegionItem.getChannelStatus();
        filterBean.vt.channel = vtItem.getChannelStatus();
        filterBean.sd.channel = sdItem.getChannelStatus();
        filterBean.aiHuman.channel = aiHumanItem.getChannelStatus();
        filterBean.aiVehicle.channel = aiVehicleItem.getChannelStatus();
        filterBean.person.channel = aiPersonItem.getChannelStatus();
        // A thermal type is written only when the filter has it and its item was mapped, which
        // parse does in the same cases.
        if (filterBean.TF != null && tFItem != null) {
            filterBean.TF.Channel = tFItem.getChannelStatus();
        }
        if (filterBean.TL != null && tLItem != null) {
            filterBean.TL.Channel = tLItem.getChannelStatus();
        }
        if (filterBean.TM != null && tMItem != null) {
            filterBean.TM.Channel = tMItem.getChannelStatus();
        }
        if (filterBean.TP != null && tPItem != null) {
            filterBean.TP.Channel = tPItem.getChannelStatus();
        }

        // Only the item built by generationFaceLevel1Item has setGroupStatus called on it. This
        // branch therefore tells a group-based face filter from a flat one.
        if (aiFaceItem.getGroupStatus() != null) {
            for (int i = 0; i < filterBean.aiFaceDetection.getGroup().size(); i++) {
                // Group i is read from child i, which holds because generationFaceLevel1Item adds
                // exactly one child per group in group order.
                filterBean.aiFaceDetection.getGroup().get(i).name = aiFaceItem.getSubItem(i).obserLevelName.get();
                filterBean.aiFaceDetection.getGroup().get(i).channel = aiFaceItem.getSubItem(i).getChannelStatus();
            }

        } else {
            filterBean.aiFace.channel = aiFaceItem.getChannelStatus();
        }
        showLoading();
        if (mRSDevice.isNewApi()) {
            // Reads mQueryBaseBean on success, so this path needs a successful new-API query
            // during initData.
            DallaTiaPushUtil.subscribeWithApi(mRSDevice,notificationBean,filterBean)
                    .doOnSubscribe(disposable -> showLoading())
                    .subscribe(res -> {
                        dismissLoading();
                        if (res) {
                            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
                            // With default interval bounds of 0 and 30 and no flag yet, the flag
                            // is stored under the device push ID plus "_interval_compat". Once
                            // true it is never cleared here.
                            if (mQueryBaseBean.getValue().data.defaultBean.notificationIntervalMin != null
                                    && mQueryBaseBean.getValue().data.defaultBean.notificationIntervalMax != null) {
                                String interval_compat = mRSDevice.getModel().getPushID() + "_interval_compat";
                                boolean has_set =  SharePreferenceUtil.getBoolean(mContext, interval_compat, false);
                                if (mQueryBaseBean.getValue().data.defaultBean.notificationIntervalMin == 0
                                        && mQueryBaseBean.getValue().data.defaultBean.notificationIntervalMax == 30
                                        && !has_set) {
                                    SharePreferenceUtil.setBoolean(mContext, interval_compat, true);
								}
                            }
                        } else {
                            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                        }
                    }, throwable -> {
                        dismissLoading();
                        ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                    });

        } else {
            // The old API sends the filter alone. Only the boolean result is handled, with a
            // success or failure toast.
            DallaTiaPushUtil.subscribePush(mRSDevice, filterBean)
                    .doOnSubscribe(disposable -> showLoading())
                    .subscribe(res -> {
                        dismissLoading();
                        if (res) {
                            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
                        } else {
                            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                        }

                    });
        }


    }

    /**
     * Builds an AlarmTypeBean from the mapped items and writes it to the device as a push
     * parameter, then toasts the returned code. The items come from the map that
     * parseDallatiaPushResult fills.
     */
    public void doSavePush() {
        if (mRSDevice == null || !mRSDevice.isConnected.get()) {
            return;
        }
        Level0ItemViewModel dallaTiaHddLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        Level0ItemViewModel motionLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel lowPowerLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel humanLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel ipcSignLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel intellectLevelItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel aivltItem = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));

        // Each value stays 0 when no storage item is mapped.
        int hddPushSub = 0;
        int hddPush = 0;
        int intellect = 0;
        if (dallaTiaHddLevelItem != null) {
            hddPush = dallaTiaHddLevelItem.getHddPush();
            intellect = dallaTiaHddLevelItem.getIntellect();
            if (dallaTiaHddLevelItem.getChannelStatus() != null && dallaTiaHddLevelItem.getChannelStatus().size() > 0) {
                // Only the first selected storage code is sent. For example, statuses [4,2] give
                // hddPushSub 4.
                hddPushSub = dallaTiaHddLevelItem.getChannelStatus().get(0);
            }
        }

        RSLog.e(TAG, "================>> hddPushSub: " + hddPushSub);
        AlarmTypeBean alarmTypeBean = new AlarmTypeBean();
        alarmTypeBean.setHddPush(hddPush);
        alarmTypeBean.setHddPushSub(hddPushSub);
        alarmTypeBean.setIntellect(intellect);
        alarmTypeBean.setIoAlarm(motionLevelItem.getChannelStatus());
        alarmTypeBean.setLowPower(lowPowerLevelItem.getChannelStatus());
        alarmTypeBean.setMotionAlarm(humanLevelItem.getChannelStatus());
        alarmTypeBean.setPirAlarm(ipcSignLevelItem.getChannelStatus());
        alarmTypeBean.setSmartAlarm(intellectLevelItem.getChannelStatus());
        alarmTypeBean.setVideoLoss(aivltItem.getChannelStatus());
        String buf = GsonUtil.toJson(alarmTypeBean);
        RSLog.e(TAG, "===============>> buf: " + buf.trim());
        // The JSON goes out through one SDK call with a save-all flag. Any result other than
        // rs_success shows the failure toast.
        if (RSRemoteSetting.setParameter(mRSDevice, SDKDefine.MessageType.MsgParamVVPush, SDKDefine.SAVE_ALL, buf.trim()) == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
        } else {
            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
        }
    }

    /**
     * Builds the storage row. Its status list holds a code for each storage type present in the
     * filter, and it gets one child per type whose device default is non-empty. For example, a
     * filter with storageFull and storageNull gives [4,0].
     */
    private Level0ItemViewModel generationDallaTiaHddLevelItem(FilterBean filterBean, QueryBaseBean queryBaseBean) {
        List<Integer> channelStatuses = new ArrayList<>();
        Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel(mRSDevice.getModel().getPushType());
        level0ItemViewModel.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        // These codes are the inverse of the save loop in doSaveDallaTiaPush, so changing one side
        // means changing the other. Each child row gets the same code through
        // updateHddObservableField.
        if (filterBean.storageUnformatted != null) {
            channelStatuses.add(2);
        }
        if (filterBean.storageError != null) {
            channelStatuses.add(3);
        }

        if (filterBean.storageFull != null) {
            channelStatuses.add(4);
        }
        if (filterBean.storageNull != null) {
            channelStatuses.add(0);
        }

        if (filterBean.storageReadOnly != null) {
            channelStatuses.add(6);
        }
        level0ItemViewModel.setChannelStatus(channelStatuses);

        //未格式化
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.storageUnformatted)) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level1ItemViewModel.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
            level1ItemViewModel.updateHddObservableField(2);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
        //错误
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.storageError)) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level1ItemViewModel.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
            level1ItemViewModel.updateHddObservableField(3);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
        //无数据
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.storageNull)) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level1ItemViewModel.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
            level1ItemViewModel.updateHddObservableField(0);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
        //已满
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.storageFull)) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level1ItemViewModel.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
            level1ItemViewModel.updateHddObservableField(4);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
        //只读
        if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.storageReadOnly)) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level1ItemViewModel.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY));
            level1ItemViewModel.updateHddObservableField(6);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
        level0ItemViewModel.updateLevelSelectedType();
        return level0ItemViewModel;
    }

    /**
     * Returns the integers from start up to count, not counting count. For example, (0, 4) gives
     * [0,1,2,3]. A count below start makes the ArrayList capacity negative and throws
     * IllegalArgumentException.
     */
    private static List<Integer> createChannelArray(int start, int count) {
         List<Integer> fakeIDList = new ArrayList<>(count - start);

	     for (int id = start; id < count; ++id) fakeIDList.add(id);
	     return fakeIDList;
	}
    
    /**
     * Set only on the new-API path after a successful query. It gives the save step the device
     * defaults for the notification interval.
     */
    private MutableLiveData<QueryBaseBean> mQueryBaseBean = new MutableLiveData<>();

    public MutableLiveData<QueryBaseBean> getQueryBaseBean() {
        return mQueryBaseBean;
    }

    /**
     * Loading start and end are posted as events with a fixed message. They use setValue, which
     * LiveData only allows on the main thread.
     */
    SingleLiveEvent<ViewEvent<String>> loadingEvent = new SingleLiveEvent<>();
    private void showLoading(){
        ViewEvent<String> event = new ViewEvent<>("show progressDialog");
        loadingEvent.setValue(event);
    }

    private void dismissLoading(){
        ViewEvent<String> event = new ViewEvent<>("dismiss progressDialog");
        loadingEvent.setValue(event);
    }
    public final ObservableBoolean pushIntervalTimeSwitchOnObservable = new ObservableBoolean(false);

    /**
     * The switch state goes straight into the current notificationBean. It takes effect only when
     * a new-API save sends that bean before the next resume replaces it.
     */
    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
    	notificationBean.notificationIntervalSwitch = isChecked;
    }
    /**
     * Callback for queryDallatia. It runs once per response with the wrapped result, or with null
     * when the query fails.
     */
    interface ApiQueryResult<T> {
        void onResult(T bean);
    }
}
