package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.dallatia.camviewplus.R;

import java.io.File;

/**
 * Shows picture files through Glide. Files the app rewrites under the same name (a channel's
 * last picture) are keyed by their change time, so the new picture replaces a cached one.
 */
public class ImageLoaderUtil {

    public static void load(Context context, String path, ImageView imageView) {
        File file = new File(path);
        Glide.with(context)
                .load(file)
                .signature(new ObjectKey(file.lastModified()))
                .into(imageView);
    }

    /**
     * As load, with the thumbnail placeholder when the file cannot be shown.
     */
    public static void loadWithErrorThumbnail(Context context, String path, ImageView imageView) {
        File file = new File(path);
        Glide.with(context)
                .load(file)
                .signature(new ObjectKey(file.lastModified()))
                .error(R.drawable.ic_thumbnails)
                .into(imageView);
    }
}
