package com.dallatia.camviewplus.db.transfer.model;

/**
 * One snapshot row of the legacy equipment.db (table images), read only by TransferHelper.
 * channel is the one-based channel number and imageName the file name in the old images folder.
 */
public class OldImageModel {

    private String deviceName;
    private int channel;
    private String imageName;
    private String saveTime;

    public OldImageModel(String deviceName, int channel, String imageName, String saveTime) {
        this.deviceName = deviceName;
        this.channel = channel;
        this.imageName = imageName;
        this.saveTime = saveTime;
    }

    public OldImageModel() {

    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

}
