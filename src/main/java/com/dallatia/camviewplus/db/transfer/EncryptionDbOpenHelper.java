/*
 * SQLCipher open helper whose onCreate and onUpgrade do nothing, so it opens a file at the given
 * version without building or migrating any schema. The password constructor immediately opens a
 * writable database with that key, so a failure surfaces as SQLiteException from the constructor.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;

public class EncryptionDbOpenHelper extends SQLiteOpenHelper {

    public EncryptionDbOpenHelper(Context context, String name, int dbVersion) {
        super(context.getApplicationContext(), name, null, dbVersion);
    }

    public EncryptionDbOpenHelper(Context context, String name, String dbPassword, SQLiteDatabase.CursorFactory factory,
                                  int dbVersion) throws SQLiteException {
        super(context.getApplicationContext(), name, factory, dbVersion);
        super.getWritableDatabase(dbPassword);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
