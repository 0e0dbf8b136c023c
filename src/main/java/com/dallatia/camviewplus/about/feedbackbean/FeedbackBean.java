/*
 * Plain data holder for a feedback submission: a list of device entries, one user entry, one app
 * entry and the pop and issue strings. Each field has a getter and setter that store and return
 * values without validation.
 */
package com.dallatia.camviewplus.about.feedbackbean;

import java.util.List;

public class FeedbackBean {

    /**
     * The list reference is stored and returned as is, so a caller that changes the list changes
     * this bean too.
     */
    private List<FeedbackDeviceBean> devices;
    private FeedbackUserBean user;
    private FeedbackAppBean app;
    private String pop;
    private String issue;

    public List<FeedbackDeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<FeedbackDeviceBean> devices) {
        this.devices = devices;
    }

    public FeedbackUserBean getUser() {
        return user;
    }

    public void setUser(FeedbackUserBean user) {
        this.user = user;
    }

    public FeedbackAppBean getApp() {
        return app;
    }

    public void setApp(FeedbackAppBean app) {
        this.app = app;
    }

    public String getPop() {
        return pop;
    }

    public void setPop(String pop) {
        this.pop = pop;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
