/*
 * Reads rows of the alarminfolist table into OldAlarmInfoModel objects through greenDAO. The table
 * has twelve columns and no primary key, which is why the key type is Void. readKey and getKey
 * always return null, and hasKey is always false. bindValues and the two readEntity methods walk
 * the same twelve columns in ordinal order. Column names are the lowercase names the table already
 * uses, so queries should refer to columns through the Properties constants.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "alarminfolist".
 * The table belongs to the legacy equipment.db and is only read; greenDAO neither creates
 * nor drops it.
*/
public class OldAlarmInfoModelDao extends AbstractDao<OldAlarmInfoModel, Void> {

    /**
     * greenDAO's DaoConfig reads this constant, so it must match the table's name in the existing
     * database exactly.
     */
    public static final String TABLENAME = "alarminfolist";

    /**
     * Properties of entity OldAlarmInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is an ordinary text column here, since no property is marked as the key; bind
         * index is ordinal + 1 and the cursor column is offset + ordinal.
         */
        public final static Property AlarmTypeMsg = new Property(0, String.class, "alarmTypeMsg", false, "alarmtypemsg");
        public final static Property Channel = new Property(1, String.class, "channel", false, "channel");
        public final static Property Msg = new Property(2, String.class, "msg", false, "msg");
        public final static Property PlayTime = new Property(3, String.class, "playTime", false, "playtime");
        /**
         * The int properties AlarmType, IsSelect and PushType are read with getInt without a null
         * check and always bound.
         */
        public final static Property AlarmType = new Property(4, int.class, "alarmType", false, "alarmtype");
        public final static Property IsSelect = new Property(5, int.class, "isSelect", false, "isselect");
        public final static Property PushType = new Property(6, int.class, "pushType", false, "pushtype");
        public final static Property HhDDNS = new Property(7, String.class, "hhDDNS", false, "hhddns");
        /**
         * The Java name hhdModel maps to the column hddmodel, so a column name built from the
         * field name would not match.
         */
        public final static Property HhdModel = new Property(8, String.class, "hhdModel", false, "hddmodel");
        public final static Property NowTime = new Property(9, String.class, "nowTime", false, "nowtime");
        public final static Property PushID = new Property(10, String.class, "pushID", false, "pushid");
        public final static Property Event_time = new Property(11, String.class, "event_time", false, "event_time");
    }


    /**
     * Session-less constructor; the next one also passes greenDAO the owning DaoSession.
     */
    public OldAlarmInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    public OldAlarmInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldAlarmInfoModel entity) {
        // Clearing first makes every skipped null string column NULL rather than a leftover value
        // from the previous entity.
        stmt.clearBindings();
 
        // No key column comes first, so binding starts with alarmTypeMsg at index 1 and runs to
        // event_time at index 12.
        String alarmTypeMsg = entity.getAlarmTypeMsg();
        if (alarmTypeMsg != null) {
            stmt.bindString(1, alarmTypeMsg);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(2, channel);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
 
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(4, playTime);
        }
        // The three int fields are always bound, so unset values are written as 0.
        stmt.bindLong(5, entity.getAlarmType());
        stmt.bindLong(6, entity.getIsSelect());
        stmt.bindLong(7, entity.getPushType());
 
        String hhDDNS = entity.getHhDDNS();
        if (hhDDNS != null) {
            stmt.bindString(8, hhDDNS);
        }
 
        String hhdModel = entity.getHhdModel();
        if (hhdModel != null) {
            stmt.bindString(9, hhdModel);
        }
 
        String nowTime = entity.getNowTime();
        if (nowTime != null) {
            stmt.bindString(10, nowTime);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(11, pushID);
        }
 
        String event_time = entity.getEvent_time();
        if (event_time != null) {
            stmt.bindString(12, event_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldAlarmInfoModel entity) {
        // Same bindings as the DatabaseStatement overload, index for index.
        stmt.clearBindings();
 
        String alarmTypeMsg = entity.getAlarmTypeMsg();
        if (alarmTypeMsg != null) {
            stmt.bindString(1, alarmTypeMsg);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(2, channel);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
 
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(4, playTime);
        }
        stmt.bindLong(5, entity.getAlarmType());
        stmt.bindLong(6, entity.getIsSelect());
        stmt.bindLong(7, entity.getPushType());
 
        String hhDDNS = entity.getHhDDNS();
        if (hhDDNS != null) {
            stmt.bindString(8, hhDDNS);
        }
 
        String hhdModel = entity.getHhdModel();
        if (hhdModel != null) {
            stmt.bindString(9, hhdModel);
        }
 
        String nowTime = entity.getNowTime();
        if (nowTime != null) {
            stmt.bindString(10, nowTime);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(11, pushID);
        }
 
        String event_time = entity.getEvent_time();
        if (event_time != null) {
            stmt.bindString(12, event_time);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, whatever the cursor holds, because the table has no key column.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public OldAlarmInfoModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from twelve consecutive columns starting at offset; arguments are
        // positional and must match OldAlarmInfoModel's constructor as well as the column order.
        // For example, with offset 0, pushType comes from column 6.
        OldAlarmInfoModel entity = new OldAlarmInfoModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // alarmTypeMsg
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // channel
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // playTime
            cursor.getInt(offset + 4), // alarmType
            cursor.getInt(offset + 5), // isSelect
            cursor.getInt(offset + 6), // pushType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hhDDNS
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // hhdModel
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // nowTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pushID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // event_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OldAlarmInfoModel entity, int offset) {
        // Overwrites every field of an existing entity from the row in the same order as the
        // constructor form above.
        entity.setAlarmTypeMsg(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChannel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlayTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlarmType(cursor.getInt(offset + 4));
        entity.setIsSelect(cursor.getInt(offset + 5));
        entity.setPushType(cursor.getInt(offset + 6));
        entity.setHhDDNS(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHhdModel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNowTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPushID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEvent_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(OldAlarmInfoModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(OldAlarmInfoModel entity) {
        // Returns null for every entity, so no object from this DAO can be identified by a key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OldAlarmInfoModel entity) {
        // No primary key: an entity never has one
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO run UPDATE statements for this entity.
        return true;
    }
    
}
