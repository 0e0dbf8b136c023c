/*
 * Maps DallaTiaPushQueryResultModel entities to and from rows of their own table. Its key, device
 * key, a text filter value, an optional interval and an optional on/off flag fill five columns in
 * one fixed order. That order is shared by the Properties ordinals, the CREATE TABLE statement,
 * the bind positions and the cursor offsets. Apart from the device key, every non-key column is
 * nullable, and each read and bind checks for null so that NULL in the database and null in the
 * entity map onto each other. greenDAO's AbstractDao drives these callbacks for inserts, updates
 * and loads, and DaoMaster calls the static DDL methods.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DALLA_TIA_PUSH_QUERY_RESULT_MODEL".
*/
public class DallaTiaPushQueryResultModelDao extends AbstractDao<DallaTiaPushQueryResultModel, Long> {

    public static final String TABLENAME = "DALLA_TIA_PUSH_QUERY_RESULT_MODEL";

    /**
     * Properties of entity DallaTiaPushQueryResultModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property FilterBean = new Property(2, String.class, "filterBean", false, "FILTER_BEAN");
        /**
         * Integer and Boolean wrapper types let these two properties hold null, matching their
         * nullable columns below.
         */
        public final static Property PushIntervalTime = new Property(3, Integer.class, "pushIntervalTime", false, "PUSH_INTERVAL_TIME");
        public final static Property PushIntervalTimeIsOn = new Property(4, Boolean.class, "pushIntervalTimeIsOn", false, "PUSH_INTERVAL_TIME_IS_ON");
    }


    public DallaTiaPushQueryResultModelDao(DaoConfig config) {
        super(config);
    }
    
    public DallaTiaPushQueryResultModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only DEVICE_KEY carries NOT NULL besides the key, so FILTER_BEAN, PUSH_INTERVAL_TIME and
        // PUSH_INTERVAL_TIME_IS_ON can store NULL for an entity whose field is null.
        db.execSQL("CREATE TABLE " + constraint + "\"DALLA_TIA_PUSH_QUERY_RESULT_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"FILTER_BEAN\" TEXT ," + // 2: filterBean
                "\"PUSH_INTERVAL_TIME\" INTEGER ," + // 3: pushIntervalTime
                "\"PUSH_INTERVAL_TIME_IS_ON\" INTEGER);"); // 4: pushIntervalTimeIsOn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DALLA_TIA_PUSH_QUERY_RESULT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DallaTiaPushQueryResultModel entity) {
        // Clearing first makes every parameter skipped below for a null value bind as SQL NULL,
        // instead of keeping what the previous entity bound to this statement.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        // A null key leaves _id as NULL, and SQLite then assigns a new row id because _id is an
        // INTEGER PRIMARY KEY column.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
 
        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }
 
        Integer pushIntervalTime = entity.getPushIntervalTime();
        if (pushIntervalTime != null) {
            // The Integer is unboxed and widened to long; SQLite stores it as an INTEGER.
            stmt.bindLong(4, pushIntervalTime);
        }
 
        Boolean pushIntervalTimeIsOn = entity.getPushIntervalTimeIsOn();
        if (pushIntervalTimeIsOn != null) {
            // SQLite has no boolean type, so true is written as 1 and false as 0. A null Boolean
            // leaves the parameter NULL, which gives three distinct stored states.
            stmt.bindLong(5, pushIntervalTimeIsOn ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DallaTiaPushQueryResultModel entity) {
        // Binds the same values for a raw Android statement, so it must be kept identical to the
        // DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
 
        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }
 
        Integer pushIntervalTime = entity.getPushIntervalTime();
        if (pushIntervalTime != null) {
            stmt.bindLong(4, pushIntervalTime);
        }
 
        Boolean pushIntervalTimeIsOn = entity.getPushIntervalTimeIsOn();
        if (pushIntervalTimeIsOn != null) {
            stmt.bindLong(5, pushIntervalTimeIsOn ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so the key is at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DallaTiaPushQueryResultModel readEntity(Cursor cursor, int offset) {
        DallaTiaPushQueryResultModel entity = new DallaTiaPushQueryResultModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filterBean
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // pushIntervalTime
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // pushIntervalTimeIsOn
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DallaTiaPushQueryResultModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setFilterBean(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPushIntervalTime(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // Updates an existing instance in place with the same column rules as the constructor form
        // above.
        entity.setPushIntervalTimeIsOn(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DallaTiaPushQueryResultModel entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity, so later updates and
        // deletes can find the row by key.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DallaTiaPushQueryResultModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DallaTiaPushQueryResultModel entity) {
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
