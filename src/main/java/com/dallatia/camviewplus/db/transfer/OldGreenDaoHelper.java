/*
 * Holds one static greenDAO session over the legacy `equipment.db`, for use during data transfer.
 * initOldGreenDao must run before the getters: until then getDaoSession and getDb return null, and
 * the four DAO getters throw NullPointerException. Calling it again replaces the helper, database
 * and session fields.
 */
package com.dallatia.camviewplus.db.transfer;

import android.database.sqlite.SQLiteDatabase;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.dao.DaoMaster;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.db.dao.OldAlarmInfoModelDao;
import com.dallatia.camviewplus.db.dao.OldDeviceModelDao;
import com.dallatia.camviewplus.db.dao.OldImageModelDao;
import com.dallatia.camviewplus.db.dao.OldVideoModelDao;

public class OldGreenDaoHelper {
    private static DaoMaster.DevOpenHelper devOpenHelper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    private static SQLiteDatabase database;


    public static void initOldGreenDao() {
        // The bare file name is resolved in the app's database directory, the same file
        // DBOpenHelper opens by full path.
        devOpenHelper = new DaoMaster.DevOpenHelper(DallaTiaApplication.getInstance(), "equipment.db", null);
        database = devOpenHelper.getWritableDatabase();
        // Write-ahead logging is enabled on this shared connection before the session is built on
        // it.
        database.enableWriteAheadLogging();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    //获取数据库会话
    public static DaoSession getDaoSession() {
        // Returns null until initOldGreenDao has run.
        return daoSession;
    }

    //获取可操作的数据库
    public static SQLiteDatabase getDb() {
        return database;
    }

    //获取数据库数据访问对象
    public static OldDeviceModelDao getOldDeviceModelDao() {
        return daoSession.getOldDeviceModelDao();
    }

    //获取数据库数据访问对象
    public static OldImageModelDao getOldImageModelDao() {
        return daoSession.getOldImageModelDao();
    }

    public static OldVideoModelDao getOldVideoModelDao() {
        return daoSession.getOldVideoModelDao();
    }

    public static OldAlarmInfoModelDao getOldAlarmInfoModelDao() {
        return daoSession.getOldAlarmInfoModelDao();
    }
}
