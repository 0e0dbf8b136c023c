/*
 * Turns a plain database file into a SQLCipher-encrypted one under the same name.
 * encryptOldDataBase first upgrades the file through the app's regular helper and then opens it
 * with SQLCipher. It attaches a new `encrypt.db` with the password, copies everything into it with
 * `sqlcipher_export`, stamps the source version on the copy, and swaps the files by renaming. It
 * returns true only when the swap is reached. SQLite and IO failures delete the partial encrypted
 * file and return false.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;

import com.dallatia.camviewplus.db.OpenDbHelper;
import com.dallatia.camviewplus.db.dao.DaoMaster;
import com.dallatia.camviewplus.utils.RSLog;

import java.io.File;
import java.io.IOException;

import net.sqlcipher.DefaultDatabaseErrorHandler;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class EncryptionTransfer {
    private static final String TAG = "EncryptionTransfer";

    public static boolean encryptOldDataBase(Context context, String oldDataBase, String dbPassword) {
        SQLiteDatabase oldDb = null;
        File encryptDbFile = null;
        try {
            // Upgrades first and returns the version to open with, so the helper below, whose
            // onUpgrade is empty, is given that version rather than a different target.
            int version = upgradeOldDbFirst(context, oldDataBase);

            RSLog.e(TAG, "version: %d", version);
            EncryptionDbOpenHelper openHelper = new EncryptionDbOpenHelper(context, oldDataBase, version);
            oldDb = openHelper.getReadableDatabase("");
            File dataBaseFile = context.getDatabasePath(oldDataBase);

            RSLog.d(TAG, "encryptOldDataBase, dbName: %s, path: %s, version: %d", oldDataBase,
                    dataBaseFile.getAbsolutePath(), version);

            // Created in the same directory as the source, so the later renames stay within one
            // folder.
            encryptDbFile = new File(dataBaseFile.getParent(), "encrypt.db");

            // createNewFile returns false when `encrypt.db` already exists. In that case neither
            // branch runs and the method falls through to false.
            boolean fileCreated = encryptDbFile.createNewFile();
            if (fileCreated && exportEncryption(oldDb, encryptDbFile.getAbsolutePath(), dbPassword)) {
                SQLiteDatabase encryptDb = SQLiteDatabase
                        .openOrCreateDatabase(encryptDbFile.getAbsolutePath(),dbPassword, null, null, new DefaultDatabaseErrorHandler());

                RSLog.d(TAG, "to set new DB version as :%d", oldDb.getVersion());
                // Copied explicitly so the encrypted file reports the same schema version as the
                // source.
                encryptDb.setVersion(oldDb.getVersion());

                if (encryptDb.isOpen()) {
                    encryptDb.close();
                }

                // Swap order: the original becomes `tempFile.db`, the encrypted file takes the
                // original name, then the temp file is deleted. The rename results are not
                // checked.
                File tempFile = new File(dataBaseFile.getParent(), "tempFile.db");
                dataBaseFile.renameTo(tempFile);
                encryptDbFile.renameTo(dataBaseFile);
                tempFile.delete();
                return true;
            } else if (fileCreated) {
                encryptDbFile.delete();
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
            if (encryptDbFile != null && encryptDbFile.exists()) {
                encryptDbFile.delete();
            }
        } catch (IOException e) {
            RSLog.e(TAG, e, "#IOException");
            if (encryptDbFile != null && encryptDbFile.exists()) {
                encryptDbFile.delete();
            }
        } finally {
            // The source connection is closed on every path, including the successful return.
            if (oldDb != null && oldDb.isOpen()) {
                oldDb.close();
            }
        }

        return false;
    }

    private static boolean exportEncryption(SQLiteDatabase dbFile, String exportPath, String encryptKey) {
        boolean success = false;
        if (dbFile != null && dbFile.isOpen()) {
            try {
                RSLog.d(TAG, "attach database");
                // Single quotes in the path and key are doubled so they stay inside the SQL string
                // literals.
                dbFile.rawExecSQL("ATTACH DATABASE '" + escapeSqlLiteral(exportPath) + "' AS encrypted KEY '"
                        + escapeSqlLiteral(encryptKey) + "';");
                RSLog.d(TAG, "export");
                // Copies schema and data from the main database into the attached encrypted one.
                dbFile.rawExecSQL("SELECT sqlcipher_export('encrypted');");
                RSLog.d(TAG, "detach database");
                dbFile.rawExecSQL("DETACH DATABASE encrypted;");
                // Set only after attach, export and detach all succeed. An SQLiteException in any
                // of them leaves the result false.
                success = true;
            } catch (SQLiteException e) {
                RSLog.e(TAG, "#SQLiteException", e);
            }
        }

        return success;
    }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSqlLiteral(String value) {
        // Example: `a'b` becomes `a''b`. A null value is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    private static int upgradeOldDbFirst(Context context, String oldDataBase) {
        RSLog.e(TAG, "upgradeOldDbFirst");
        //升级老版本数据库，升到最新版本
        OpenDbHelper openHelper = new OpenDbHelper(context, oldDataBase, null);
        // Opening for writing makes OpenDbHelper run its create or upgrade steps on the file.
        android.database.sqlite.SQLiteDatabase writableDatabase = openHelper.getWritableDatabase();

        //获得数据库版本号
        int version = new DaoMaster(writableDatabase).getSchemaVersion();
        // Closed before returning, so the SQLCipher helper can then open the same file.
        openHelper.close();
        return version;
    }
}
