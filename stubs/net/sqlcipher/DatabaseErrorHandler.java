package net.sqlcipher;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Stand-in for SQLCipher's DatabaseErrorHandler: told when the SQLite layer finds a database file
 * corrupt.
 */
public interface DatabaseErrorHandler {

    void onCorruption(SQLiteDatabase dbObj);
}
