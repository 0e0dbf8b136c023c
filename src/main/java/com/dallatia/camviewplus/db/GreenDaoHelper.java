package com.dallatia.camviewplus.db;

import android.database.sqlite.SQLiteDatabase;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushQueryResultModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushTokenModelDao;
import com.dallatia.camviewplus.db.dao.DaoMaster;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.db.dao.DeviceModelDao;

/**
 * Static access to the app database appdata.db through greenDAO. initGreenDao must run before any
 * getter: until then getDaoSession returns null and so do the DAO getters.
 */
public class GreenDaoHelper {
    private static final String DATABASE_NAME = "appdata.db";

    private static OpenDbHelper openDbHelper;
    private static DaoSession daoSession;

    private static DeviceModelDao deviceModelDao;
    private static ChannelModelDao channelModelDao;
    private static DallaTiaPushTokenModelDao dallaTiaPushTokenModelDao;
    private static DallaTiaPushQueryResultModelDao dallaTiaPushQueryResultModelDao;

    /**
     * Opens appdata.db, creating or upgrading its tables. Calling it again (TransferHelper does,
     * after deleting the file) closes the previous connection and opens the file anew.
     */
    public static void initGreenDao() {
        if (openDbHelper != null) {
            openDbHelper.close();
        }
        openDbHelper = new OpenDbHelper(DallaTiaApplication.getInstance(), DATABASE_NAME, null);
        SQLiteDatabase database = openDbHelper.getWritableDatabase();
        // Write-ahead logging lets reads proceed while a write is in progress.
        database.enableWriteAheadLogging();
        daoSession = new DaoMaster(database).newSession();

        deviceModelDao = daoSession.getDeviceModelDao();
        channelModelDao = daoSession.getChannelModelDao();
        dallaTiaPushTokenModelDao = daoSession.getDallaTiaPushTokenModelDao();
        dallaTiaPushQueryResultModelDao = daoSession.getDallaTiaPushQueryResultModelDao();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static DeviceModelDao getDeviceModelDao() {
        return deviceModelDao;
    }

    public static ChannelModelDao getChannelModelDao() {
        return channelModelDao;
    }

    public static DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return dallaTiaPushTokenModelDao;
    }

    public static DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return dallaTiaPushQueryResultModelDao;
    }

    /**
     * Deletes every row of every table of appdata.db; the tables stay. Entities cached in the
     * session are dropped too.
     */
    public static void clearDb() {
        if (daoSession == null) {
            return;
        }
        daoSession.getDeviceModelDao().deleteAll();
        daoSession.getChannelModelDao().deleteAll();
        daoSession.getGroupModelDao().deleteAll();
        daoSession.getGroupChannelModelDao().deleteAll();
        daoSession.getAlarmInfoModelDao().deleteAll();
        daoSession.getDallaTiaPushTokenModelDao().deleteAll();
        daoSession.getDallaTiaPushQueryResultModelDao().deleteAll();
        daoSession.clear();
    }
}
