package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher's SQLiteDatabaseHook: called right before and right after the
 * passphrase would be applied to a newly opened database.
 */
public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
