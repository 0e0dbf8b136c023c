package com.dallatia.camviewplus.customwidget.videocoversetview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The privacy cover of a channel as the device keeps it (parameter 509): the master switch, how
 * many areas the device takes and the areas.
 */
public class VideoCoverBean implements Serializable {

    private int VideoCoverSwitch;
    private int VideoCoverNum;
    private List<VideoCoverAreaBean> VideoCoverArea = new ArrayList<>();

    public void setVideoCoverSwitch(int videoCoverSwitch) {
        VideoCoverSwitch = videoCoverSwitch;
    }

    public int getVideoCoverNum() {
        return VideoCoverNum;
    }

    public void setVideoCoverNum(int videoCoverNum) {
        VideoCoverNum = videoCoverNum;
    }

    public List<VideoCoverAreaBean> getVideoCoverArea() {
        if (VideoCoverArea == null) {
            VideoCoverArea = new ArrayList<>();
        }
        return VideoCoverArea;
    }
}
