/*
 * Maps push-token entities to a SQLite table with three columns: an integer primary key `_id` that
 * may be null, a required device key, and an optional access-token text. createTable and dropTable
 * manage the table itself. bindValues writes entity fields into statement parameters 1 to 3, and
 * readKey and readEntity read them back from cursor columns offset+0 to offset+2.
 * updateKeyAfterInsert stores the generated row id on the entity. The column order in Properties,
 * the CREATE statement, the bind indices and the read offsets must all stay in step.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RAY_SHARP_PUSH_TOKEN_MODEL".
*/
public class DallaTiaPushTokenModelDao extends AbstractDao<DallaTiaPushTokenModel, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "RAY_SHARP_PUSH_TOKEN_MODEL";

    /**
     * Properties of entity DallaTiaPushTokenModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset that readKey and readEntity use, and the `true` flag
         * marks `_id` as the primary key.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * A primitive long is never null, which matches the NOT NULL column and the unconditional
         * bind.
         */
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property AccessToken = new Property(2, String.class, "accessToken", false, "ACCESS_TOKEN");
    }


    public DallaTiaPushTokenModelDao(DaoConfig config) {
        super(config);
    }
    
    public DallaTiaPushTokenModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, calling this on a database that already has the table does not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RAY_SHARP_PUSH_TOKEN_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"ACCESS_TOKEN\" TEXT);"); // 2: accessToken
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RAY_SHARP_PUSH_TOKEN_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DallaTiaPushTokenModel entity) {
        // Statements are reused across entities. Without clearing, a null key or token would keep
        // the previous entity's bound value instead of NULL.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        // A null key leaves parameter 1 as NULL, so SQLite assigns a new rowid to the INTEGER
        // PRIMARY KEY on insert.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(3, accessToken);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DallaTiaPushTokenModel entity) {
        // Same binding as the DatabaseStatement variant, for the platform SQLiteStatement type.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(3, accessToken);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DallaTiaPushTokenModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: key, device key, token.
        DallaTiaPushTokenModel entity = new DallaTiaPushTokenModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // accessToken
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DallaTiaPushTokenModel entity, int offset) {
        // Overwrites an existing entity in place instead of allocating a new one.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setAccessToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DallaTiaPushTokenModel entity, long rowId) {
        // Writes the insert's row id back so the entity now has a key and hasKey returns true.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DallaTiaPushTokenModel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DallaTiaPushTokenModel entity) {
        // Unlike getKey, this dereferences the entity directly, so the caller must pass a non-null
        // entity.
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
