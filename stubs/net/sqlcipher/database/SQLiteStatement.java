/*
 * Each call goes straight to the wrapped Android statement. Only execute, executeInsert and
 * simpleQueryForLong catch SQLException and rethrow it through SQLiteDatabase.translate; the bind,
 * clearBindings and close methods let any exception through as thrown.
 */
package net.sqlcipher.database;

import android.database.SQLException;

/**
 * Stand-in for SQLCipher's SQLiteStatement (SQLCipher's native library can't load on the JVM):
 * a compiled statement of Android's own SQLite under SQLCipher's name. SQLite errors come out as
 * net.sqlcipher.database.SQLiteException.
 */
public class SQLiteStatement {

    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void execute() {
        try {
            statement.execute();
        } catch (SQLException e) {
            throw SQLiteDatabase.translate(e);
        }
    }

    public long executeInsert() {
        try {
            return statement.executeInsert();
        } catch (SQLException e) {
            throw SQLiteDatabase.translate(e);
        }
    }

    public long simpleQueryForLong() {
        try {
            return statement.simpleQueryForLong();
        } catch (SQLException e) {
            throw SQLiteDatabase.translate(e);
        }
    }

    public void close() {
        statement.close();
    }
}
