/*
 * Describes one saved image or video for data-bound views, with every field derived from the file
 * name. The name holds device key, device name, channel key, channel name and a millisecond
 * timestamp, separated by "%^%". parseFileName splits it, links the live channel through
 * DeviceRepostiory when one exists, and picks a cover image. The name getters prefer the live
 * channel's current names and fall back to those stored in the file name.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.io.File;

public class FileItemData extends BaseObservable {
    public final ObservableField<String> fileName = new ObservableField();
    public final ObservableField<String> filePath = new ObservableField();
    public final ObservableLong devicePKey = new ObservableLong(-1);
    public final ObservableField<String> deviceName = new ObservableField();
    public final ObservableLong channelPKey = new ObservableLong(-1);
    public final ObservableField<String> channelName = new ObservableField();
    public final ObservableField<String> createDate = new ObservableField();
    public final ObservableField<String> createTime = new ObservableField();
    public final ObservableField<String> fileType = new ObservableField();
    public final ObservableField<String> coverPath = new ObservableField();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableLong stamp = new ObservableLong();
    public final ObservableField<RSChannel> channel = new ObservableField();

    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

    public FileItemData(File file) {
        filePath.set(file.getPath());
        fileName.set(file.getName());
        parseFileName();
    }

    public FileItemData(String filePath) {
        this.filePath.set(filePath);
        File file = new File(filePath);
        fileName.set(file.getName());
        parseFileName();
    }

    private void parseFileName() {
        // The name must contain a dot. For "7%^%Door%^%12%^%CH1%^%1000.mp4" this yields ext "mp4"
        // and parts 7, Door, 12, CH1 and 1000.
        String nameNoExt = fileName.get().substring(0, fileName.get().lastIndexOf("."));
        String ext = fileName.get().substring(fileName.get().lastIndexOf(".") + 1);
        // The limit of 5 keeps any further "%^%" inside the last part. Fewer than five parts, or
        // keys that are not numbers, throw here or below.
        String[] split = nameNoExt.split("%\\^%", 5);
        // 设备主键%^%设备名%^%通道主键%^%通道名%^%时间戳
        fileType.set(ext);
        devicePKey.set(Long.parseLong(split[0]));
        channelPKey.set(Long.parseLong(split[2]));
        RSDevice device = deviceRepostiory.getDeviceByPrimaryKey(devicePKey.get());
        if ( device == null) {
            deviceName.set(split[1]);
            channelName.set(split[3]);
        } else {
            // When both the device and the channel are found, only channel is set and the name
            // fields stay null, so the getters read names from the live objects.
            RSChannel rsChannel = device.getChannelByPrimaryKey(channelPKey.get());
            if (rsChannel != null) {
                channel.set(rsChannel);
            } else {
                deviceName.set(split[1]);
                channelName.set(split[3]);
            }
        }

        long millis = Long.parseLong(split[4]);
        String date = TimeUtil.millis2String(millis);
        stamp.set(millis);
        createTime.set(date);
        // The date is the part of the formatted time before its first space.
        createDate.set(date.split(" ")[0]);

        // Videos use a cover with the same base name under VIDEO_COVER_PATH. The .jpg is used if
        // it exists; otherwise the .png path is set without checking it. Images serve as their own
        // cover.
        if ("mp4".equals(ext) || "avi".equals(ext)) {
            String jpgCoverPath = AppUtil.VIDEO_COVER_PATH + nameNoExt + ".jpg";
            if (FileUtils.isFileExists(jpgCoverPath)) {
                coverPath.set(jpgCoverPath);
            } else {
                coverPath.set(AppUtil.VIDEO_COVER_PATH + nameNoExt + ".png");
            }
        } else {
            coverPath.set(filePath.get());
        }
    }

    public boolean isVideoFile() {
        return "mp4".equals(fileType.get()) || "avi".equals(fileType.get());
    }

    public String getChannelName() {
        return channel.get() == null ? channelName.get() : channel.get().getModel().getChannelName();
    }

    public String getDeviceName() {
        return channel.get() == null ? deviceName.get() : channel.get().getmDevice().getModel().getDevName();
    }

    @Override
    public boolean equals(Object obj) {
        // Items with the same file name are equal even if their paths differ.
        return super.equals(obj) || (obj instanceof FileItemData && fileName.get().equals(((FileItemData) obj).fileName.get()));
    }
}
