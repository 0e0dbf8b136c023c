/*
 * Maps OldDeviceModel objects to the dvr_usr table through greenDAO. Unlike the other tables, this
 * one uses a column named id, not _id, as its Long primary key. bindValues and both readEntity
 * methods walk the same nine columns in ordinal order. After an insert without an id,
 * updateKeyAfterInsert copies the returned rowid into the entity.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "dvr_usr".
 * The table belongs to the legacy equipment.db and is only read; greenDAO neither creates
 * nor drops it.
*/
public class OldDeviceModelDao extends AbstractDao<OldDeviceModel, Long> {

    /**
     * Read by greenDAO's DaoConfig; it must match the table's name in the existing database
     * exactly.
     */
    public static final String TABLENAME = "dvr_usr";

    /**
     * Properties of entity OldDeviceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key and maps to column id. Bind index is ordinal + 1 and the cursor
         * column is offset + ordinal, so DevicePort binds at 4 and reads at offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "devicename");
        public final static Property DeviceIP = new Property(2, String.class, "deviceIP", false, "deviceip");
        /**
         * The int properties DevicePort, UsedPush and Useddnsid are always bound and read with
         * getInt without a null check.
         */
        public final static Property DevicePort = new Property(3, int.class, "devicePort", false, "deviceport");
        public final static Property UsrName = new Property(4, String.class, "usrName", false, "usrname");
        public final static Property UsrPwd = new Property(5, String.class, "usrPwd", false, "usrpwd");
        public final static Property PushID = new Property(6, String.class, "pushID", false, "pushid");
        public final static Property UsedPush = new Property(7, int.class, "usedPush", false, "usedpush");
        /**
         * Column name is the same as the property name: useddnsid.
         */
        public final static Property Useddnsid = new Property(8, int.class, "useddnsid", false, "useddnsid");
    }


    /**
     * Session-less constructor; the next one also passes greenDAO the owning DaoSession.
     */
    public OldDeviceModelDao(DaoConfig config) {
        super(config);
    }
    
    public OldDeviceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldDeviceModel entity) {
        // Clearing first makes a null id or null string field bind as NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, leaving the key to the database on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String deviceIP = entity.getDeviceIP();
        if (deviceIP != null) {
            stmt.bindString(3, deviceIP);
        }
        // Primitive port is always bound, so an unset port is stored as 0.
        stmt.bindLong(4, entity.getDevicePort());
 
        String usrName = entity.getUsrName();
        if (usrName != null) {
            stmt.bindString(5, usrName);
        }
 
        String usrPwd = entity.getUsrPwd();
        if (usrPwd != null) {
            stmt.bindString(6, usrPwd);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(7, pushID);
        }
        stmt.bindLong(8, entity.getUsedPush());
        stmt.bindLong(9, entity.getUseddnsid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldDeviceModel entity) {
        // Same bindings as the DatabaseStatement overload, index for index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String deviceIP = entity.getDeviceIP();
        if (deviceIP != null) {
            stmt.bindString(3, deviceIP);
        }
        stmt.bindLong(4, entity.getDevicePort());
 
        String usrName = entity.getUsrName();
        if (usrName != null) {
            stmt.bindString(5, usrName);
        }
 
        String usrPwd = entity.getUsrPwd();
        if (usrPwd != null) {
            stmt.bindString(6, usrPwd);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(7, pushID);
        }
        stmt.bindLong(8, entity.getUsedPush());
        stmt.bindLong(9, entity.getUseddnsid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id column at offset and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OldDeviceModel readEntity(Cursor cursor, int offset) {
        // Builds a new OldDeviceModel from nine columns starting at offset; arguments are
        // positional and must match the constructor as well as the column order, e.g. with offset
        // 1, usedPush comes from column 8.
        OldDeviceModel entity = new OldDeviceModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceIP
            cursor.getInt(offset + 3), // devicePort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // usrName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // usrPwd
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pushID
            cursor.getInt(offset + 7), // usedPush
            cursor.getInt(offset + 8) // useddnsid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OldDeviceModel entity, int offset) {
        // Overwrites every field of an existing entity in the same column order as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceIP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevicePort(cursor.getInt(offset + 3));
        entity.setUsrName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsrPwd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPushID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUsedPush(cursor.getInt(offset + 7));
        entity.setUseddnsid(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OldDeviceModel entity, long rowId) {
        // Writes the rowid of the inserted row into the id field and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OldDeviceModel entity) {
        // A null entity yields null instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OldDeviceModel entity) {
        // Dereferences entity, so unlike getKey it needs a non-null argument; false means no id is
        // set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to update rows of this entity by id.
        return true;
    }
    
}
