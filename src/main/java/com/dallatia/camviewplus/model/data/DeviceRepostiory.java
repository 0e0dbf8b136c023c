/*
 * Holds the app's single in-memory list of camera devices, built from the greenDAO tables and kept
 * in step with them. loadAllDevices wraps each stored DeviceModel in an RSDevice, attaches
 * RSChannel wrappers and sorts the list. Insert, delete, update and pin operations write the
 * database first, then adjust the list, and resort where the order can change. Each sort is
 * announced through sortIndexChanged, and lookups by key, push id or channel number scan the
 * sorted list in order. loginAllDevices spreads logins over timed batches when many devices share
 * one P2P type, and logoutAllDevices cancels that schedule.
 */
package com.dallatia.camviewplus.model.data;

import android.icu.text.Collator;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.dao.DeviceModelDao;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * The single enum constant's constructor runs loadAllDevices the first time the class is used. If
 * the device DAO is still null at that moment, the list stays empty until setList is called.
 */
public enum DeviceRepostiory implements DataSource<RSDevice>{
    INSTANCE;

    private static final String TAG = DeviceRepostiory.class.getSimpleName();

    public ObservableBoolean obserHasUpgradeDevice = new ObservableBoolean(false);

    /**
     * Devices waiting for an upgrade, kept free of duplicates by addUpgradeDevice and
     * removeUpgradeDevice. Being observable, bound views see each add and remove.
     */
    public ObservableArrayList<RSDevice> mObservableArrayList = new ObservableArrayList<>();

    /**
     * Set to true after every sort of a non-empty list, so observers can refresh their ordering.
     */
    public MutableLiveData<Boolean> sortIndexChanged = new MutableLiveData<>();

    /**
     * getList hands out this same object, so changes callers make through it change the
     * repository. setList swaps in a new object.
     */
    private List<RSDevice> models = new ArrayList<>();
    
    /**
     * Pinned devices come before unpinned ones. Pinned devices are ordered by descending
     * deviceIndex, and unpinned ones by locale-aware name collation, with equal names ordered by
     * ascending primary key.
     */
    private Comparator<RSDevice> deviceSortComparator = new Comparator<RSDevice>() {
        /**
         * 置顶>非置顶
         * 置顶：置顶序号越大越靠前
         *
         * 非置顶：设备名称 > 主键
         */
        @Override
        public int compare(RSDevice o1, RSDevice o2) {
            // Null entries sort ahead of non-null ones.
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null) {
                return -1;
            } else if (o2 == null) {
                return 1;
            } else {
                DeviceModel m1 = o1.getModel();
                DeviceModel m2 = o2.getModel();
                boolean top1 = o1.getModel().isTop();
                boolean top2 = o2.getModel().isTop();
                long compareResult;
                if (top1 && top2) {
                    // Subtracting in reverse order gives descending order: indexes 5 and 3 give 3
                    // - 5 = -2, so the device with index 5 sorts first.
                    compareResult = m2.getDeviceIndex() - m1.getDeviceIndex();
                } else if (top1) {
                    return -1;
                } else if (top2) {
                    return 1;
                } else {
                    String m1DevName = m1.getDevName();
                    String m2DevName = m2.getDevName();

                    // Device names are expected to be non-null here. Names equal by equals() fall
                    // through to the primary-key tie-break.
                    if (!m1DevName.equals(m2DevName)) {
                        // android.icu.text.Collator only exists from API 24. Older systems use
                        // java.text.Collator, and both compare by the default locale's rules.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Collator instance = Collator.getInstance();
                            return instance.compare(m1DevName, m2DevName);
                        } else {
                            java.text.Collator instance = java.text.Collator.getInstance();
                            return instance.compare(m1DevName, m2DevName);
                        }
                        
                    } else {
                        // Same name: the lower primary key comes first.
                        compareResult = m1.getPrimaryKey() - m2.getPrimaryKey();
                    }
                }

                return (int) compareResult;
            }
        }
    };

    DeviceRepostiory() {
        loadAllDevices();
    }

    @Override
    public List<RSDevice> getList() {
        return models;
    }

    @Override
    public void setList(List<RSDevice> list) {
        this.models = list;
    }

    /**
     * Synchronized on the enum instance and sorts the shared list in place. LiveData allows
     * setValue only on the main thread, so other threads must use postValue, which delivers the
     * value on the main thread later.
     */
    public synchronized void sortDevices() {
        if (models.isEmpty()) return;

        Collections.sort(models, deviceSortComparator);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            sortIndexChanged.setValue(true);
        } else {
            sortIndexChanged.postValue(true);
        }

    }

    /**
     * Rebuilds the whole in-memory list from the database, replacing whatever setList held before.
     */
    private void loadAllDevices() {
        long nextIndex;
        DeviceModelDao deviceModelDao = GreenDaoHelper.getDeviceModelDao();
        if (deviceModelDao == null) return;
        List<DeviceModel> models = deviceModelDao.loadAll();
        List<RSDevice> rsDevices = new ArrayList<>();
        // Computed from the list held before setList below, which is empty during construction.
        // Unassigned devices therefore receive 1, 2, 3 and so on in load order.
        nextIndex = getNextDeviceIndex();
        for (DeviceModel model : models) {
            RSDevice device = new RSDevice(model);
            rsDevices.add(device);

            //为未赋值的deviceIndex分配序号
            if (model.getDeviceIndex() == -1) {
                // The index is set on the model object only; nothing in this method writes it back
                // to the database.
                model.setDeviceIndex(nextIndex);
                nextIndex++;
            }

            // Channel rows are matched on DEVICE_KEY, with the device's primary key passed as a
            // string argument.
            List<ChannelModel> channelModels = GreenDaoHelper.getChannelModelDao().queryRaw("where DEVICE_KEY=?", model.getPrimaryKey() + "");
            // setChannelList is called only when the device has at least one stored channel row.
            if (channelModels.size() > 0) {
                List<RSChannel> channels = new ArrayList<>();
                for (ChannelModel channelModel : channelModels) {
                    RSChannel channel = new RSChannel(channelModel);
                    // The back-reference lets a channel reach its device, as FileItemData does
                    // through getmDevice.
                    channel.setDevice(device);
                    channels.add(channel);
                }
                device.setChannelList(channels);
            }
        }
        setList(rsDevices);
        // Sorting here also fires sortIndexChanged for the freshly loaded list.
        sortDevices();
    }

    /**
     * Null or already configured devices are rejected and return false. Otherwise the model is
     * stored first, then added to the list, sorted, and logged in, and true is returned.
     */
    public boolean insertDevice(RSDevice device) {
        if (device != null && !checkExist(device.getModel())) {

            GreenDaoHelper.getDaoSession().insert(device.getModel());
            models.add(device);

            sortDevices();

            //添加设备后自动登录设备
            device.login();
            return true;
        }

        return false;
    }

    /**
     * 检测设备是否配置过
     *
     * @param deviceModel
     * @return
     */
    public boolean checkExist(DeviceModel deviceModel) {
        // Existence is checked against the database, not the in-memory list. limit(1) is enough
        // because only whether any row matches is used.
        List<DeviceModel> models = new ArrayList<>();
        //P2P/ID设备不比较端口
        WhereCondition condition;
        if (!AppUtil.isP2pOrId(deviceModel.getAddress())) {
            condition = GreenDaoHelper.getDeviceModelDao().queryBuilder().and(
                    DeviceModelDao.Properties.Address.eq(deviceModel.getAddress()),
                    DeviceModelDao.Properties.Port.eq(deviceModel.getPort()),
                    DeviceModelDao.Properties.UserName.eq(deviceModel.getUserName()));
            models = GreenDaoHelper.getDeviceModelDao().queryBuilder().where(condition).limit(1).list();
        } else {
            condition = GreenDaoHelper.getDeviceModelDao().queryBuilder().and(
                    DeviceModelDao.Properties.Address.eq(deviceModel.getAddress()),
                    DeviceModelDao.Properties.UserName.eq(deviceModel.getUserName()));
            models = GreenDaoHelper.getDeviceModelDao().queryBuilder().where(condition).limit(1).list();
        }

        if (models.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Deletes the device row and each of its channel rows, logs the device out, then drops it from
     * both lists. Removing one element keeps the rest in order, so no resort is needed.
     */
    public void deleteDevice(RSDevice device) {
        GreenDaoHelper.getDeviceModelDao().delete(device.getModel());
        List<RSChannel> channelList = device.getChannelList();
        for (RSChannel channel : channelList) {
            GreenDaoHelper.getDaoSession().delete(channel.getModel());
        }
        device.logout();
        models.remove(device);

        //删除设备的时候,移除将要升级的对象
        removeUpgradeDevice(device);
    }

    /**
     * Writes the model, then logs out and back in, restarting the connection after the write. The
     * list is not resorted, so a renamed device keeps its place until the next sort.
     */
    public boolean updateDevice(RSDevice device) {
        if (device != null) {

            GreenDaoHelper.getDaoSession().update(device.getModel());
            device.logout();
            device.login();

            return true;
        }

        return false;
    }

    /**
     * Pinning gives the device the next deviceIndex, so the most recently pinned device goes
     * first. With pinned indexes 1 and 2, a new pin gets 3 and sorts ahead of both. Unpinning
     * keeps the index but drops the device into name order.
     */
    public void setDevice2Top(long primaryKey, boolean top) {
        RSDevice device = getDeviceByPrimaryKey(primaryKey);
        if (device != null) {
            device.getModel().setTop(top);

            if (top) {
                device.getModel().setDeviceIndex(getNextDeviceIndex());
            }

            GreenDaoHelper.getDaoSession().update(device.getModel());
            sortDevices();
        }
    }

    /**
     * @return 获取置顶排序时下一个deviceIndex序号
     */
    public long getNextDeviceIndex() {
        // Starting from 0 means unassigned indexes of -1 never count. An empty list returns 1, and
        // indexes 2 and 7 return 8.
        long maxIndex = 0;
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getModel().getDeviceIndex() > maxIndex) {
                maxIndex = models.get(i).getModel().getDeviceIndex();
            }
        }
        return ++maxIndex;
    }

    /**
     * Returns the device's position in the sorted list. An unknown key yields the last position,
     * which is -1 when the list is empty.
     */
    public int getDeviceIndex(long primaryKey) {
        RSDevice device = getDeviceByPrimaryKey(primaryKey);
        if (device != null) {
            return models.indexOf(device);
        }
        return models.size() - 1;
    }

    public RSDevice getDeviceByPrimaryKey(long primaryKey) {
        for (RSDevice device : models) {
            if (device.getModel().getPrimaryKey() == primaryKey) {
                return device;
            }
        }
        return null;
    }

    /**
     * Unlike checkExist, the port is always part of this query. The match uses ==, so a device is
     * found only when the query returns the very DeviceModel object held by an RSDevice in the
     * list.
     */
    public RSDevice getDeviceByDeviceModel(DeviceModel deviceModel) {
        //按IP/Port/Username查找
        WhereCondition where = GreenDaoHelper.getDeviceModelDao().queryBuilder().and(
                DeviceModelDao.Properties.Address.eq(deviceModel.getAddress()),
                DeviceModelDao.Properties.Port.eq(deviceModel.getPort()),
                DeviceModelDao.Properties.UserName.eq(deviceModel.getUserName()));
        List<DeviceModel> list = GreenDaoHelper.getDeviceModelDao().queryBuilder().where(where).list();
        if (!CollectionUtils.isEmpty(list)) {
            for (RSDevice device : models) {
                if (device.getModel() == list.get(0)) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Null or empty ids return null. Otherwise the first device in sort order whose push id
     * matches is returned.
     */
    public RSDevice getDeviceByPushId(String pushId) {
        if (TextUtils.isEmpty(pushId)) return null;
        for (RSDevice device : models) {
            if (pushId.equals(device.getModel().getPushID())) {
                return device;
            }
        }
        return null;
    }

    public RSChannel getChannelByDeviceAndChannelKey(long devicePrimaryKey, long channelPrimaryKey) {
        RSDevice device = getDeviceByPrimaryKey(devicePrimaryKey);
        if (device != null) {
            return device.getChannelByPrimaryKey(channelPrimaryKey);
        }
        return null;
    }

    public RSChannel getChannelByChannelKey(long channelPrimaryKey) {
        for (RSDevice device : models) {
            for (RSChannel channel : device.getChannelList()) {
                if (channel.getModel().getPrimaryKey() == channelPrimaryKey) {
                    return channel;
                }
            }
        }
        return null;
    }

    public RSChannel getChannelByDeviceAndChannelNo(long devicePrimaryKey, int channelNo) {
        RSDevice device = getDeviceByPrimaryKey(devicePrimaryKey);
        if (device != null) {
            return device.getChannelByNo(channelNo);
        }
        return null;
    }

    /**
     * Scans every device's channels in device sort order, so when several devices have a channel
     * with this number, the earliest device wins.
     */
    public RSChannel getChannelByNo(int channelNo) {
        for (RSDevice device : models) {
            for (RSChannel channel : device.getChannelList()) {
                if (channel.getModel().getChannelNO() == channelNo) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Updates only the stored row; the in-memory objects are used as they are.
     */
    public void updateChannel(RSChannel channel) {
        GreenDaoHelper.getDaoSession().update(channel.getModel());
    }

    /**
     * Subscription of the batched login timer. Each new schedule replaces it, and logoutAllDevices
     * disposes it.
     */
    private Disposable mLoginAllDisposable = null;

    public void loginAllDevices() {
        if (CollectionUtils.isEmpty(models)) return;

        List<RSDevice> tutkList = new ArrayList<>();
        List<RSDevice> othersList = new ArrayList<>();
        for (RSDevice device : models) {
            if (RSConnection.getP2PType(device.getModel().getAddress()).equals("tutk")) {
                tutkList.add(device);
            } else {
                othersList.add(device);
            }
        }

        //TUTK设备数量未超过16台的,按正常流程登录
        if (tutkList.size() <= 16) {
            for (RSDevice device : models) {
                device.login();
            }
        } else {
            //TUTK设备数量超过16台的,按批次间隔4秒登录

            //先登录非TUTK设备
            for (RSDevice device : othersList) {
                device.login();
            }
            //再登录TUTK设备
            RSLog.i(TAG, "一共有%d台TUTK设备", tutkList.size());
            // Rounds up to whole batches of 16: 40 devices give (40 + 15) / 16 = 3 batches of 16,
            // 16 and 8.
            int groupCount = (tutkList.size() + 16 - 1) / 16;
            // Rows of 16 slots. Slots left unfilled in the last row stay null and are skipped in
            // onNext.
            RSDevice[][] deviceGroup = new RSDevice[groupCount][16];
            for (int i = 0; i < tutkList.size(); i++) {
                deviceGroup[i / 16][i % 16] = tutkList.get(i);
            }
            // The first tick fires immediately and then every 4 seconds, and take stops after the
            // last batch, so 3 batches start at 0, 4 and 8 seconds. Logins run on the main thread
            // because of observeOn.
            Observable.interval(0, 4, TimeUnit.SECONDS)
                    .take(groupCount)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Disposing an earlier schedule keeps two login timers from running at
                            // the same time.
                            if (mLoginAllDisposable != null && !mLoginAllDisposable.isDisposed()) {
                                mLoginAllDisposable.dispose();
                            }
                            mLoginAllDisposable = d;
                        }

                        @Override
                        public void onNext(Long value) {
                            int index = value.intValue();
                            RSLog.i(TAG, "登陆第%d批TUTK设备", (index + 1));
                            for (int i = 0; i < 16; i++) {
                                RSDevice rsDevice = deviceGroup[index][i];
                                // The contains check skips devices deleted after the batches were
                                // built.
                                if (rsDevice != null && models.contains(rsDevice)) {
                                    rsDevice.login();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }

    /**
     * The pending batch timer is disposed first, so no later batch logs a device back in after
     * this logout.
     */
    public void logoutAllDevices() {
        if (models == null) return;
        if (mLoginAllDisposable != null && !mLoginAllDisposable.isDisposed()) {
            mLoginAllDisposable.dispose();
        }
        for (RSDevice device : models) {
            device.logout();
        }
    }

    public void resetConnection() {
        if (models == null) return;

        for (RSDevice device : models) {
            // Only devices that already have a connection object are reset.
            if (device.getmConnection() != null) {
                device.getmConnection().resetP2PConnection(device);
            }
        }
    }

    /**
     * 返回TUTK推送设备的PushID
     *
     * @return 满足 pushType为TutkPush 且 pushOn=1 的设备的PushID列表
     */
    public List<String> getTutkPushDevice() {
        List<String> ids = new ArrayList<>();
        if (models == null) return ids;

        for (RSDevice device : models) {
            if (device.getModel().getPushType() == RSDefine.RSPushType.TutkPush.getValue() &&
                    device.getModel().getPushOn() == 1) {
                ids.add(device.getModel().getPushID());
            }
        }
        return ids;
    }

    /**
     * 获取TUTK设备的数量
     */
    public int getTutkP2pDeviceCount() {
        if (CollectionUtils.isEmpty(models)) return 0;

        int count = 0;
        for (RSDevice device : models) {
            if (RSConnection.getP2PType(device.getModel().getAddress()).equals("tutk")) {
                count++;
            }
        }

        if (count > 0) {
            return count;
        } else {
            return 0;
        }
    }


    /**
     * Both methods go through INSTANCE, which is this same single instance. The contains checks
     * keep at most one entry per device.
     */
    public void addUpgradeDevice(RSDevice device) {
        if (!INSTANCE.mObservableArrayList.contains(device)) {
            INSTANCE.mObservableArrayList.add(device);
        }
    }

    public void removeUpgradeDevice(RSDevice device) {
        if (INSTANCE.mObservableArrayList.contains(device)) {
            INSTANCE.mObservableArrayList.remove(device);
        }
    }

}
