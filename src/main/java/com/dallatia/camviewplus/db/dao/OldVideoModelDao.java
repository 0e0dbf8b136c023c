/*
 * Maps rows of the legacy "videos" table onto OldVideoModel objects for greenDAO. The five columns
 * are device name, channel, video name, image name and save time. The order in Properties is the
 * contract: ordinal n is read from offset + n in readEntity and bound at index n + 1 in
 * bindValues. With no primary key the key type is Void. readKey, getKey and updateKeyAfterInsert
 * give null, and hasKey gives false. The two bindValues overloads bind the same way, one through
 * greenDAO's DatabaseStatement and one through Android's SQLiteStatement.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.model.OldVideoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "videos".
 * The table belongs to the legacy equipment.db and is only read; greenDAO neither creates
 * nor drops it.
*/
public class OldVideoModelDao extends AbstractDao<OldVideoModel, Void> {

    public static final String TABLENAME = "videos";

    /**
     * Properties of entity OldVideoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Example of the mapping: ImageName has ordinal 3, so it is read at offset + 3 and bound
         * at index 4, right after VideoName. Both are text, so a mix-up between them compiles and
         * only shows up as exchanged file names.
         */
        public final static Property DeviceName = new Property(0, String.class, "deviceName", false, "devicename");
        public final static Property Channel = new Property(1, int.class, "channel", false, "channel");
        public final static Property VideoName = new Property(2, String.class, "videoName", false, "videoname");
        public final static Property ImageName = new Property(3, String.class, "imageName", false, "imagename");
        public final static Property SaveTime = new Property(4, String.class, "saveTime", false, "savetime");
    }


    public OldVideoModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Like the config-only constructor, it just forwards its arguments to AbstractDao.
     */
    public OldVideoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldVideoModel entity) {
        // The statement is reused, so it is cleared first; a null field is then left unbound and
        // stored as NULL instead of the last entity's value.
        stmt.clearBindings();
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(1, deviceName);
        }
        // channel is a primitive int and is always bound as a long.
        stmt.bindLong(2, entity.getChannel());
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(3, videoName);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(4, imageName);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload line for line; keep the two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldVideoModel entity) {
        stmt.clearBindings();
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(1, deviceName);
        }
        stmt.bindLong(2, entity.getChannel());
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(3, videoName);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(4, imageName);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public OldVideoModel readEntity(Cursor cursor, int offset) {
        // Reads five columns from offset onward. Each of the four text columns is null-checked,
        // while channel comes from getInt, which gives 0 on a NULL column in Android's cursor.
        OldVideoModel entity = new OldVideoModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deviceName
            cursor.getInt(offset + 1), // channel
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // saveTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OldVideoModel entity, int offset) {
        // Overwrites every field of an existing entity with the same offsets the constructor path
        // uses.
        entity.setDeviceName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChannel(cursor.getInt(offset + 1));
        entity.setVideoName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaveTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(OldVideoModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(OldVideoModel entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OldVideoModel entity) {
        // No primary key: an entity never has one
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
