package com.dallatia.config;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/**
 * A content provider is created before Application.onCreate, so Configuration is ready early in
 * process start.
 */
public class ConfigProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Log.e("ConfigProvider", "onCreate, to init Configuration");
        // The empty prefix selects the plain "config" file. Install time and UUID are written only
        // when absent, so they survive repeated starts.
        new Configuration.Builder(getContext(), "")
                .setFirstTimeInstallFlag()
                .setInstallTime()
                .createUuid().build();
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // TODO: Implement this to handle requests to insert a new row.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // TODO: Implement this to handle requests to delete one or more rows.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        // TODO: Implement this to handle requests to update one or more rows.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        // TODO: Implement this to handle query requests from clients.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(Uri uri) {
        // TODO: Implement this to handle requests for the MIME type of the data
        // at the given URI.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
