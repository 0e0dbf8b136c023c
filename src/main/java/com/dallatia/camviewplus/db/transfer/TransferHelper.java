/*
 * Migrates data once from the legacy `equipment.db` and legacy media folders into `appdata.db` and
 * the app's media paths. transferData runs only when the product config names an old path and the
 * legacy file exists. It first opens that file through DBOpenHelper to bring it to version 13,
 * then recreates `appdata.db` and initializes both greenDAO helpers. It copies devices, alarm
 * records, images and videos in that order, then deletes the legacy file. Media renaming looks up
 * device keys in the old database and channel keys in the new one. Each record is copied inside
 * its own try, so one bad row is skipped without stopping the rest.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.dao.OldDeviceModelDao;
import com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel;
import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;
import com.dallatia.camviewplus.db.transfer.model.OldImageModel;
import com.dallatia.camviewplus.db.transfer.model.OldVideoModel;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class TransferHelper {

    /**
     * Separates the five parts of the new media file names built by getNewImageName and
     * getNewVideoName.
     */
    public static final String FILE_SEPARATOR = "%^%";
    private static final String TAG = "TransferHelper";

    public static void transferData(Context context) {
        if (!isNeedTransferData()) {
            return;
        }
        String oldDbPath = PathUtils.getInternalAppDbPath("equipment.db");
        String newDbPath = PathUtils.getInternalAppDbPath("appdata.db");
        String oldFilePath = getOldFilePath();
        // Both legacy media folders sit under the external-storage folder named by the config;
        // images serve as video covers too.
        String oldImageFilePath = oldFilePath + "/images";
        String oldVideoFilePath = oldFilePath + "/record";

        RSLog.e(TAG, "transferData");
        try {
            if (FileUtils.isFileExists(oldDbPath)) {
                // create db by old version
                DBOpenHelper dbOpenHelper = new DBOpenHelper(context);
                // Opening and closing runs DBOpenHelper.onUpgrade on the legacy file, so the
                // columns the old models read exist before greenDAO touches it.
                dbOpenHelper.getWritableDatabase();
                dbOpenHelper.close();

                // create appdata.db
                FileUtils.delete(newDbPath);
                // Runs after the delete above, so `appdata.db` starts empty and earlier contents
                // are discarded.
                GreenDaoHelper.initGreenDao();
                OldGreenDaoHelper.initOldGreenDao();
                // trans device
                transferDevices();
                // trans alarm info
                transferAlarmInfo();
                // trans image
                transferImage(oldImageFilePath);
                // trans video
                transferVideo(oldImageFilePath, oldVideoFilePath);
                // Closed before the delete so the file is not removed while the connection is
                // still open.
                OldGreenDaoHelper.getDb().close();
                FileUtils.delete(oldDbPath);
            } else {
                RSLog.e(TAG, "=============can't get old db!==========");
            }
        } catch (Exception e) {
            RSLog.e(TAG, "transferData error");
            if (OldGreenDaoHelper.getDb() != null) {
                OldGreenDaoHelper.getDb().close();
            }
            // The legacy file is deleted on failure as well. Later calls then find no file and
            // take the else branch, so the transfer is not retried.
            FileUtils.delete(oldDbPath);
        }
    }

    private static boolean isNeedTransferData() {
        // A null or empty old path in the config disables the whole transfer.
        if (ProductUtil.appConfig.getOldDbPath() == null || "".equals(ProductUtil.appConfig.getOldDbPath())) {
            RSLog.e(TAG, "============= not need to transferData ==========");
            return false;
        }
        return true;
    }

    private static String getOldFilePath() {
        // Example: config value X gives the external storage path plus `/X`, and images then sit
        // in `/X/images`.
        return PathUtils.getExternalStoragePath() + "/" + ProductUtil.appConfig.getOldDbPath();
    }

    private static void transferDevices() {
        RSBuglyLog.e(TAG, "==========load old db start==========");
        List<OldDeviceModel> oldDeviceModels = OldGreenDaoHelper.getOldDeviceModelDao().loadAll();
        RSBuglyLog.e(TAG, "==========load old db end============");

        for (int i = 0; i < oldDeviceModels.size(); i++) {
            try {
                DeviceModel deviceModel = new DeviceModel();
                OldDeviceModel oldDeviceModel = oldDeviceModels.get(i);
                // A useddnsid of 1 means the device was reached by its push ID, so that becomes
                // the address; any other value uses the IP.
                if (oldDeviceModel.getUseddnsid() == 1) {
                    deviceModel.setAddress(oldDeviceModel.getPushID());
                } else {
                    deviceModel.setAddress(oldDeviceModel.getDeviceIP());
                }
                deviceModel.setUserName(oldDeviceModel.getUsrName());
                deviceModel.setPassword(oldDeviceModel.getUsrPwd());
                deviceModel.setPushID(oldDeviceModel.getPushID());
                deviceModel.setPushOn(oldDeviceModel.getUsedPush());
                deviceModel.setPort(oldDeviceModel.getDevicePort());

                GreenDaoHelper.getDaoSession().insert(deviceModel);
            } catch (Exception e) {
                Log.e(TAG, "trans device error");
            }


        }
    }

    private static void transferAlarmInfo() {
        List<OldAlarmInfoModel> oldAlarmInfoModels = OldGreenDaoHelper.getOldAlarmInfoModelDao().loadAll();
        for (OldAlarmInfoModel oldAlarmInfoModel : oldAlarmInfoModels) {
            try {
                AlarmInfoModel alarmInfoModel = new AlarmInfoModel();
                alarmInfoModel.setPushID(oldAlarmInfoModel.getPushID());
                alarmInfoModel.setChannelID(oldAlarmInfoModel.getChannel());
                byte[] data = new byte[0];
                if (alarmInfoModel.getChannelID() != null) {
                    // Example: channel `1-3` is split on dashes, and each part is parsed as a
                    // long, converted by long2Bytes and merged with the bytes so far. A
                    // non-numeric part throws NumberFormatException and the whole alarm is
                    // skipped.
                    String[] split = alarmInfoModel.getChannelID().split("-");
                    for (String channel : split) {
                        byte[] bytes = AppUtil.long2Bytes(Long.parseLong(channel));
                        data = AppUtil.bytesMerger(bytes, data);
                    }
                }
                // Decodes the merged bytes with the platform default charset.
                alarmInfoModel.setChannelIndex(new String(data));
                alarmInfoModel.setAlarmTypeContent(oldAlarmInfoModel.getAlarmTypeMsg());
                alarmInfoModel.setAlarmType(oldAlarmInfoModel.getAlarmType());
                alarmInfoModel.setAlarmTimeFormat(oldAlarmInfoModel.getEvent_time());

                if (oldAlarmInfoModel.getMsg() != null && oldAlarmInfoModel.getMsg().contains(":")) {
                    String msg = oldAlarmInfoModel.getMsg();
                    // Example: `Cam:CH1` gives device `Cam` and channel `CH1`. `Cam:` splits to
                    // one element because trailing empty strings are dropped, so split[1] throws
                    // and the record is skipped.
                    String[] split = msg.split(":");
                    alarmInfoModel.setDeviceName(split[0]);
                    alarmInfoModel.setChannelName(split[1]);
                }

                if (oldAlarmInfoModel.getHhDDNS() != null) {
                    alarmInfoModel.setHddsn(oldAlarmInfoModel.getHhDDNS());
                }

                if (oldAlarmInfoModel.getHhdModel() != null) {
                    alarmInfoModel.setHddmodel(oldAlarmInfoModel.getHhdModel());
                }

                alarmInfoModel.setPushType(oldAlarmInfoModel.getPushType());
                // Both times are stored as strings and parsed here. A null or non-numeric value
                // throws and skips the record.
                alarmInfoModel.setAlarmTime(Long.valueOf(oldAlarmInfoModel.getPlayTime()));
                alarmInfoModel.setNowTime(Long.valueOf(oldAlarmInfoModel.getNowTime()));
                // Only an isSelect value of exactly 1 counts as selected.
                alarmInfoModel.setSelected(oldAlarmInfoModel.getIsSelect() == 1);
                GreenDaoHelper.getDaoSession().insert(alarmInfoModel);
            } catch (Exception e) {
                Log.e(TAG, "trans alarm info error");
            }
        }
    }

    private static void transferImage(String oldImageFilePath) {
        List<OldImageModel> list = OldGreenDaoHelper.getOldImageModelDao().loadAll();
        for (int i = 0; i < list.size(); i++) {
            try {
                OldImageModel imageModel = list.get(i);
                String oldFilePath = oldImageFilePath + "/" + imageModel.getImageName();
                // Takes the text after the last dot, so `a.jpg` gives `jpg`. A path with no dot
                // yields the whole path, since -1 + 1 = 0.
                String end = oldFilePath.substring(oldFilePath.lastIndexOf(".") + 1);
                // A move, not a copy, so the file is gone from the legacy folder afterwards.
                FileUtils.move(oldFilePath, AppUtil.IMAGES_PATH + getNewImageName(imageModel, end));
            } catch (Exception e) {
                Log.e(TAG, "trans image error");
            }
        }
    }

    private static void transferVideo(String oldImageFilePath, String oldVideoFilePath) {
        List<OldVideoModel> list = OldGreenDaoHelper.getOldVideoModelDao().loadAll();
        for (int i = 0; i < list.size(); i++) {
            try {
                OldVideoModel videoModel = list.get(i);
                String oldFilePath = oldVideoFilePath + "/" + videoModel.getVideoName();
                String oldImagePath = oldImageFilePath + "/" + videoModel.getImageName();
                String end = oldFilePath.substring(oldFilePath.lastIndexOf(".") + 1);
                String imageEnd = oldImagePath.substring(oldImagePath.lastIndexOf(".") + 1);
                FileUtils.move(oldFilePath, AppUtil.VIDEO_PATH + getNewVideoName(videoModel, end));
                // The cover shares the video's name and takes the image's extension.
                FileUtils.move(oldImagePath, AppUtil.VIDEO_COVER_PATH + getNewVideoName(videoModel, imageEnd));
            } catch (Exception e) {
                Log.e(TAG, "trans video error");
            }
        }
    }

    private static String getNewVideoName(OldVideoModel videoModel, String fileType) {
        Long devicePrimaryKey = getDevicePrimaryKey(videoModel.getDeviceName());
        Long channelPrimaryKey = getChannelPrimaryKey(devicePrimaryKey, videoModel.getChannel());
        // Example: device key 5, name Cam, channel key 12, channel 2, save time T and type mp4
        // give `5%^%Cam%^%12%^%Channel2%^%T.mp4`.
        return devicePrimaryKey + FILE_SEPARATOR +
                videoModel.getDeviceName() + FILE_SEPARATOR +
                channelPrimaryKey + FILE_SEPARATOR +
                "Channel" + videoModel.getChannel() + FILE_SEPARATOR +
                videoModel.getSaveTime() + "." + fileType;
    }

    private static String getNewImageName(OldImageModel imageModel, String fileType) {
        Long devicePrimaryKey = getDevicePrimaryKey(imageModel.getDeviceName());
        Long channelPrimaryKey = getChannelPrimaryKey(devicePrimaryKey, imageModel.getChannel());
        return devicePrimaryKey + FILE_SEPARATOR +
                imageModel.getDeviceName() + FILE_SEPARATOR +
                channelPrimaryKey + FILE_SEPARATOR +
                "Channel" + imageModel.getChannel() + FILE_SEPARATOR +
                imageModel.getSaveTime() + "." + fileType;
    }

    private static Long getDevicePrimaryKey(String deviceName) {
        QueryBuilder<OldDeviceModel> queryBuilder = OldGreenDaoHelper.getOldDeviceModelDao()
                .queryBuilder()
                .where(OldDeviceModelDao.Properties.DeviceName.eq(deviceName));
        // greenDAO's unique() returns null when nothing matches, and the next line then throws,
        // skipping the item. More than one match with the same name throws DaoException.
        OldDeviceModel unique = queryBuilder.unique();
        return unique.getId();
    }

    private static Long getChannelPrimaryKey(Long deviceKey, int channelIndex) {
        // Legacy channels are numbered from 1 and new ChannelNO values from 0, so channel 2
        // matches ChannelNO 1.
        WhereCondition condition = GreenDaoHelper.getChannelModelDao().queryBuilder().and(
                ChannelModelDao.Properties.DeviceKey.eq(deviceKey),
                ChannelModelDao.Properties.ChannelNO.eq(channelIndex - 1));
        ChannelModel model = GreenDaoHelper.getChannelModelDao()
                .queryBuilder()
                .where(condition)
                .unique();
        if (model == null) {
            // Falls back to key 1 when the new database has no matching channel, so the file name
            // is still built.
            return 1L;
        }
        return model.getPrimaryKey();
    }
}
