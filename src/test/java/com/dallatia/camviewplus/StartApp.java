/*
 * Launches the app's launcher activity under Robolectric, prints its visible view tree to standard
 * output and saves the rendered decor view as a PNG. start gets the launch intent from the package
 * manager, builds the activity through its lifecycle and drains the main looper. It then hands the
 * decor view to print, which walks it depth-first into one shared StringBuilder. Native graphics
 * mode is what lets drawing into the bitmap produce real pixels.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the Android host would: Robolectric creates the manifest's Application, then
 * this launches the manifest's launcher activity, prints the visible screen's view tree (class, id,
 * text) and saves a screenshot to target/start-screen.png. It drives nothing more.
 * Run: mvn -q -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The Application that Robolectric built from the manifest supplies both the package name
        // and the package manager used to find the launch intent.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A null intent means no activity carries the launcher category, so the test fails with a
        // clear message instead of a NullPointerException at getComponent.
        assertNotNull("the manifest names no launcher activity", launch);
        // The activity class is loaded by name from the intent's component, so whichever activity
        // the manifest declares is started; the cast is unchecked because Class.forName returns
        // Class<?>.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup drives create, start, resume and visible, so the window has a decor view; the
        // launch intent becomes what the activity's getIntent returns.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs messages posted during startup so the printed tree and the screenshot include their
        // effects.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder(launcher.getName()).append('\n');
        print(root, 0, tree);
        System.out.println(tree);

        // Math.max(..., 1) avoids the exception createBitmap throws for a zero width or height, so
        // a decor view never laid out still yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // The relative path resolves against the working directory, and mkdirs creates target when
        // it is absent.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Appends one line per visible view, indented two spaces per depth, with the simple class
     * name, the id and any non-empty text, then recurses into a ViewGroup's children at depth + 1.
     * A view that is not VISIBLE is skipped together with its whole subtree, so a GONE container
     * hides even visible children.
     */
    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry, such as generated ones, make getResourceEntryName
                // throw NotFoundException; the catch falls back to printing the numeric id.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
