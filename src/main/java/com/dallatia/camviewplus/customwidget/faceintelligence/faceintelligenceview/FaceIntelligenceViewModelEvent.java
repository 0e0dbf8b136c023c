package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
 * EventBus event about the intelligence panel; type 1 asks the live view to show or hide it.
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
