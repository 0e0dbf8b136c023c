package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher's SQLiteException: the SQLCipher stand-in turns every SQLite error from
 * Android's own SQLite into this exception, so code that catches SQLCipher's type sees it.
 */
public class SQLiteException extends RuntimeException {

    public SQLiteException() {
    }

    public SQLiteException(String error) {
        super(error);
    }

    public SQLiteException(String error, Throwable cause) {
        super(error, cause);
    }
}
