package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;

/**
 * The video of a FaceVideoViewer: which playback session it shows, and where the viewer sits on
 * the screen. Setting a session tells the viewer (through the RXHandler) to draw it, or to stop
 * when the session is 0.
 */
public class FaceVideoViewerViewModel {

    private final RXHandler rxHandler;
    private long sessionid;
    private boolean selected;
    private int width;
    private int height;
    private final int[] location = new int[2];

    public FaceVideoViewerViewModel(Context context, RXHandler rxHandler) {
        this.rxHandler = rxHandler;
    }

    public long getSessionid() {
        return sessionid;
    }

    public void setSessionid(long sessionid) {
        this.sessionid = sessionid;
        if (rxHandler != null) {
            rxHandler.subscribeAction(sessionid != 0
                    ? FaceIntelligenceDefine.ActionEventType.StartVideoViewerRender.getValue()
                    : FaceIntelligenceDefine.ActionEventType.StopVideoViewerRender.getValue());
        }
    }

    /**
     * The viewer's size and its position in the window, kept while it is the selected viewer.
     */
    public void setLocation(int width, int height, int[] location) {
        this.width = width;
        this.height = height;
        this.location[0] = location[0];
        this.location[1] = location[1];
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
