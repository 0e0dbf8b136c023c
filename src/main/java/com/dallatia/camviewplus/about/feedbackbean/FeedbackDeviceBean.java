package com.dallatia.camviewplus.about.feedbackbean;

import java.io.Serializable;

/**
 * One device picked for a feedback report. The id holds the device address; both values travel in
 * the "sendInfo" extra back to the feedback form.
 */
public class FeedbackDeviceBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
