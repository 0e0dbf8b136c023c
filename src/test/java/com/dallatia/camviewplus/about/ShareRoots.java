package com.dallatia.camviewplus.about;

import androidx.core.content.FileProvider;

import com.dallatia.camviewplus.utils.AppUtil;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Test plumbing for files shared through FileUtil.getShareFileUri. AppUtil's media root is a
 * static path fixed by the first test of the JVM, and FileProvider keeps the roots it read from
 * share_file_paths.xml in a static cache fixed by the first test that shared a file; under
 * Robolectric every test has its own data folder, so the two drift apart. This points the
 * provider's "files" root (the &lt;files-path&gt; of share_file_paths.xml) at AppUtil's root for the
 * running test, as it is in the app.
 */
public final class ShareRoots {

    private static final String AUTHORITY = "com.client.polloconnect.fileprovider";

    private ShareRoots() {
    }

    @SuppressWarnings("unchecked")
    public static void pointAtAppRoot() throws Exception {
        Field cacheField = FileProvider.class.getDeclaredField("sCache");
        cacheField.setAccessible(true);
        Map<String, Object> cache = (Map<String, Object>) cacheField.get(null);
        Class<?> strategyClass = Class.forName("androidx.core.content.FileProvider$SimplePathStrategy");
        Constructor<?> create = strategyClass.getDeclaredConstructor(String.class);
        create.setAccessible(true);
        Object strategy = create.newInstance(AUTHORITY);
        Method addRoot = strategyClass.getDeclaredMethod("addRoot", String.class, File.class);
        addRoot.setAccessible(true);
        // LOG_PATH is "<root>/Log/", so its parent is the media root.
        addRoot.invoke(strategy, "files", new File(AppUtil.LOG_PATH).getParentFile());
        synchronized (cache) {
            cache.put(AUTHORITY, strategy);
        }
    }
}
