package com.dallatia.camviewplus.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dallatia.camviewplus.db.dao.AlarmInfoModelDao;
import com.dallatia.camviewplus.db.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushQueryResultModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushTokenModelDao;
import com.dallatia.camviewplus.db.dao.DaoMaster;
import com.dallatia.camviewplus.db.dao.DeviceModelDao;
import com.dallatia.camviewplus.db.dao.GroupChannelModelDao;
import com.dallatia.camviewplus.db.dao.GroupModelDao;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO open helper of appdata.db. It opens the plain database through getWritableDatabase, or
 * through SQLCipher with getEncryptedWritableDb(password). Unlike DaoMaster.DevOpenHelper it keeps
 * the stored rows when the schema version rises: tables new to the schema are created and the
 * existing tables gain the columns they lack.
 */
public class OpenDbHelper extends DaoMaster.OpenHelper {

    private static final String TAG = "OpenDbHelper";

    /**
     * The DAOs whose tables live in appdata.db. The Old*ModelDao read the legacy equipment.db only.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends AbstractDao<?, ?>>[] DAO_CLASSES = new Class[]{
            DeviceModelDao.class,
            ChannelModelDao.class,
            GroupModelDao.class,
            GroupChannelModelDao.class,
            AlarmInfoModelDao.class,
            DallaTiaPushTokenModelDao.class,
            DallaTiaPushQueryResultModelDao.class
    };

    public OpenDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i(TAG, "upgrade schema from version " + oldVersion + " to " + newVersion);
        DaoMaster.createAllTables(db, true);
        for (Class<? extends AbstractDao<?, ?>> daoClass : DAO_CLASSES) {
            addMissingColumns(db, new DaoConfig(db, daoClass));
        }
    }

    private static void addMissingColumns(Database db, DaoConfig config) {
        Set<String> columns = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + config.tablename + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex).toUpperCase(Locale.ROOT));
            }
        } finally {
            cursor.close();
        }
        for (Property property : config.properties) {
            if (columns.contains(property.columnName.toUpperCase(Locale.ROOT))) {
                continue;
            }
            Log.i(TAG, "add column " + config.tablename + "." + property.columnName);
            db.execSQL("ALTER TABLE \"" + config.tablename + "\" ADD COLUMN \"" + property.columnName + "\" "
                    + columnType(property.type));
        }
    }

    /**
     * The column type greenDAO gives the property; a primitive is NOT NULL and starts at 0 in
     * rows stored before the column existed.
     */
    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == byte[].class) {
            return "BLOB";
        } else if (type == float.class || type == double.class) {
            return "REAL NOT NULL DEFAULT 0";
        } else if (type == Float.class || type == Double.class) {
            return "REAL";
        } else if (type.isPrimitive()) {
            return "INTEGER NOT NULL DEFAULT 0";
        }
        return "INTEGER";
    }
}
