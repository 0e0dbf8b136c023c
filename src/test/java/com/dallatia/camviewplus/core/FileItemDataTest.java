/*
 * Checks that FileItemData splits a media file name into device key, device name, channel key,
 * channel name and creation time. When no stored device matches the key, the names are taken from
 * the file name itself. A .jpg file is its own cover, while a .mp4 file's cover is a .png under
 * AppUtil.VIDEO_COVER_PATH.
 */
package com.dallatia.camviewplus.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Snapshot and recording names: devicePk%^%deviceName%^%channelPk%^%channelName%^%millis.ext */
@RunWith(RobolectricTestRunner.class)
public class FileItemDataTest {

    @Test
    public void namesOfUnknownDevicesComeFromTheFile() {
        // With an empty device list no device has key 7, so the names must come from the file
        // name.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        // A fixed timestamp keeps the expected strings stable; both sides are formatted by
        // TimeUtil.millis2String.
        long millis = 1700000000000L;
        FileItemData image = new FileItemData("/x/7%^%Garage%^%12%^%Door cam%^%" + millis + ".jpg");
        // The third field after splitting on %^% gives channelPKey 12. The first field gives
        // devicePKey 7.
        assertEquals(7, image.devicePKey.get());
        assertEquals(12, image.channelPKey.get());
        assertEquals("Garage", image.deviceName.get());
        assertEquals("Door cam", image.channelName.get());
        assertEquals(TimeUtil.millis2String(millis), image.createTime.get());
        // createDate is the part of createTime before its first space, the date without the time.
        assertEquals(TimeUtil.millis2String(millis).split(" ")[0], image.createDate.get());
        assertFalse(image.isVideoFile());
        // For a picture the cover path is the full input path, including the /x/ folder.
        assertEquals("/x/7%^%Garage%^%12%^%Door cam%^%" + millis + ".jpg", image.coverPath.get());

        FileItemData video = new FileItemData("/x/7%^%Garage%^%12%^%Door cam%^%" + millis + ".mp4");
        assertTrue(video.isVideoFile());
        // For a video the /x/ folder is dropped and the extension changes to .png. The same base
        // name is placed under VIDEO_COVER_PATH.
        assertEquals(AppUtil.VIDEO_COVER_PATH + "7%^%Garage%^%12%^%Door cam%^%" + millis + ".png", video.coverPath.get());
    }
}
