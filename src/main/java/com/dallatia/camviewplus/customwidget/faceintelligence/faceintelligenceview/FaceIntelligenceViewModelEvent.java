package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
 * EventBus event of the AI panel in live view: 1 show or hide the panel.
 */
public class FaceIntelligenceViewModelEvent {

    private final int eventType;

    public FaceIntelligenceViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
