/*
 * Maps ChannelModel entities to and from rows of the CHANNEL_MODEL table. greenDAO's AbstractDao
 * runs the queries, inserts and updates, and calls back into this class to bind values and read
 * rows. DaoMaster calls the static createTable and dropTable methods to build the schema. The
 * Properties ordinals, the CREATE TABLE column order, the bind parameter positions and the cursor
 * offsets all follow one five-column order, so a column that is added or moved must change in all
 * four places together.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.ChannelModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHANNEL_MODEL".
*/
public class ChannelModelDao extends AbstractDao<ChannelModel, Long> {

    public static final String TABLENAME = "CHANNEL_MODEL";

    /**
     * Properties of entity ChannelModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in the row: readEntity reads column offset +
         * ordinal and bindValues binds parameter ordinal + 1. The true flag marks this property as
         * the primary key.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property ChannelNO = new Property(2, int.class, "channelNO", false, "CHANNEL_NO");
        public final static Property ChannelName = new Property(3, String.class, "channelName", false, "CHANNEL_NAME");
        public final static Property StreamType = new Property(4, int.class, "streamType", false, "STREAM_TYPE");
    }


    public ChannelModelDao(DaoConfig config) {
        super(config);
    }
    
    public ChannelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table. With false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"CHANNEL_NO\" INTEGER NOT NULL ," + // 2: channelNO
                "\"CHANNEL_NAME\" TEXT ," + // 3: channelName
                "\"STREAM_TYPE\" INTEGER NOT NULL);"); // 4: streamType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelModel entity) {
        // Clearing first leaves every parameter that is not bound below as SQL NULL, so a null key
        // or name cannot carry over the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        // A null key leaves _id as NULL, and because _id is declared INTEGER PRIMARY KEY, SQLite
        // assigns a new row id on insert.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        // Parameter positions are one-based, one past each Property ordinal: deviceKey has ordinal
        // 1 and binds to 2, streamType has ordinal 4 and binds to 5.
        stmt.bindLong(2, entity.getDeviceKey());
        stmt.bindLong(3, entity.getChannelNO());
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(4, channelName);
        }
        stmt.bindLong(5, entity.getStreamType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelModel entity) {
        // Binds the same values for a raw Android statement, so it must stay identical to the
        // DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
        stmt.bindLong(3, entity.getChannelNO());
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(4, channelName);
        }
        stmt.bindLong(5, entity.getStreamType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // + 0. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChannelModel readEntity(Cursor cursor, int offset) {
        ChannelModel entity = new ChannelModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.getInt(offset + 2), // channelNO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channelName
            cursor.getInt(offset + 4) // streamType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChannelModel entity, int offset) {
        // Fills an existing instance in place instead of allocating one, using the same column
        // layout as the constructor form above.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setChannelNO(cursor.getInt(offset + 2));
        entity.setChannelName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStreamType(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChannelModel entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Writing it back makes hasKey return true for
        // this entity afterwards.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChannelModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChannelModel entity) {
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
