package com.dallatia.camviewplus.model.data;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.dao.AlarmInfoModelDao;
import com.dallatia.camviewplus.model.AlarmInfoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Enum singleton over the stored alarms (greenDAO AlarmInfoModel), newest first. The first access
 * loads every stored alarm, so GreenDaoHelper must be initialised by then.
 *
 * An alarm is read once its Selected flag is set. The unread counts follow every change: in total
 * (obserUnselectedCount for bindings, unreadCount for observers) and per notification tab (event,
 * AI, exception). Alarms arrive from push services on other threads, so the list may be read while
 * it changes.
 */
public enum AlarmInfoRepostiory implements DataSource<RSAlarmInfo> {

    INSTANCE;

    /**
     * Told after alarms are added or removed, on the thread that changed them.
     */
    public interface DataChangeNotify {
        void changeNotify();
    }

    // The alarm types of the notification tabs, as NotificationFilterUtil groups them. Instance
    // fields, because an enum's constant is built before its static fields are set.
    private final List<RSDefine.RSAlarmType> mEventTypes = Arrays.asList(
            RSDefine.RSAlarmType.INTF_IO_ALARM_E, RSDefine.RSAlarmType.INTF_MOTION_ALARM_E,
            RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E, RSDefine.RSAlarmType.INTF_SOUND_ALARM_E,
            RSDefine.RSAlarmType.INTF_VIDEO_HIDE_ALARM_E, RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E);
    private final List<RSDefine.RSAlarmType> mAiTypes = Arrays.asList(
            RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E, RSDefine.RSAlarmType.INTF_FACE_ALARM_E,
            RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E,
            RSDefine.RSAlarmType.INTF_PERSON_ALARM_E, RSDefine.RSAlarmType.INTF_OD_ALARM_E,
            RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E, RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E,
            RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E, RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E,
            RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E, RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E,
            RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E, RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E,
            RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E, RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E,
            RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E, RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E,
            RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E);
    private final List<RSDefine.RSAlarmType> mExceptionTypes = Arrays.asList(
            RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E, RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E,
            RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E, RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E,
            RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E, RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E,
            RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E);

    public final ObservableInt obserUnselectedCount = new ObservableInt(0);
    public final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> unreadEventCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> unreadAICount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> unreadExceptionCount = new MutableLiveData<>(0);

    private List<RSAlarmInfo> mAlarmInfoList = new CopyOnWriteArrayList<>();
    private DataChangeNotify mDataChangeNotify;

    AlarmInfoRepostiory() {
        List<RSAlarmInfo> list = new ArrayList<>();
        for (AlarmInfoModel model : getDao().loadAll()) {
            list.add(new RSAlarmInfo(model));
        }
        // Stored in arrival order; shown newest first.
        Collections.reverse(list);
        setList(list);
    }

    private static AlarmInfoModelDao getDao() {
        return GreenDaoHelper.getDaoSession().getAlarmInfoModelDao();
    }

    @Override
    public List<RSAlarmInfo> getList() {
        return mAlarmInfoList;
    }

    @Override
    public void setList(List<RSAlarmInfo> list) {
        mAlarmInfoList = new CopyOnWriteArrayList<>(list);
        updateUnreadCount();
    }

    public int getListSize() {
        return mAlarmInfoList.size();
    }

    /**
     * A later call replaces the listener; null removes it.
     */
    public void setDataChangeNotify(DataChangeNotify dataChangeNotify) {
        mDataChangeNotify = dataChangeNotify;
    }

    /**
     * Stores a new alarm (its primary key is set by the insert) and puts it first.
     */
    public synchronized void insertRSAlarmInfo(RSAlarmInfo alarmInfo) {
        getDao().insert(alarmInfo.getAlarmInfoModel());
        mAlarmInfoList.add(0, alarmInfo);
        updateUnreadCount();
        notifyDataChange();
    }

    /**
     * Writes the alarm's model back, e.g. after it was marked read.
     */
    public synchronized void updateRSAlarmInfo(RSAlarmInfo alarmInfo) {
        if (alarmInfo.getAlarmInfoModel().getPrimaryKey() != null) {
            getDao().update(alarmInfo.getAlarmInfoModel());
        }
        updateUnreadCount();
    }

    /**
     * Sets the read flag of the kept alarm with this key, which may be another instance than the
     * caller's (e.g. one that came through an Intent), and stores it.
     */
    public synchronized void updateRSAlarmInfoForPrimaryKey(Long primaryKey, boolean selected) {
        for (RSAlarmInfo info : mAlarmInfoList) {
            if (Objects.equals(info.getAlarmInfoModel().getPrimaryKey(), primaryKey)) {
                info.updateSelected(selected);
                getDao().update(info.getAlarmInfoModel());
            }
        }
        updateUnreadCount();
    }

    /**
     * Marks every alarm of the list read (or unread) and stores them.
     */
    public synchronized void checkRSAlarmInfoList(List<RSAlarmInfo> alarmInfoList, boolean selected) {
        List<AlarmInfoModel> models = new ArrayList<>();
        for (RSAlarmInfo info : alarmInfoList) {
            info.updateSelected(selected);
            if (info.getAlarmInfoModel().getPrimaryKey() != null) {
                models.add(info.getAlarmInfoModel());
            }
        }
        getDao().updateInTx(models);
        updateUnreadCount();
    }

    public synchronized void deleteRSAlarmInfo(Long primaryKey) {
        getDao().deleteByKey(primaryKey);
        mAlarmInfoList.removeIf(info -> Objects.equals(info.getAlarmInfoModel().getPrimaryKey(), primaryKey));
        updateUnreadCount();
        notifyDataChange();
    }

    /**
     * Deletes the stored alarm that this wrapper holds (matched by its primary key).
     */
    public synchronized void deleteRSAlarmInfo(RSAlarmInfo alarmInfo) {
        deleteRSAlarmInfo(alarmInfo.getAlarmInfoModel().getPrimaryKey());
    }

    public synchronized void deleteRsAlarmInfoList(List<RSAlarmInfo> alarmInfoList) {
        List<Long> keys = new ArrayList<>();
        for (RSAlarmInfo info : alarmInfoList) {
            if (info.getAlarmInfoModel().getPrimaryKey() != null) {
                keys.add(info.getAlarmInfoModel().getPrimaryKey());
            }
        }
        getDao().deleteByKeyInTx(keys);
        List<RSAlarmInfo> removed = new ArrayList<>(alarmInfoList);
        mAlarmInfoList.removeAll(removed);
        updateUnreadCount();
        notifyDataChange();
    }

    /**
     * Gives every alarm that came from the device with this push ID the device's new name.
     */
    public synchronized void updateDeviceNameOfAlarmInfo(String deviceName, String pushId) {
        List<AlarmInfoModel> models = new ArrayList<>();
        for (RSAlarmInfo info : mAlarmInfoList) {
            AlarmInfoModel model = info.getAlarmInfoModel();
            if (pushId != null && pushId.equals(model.getPushID())) {
                model.setDeviceName(deviceName);
                info.setAlarmInfoModel(model);
                if (model.getPrimaryKey() != null) {
                    models.add(model);
                }
            }
        }
        getDao().updateInTx(models);
        notifyDataChange();
    }

    /**
     * Rebuilds the shown texts of every alarm in the current language.
     */
    public void updateLanguage() {
        for (RSAlarmInfo info : mAlarmInfoList) {
            info.setAlarmInfoModel(info.getAlarmInfoModel());
        }
        notifyDataChange();
    }

    private void notifyDataChange() {
        DataChangeNotify notify = mDataChangeNotify;
        if (notify != null) {
            notify.changeNotify();
        }
    }

    private void updateUnreadCount() {
        int total = 0;
        int event = 0;
        int ai = 0;
        int exception = 0;
        for (RSAlarmInfo info : mAlarmInfoList) {
            AlarmInfoModel model = info.getAlarmInfoModel();
            if (model.getSelected()) {
                continue;
            }
            total++;
            RSDefine.RSAlarmType type = findAlarmType(model.getAlarmType());
            if (mEventTypes.contains(type)) {
                event++;
            } else if (mAiTypes.contains(type)) {
                ai++;
            } else if (mExceptionTypes.contains(type)) {
                exception++;
            }
        }
        obserUnselectedCount.set(total);
        unreadCount.postValue(total);
        unreadEventCount.postValue(event);
        unreadAICount.postValue(ai);
        unreadExceptionCount.postValue(exception);
    }

    /**
     * Null for codes RSAlarmType does not list (its valueOf would give the IO alarm).
     */
    private static RSDefine.RSAlarmType findAlarmType(int value) {
        for (RSDefine.RSAlarmType type : RSDefine.RSAlarmType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }
}
