package net.sqlcipher;

import android.util.Log;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;

/**
 * Stand-in for SQLCipher's DefaultDatabaseErrorHandler: a corrupt database is closed and its file
 * (with its journal and WAL files) is deleted, so the next open starts with an empty database.
 * An in-memory database has no file and is only closed.
 */
public final class DefaultDatabaseErrorHandler implements DatabaseErrorHandler {

    private static final String TAG = "DefaultDatabaseError";

    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        String path = dbObj.getPath();
        Log.e(TAG, "Corruption reported by sqlite on database: " + path);
        if (dbObj.isOpen()) {
            dbObj.close();
        }
        if (path == null || ":memory:".equalsIgnoreCase(path.trim())) {
            return;
        }
        android.database.sqlite.SQLiteDatabase.deleteDatabase(new File(path));
    }
}
