package com.dallatia.camviewplus.db.transfer.model;

/**
 * One recording row of the legacy equipment.db (table videos), read only by TransferHelper.
 * channel is the one-based channel number, videoName the file in the old record folder and
 * imageName its cover in the old images folder.
 */
public class OldVideoModel {

    private String deviceName;
    private int channel;
    private String videoName;
    private String imageName;
    private String saveTime;

    public OldVideoModel(String deviceName, int channel, String videoName, String imageName, String saveTime) {
        this.deviceName = deviceName;
        this.channel = channel;
        this.videoName = videoName;
        this.imageName = imageName;
        this.saveTime = saveTime;
    }

    public OldVideoModel() {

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

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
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
