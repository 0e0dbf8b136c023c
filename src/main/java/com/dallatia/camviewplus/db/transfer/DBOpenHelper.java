/*
 * Opens the legacy `equipment.db` in the internal app database directory at schema version 13.
 * When an older file is opened, it brings that file forward by adding columns and creating the
 * `alarminfolist` table. onCreate creates no tables, so a brand-new file gets no schema from this
 * class. Upgrade blocks are cumulative: each runs when oldVersion is at or below its threshold. A
 * version-6 file therefore runs all seven blocks, and a version-12 file runs only the last.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.utils.RSLog;

public class DBOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = "DBOpenHelper";

    //每次版本更新需要修改这个数字
    private static final int dbVersion = 13;

    /**
     * Resolved once, when the class loads, to a full path rather than a bare file name.
     */
    public static final String DATABASE_NAME = PathUtils.getInternalAppDbPath("equipment.db");

    public DBOpenHelper(Context context) {
        //创建 SQLiteOpenHelper对象 每次在使用db的时候，都要先通过这个类创建db对象，然后根据创建onCreate()方法
        super(context, DATABASE_NAME, null, dbVersion);
    }

    /**
     * Callers choose name and version here, but the same onUpgrade thresholds still apply.
     */
    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i(TAG, "SQLiteOpenHelper create");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // The base onOpen runs first and the log line comes after it.
        super.onOpen(db);
        Log.i(TAG, "SQLiteOpenHelper onOpen");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //添加到dvr_usr表中两个新的字段pushid 和 usedpush用于版本的更新
        if (oldVersion <= 6) {
            // The blocks are independent ifs, not else-ifs. Example: oldVersion 9 runs the blocks
            // for 9, 10, 11 and 12.
            db.execSQL("alter table dvr_usr add column pushid varchar(20) DEFAULT '';");
            db.execSQL("alter table dvr_usr add column usedpush int default 0;");
        }

        //添加到channelinfo表中一个新的字段favorite
        if (oldVersion <= 7) {
            db.execSQL("alter table channelinfo add column favorite int default 0;");
            db.execSQL("alter table videos add column imagename varchar(100) DEFAULT '';");
        }
        //添加到images,videos表中一个新的字段savetime
        if (oldVersion <= 8) {
            db.execSQL("alter table images add column savetime varchar(100) DEFAULT '';");
            db.execSQL("alter table videos add column savetime varchar(100) DEFAULT '';");
        }
        //添加到dvr_usr表中一个新的字段pushplatform
        if (oldVersion <= 9) {
            db.execSQL("alter table dvr_usr add column pushplatform int default 0;");
        }
        if (oldVersion <= 10) {
            //索引ID新的字段
            db.execSQL("alter table dvr_usr add column indexid int default -1;");
        }

        if (oldVersion <= 11) {
            //添加到dvr_usr表中一个新的字段macaddr
            db.execSQL("alter table dvr_usr add column macaddr varchar(100) DEFAULT '';");
        }

        if (oldVersion <= 12) {
            //添加到dvr_usr表中一个新的字段pushtype，并创建alarminfolist表
            db.execSQL("alter table dvr_usr add column pushtype int default -1;");
            // Assumes `alarminfolist` is absent; CREATE TABLE without IF NOT EXISTS throws if it
            // already exists.
            db.execSQL("create  table alarminfolist(id integer PRIMARY KEY AUTOINCREMENT,devicename varchar(100) ,"
                    + "alarmtypemsg varchar(100),channel varchar(100),"
                    + "msg varchar(100),ispush int DEFAULT 0,playtime varchar(100),"
                    + "alarmtype int DEFAULT 0,isselect int DEFAULT 0,"
                    + "pushtype int DEFAULT 0," + "hhddns varchar(100) ,"
                    + "hddmodel varchar(100),nowtime varchar(100),"
                    + "pushid varchar(100),event_time varchar(100));");
            // Reached only when the version-12 block ran, so older files at or below 12 log it and
            // files at 13 do not.
            RSLog.e(TAG, "db update success");
        }
    }

}
