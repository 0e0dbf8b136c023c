package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The local files browser: the app's snapshots are listed, a search narrows the list, and a tap
 * opens the viewer at the file's place in the whole list.
 */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {

    private static File picture(String name) throws Exception {
        File dir = new File(AppUtil.IMAGES_PATH);
        dir.mkdirs();
        new File(AppUtil.VIDEO_PATH).mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    @Test
    public void searchedFileOpensInTheViewerAtItsPlaceInAllFiles() throws Exception {
        picture("1%^%Front%^%1%^%Door%^%1700000000000.jpg");
        picture("2%^%Garden%^%2%^%Lawn%^%1700000100000.jpg");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FileViewModel model = new FileViewModel(host);
        model.initData();
        assertEquals(2, model.fileListObservable.get().size());

        model.onTextChanged("Front", 0, 0, 5);
        List<FileItemData> shown = model.fileListObservable.get();
        assertEquals(1, shown.size());

        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        model.fileItemClick(shown.get(0));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(SnapShotDisPlayActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer pages all files: the position must name the file tapped in the search list.
        int position = intent.getIntExtra("position", -1);
        assertTrue(position >= 0);
        assertEquals(shown.get(0).getDeviceName(), FileManagerUtil.loadFiles().get(position).getDeviceName());
        assertEquals(shown.get(0).getChannelName(), FileManagerUtil.loadFiles().get(position).getChannelName());
    }
}
