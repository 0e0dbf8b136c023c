package net.sqlcipher.database;

import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.Cursor;
import net.sqlcipher.CursorWrapper;
import net.sqlcipher.DatabaseErrorHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for SQLCipher's SQLiteDatabase. SQLCipher's native library can't load on the JVM, so
 * every call is handed on to Android's own android.database.sqlite.SQLiteDatabase (which
 * Robolectric serves). The passphrase is accepted and not used: files are written unencrypted,
 * and a KEY clause of ATTACH is ignored by plain SQLite. "SELECT sqlcipher_export('name')" copies
 * the schema and rows of the main database into the attached database of that name, as SQLCipher
 * does. SQLite errors come out as net.sqlcipher.database.SQLiteException.
 */
public class SQLiteDatabase {

    private static final Pattern EXPORT = Pattern.compile(
            "\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'((?:[^']|'')*)'\\s*\\)\\s*;?\\s*",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern SELECT = Pattern.compile("\\s*SELECT\\b.*",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern CREATE = Pattern.compile(
            "(\\s*CREATE\\s+(?:UNIQUE\\s+)?(?:TABLE|INDEX|VIEW|TRIGGER)\\s+(?:IF\\s+NOT\\s+EXISTS\\s+)?)(.*)",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /**
     * Makes cursors for queries. Only null (the default cursor) is handed in by the code.
     */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    android.database.sqlite.SQLiteDatabase getAndroidDatabase() {
        return db;
    }

    static SQLiteException translate(SQLException e) {
        return new SQLiteException(e.getMessage(), e);
    }

    /**
     * SQLCipher loads its native library here. Android's SQLite needs nothing loaded.
     */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory,
                                                      SQLiteDatabaseHook databaseHook,
                                                      final DatabaseErrorHandler errorHandler) {
        android.database.DatabaseErrorHandler androidHandler = null;
        if (errorHandler != null) {
            androidHandler = new android.database.DatabaseErrorHandler() {
                @Override
                public void onCorruption(android.database.sqlite.SQLiteDatabase dbObj) {
                    errorHandler.onCorruption(new SQLiteDatabase(dbObj));
                }
            };
        }
        SQLiteDatabase database;
        try {
            database = new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null, androidHandler));
        } catch (SQLException e) {
            throw translate(e);
        }
        if (databaseHook != null) {
            databaseHook.preKey(database);
            databaseHook.postKey(database);
        }
        return database;
    }

    public String getPath() {
        return db.getPath();
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        try {
            db.setVersion(version);
        } catch (SQLException e) {
            throw translate(e);
        }
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    public boolean isDbLockedByCurrentThread() {
        return db.isDbLockedByCurrentThread();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void execSQL(String sql) {
        try {
            db.execSQL(sql);
        } catch (SQLException e) {
            throw translate(e);
        }
    }

    public void execSQL(String sql, Object[] bindArgs) {
        try {
            db.execSQL(sql, bindArgs);
        } catch (SQLException e) {
            throw translate(e);
        }
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            return new CursorWrapper(db.rawQuery(sql, selectionArgs));
        } catch (SQLException e) {
            throw translate(e);
        }
    }

    public SQLiteStatement compileStatement(String sql) {
        try {
            return new SQLiteStatement(db.compileStatement(sql));
        } catch (SQLException e) {
            throw translate(e);
        }
    }

    /**
     * Runs one statement of any kind; rows a SELECT returns are stepped through and dropped.
     */
    public void rawExecSQL(String sql) {
        try {
            Matcher export = EXPORT.matcher(sql);
            if (export.matches()) {
                exportTo(export.group(1).replace("''", "'"));
            } else if (SELECT.matcher(sql).matches()) {
                android.database.Cursor cursor = db.rawQuery(sql, null);
                try {
                    while (cursor.moveToNext()) {
                        // rows are not used
                    }
                } finally {
                    cursor.close();
                }
            } else {
                db.execSQL(sql);
            }
        } catch (SQLException e) {
            throw translate(e);
        }
    }

    /**
     * Copies every table with its rows, then the indexes, triggers and views of the main
     * database into the attached database named schema.
     */
    private void exportTo(String schema) {
        String target = "\"" + schema.replace("\"", "\"\"") + "\".";
        List<String[]> entries = new ArrayList<>();
        android.database.Cursor cursor = db.rawQuery("SELECT type, name, sql FROM main.sqlite_master"
                + " WHERE sql NOT NULL AND name NOT LIKE 'sqlite_%'"
                + " ORDER BY CASE type WHEN 'table' THEN 0 WHEN 'index' THEN 1 ELSE 2 END", null);
        try {
            while (cursor.moveToNext()) {
                entries.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        } finally {
            cursor.close();
        }
        db.beginTransaction();
        try {
            for (String[] entry : entries) {
                Matcher create = CREATE.matcher(entry[2]);
                if (!create.matches()) {
                    continue;
                }
                db.execSQL(create.group(1) + target + create.group(2));
                if ("table".equals(entry[0].toLowerCase(Locale.ROOT))) {
                    String table = "\"" + entry[1].replace("\"", "\"\"") + "\"";
                    db.execSQL("INSERT INTO " + target + table + " SELECT * FROM main." + table);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
