/*
 * Maps AlarmInfoModel objects to rows of table ALARM_INFO_MODEL and back. Property ordinals, the
 * column order in createTable, the 1-based statement parameters in bindValues and the cursor
 * offsets in readEntity all follow the same order of 18 columns, so adding or moving a column
 * means changing all of them together. FaceAlarmInfo is stored as TEXT through
 * FaceAlarmInfoConverter. The Long key _id is copied back into the entity by updateKeyAfterInsert
 * after an insert.
 */
package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo.FaceAlarmInfoConverter;
import com.dallatia.camviewplus.model.AlarmInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALARM_INFO_MODEL".
*/
public class AlarmInfoModelDao extends AbstractDao<AlarmInfoModel, Long> {

    /**
     * Must match the table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ALARM_INFO_MODEL";

    /**
     * Properties of entity AlarmInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property is its column index: column n is bound as parameter n+1 and
         * read at offset+n.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property PushID = new Property(1, String.class, "pushID", false, "PUSH_ID");
        /**
         * Primitive types map to NOT NULL columns and are always bound; boxed and String types may
         * be NULL.
         */
        public final static Property PushType = new Property(2, int.class, "pushType", false, "PUSH_TYPE");
        public final static Property AlarmType = new Property(3, int.class, "alarmType", false, "ALARM_TYPE");
        public final static Property ChannelID = new Property(4, String.class, "channelID", false, "CHANNEL_ID");
        public final static Property ChannelIndex = new Property(5, String.class, "channelIndex", false, "CHANNEL_INDEX");
        public final static Property ChannelName = new Property(6, String.class, "channelName", false, "CHANNEL_NAME");
        public final static Property DeviceName = new Property(7, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property IoName = new Property(8, String.class, "ioName", false, "IO_NAME");
        /**
         * Stored as INTEGER 1 for true and 0 for false.
         */
        public final static Property Selected = new Property(9, boolean.class, "selected", false, "SELECTED");
        public final static Property AlarmTime = new Property(10, long.class, "alarmTime", false, "ALARM_TIME");
        public final static Property AlarmTimeFormat = new Property(11, String.class, "alarmTimeFormat", false, "ALARM_TIME_FORMAT");
        public final static Property AlarmTypeContent = new Property(12, String.class, "alarmTypeContent", false, "ALARM_TYPE_CONTENT");
        public final static Property NowTime = new Property(13, long.class, "nowTime", false, "NOW_TIME");
        public final static Property Hddmodel = new Property(14, String.class, "hddmodel", false, "HDDMODEL");
        public final static Property Hddsn = new Property(15, String.class, "hddsn", false, "HDDSN");
        public final static Property HddSubType = new Property(16, String.class, "hddSubType", false, "HDD_SUB_TYPE");
        /**
         * Declared with String.class because the column holds the converter's text, even though
         * the entity field is a FaceAlarmInfo.
         */
        public final static Property FaceAlarmInfo = new Property(17, String.class, "faceAlarmInfo", false, "FACE_ALARM_INFO");
    }

    /**
     * One converter per DAO, used for writes in both bindValues overloads and for reads in both
     * readEntity overloads.
     */
    private final FaceAlarmInfoConverter faceAlarmInfoConverter = new FaceAlarmInfoConverter();


    public AlarmInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also keeps the DaoSession that created the DAO.
     */
    public AlarmInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so it is SQLite's rowid, and inserting NULL there lets
        // SQLite assign the next key.
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_INFO_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"PUSH_ID\" TEXT ," + // 1: pushID
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 2: pushType
                "\"ALARM_TYPE\" INTEGER NOT NULL ," + // 3: alarmType
                "\"CHANNEL_ID\" TEXT ," + // 4: channelID
                "\"CHANNEL_INDEX\" TEXT ," + // 5: channelIndex
                "\"CHANNEL_NAME\" TEXT ," + // 6: channelName
                "\"DEVICE_NAME\" TEXT ," + // 7: deviceName
                "\"IO_NAME\" TEXT ," + // 8: ioName
                "\"SELECTED\" INTEGER NOT NULL ," + // 9: selected
                "\"ALARM_TIME\" INTEGER NOT NULL ," + // 10: alarmTime
                "\"ALARM_TIME_FORMAT\" TEXT ," + // 11: alarmTimeFormat
                "\"ALARM_TYPE_CONTENT\" TEXT ," + // 12: alarmTypeContent
                "\"NOW_TIME\" INTEGER NOT NULL ," + // 13: nowTime
                "\"HDDMODEL\" TEXT ," + // 14: hddmodel
                "\"HDDSN\" TEXT ," + // 15: hddsn
                "\"HDD_SUB_TYPE\" TEXT ," + // 16: hddSubType
                "\"FACE_ALARM_INFO\" TEXT);"); // 17: faceAlarmInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmInfoModel entity) {
        // Clearing first matters because null fields are skipped: a skipped parameter stays NULL
        // instead of keeping a value from the previous entity.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        // A null key leaves parameter 1 NULL, so SQLite picks the rowid and updateKeyAfterInsert
        // stores it.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(2, pushID);
        }
        // Primitive getters are bound without a null check, since their columns are NOT NULL.
        stmt.bindLong(3, entity.getPushType());
        stmt.bindLong(4, entity.getAlarmType());
 
        String channelID = entity.getChannelID();
        if (channelID != null) {
            stmt.bindString(5, channelID);
        }
 
        String channelIndex = entity.getChannelIndex();
        if (channelIndex != null) {
            stmt.bindString(6, channelIndex);
        }
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(7, channelName);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(8, deviceName);
        }
 
        String ioName = entity.getIoName();
        if (ioName != null) {
            stmt.bindString(9, ioName);
        }
        // The boolean is written as 1 or 0, and readEntity turns any nonzero value back into true.
        stmt.bindLong(10, entity.getSelected() ? 1L: 0L);
        stmt.bindLong(11, entity.getAlarmTime());
 
        String alarmTimeFormat = entity.getAlarmTimeFormat();
        if (alarmTimeFormat != null) {
            stmt.bindString(12, alarmTimeFormat);
        }
 
        String alarmTypeContent = entity.getAlarmTypeContent();
        if (alarmTypeContent != null) {
            stmt.bindString(13, alarmTypeContent);
        }
        stmt.bindLong(14, entity.getNowTime());
 
        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(15, hddmodel);
        }
 
        String hddsn = entity.getHddsn();
        if (hddsn != null) {
            stmt.bindString(16, hddsn);
        }
 
        String hddSubType = entity.getHddSubType();
        if (hddSubType != null) {
            stmt.bindString(17, hddSubType);
        }
 
        FaceAlarmInfo faceAlarmInfo = entity.getFaceAlarmInfo();
        if (faceAlarmInfo != null) {
            // The converter's string is written; a null FaceAlarmInfo leaves column 18 NULL.
            stmt.bindString(18, faceAlarmInfoConverter.convertToDatabaseValue(faceAlarmInfo));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmInfoModel entity) {
        // Same mapping as the DatabaseStatement overload; the two must be changed together.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(2, pushID);
        }
        stmt.bindLong(3, entity.getPushType());
        stmt.bindLong(4, entity.getAlarmType());
 
        String channelID = entity.getChannelID();
        if (channelID != null) {
            stmt.bindString(5, channelID);
        }
 
        String channelIndex = entity.getChannelIndex();
        if (channelIndex != null) {
            stmt.bindString(6, channelIndex);
        }
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(7, channelName);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(8, deviceName);
        }
 
        String ioName = entity.getIoName();
        if (ioName != null) {
            stmt.bindString(9, ioName);
        }
        stmt.bindLong(10, entity.getSelected() ? 1L: 0L);
        stmt.bindLong(11, entity.getAlarmTime());
 
        String alarmTimeFormat = entity.getAlarmTimeFormat();
        if (alarmTimeFormat != null) {
            stmt.bindString(12, alarmTimeFormat);
        }
 
        String alarmTypeContent = entity.getAlarmTypeContent();
        if (alarmTypeContent != null) {
            stmt.bindString(13, alarmTypeContent);
        }
        stmt.bindLong(14, entity.getNowTime());
 
        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(15, hddmodel);
        }
 
        String hddsn = entity.getHddsn();
        if (hddsn != null) {
            stmt.bindString(16, hddsn);
        }
 
        String hddSubType = entity.getHddSubType();
        if (hddSubType != null) {
            stmt.bindString(17, hddSubType);
        }
 
        FaceAlarmInfo faceAlarmInfo = entity.getFaceAlarmInfo();
        if (faceAlarmInfo != null) {
            stmt.bindString(18, faceAlarmInfoConverter.convertToDatabaseValue(faceAlarmInfo));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity; NULL becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AlarmInfoModel readEntity(Cursor cursor, int offset) {
        // Every index is shifted by offset: with offset 5, _id is read from column 5 and
        // FACE_ALARM_INFO from column 22.
        AlarmInfoModel entity = new AlarmInfoModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pushID
            cursor.getInt(offset + 2), // pushType
            cursor.getInt(offset + 3), // alarmType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // channelID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // channelIndex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // channelName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ioName
            cursor.getShort(offset + 9) != 0, // selected
            cursor.getLong(offset + 10), // alarmTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // alarmTimeFormat
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // alarmTypeContent
            cursor.getLong(offset + 13), // nowTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // hddmodel
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // hddsn
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // hddSubType
            cursor.isNull(offset + 17) ? null : faceAlarmInfoConverter.convertToEntityProperty(cursor.getString(offset + 17)) // faceAlarmInfo
        );
        // NULL text columns come back as null, and NOT NULL numbers are read directly.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AlarmInfoModel entity, int offset) {
        // Fills an existing entity in place instead of creating a new one, with the same column
        // order and null handling as above.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPushID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPushType(cursor.getInt(offset + 2));
        entity.setAlarmType(cursor.getInt(offset + 3));
        entity.setChannelID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChannelIndex(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChannelName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeviceName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIoName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSelected(cursor.getShort(offset + 9) != 0);
        entity.setAlarmTime(cursor.getLong(offset + 10));
        entity.setAlarmTimeFormat(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAlarmTypeContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNowTime(cursor.getLong(offset + 13));
        entity.setHddmodel(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHddsn(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHddSubType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // A NULL column gives a null FaceAlarmInfo without calling the converter.
        entity.setFaceAlarmInfo(cursor.isNull(offset + 17) ? null : faceAlarmInfoConverter.convertToEntityProperty(cursor.getString(offset + 17)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AlarmInfoModel entity, long rowId) {
        // The rowId SQLite returned for the insert becomes the entity's key, so later updates and
        // deletes can find the row.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AlarmInfoModel entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AlarmInfoModel entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null.
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows this DAO to update existing rows.
        return true;
    }
    
}
