package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
<<<<<<< HEAD
 * EventBus event of the AI panel in live view: 1 show or hide the panel.
=======
 * EventBus event about the intelligence panel; type 1 asks the live view to show or hide it.
>>>>>>> face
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
