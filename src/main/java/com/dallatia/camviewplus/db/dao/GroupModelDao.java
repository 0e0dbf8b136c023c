/*
 * Maps GroupModel objects to the two-column GROUP_MODEL table for greenDAO. Each row has an _id,
 * which SQLite fills when the key is unbound, and an optional GROUP_NAME text. Statements are
 * filled by bindValues and rows are rebuilt by readEntity, both in ordinal order.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.GroupModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_MODEL".
*/
public class GroupModelDao extends AbstractDao<GroupModel, Long> {

    /**
     * Name read by greenDAO's DaoConfig and repeated in createTable and dropTable; change them
     * together.
     */
    public static final String TABLENAME = "GROUP_MODEL";

    /**
     * Properties of entity GroupModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id and ordinal 1 is GROUP_NAME, giving bind indexes 1 and 2
         * and cursor columns offset and offset + 1.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
    }


    /**
     * Session-less constructor; the next one also passes greenDAO the owning DaoSession.
     */
    public GroupModelDao(DaoConfig config) {
        super(config);
    }
    
    public GroupModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GROUP_NAME has no NOT NULL rule, so a group can be stored without a name and reads back
        // with a null name.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"GROUP_NAME\" TEXT);"); // 1: groupName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupModel entity) {
        // Clearing first means a null key or null name is written as NULL instead of whatever the
        // previous entity bound.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupModel entity) {
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        // A null name is left unbound and so stored as NULL.
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null only when the _id column at offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GroupModel readEntity(Cursor cursor, int offset) {
        // Builds a new GroupModel from the row, passing key then name in column order.
        GroupModel entity = new GroupModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // groupName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupModel entity, int offset) {
        // Refills an existing GroupModel from the row, with NULL columns becoming null fields.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GroupModel entity, long rowId) {
        // Copies the rowid of the inserted row into the entity so later updates and deletes can
        // target it.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GroupModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GroupModel entity) {
        // Unlike getKey this dereferences entity, so the argument must not be null.
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to update stored rows of this entity.
        return true;
    }
    
}
