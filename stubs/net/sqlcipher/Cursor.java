package net.sqlcipher;

/**
 * Stand-in for SQLCipher's Cursor (SQLCipher's native library can't load on the JVM): the rows
 * come from Android's own SQLite, so this is Android's Cursor under SQLCipher's name.
 */
public interface Cursor extends android.database.Cursor {
}
