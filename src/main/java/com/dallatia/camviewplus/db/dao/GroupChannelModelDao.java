/*
 * Maps GroupChannelModel objects to the GROUP_CHANNEL_MODEL table for greenDAO. Each row holds an
 * auto-assigned _id plus two long values, GROUP_KEY and CHANNEL_KEY. bindValues, readEntity and
 * the Properties ordinals all use that three-column order. The schema puts no uniqueness rule on
 * the key pair, so inserting the same pair twice yields two rows.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.GroupChannelModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_CHANNEL_MODEL".
*/
public class GroupChannelModelDao extends AbstractDao<GroupChannelModel, Long> {

    /**
     * Table name used by the SQL below and read by greenDAO's DaoConfig; all of them must agree.
     */
    public static final String TABLENAME = "GROUP_CHANNEL_MODEL";

    /**
     * Properties of entity GroupChannelModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give column positions: bind index is ordinal + 1 and the cursor column is
         * offset + ordinal, e.g. ChannelKey binds at 3 and reads at offset + 2.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property GroupKey = new Property(1, long.class, "groupKey", false, "GROUP_KEY");
        public final static Property ChannelKey = new Property(2, long.class, "channelKey", false, "CHANNEL_KEY");
    }


    /**
     * Session-less constructor; the next one also passes greenDAO the owning DaoSession.
     */
    public GroupChannelModelDao(DaoConfig config) {
        super(config);
    }
    
    public GroupChannelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both key columns are NOT NULL, matching the primitive long fields that are bound and
        // read without null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_CHANNEL_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"GROUP_KEY\" INTEGER NOT NULL ," + // 1: groupKey
                "\"CHANNEL_KEY\" INTEGER NOT NULL);"); // 2: channelKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupChannelModel entity) {
        // Clearing first leaves the key parameter NULL when the entity has no key, so SQLite
        // assigns a rowid instead of reusing the previous entity's id.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        // Group and channel keys are primitives and are always bound, so a value never set on the
        // object is stored as 0.
        stmt.bindLong(2, entity.getGroupKey());
        stmt.bindLong(3, entity.getChannelKey());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupChannelModel entity) {
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getGroupKey());
        stmt.bindLong(3, entity.getChannelKey());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null only when the _id column at offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GroupChannelModel readEntity(Cursor cursor, int offset) {
        // Positional constructor call; argument order must match both GroupChannelModel's
        // constructor and the column order.
        GroupChannelModel entity = new GroupChannelModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // groupKey
            cursor.getLong(offset + 2) // channelKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupChannelModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupKey(cursor.getLong(offset + 1));
        entity.setChannelKey(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GroupChannelModel entity, long rowId) {
        // Stores the rowid SQLite gave the new row on the entity and returns it as the key.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GroupChannelModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GroupChannelModel entity) {
        // Needs a non-null entity, unlike getKey, which returns null for one.
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
