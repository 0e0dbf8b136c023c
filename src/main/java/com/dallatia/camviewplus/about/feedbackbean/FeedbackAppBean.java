package com.dallatia.camviewplus.about.feedbackbean;

/**
 * App part of a feedback report. FeedbackBean only holds it; no field of it is read or written.
 */
public class FeedbackAppBean {
}
