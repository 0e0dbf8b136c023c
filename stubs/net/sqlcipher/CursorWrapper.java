package net.sqlcipher;

/**
 * Stand-in for SQLCipher's CursorWrapper: hands every call on to the Android cursor it wraps, so a
 * query on the SQLCipher stand-in can return a net.sqlcipher.Cursor.
 */
public class CursorWrapper extends android.database.CursorWrapper implements Cursor {

    public CursorWrapper(android.database.Cursor cursor) {
        super(cursor);
    }
}
